/*
 * Holds the current Huawei push token in a single lazily created instance and mirrors it in the
 * MMKV store from ResponseParser.getKvStore(). onReceiveToken compares each incoming token with
 * the stored copy. Only when the two differ does it persist the new token and post an
 * HMSRequestTokenEvent on the default EventBus, so a token that matches the stored copy is not
 * announced again. getToken reads only the in-memory field, which stays null until onReceiveToken
 * or cleanToken runs.
 */
package org.android.agoo.huawei;

import android.content.Context;

import com.syvofen.util2.ResponseParser;
import com.tencent.mmkv.MMKV;
import com.syvofen.util2.Logger;

public class HMSConfigManager {
    private static final String TAG = HMSConfigManager.class.getSimpleName();

    // 收到的华为推送的token
    private static final String EXTRA_CACHE_TOKEN = "hms_token";
    // 双重检查锁实现单例模式
    private volatile static HMSConfigManager mInstance;
    private MMKV mmkv = ResponseParser.getKvStore();

    private String mToken;

    private HMSConfigManager() {}

    public static HMSConfigManager getInstance() {
        if (mInstance == null) {
            synchronized (HMSConfigManager.class) {
                if (mInstance == null) {
                    mInstance = new HMSConfigManager();
                }
            }
        }
        return mInstance;
    }

    public void cleanToken() {
        // Resets to an empty string, not null, and drops the stored copy, so the next
        // onReceiveToken with any non-empty token counts as new and posts an event again.
        mToken = "";
        if (mmkv != null){
            mmkv.remove(EXTRA_CACHE_TOKEN);
        }
    }

    public String getToken() {
        return mToken;
    }

    public void onReceiveToken(Context context, String token) {
        Logger.log(TAG, "onReceiveToken. token:" + token);
        String cachedToken = mmkv.getString(EXTRA_CACHE_TOKEN, "");
        // Example: stored "A" and incoming "B" means "B" is saved and an event posted; incoming
        // "A" again only refreshes mToken.
        if (!cachedToken.equals(token)) {
            mmkv.putString(EXTRA_CACHE_TOKEN, token);
            org.greenrobot.eventbus.EventBus.getDefault().post(new HMSRequestTokenEvent(token));
            this.mToken = token;
        } else {
            Logger.log(TAG, "token is same with cached, do nothing!");
            this.mToken = token;
        }
    }
}
