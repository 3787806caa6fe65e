/*
 * Fetches two things for a park unit from the server and reports them to a FindCarView2: the
 * Bluetooth device list, and the car's location by plate. Device strings are parsed into
 * DeviceListBeanNew entries held in devices. A car result has its places filtered down to those
 * with both a picture and a map; then each place picture is preloaded through Glide, and each map
 * is downloaded and saved by MapManager unless one is already saved under that map key. Every
 * request is asynchronous, and the view hears back only through the response callbacks.
 */
package com.syvofen.module.querycar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.syvofen.api.ApiUrls;
import com.syvofen.bean.DeviceListBean;
import com.syvofen.bean.DeviceListBeanNew;
import com.syvofen.bean.PlateListBeanNew;
import com.syvofen.bean.PlatePlace;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.module.querycar.astarnew.MapManager;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.util2.JsonUtil;
import com.syvofen.util2.SignUtil;
import com.syvofen.util2.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

/**
 * Loads Bluetooth devices and car locations. The device list is cleared before each parse, so
 * only devices from the latest response are kept.
 */
public class FindCarPresenter {
    private Context context;
    private FindCarView2 view;
    /**
     * The same list instance is passed to view.onDevicesLoaded on every load, so a later response
     * clears and refills the list the view already holds.
     */
    private List<DeviceListBeanNew> devices = new ArrayList<DeviceListBeanNew>();

    public FindCarPresenter(Activity context, FindCarView2 view) {
        this.context = context;
        this.view = view;
    }

    /**
     * 下载地图
     */
    private void downloadPlaceMaps(List<PlatePlace> mPlaces) {
        if (mPlaces == null || mPlaces.size() == 0) {
            return;
        }
        // Glide's target ignores the bitmap, so the only effect is the load itself and Glide's
        // caching. The map is fetched only when MapManager.hasPref has nothing under the map key,
        // and onMapLoaded saves the result under googleUrl.
        for (int i = 0; i < mPlaces.size(); i++) {
            com.bumptech.glide.Glide.with(context).load(mPlaces.get(i).getPic()).asBitmap().into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {
                }
            });

            // A place with a null or empty map key is only logged.
            if (mPlaces.get(i).getMap() != null && !mPlaces.get(i).getMap().isEmpty()) {
                if (!MapManager.getInstance().hasPref(mPlaces.get(i).getMap(), context)) {
                    Logger.debug("FindCarPresenter", "下载了");
                    MapManager.getInstance().fetchMap(mPlaces.get(i).getMap(), new MapManager.MapCallback() {
                        @Override
                        public void onMapLoaded(String result, String googleUrl) {
                            Logger.debug("FindCarPresenter", googleUrl + "downloadOK --- /result=" + result);
                            MapManager.getInstance().savePref(googleUrl, result, context);
                        }

                        @Override
                        public void onError() {
                            Logger.debug("FindCarPresenter", "downloadOK --- onError");
                        }
                    });
                } else {
                    Logger.debug("FindCarPresenter", "不下载了");
                }
            } else {
                Logger.debug("FindCarPresenter", "下载地址异常");
            }
        }
    }

    /**
     * Each datum's data holds comma-separated "mac-x-y" items. For example, "AA-12-34,BB-5-6"
     * gives two devices, (AA, 12, 34) and (BB, 5, 6), each with the datum's placeId. An item with
     * fewer than three parts or non-numeric values throws. The caller catches it, leaving devices
     * partly filled and the view not told.
     */
    private void parseDeviceList(List<DeviceListBean.Data> datum) {
        devices.clear();
        for (DeviceListBean.Data datum1 : datum) {
            if (datum1 == null || datum1.data == null) {
                continue;
            }
            String[] split = datum1.data.split(",");

            for (String item : split) {
                Logger.verbose("---> getDeviceListByPunit--item--" + item);
                String[] split1 = item.split("-");
                DeviceListBeanNew deviceListBeanNew = new DeviceListBeanNew();
                deviceListBeanNew.setPlaceId(Integer.valueOf(datum1.placeId));
                deviceListBeanNew.setMac(split1[0]);
                deviceListBeanNew.setX(Integer.valueOf(split1[1]));
                deviceListBeanNew.setY(Integer.valueOf(split1[2]));
                Logger.verbose("---> getDeviceListByPunit--deviceListBeanNew--" + deviceListBeanNew.toString());
                devices.add(deviceListBeanNew);
            }
        }
    }

    public void requestDeviceList(long punitId) {
        List<User> users = UserManager.getInstance(context).loadUsers();
        User currentUser = null;
        if (users.size() > 0) {
            currentUser = users.get(0);
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("punitId", punitId + "");
        String signData = SignUtil.sign(params).toString();
        ApiUrls.initGetDeviceListByPunit(signData);
        // A failure calls onLoadFailed with an empty message. A reply with null or empty data
        // returns without a view call and leaves devices as it was.
        HttpClientHolder.getInstance().postForm(ApiUrls.getDeviceListByPunit, signData, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                Logger.verbose("---> onFailure----" + e);
                view.onLoadFailed("");
            }

            @Override
            public void onSuccess(String body) {
                Logger.verbose("---> getDeviceListByPunit----" + body);
                try {
                    DeviceListBean deviceListBean = JsonUtil.fromJson(body, DeviceListBean.class);
                    Logger.verbose("---> getDeviceListByPunit--data--" + deviceListBean.toString());
                    if (deviceListBean.data == null || deviceListBean.data.size() == 0) {
                        return;
                    }
                    parseDeviceList(deviceListBean.data);

                    view.onDevicesLoaded(devices);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 过滤掉没有场内图片的区域
     */
    private List<PlatePlace> filterPlacesWithMap(List<PlatePlace> places) {
        // Keeps only places whose pic and map are both non-empty. It returns a new list every
        // time, which is empty for null or empty input.
        List<PlatePlace> newPlaces = new ArrayList<PlatePlace>();
        if (places == null || places.size() <= 0)
            return newPlaces;

        for (PlatePlace place : places) {
            if (place.getPic() == null || place.getPic().isEmpty())
                continue;

            if (place.getMap() == null || place.getMap().isEmpty())
                continue;

            newPlaces.add(place);
        }
        return newPlaces;
    }

    public void requestCarByPlate(long punitId, String plate) {
        User currentUser = null;
        List<User> users = UserManager.getInstance(context).loadUsers();
        if (users.size() > 0) {
            currentUser = users.get(0);
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("punitId", punitId + "");
        params.put("plate", plate);
        String signData = SignUtil.sign(params).toString();
        ApiUrls.initGetCarByPunitAndPlateNew(signData);
        Logger.error("--->getCarByPunitAndPlate New data:" + signData);
        Logger.error("--->getCarByPunitAndPlate New url:" + ApiUrls.getCarByPunitAndPlateNew);
        HttpClientHolder.getInstance().postForm(ApiUrls.getCarByPunitAndPlateNew, signData, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                view.onLoadFailed("");
            }

            @Override
            public void onSuccess(String body) {
                Logger.error("--->getCarByPunitAndPlate New ----" + body);
                try {
                    PlateListBeanNew plbn = JsonUtil.fromJson(body, PlateListBeanNew.class);
                    // Passes when ecode is "0". A null ecode throws and is caught below without a
                    // view callback.
                    if ("0".endsWith(plbn.ecode)) {
                        // A result with no lots reports a fixed no-data message and neither
                        // downloads maps nor calls onCarFound.
                        if (plbn.data == null || plbn.data.lots == null || plbn.data.lots.size() == 0) {
                            view.onFailure("未有场内寻车信息...");
                            return;
                        }
                        List<PlatePlace> platePlaces = filterPlacesWithMap(plbn.data.places);
                        // The filtered places replace the bean's own list, so onCarFound sees only
                        // the kept places. When places is null, downloadPlaceMaps gets null and
                        // does nothing.
                        if (plbn.data.places != null) {
                            plbn.data.places.clear();
                            plbn.data.places.addAll(platePlaces);
                        }

                        downloadPlaceMaps(plbn.data.places);
                        view.onCarFound(plbn);
                    } else {
                        // Any other ecode passes the server's msg to onFailure.
                        view.onFailure(plbn.msg);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
