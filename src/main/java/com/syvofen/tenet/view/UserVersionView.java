/*
 * Takes the loaded user profile plus the version check results inherited from VersionCallback.
 */
package com.syvofen.tenet.view;

import com.syvofen.db.bean.User;
import com.syvofen.version.VersionCallback;

/**
 * 我的：用户资料与版本检查结果（onVersionLoaded 来自 VersionCallback）
 */
public interface UserVersionView extends VersionCallback {

    void onUserLoaded(User user);
}
