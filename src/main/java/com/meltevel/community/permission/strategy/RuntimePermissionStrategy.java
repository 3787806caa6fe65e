/*
 * Checks and requests a fixed set of runtime permissions through PermissionRequest, mapping its
 * result callback onto PermissionCallback.
 */
package com.meltevel.community.permission.strategy;

import android.annotation.SuppressLint;
import android.content.Context;

import com.meltevel.community.permission.callback.PermissionCallback;
import com.meltevel.community.common.util.PermissionRequest;

import java.util.List;

public class RuntimePermissionStrategy extends PermissionStrategy {

    /**
     * Kept as given; isEnabled and requestEnable both use this same array.
     */
    private String[] permissions;

    public RuntimePermissionStrategy(String[] permissions) {
        this.permissions = permissions;
    }

    @Override
    public boolean isEnabled(Context context) {
        // The context is not consulted; the answer depends only on the stored permissions.
        return PermissionRequest.hasPermissions(this.permissions);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void requestEnable(Context context, final PermissionCallback callback) {
        PermissionRequest request = PermissionRequest.of(this.permissions);
        // The callback is set before request() is called, so the result is delivered to it.
        request.setCallback(new PermissionRequest.ResultCallback() {
            @Override
            public void onGranted(List<String> offerGranted) {
                callback.onGranted(offerGranted);
            }

            @Override
            public void onDenied(List<String> foreverDenied, List<String> offerDenied) {
                // A permanently denied entry wins. For example, forever [A] and offer [B] reports
                // only onPermanentlyDenied([A]). A null or empty foreverDenied falls back to
                // onDenied with offerDenied.
                if(foreverDenied!=null && foreverDenied.size()>0){
                    callback.onPermanentlyDenied(foreverDenied);
                }else{
                    callback.onDenied(offerDenied);
                }
            }
        });
        request.request();
    }
}
