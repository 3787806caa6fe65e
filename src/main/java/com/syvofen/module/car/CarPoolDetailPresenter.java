/*
 * Loads, filters and deletes cars within one card pool and fetches the pool's car statistics,
 * reporting to a CarPoolDetailView. Each method builds a string map, signs it, primes its ApiUrls
 * entry with the signed data and posts the form through HttpClientHolder. Three of the four
 * replies are parsed as CarPoolDetailBean and routed by ecode. The statistics call instead unwraps
 * a ResponseBean through ResponseParser, checks its numeric status code and parses the inner data
 * as CarPoolDetailStatistics. The plain and the filtered list loads share one endpoint and one
 * view callback.
 */
package com.syvofen.module.car;

import android.content.Context;

import com.syvofen.api.ApiUrls;
import com.syvofen.bean.ResponseBean;
import com.syvofen.bean.carpool.CarPoolDetailBean;
import com.syvofen.bean.carpool.CarPoolDetailStatistics;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.tenet.R;
import com.syvofen.util2.JsonUtil;
import com.syvofen.util2.Logger;
import com.syvofen.util2.ResponseParser;
import com.syvofen.util2.SignUtil;

import java.util.HashMap;

import okhttp3.Request;

public class CarPoolDetailPresenter {
    private Context context;
    /**
     * Only the statistics callbacks check this field for null; the other three methods call it
     * directly.
     */
    private CarPoolDetailView callback;

    public CarPoolDetailPresenter(Context context, CarPoolDetailView callback) {
        this.context = context;
        this.callback = callback;
    }

    //删除车辆池车辆
    public void deleteCarFromPool(String ruid, String punitId, String cardId) {
        // A pool car is identified here by punitId and cardId, not by its plate.
        HashMap<String, String> map = new HashMap<>();
        map.put("ruid", ruid);
        map.put("punitId", punitId);
        map.put("cardId", cardId);
        String data = SignUtil.sign(map).toString();
        Logger.info("jin", "---> DeleteCarToPool data:" + data);

        // Primes ApiUrls.delCardPoolPlate with the signed data before the post reads it.
        ApiUrls.initDelCardPoolPlate(data);
        Logger.info("jin", "---> DeleteCarToPool url:" + ApiUrls.delCardPoolPlate);

        HttpClientHolder.getInstance().postForm(ApiUrls.delCardPoolPlate, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                Logger.info("jin", "---> DeleteCarToPool onFailure ");
                // Transport failures and server errors both end in onError, so the view cannot
                // tell them apart by the callback.
                callback.onError(context.getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String response) {
                Logger.info("jin", "---> DeleteCarToPool response : " + response);
                // The delete reply is parsed as CarPoolDetailBean and passed whole to
                // onDeleteCarSuccess.
                CarPoolDetailBean baseBean = JsonUtil.fromJson(response, CarPoolDetailBean.class);
                if ("0".endsWith(baseBean.ecode)) {
                    callback.onDeleteCarSuccess(baseBean);
                } else {
                    callback.onError(baseBean.msg);
                }
            }
        });
    }

    //车辆池车辆数
    public void loadCarPoolCarNum(String ruid, String punitId, String cardPoolId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ruid", ruid);
        map.put("punitId", punitId);
        map.put("cardPoolId", cardPoolId);
        String data = SignUtil.sign(map).toString();
        Logger.info("jin", "---> getCarPoolCarNum data:" + data);

        ApiUrls.initGetCardPoolCarNum(data);
        Logger.info("jin", "---> getCarPoolCarNum url:" + ApiUrls.getCardPoolCarNum);

        HttpClientHolder.getInstance().postForm(ApiUrls.getCardPoolCarNum, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                Logger.info("jin", "---> getCarPoolCarNum onFailure ");
                if (callback == null) return;
                // The statistics call has its own failure callback, separate from onError used by
                // the other three requests.
                callback.onCarPoolCarNumFailure(context.getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String response) {
                Logger.info("jin", "---> getCarPoolCarNum response : " + response);
                if (callback == null) return;
                // Any exception in parsing, whether of the outer response or of the inner data, is
                // caught and its message passed to onCarPoolCarNumFailure.
                try {
                    ResponseBean body = ResponseParser.parseResponse(response);
                    // Status code 0 means success, and the statistics JSON in body.getData() is
                    // parsed a second time; a code such as 1 sends getMessage() to
                    // onCarPoolCarNumFailure instead.
                    if (body.getStatusCode()==0) {
                        CarPoolDetailStatistics carPoolDetailStatistics=JsonUtil.fromJson(body.getData(),CarPoolDetailStatistics.class);
                        callback.onCarPoolStatisticsLoaded(carPoolDetailStatistics);
                    } else {
                        callback.onCarPoolCarNumFailure(body.getMessage());
                    }
                }catch (Exception ex){
                    Logger.error("jin", "---> getCarPoolCarNum Exception" + ex.getMessage());
                    callback.onCarPoolCarNumFailure(ex.getMessage());
                }
            }
        });
    }

    //车辆池列表
    public void loadCarPoolDetail(String ruid, String punitId, String cardPoolId) {
        // Sends the same three fields as loadCarPoolCarNum; no page field is sent, unlike the
        // filtered load.
        HashMap<String, String> map = new HashMap<>();
        map.put("ruid", ruid);
        map.put("punitId", punitId);
        map.put("cardPoolId", cardPoolId);
        String data = SignUtil.sign(map).toString();
        Logger.info("jin", "---> getCarPoolDetail data:" + data);

        // Primes getCardPoolPlate, the same URL that loadCarPoolDetailByFilter uses.
        ApiUrls.initGetCardPoolPlate(data);
        Logger.info("jin", "---> getCarPoolDetail url:" + ApiUrls.getCardPoolPlate);

        HttpClientHolder.getInstance().postForm(ApiUrls.getCardPoolPlate, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                Logger.info("jin", "---> getCarPoolDetail onFailure ");
                callback.onError(context.getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String response) {
                Logger.info("jin", "---> getCarPoolDetail response : " + response);
                CarPoolDetailBean carPoolBean = JsonUtil.fromJson(response, CarPoolDetailBean.class);
                if ("0".endsWith(carPoolBean.ecode)) {
                    callback.onCarPoolDetailLoaded(carPoolBean);
                } else {
                    callback.onError(carPoolBean.msg);
                }
            }
        });
    }

    //车辆池列表过滤搜索
    public void loadCarPoolDetailByFilter(String ruid, String punitId, String cardPoolId, String plateNum, String cardNo, String brandName, String carColor, String carModel, String carValue,int page) {
        // Every filter field is put into the map as given; page is turned into text by
        // concatenation, so 2 becomes "2".
        HashMap<String, String> map = new HashMap<>();
        map.put("ruid", ruid);
        map.put("punitId", punitId);
        map.put("cardPoolId", cardPoolId);
        map.put("plateNum", plateNum);
        map.put("cardNo", cardNo);
        map.put("brandName", brandName);
        map.put("carColor", carColor);
        map.put("carModel", carModel);
        map.put("carValue", carValue);
        map.put("page", "" + page);
        String data = SignUtil.sign(map).toString();
        Logger.info("jin", "---> getCarPoolDetail data:" + data);

        // Shares getCardPoolPlate and onCarPoolDetailLoaded with loadCarPoolDetail, so the
        // callback alone does not show whether a result is filtered.
        ApiUrls.initGetCardPoolPlate(data);
        Logger.info("jin", "---> getCarPoolDetail url:" + ApiUrls.getCardPoolPlate);

        HttpClientHolder.getInstance().postForm(ApiUrls.getCardPoolPlate, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                Logger.info("jin", "---> getCarPoolDetail onFailure ");
                callback.onError(context.getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String response) {
                Logger.info("jin", "---> getCarPoolDetail response : " + response);
                CarPoolDetailBean baseBean = JsonUtil.fromJson(response, CarPoolDetailBean.class);
                // ecode "0" delivers the parsed page to onCarPoolDetailLoaded, while other codes
                // pass msg to onError.
                if ("0".endsWith(baseBean.ecode)) {
                    callback.onCarPoolDetailLoaded(baseBean);
                } else {
                    callback.onError(baseBean.msg);
                }
            }
        });
    }
}
