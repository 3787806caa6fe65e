/*
 * Fetches the Huawei push token on a background thread and hands it to HMSConfigManager.
 * requestToken returns at once unless the manufacturer is HUAWEI or HONOR, matched ignoring case.
 * Otherwise it starts a thread running actionToken, which reads the app id from the AGConnect
 * config and asks HmsInstanceId for an HCM token.
 */
package org.android.agoo.huawei;

import android.app.Activity;
import android.text.TextUtils;

import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.syvofen.util2.DeviceUtils;
import com.syvofen.util2.Logger;

public class HMSPush {
    private static final String TAG = HMSPush.class.getSimpleName();

    private static void actionToken(final Activity activity){
        Logger.log(TAG, "HMS start get token");
        try {
            //入参"HCM"表示token类型
            String appId = AGConnectServicesConfig.fromContext(activity).getString("client/app_id");
            String token = HmsInstanceId.getInstance(activity).getToken(appId, "HCM");
            // Empty or null tokens are dropped here; HMSPushService.onNewToken feeds the same
            // manager when a token arrives through the service instead.
            if (!TextUtils.isEmpty(token)) {
                HMSConfigManager.getInstance().onReceiveToken(activity, token);
            }
        } catch (ApiException e) {
            // The failure is only logged; nothing retries the request.
            Logger.log(TAG, "getToken failed, " + e);
        }
    }

    public static void requestToken(final Activity activity) {
        //申请华为推送token，只在华为、荣耀设备上
        String manufacturer = DeviceUtils.getManufacturer();
        if (!"HUAWEI".equalsIgnoreCase(manufacturer) && !"HONOR".equalsIgnoreCase(manufacturer)) return;
        // Each requestToken call on a matching device starts its own new thread, so repeated calls
        // can fetch concurrently.
        new Thread(new Runnable() {
            @Override
            public void run() {
                actionToken(activity);
            }
        }).start();
    }
}
