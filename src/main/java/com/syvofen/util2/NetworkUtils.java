/*
 * Reports whether the active network is connected, using ConnectivityManager.getActiveNetworkInfo.
 * isNetworkConnected and both isConnected overloads end in isNetworkAvailable. The no-argument
 * overload uses the Application from Utils.getApp.
 */
package com.syvofen.util2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.meltevel.community.common.util.Utils;

/**
 * Whether the device has a network connection now (any type: Wi-Fi, mobile, ...).
 */
public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        // A null context, a missing service or no active network all return false rather than
        // throwing.
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    /**
     * Uses the Application held by {@link Utils}.
     */
    public static boolean isConnected() {
        return isNetworkAvailable(Utils.getApp());
    }
}
