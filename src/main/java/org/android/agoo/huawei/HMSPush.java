package org.android.agoo.huawei;

import android.app.Activity;
import android.text.TextUtils;

import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.syvofen.j.c_2;
import com.meltevel.community.common.util.m;

public class HMSPush {
    private static final String TAG = HMSPush.class.getSimpleName();

    private static void actionToken(final Activity activity){
        m.t(TAG, "HMS start get token");
        try {
            //入参"HCM"表示token类型
            String appId = AGConnectServicesConfig.fromContext(activity).getString("client/app_id");
            String token = HmsInstanceId.getInstance(activity).getToken(appId, "HCM");
            if (!TextUtils.isEmpty(token)) {
                HMSConfigManager.getInstance().onReceiveToken(activity, token);
            }
        } catch (ApiException e) {
            m.t(TAG, "getToken failed, " + e);
        }
    }

    public static void requestToken(final Activity activity) {
        //申请华为推送token
        if (!c_2.g()) return;
        new Thread(new Runnable() {
            @Override
            public void run() {
                actionToken(activity);
            }
        }).start();
    }
}
