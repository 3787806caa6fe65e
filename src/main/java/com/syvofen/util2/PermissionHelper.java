/*
 * Wraps PermissionRequest for one context. requestPermissions asks for the given permissions and,
 * through the result callback, either calls the listener or shows the rationale as a short toast.
 */
package com.syvofen.util2;

import android.content.Context;
import android.widget.Toast;

import com.meltevel.community.common.util.PermissionRequest;

import java.util.List;

/**
 * 申请权限：全部授予后回调 OnGrantedListener，被拒时提示 rationale
 */
public class PermissionHelper {

    private final Context context;

    public interface OnGrantedListener {
        void onGranted(String... permission);
    }

    public PermissionHelper(Context context) {
        this.context = context;
    }

    public void requestPermissions(final String rationale, final OnGrantedListener listener, final String... permissions) {
        PermissionRequest.of(permissions).setCallback(new PermissionRequest.ResultCallback() {
            @Override
            public void onGranted(List<String> granted) {
                // The listener receives the full requested array, not the granted list the
                // callback was given.
                listener.onGranted(permissions);
            }

            @Override
            public void onDenied(List<String> deniedForever, List<String> denied) {
                // Permanently denied and denied lists lead to the same toast, and the listener is
                // not called.
                Toast.makeText(context, rationale, Toast.LENGTH_SHORT).show();
            }
        }).request();
    }
}
