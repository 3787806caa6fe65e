/*
 * Sends add-car requests for a plate, either to the signed-in user's own car list or to a card
 * pool, and reports the outcome to a CarAddView. Each method builds a string map of form fields,
 * passes it through SignUtil.sign, primes the matching ApiUrls entry with the signed data, then
 * posts the form through the shared HttpClientHolder. The response callbacks parse the JSON body
 * and send ecode "0" to a success callback and other codes to onAddCarFailure with the server msg.
 * Transport failures show a toast in addCar and call onAddCarFailure in the two pool methods.
 */
package com.syvofen.module.car;

import android.app.Activity;
import android.content.Context;

import com.syvofen.api.ApiUrls;
import com.syvofen.bean.BaseBean;
import com.syvofen.bean.car.CarListBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.tenet.R;
import com.syvofen.util2.JsonUtil;
import com.syvofen.util2.Logger;
import com.syvofen.util2.SignUtil;
import com.meltevel.community.app.dialog.ToastUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

public class CarAddPresenter {
    /**
     * Used for string lookups and toasts inside the asynchronous callbacks.
     */
    private Context context;
    /**
     * Must be non-null, because none of the callbacks in this class check it before calling it.
     */
    private CarAddView callback;

    public CarAddPresenter(Activity context, CarAddView callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Adds a plate for the first stored user. With no stored user, the view gets a failure message
     * and nothing is sent.
     */
    public void addCar(final String plateNum) {
        List<User> users = UserManager.getInstance(context).loadUsers();
        User user = null;
        // users.size() is read without a null check, so loadUsers must return a list, possibly
        // empty.
        if (users.size() > 0) {
            user = users.get(0);
        }
        if (user == null) {
            callback.onAddCarFailure(context.getString(R.string.get_failure));
            return;
        }

        // ruid and plateNum are the only fields sent; the result of SignUtil.sign, turned to text
        // with toString(), is both the form body and the argument to initAddCar.
        HashMap<String, String> map = new HashMap<>();
        map.put("ruid", user.getRuid());
        map.put("plateNum", plateNum);
        String data = SignUtil.sign(map).toString();
        // Called with the signed data before ApiUrls.addCar is read by the post on the next line,
        // so keep this call ahead of postForm.
        ApiUrls.initAddCar(data);
        HttpClientHolder.getInstance().postForm(ApiUrls.addCar, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                // A transport failure only shows a toast here; the view gets no onAddCarFailure
                // call, unlike in the two pool methods below.
                ToastUtils.show(context, R.string.get_failure);
                Logger.info("jin", "---> add car onFailure ");
            }

            @Override
            public void onSuccess(String response) {
                Logger.info("jin", "---> add car response : " + response);
                // The reply is parsed as CarListBean only for its ecode and msg; its list data is
                // not read here.
                CarListBean carListBean = JsonUtil.fromJson(response, CarListBean.class);
                // An ecode of "0" calls onAddCarSuccess, while a code such as "1" passes the
                // server's msg to onAddCarFailure.
                if ("0".endsWith(carListBean.ecode)) {
                    callback.onAddCarSuccess();
                } else {
                    callback.onAddCarFailure(carListBean.msg);
                }
            }
        });
    }

    //添加车辆到车辆池
    public void addCarToPool(String ruid, String mobile, String plateNum,  String cardPoolId, String punitId) {
        // The caller supplies ruid and mobile directly; unlike addCar, this method does not read
        // the stored user.
        HashMap<String, String> map = new HashMap<>();
        map.put("ruid", ruid);
        map.put("mobile", mobile);
        map.put("plateNum", plateNum);
        map.put("cardPoolId", cardPoolId);
        map.put("punitId", punitId);
        String data = SignUtil.sign(map).toString();
        Logger.info("jin", "---> AddCarToPool data:" + data);

        // Shares ApiUrls.addCardPoolPlate with addCarToPoolWithDetails, so both methods post to
        // the same endpoint and differ only in the fields they send.
        ApiUrls.initAddCardPoolPlate(data);
        Logger.info("jin", "---> AddCarToPool url:" + ApiUrls.addCardPoolPlate);

        HttpClientHolder.getInstance().postForm(ApiUrls.addCardPoolPlate, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                Logger.info("jin", "---> AddCarToPool onFailure ");
                // A transport failure reaches the view as onAddCarFailure with the generic
                // get_failure text, the same callback that server errors use.
                callback.onAddCarFailure(context.getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String response) {
                Logger.info("jin", "---> AddCarToPool response : " + response);
                BaseBean baseBean = JsonUtil.fromJson(response, BaseBean.class);
                if ("0".endsWith(baseBean.ecode)) {
                    // The parsed BaseBean is passed to the view as it is.
                    callback.onAddCarToPoolSuccess(baseBean);
                } else {
                    callback.onAddCarFailure(baseBean.msg);
                }
            }
        });
    }

    //添加车辆到车辆池 带所有参数
    public void addCarToPoolWithDetails(String ruid, String mobile, String plateNum,  String cardPoolId, String punitId, String cardNo, String brandName, String carColor, String carModel, String carValue) {
        // Sends the addCarToPool fields plus cardNo and four car detail fields; the URL priming
        // and the response routing below match addCarToPool.
        HashMap<String, String> map = new HashMap<>();
        map.put("ruid", ruid);
        map.put("mobile", mobile);
        map.put("plateNum", plateNum);
        map.put("cardPoolId", cardPoolId);
        map.put("punitId", punitId);
        map.put("cardNo", cardNo);
        map.put("brandName", brandName);
        map.put("carColor", carColor);
        map.put("carModel", carModel);
        map.put("carValue", carValue);
        String data = SignUtil.sign(map).toString();
        Logger.info("jin", "---> AddCarToPool data:" + data);

        // Primes the same addCardPoolPlate URL as addCarToPool, with this method's larger signed
        // data, before the post reads it.
        ApiUrls.initAddCardPoolPlate(data);
        Logger.info("jin", "---> AddCarToPool url:" + ApiUrls.addCardPoolPlate);

        HttpClientHolder.getInstance().postForm(ApiUrls.addCardPoolPlate, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                Logger.info("jin", "---> AddCarToPool onFailure ");
                callback.onAddCarFailure(context.getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String response) {
                Logger.info("jin", "---> AddCarToPool response : " + response);
                BaseBean baseBean = JsonUtil.fromJson(response, BaseBean.class);
                if ("0".endsWith(baseBean.ecode)) {
                    callback.onAddCarToPoolSuccess(baseBean);
                } else {
                    callback.onAddCarFailure(baseBean.msg);
                }
            }
        });
    }
}
