/*
 * Posts parking lock state changes for a parking unit and reports the results to a CardLockView.
 * The two methods post identical signed forms with punitId, state and curPunitId to the same
 * ApiUrls.parkingLockControler URL. They differ only in the success callback they fire, so
 * choosing a method decides whether onCardLock1Success or onCardLock2Success follows. Transport
 * failures only show a toast, while server errors reach onError.
 */
package com.syvofen.module.car;

import android.app.Activity;
import android.content.Context;

import com.syvofen.api.ApiUrls;
import com.syvofen.bean.BaseBean;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.tenet.R;
import com.syvofen.util2.JsonUtil;
import com.syvofen.util2.Logger;
import com.syvofen.util2.SignUtil;
import com.meltevel.community.app.dialog.ToastUtils;

import java.util.HashMap;

import okhttp3.Request;

public class CardLockPresenter {
    private Context context;
    private CardLockView callback;

    public CardLockPresenter(Activity context, CardLockView callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * The values are sent as given; the map holds no user ruid, unlike the car presenters.
     */
    public void lockCardOne(String punitId, String state, String curPunitId) {

        HashMap<String, String> map = new HashMap<>();
        map.put("punitId", punitId);
        map.put("state", state);
        map.put("curPunitId", curPunitId);

        String data = SignUtil.sign(map).toString();
        Logger.info("jin", "---> cardLock1 data : " + data);

        // Primes parkingLockControler with the signed data before it is logged and posted.
        ApiUrls.initParkingLockControler(data);
        Logger.info("jin", "---> cardLock1 URL : " + ApiUrls.parkingLockControler);

        HttpClientHolder.getInstance().postForm(ApiUrls.parkingLockControler, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                // Uses txt_on_failure rather than get_failure, and the view is not told.
                ToastUtils.show(context, R.string.txt_on_failure);
                Logger.info("jin", "---> cardLock1 onFailure ");
            }

            @Override
            public void onSuccess(String response) {
                Logger.info("jin", "---> cardLock1 response : " + response);
                BaseBean responseBean = JsonUtil.fromJson(response, BaseBean.class);

                // ecode "0" fires onCardLock1Success, while another code such as "1" passes msg to
                // onError.
                if ("0".endsWith(responseBean.ecode)) {
                    callback.onCardLock1Success();
                } else {
                    callback.onError(responseBean.msg);
                }
            }
        });
    }

    /**
     * Sends the same request as lockCardOne; only the success callback differs.
     */
    public void lockCardTwo(String punitId, String state, String curPunitId) {

        HashMap<String, String> map = new HashMap<>();
        map.put("punitId", punitId);
        map.put("state", state);
        map.put("curPunitId", curPunitId);
        String data = SignUtil.sign(map).toString();
        Logger.info("jin", "---> cardLock2 data : " + data);

        ApiUrls.initParkingLockControler(data);
        Logger.info("jin", "---> cardLock2 URL : " + ApiUrls.parkingLockControler);

        HttpClientHolder.getInstance().postForm(ApiUrls.parkingLockControler, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                ToastUtils.show(context, R.string.txt_on_failure);
                Logger.info("jin", "---> cardLock2 onFailure ");
            }

            @Override
            public void onSuccess(String response) {
                Logger.info("jin", "---> cardLock2 response : " + response);
                BaseBean responseBean = JsonUtil.fromJson(response, BaseBean.class);

                if ("0".endsWith(responseBean.ecode)) {
                    // ecode "0" fires onCardLock2Success; other codes share onError with
                    // lockCardOne.
                    callback.onCardLock2Success();
                } else {
                    callback.onError(responseBean.msg);
                }
            }
        });
    }

}
