package com.meltevel.community.permission.callback;

import java.util.List;

/**
 * Result of a permission request; exactly one method is called per result, depending on the
 * outcome.
 */
public interface PermissionCallback {

    /**
     * 授权通过
     * @param permissions 已授权的权限
     */
    void onGranted(List<String> permissions);

    /**
     * 拒绝授权
     * @param permissions 被拒绝的权限
     */
    void onDenied(List<String> permissions);

    /**
     * 永久拒绝授权
     * @param permissions 被永久拒绝的权限
     */
    void onPermanentlyDenied(List<String> permissions);

}
