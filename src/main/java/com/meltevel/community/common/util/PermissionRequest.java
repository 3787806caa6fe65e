/*
 * Builds a request for a set of permissions and answers at once when all of them are already
 * granted. Otherwise it adds a headless RequestFragment to the top activity from
 * ActivityStackUtils, which asks the system and passes the result back to onResult. The fragment
 * holds the PermissionRequest in a plain field. onResult sorts each permission into granted,
 * denied forever or denied, and calls the callback once.
 */
package com.meltevel.community.common.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 运行时权限申请：在栈顶 Activity 上挂一个无界面的 Fragment 发起申请，
 * 结果分为已授予、拒绝且不再询问、拒绝三类交给 ResultCallback
 */
public final class PermissionRequest {

    private static final String FRAGMENT_TAG = "PermissionRequest";
    /**
     * RequestFragment checks this code in onRequestPermissionsResult so it ignores results of
     * other requests.
     */
    private static final int REQUEST_CODE = 0x5051;

    private final String[] permissions;
    /**
     * May stay null; every path still runs, but nothing is reported.
     */
    private ResultCallback callback;

    public interface ResultCallback {
        void onGranted(List<String> granted);

        void onDenied(List<String> deniedForever, List<String> denied);
    }

    private PermissionRequest(String[] permissions) {
        this.permissions = permissions;
    }

    public static PermissionRequest of(String... permissions) {
        return new PermissionRequest(permissions);
    }

    public static boolean hasPermissions(String... permissions) {
        for (String permission : permissions) {
            // Stops at the first permission that is not granted; with no permissions passed, the
            // result is true.
            if (ContextCompat.checkSelfPermission(Utils.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public PermissionRequest setCallback(ResultCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        if (hasPermissions(permissions)) {
            if (callback != null) {
                callback.onGranted(new ArrayList<>(Arrays.asList(permissions)));
            }
            return;
        }
        Activity top = ActivityStackUtils.getTopActivity();
        // With no FragmentActivity on top (no activity at all, or a plain Activity), every
        // permission is reported as denied and none as denied forever.
        if (!(top instanceof FragmentActivity)) {
            if (callback != null) {
                callback.onDenied(new ArrayList<String>(), new ArrayList<>(Arrays.asList(permissions)));
            }
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.request = this;
        ((FragmentActivity) top).getSupportFragmentManager().beginTransaction()
                .add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    void onResult(Activity activity, String[] requested, int[] grantResults) {
        List<String> granted = new ArrayList<>();
        List<String> deniedForever = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < requested.length; i++) {
            // A missing entry, such as the empty array from an interrupted dialog, counts as not
            // granted.
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(requested[i]);
            } else if (!activity.shouldShowRequestPermissionRationale(requested[i])) {
                deniedForever.add(requested[i]);
            } else {
                denied.add(requested[i]);
            }
        }
        if (callback == null) {
            return;
        }
        // onGranted runs only when nothing was denied; otherwise onDenied runs, and it does not
        // receive the granted list.
        if (deniedForever.isEmpty() && denied.isEmpty()) {
            callback.onGranted(granted);
        } else {
            callback.onDenied(deniedForever, denied);
        }
    }

    public static class RequestFragment extends Fragment {
        PermissionRequest request;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                // 重建后没有申请对象，直接移除
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // Asks when the fragment is first created; the system answers in
            // onRequestPermissionsResult below.
            requestPermissions(request.permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE || request == null) {
                return;
            }
            // The activity is read before the fragment is removed, because onResult needs it for
            // shouldShowRequestPermissionRationale.
            Activity activity = requireActivity();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            request.onResult(activity, permissions, grantResults);
        }
    }
}
