/*
 * Deletes cars from the signed-in user's car list and loads that list, reporting to a CarListView.
 * Both requests take the ruid of the first stored user and send nothing when no user is stored.
 * loadCarList also copies a non-empty fetched list into the local MyCar table through the app's
 * DAO session before it notifies the view. The success callbacks return early when the view field
 * is null.
 */
package com.syvofen.module.car;

import android.app.Activity;
import android.content.Context;

import com.syvofen.App;
import com.syvofen.api.ApiUrls;
import com.syvofen.bean.car.CarListBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.MyCar;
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

public class CarListPresenter {
    private Context context;
    private CarListView callback;

    public CarListPresenter(Activity context, CarListView callback) {
        this.context = context;
        this.callback = callback;
    }

    //删除车辆
    public void deleteCar(String id) {
        List<User> users = UserManager.getInstance(context).loadUsers();
        User user = null;
        if (users.size() > 0) {
            user = users.get(0);
        }
        // With no user, no request is sent and the view gets no callback.
        if (user == null) return;

        HashMap<String, String> map = new HashMap<>();
        map.put("ruid", user.getRuid());
        map.put("id", id);
        String data = SignUtil.sign(map).toString();
        // Primes ApiUrls.delCar with the signed data before the post reads it.
        ApiUrls.initDelCar(data);
        HttpClientHolder.getInstance().postForm(ApiUrls.delCar, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                // A failure is only shown as a toast; the view is not told.
                ToastUtils.show(context, R.string.get_failure);
                Logger.info("jin", "---> del car onFailure ");
            }

            @Override
            public void onSuccess(String response) {
                Logger.info("jin", "---> del car response : " + response);
                CarListBean carListBean = JsonUtil.fromJson(response, CarListBean.class);
                // The null check comes after parsing, so a missing view just drops the result.
                if (callback == null) return;
                if ("0".endsWith(carListBean.ecode)) {
                    callback.onDeleteCarSuccess();
                } else {
                    callback.onCarFailure(carListBean.msg);
                }
            }
        });
    }

    //车辆列表
    public void loadCarList() {
        List<User> users = UserManager.getInstance(context).loadUsers();
        // Unlike deleteCar, this also guards against a null list from loadUsers and returns
        // without any callback.
        if (users == null || users.size() == 0) return;

        User user = users.get(0);


        HashMap<String, String> map = new HashMap<>();
        map.put("ruid", user.getRuid());
        String data = SignUtil.sign(map).toString();
        ApiUrls.initGetCarList(data);
        HttpClientHolder.getInstance().postForm(ApiUrls.getCarList, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                Logger.info("jin", "---> car list onFailure ");
                // The transport failure reaches the view through onCarListRequestFailure, the same
                // callback used for a null parse result below.
                if (callback == null) return;
                callback.onCarListRequestFailure(context.getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String response) {
                Logger.info("jin", "---> car list response : " + response);
                CarListBean carListBean = JsonUtil.fromJson(response, CarListBean.class);
                // The local cache step is guarded against a null bean; the ecode check below
                // is reached only with a parsed bean.
                if (carListBean != null) {
                    try{
                        // replace the locally stored cars with the fetched list
                        if (carListBean.data.size()>0){
                            // deleteAll runs only when the fetched list holds at least one car, so
                            // an empty list leaves the old rows in place; three fetched cars, for
                            // example, leave exactly three MyCar rows.
                            App.getInstance().getDaoSession().getMyCarDao().deleteAll();
                            for (int i=0;i<carListBean.data.size();i++){
                                // Each MyCar copies only the plate number, into carNumber, and the
                                // id.
                                MyCar car = new MyCar();
                                car.carNumber = carListBean.data.get(i).plateNum;
                                car.id = carListBean.data.get(i).id;
                                App.getInstance().getDaoSession().getMyCarDao().insert(car);
                            }
                        }

                    }catch (Exception e){
                        // Any exception in the cache step, such as a null data list or a DAO
                        // error, is only printed, so the view is still notified below.
                        e.printStackTrace();
                    }
                }
                if (callback == null) return;
                // A null parse result goes to the view as the generic get_failure text.
                if (carListBean == null) {
                    callback.onCarListRequestFailure(context.getString(R.string.get_failure));
                    return;
                }
                // ecode "0" delivers the whole bean through onCarListLoaded; other codes use
                // onCarFailure, which deleteCar also uses for server errors.
                if ("0".endsWith(carListBean.ecode)) {
                    callback.onCarListLoaded(carListBean);
                } else {
                    callback.onCarFailure(carListBean.msg);
                }
            }
        });
    }
}
