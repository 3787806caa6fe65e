/*
 * Loads the card pools for a given ruid and mobile and reports them to a CarPoolView. The signed
 * form is posted to ApiUrls.getCardPools after initGetCardPools has been called with the same
 * signed data.
 */
package com.syvofen.module.car;

import android.content.Context;

import com.syvofen.api.ApiUrls;
import com.syvofen.bean.carpool.CarPoolBean;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.tenet.R;
import com.syvofen.util2.JsonUtil;
import com.syvofen.util2.Logger;
import com.syvofen.util2.SignUtil;

import java.util.HashMap;

import okhttp3.Request;

public class CarPoolPresenter {
    private Context context;
    /**
     * Called without a null check in both callbacks, so it must be non-null.
     */
    private CarPoolView callback;

    public CarPoolPresenter(Context context, CarPoolView callback) {
        this.context = context;
        this.callback = callback;
    }

    //车辆池
    public void loadCarPool(String ruid, String mobile) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ruid", ruid);
        map.put("mobile", mobile);
        String data = SignUtil.sign(map).toString();
        Logger.info("jin", "---> getCarPool data:" + data);

        // Must come before ApiUrls.getCardPools is read, both in the log line and in the post.
        ApiUrls.initGetCardPools(data);
        Logger.info("jin", "---> getCarPool url:" + ApiUrls.getCardPools);

        HttpClientHolder.getInstance().postForm(ApiUrls.getCardPools, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                Logger.info("jin", "---> getCarPool onFailure ");
                // Transport failures go to onCarPoolFailure, while a reply with a code other than
                // "0" goes to onError.
                callback.onCarPoolFailure(context.getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String response) {
                Logger.info("jin", "---> getCarPool response : " + response);
                CarPoolBean carPoolBean = JsonUtil.fromJson(response, CarPoolBean.class);
                if ("0".endsWith(carPoolBean.ecode)) {
                    // ecode "0" passes the whole parsed CarPoolBean to onCarPoolLoaded.
                    callback.onCarPoolLoaded(carPoolBean);
                } else {
                    callback.onError(carPoolBean.msg);
                }
            }
        });
    }
}
