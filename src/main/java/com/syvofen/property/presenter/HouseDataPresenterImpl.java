/*
 * Drives the property home screen by loading the house index, unpaid fee, permission menu config,
 * door access channels and car list for the signed-in user, each in its own request. Every load
 * first checks that a view is attached and a user exists, then calls one of three shared API
 * singletons. In the callback it parses a ResponseBean and branches on isSuccess. Index, fee and
 * auth results go to the view, while door channels and cars are written to the local database and
 * their failures are ignored. onDestroy clears the view, after which every callback returns
 * without acting.
 */
package com.syvofen.property.presenter;

import com.alibaba.fastjson.JSON;
import com.syvofen.App;
import com.syvofen.api2.CarListApi;
import com.syvofen.api2.DoorRequest;
import com.syvofen.api2.HouseApi;
import com.syvofen.auth.AuthConfig;
import com.syvofen.bean.PropFeeTipsBean;
import com.syvofen.bean.ResponseBean;
import com.syvofen.bean.car.Car;
import com.syvofen.cache.helper.DatabaseManager;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.GuardMacBean;
import com.syvofen.db.bean.MyCar;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.property.view.HouseDataPresenter;
import com.syvofen.property.view.HouseDataView;
import com.syvofen.tenet.R;
import com.syvofen.vo.house.HouseIndexInfoVO;
import com.meltevel.community.common.util.ThreadUtils;

import java.util.List;

import okhttp3.Request;

public class HouseDataPresenterImpl implements HouseDataPresenter {

    /**
     * The only mutable state: null after onDestroy, and every entry point and callback checks it
     * before doing anything.
     */
    private HouseDataView view;
    private HouseApi houseModel;
    private CarListApi carModel;
    private DoorRequest guardModel;

    public HouseDataPresenterImpl(HouseDataView view) {
        this.view = view;
        houseModel = HouseApi.getInstance();
        carModel = CarListApi.getInstance();
        // All three models are shared instances, so no cleanup of them happens in onDestroy.
        guardModel = DoorRequest.getInstance();
    }

    @Override
    public void loadGuardMacs(final boolean loading) {
        if (view == null) {
            return;
        }
        User user = App.getInstance().getUser();
        if (user == null) {
            return;
        }

        guardModel.getDoorChannel(user.getPunitId(), user.getRuid(), new ResponseCallback() {

            @Override
            public void onSuccess(String response) {
                if (view == null) {
                    return;
                }

                ResponseBean bean = ResponseBean.get(response);
                if (bean == null) {
                    onFailure(null, null);
                    return;
                }

                if (bean.isSuccess()) {
                    // The parsed list is final so the background task below can read it after this
                    // callback returns.
                    final List<GuardMacBean> macs = JSON.parseArray(bean.getData(), GuardMacBean.class);
                    // Database writes run off the calling thread; the user manager is taken
                    // from the view here, while it is still attached.
                    final UserManager userManager = UserManager.getInstance(view.getContext4());
                    ThreadUtils.executeInBackground(new ThreadUtils.Task<String>() {

                        @Override
                        public String doInBackground() throws Throwable {
                            if (macs != null && macs.size() > 0) {// 有门禁数据时，将是否有房状态置为已有
                                // A non-empty reply replaces the stored door entries: the table is
                                // cleared before the new ones are written, so channels the server
                                // no longer lists do not linger.
                                App.getInstance().getDaoSession().getGuardMacBeanDao().deleteAll();
                                List<User> users = userManager.loadUsers();
                                if (users != null && users.size() > 0) {
                                    // Only the first stored user is updated; any others are left
                                    // as they are.
                                    users.get(0).setIsHasHouse("1");
                                    userManager.updateUser(users.get(0));
                                    users.clear();
                                }
                            }
                            // Each entry is passed to DatabaseManager.ensureGuardMac; when the
                            // reply was an empty list nothing is deleted or written.
                            for(GuardMacBean macitem : macs){
                                DatabaseManager.ensureGuardMac(macitem);
                            }
                            return null;
                        }

                        // Errors in the background write are swallowed, so database problems never
                        // reach the view.
                        @Override
                        public void onFail(Throwable t) {
                        }

                        @Override
                        public void onSuccess(String result) {

                        }
                    });
                } else {
                    // This only reaches the empty onFailure below, so a server rejection leaves
                    // the screen and database unchanged.
                    onFailure(null, new Exception(bean.getMessage()));
                }
            }

            @Override
            public void onFailure(Request request, Exception e) {
            }
        });
    }

    @Override
    public void loadHouseIndex(final boolean loading) {
        if (view == null) {
            return;
        }

        User user = App.getInstance().getUser();
        if (user == null) {
            // No request is sent without a user; the error uses the generic get_failure string.
            view.showHouseIndexError(loading, view.getContext4().getString(R.string.get_failure));
            return;
        }

        if (loading) {
            view.showHouseIndexLoading();
        }
        houseModel.fetchPropertyIndexInfo(user.getRuid(), user.getPunitId(), new ResponseCallback() {

            @Override
            public void onFailure(Request request, Exception e) {
                if (view == null) {
                    return;
                }
                view.showHouseIndexError(
                        loading,
                        e != null ? e.getMessage() : view.getContext4().getString(
                                R.string.get_failure));
            }

            @Override
            public void onSuccess(String response) {
                if (view == null) {
                    return;
                }

                ResponseBean bean = ResponseBean.get(response);
                if (bean == null) {
                    onFailure(null, null);
                    return;
                }
                if (bean.isSuccess()) {
                    HouseIndexInfoVO vo = JSON.parseObject(bean.getData(), HouseIndexInfoVO.class);
                    view.showHouseIndex(vo);
                    if(loading){
                        view.hideHouseIndexLoading();
                    }
                } else if(bean.getStatusCode() == 7){
                    // Status code 7 reaches the view as showHouseIndexError with an empty message,
                    // while other rejections carry the server's text.
                    onFailure(null, new Exception(""));
                } else {
                    onFailure(null, new Exception(bean.getMessage()));
                }
            }
        });
    }

    @Override
    public void loadPropFee() {
        if (view == null) {
            return;
        }

        User user = App.getInstance().getUser();
        if (user == null) {
            view.showPropFeeError(view.getContext4().getString(R.string.get_failure));
            return;
        }
        // Only the user's ruid is sent, unlike the index and common info requests, which also send
        // punitId.
        houseModel.fetchUnpaidFee(user.getRuid(), new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if (view == null) {
                    return;
                }

                ResponseBean bean = ResponseBean.get(response);
                if (bean == null) {
                    onFailure(null, null);
                    return;
                }
                if (bean.isSuccess()) {
                    // The data field is mapped straight to PropFeeTipsBean.PropFee; no loading
                    // state is involved in this load.
                    PropFeeTipsBean.PropFee bean2 = JSON.parseObject(bean.getData(), PropFeeTipsBean.PropFee.class);
                    view.showPropFee(bean2);
                } else {
                    onFailure(null, new Exception(bean.getMessage()));
                }
            }

            @Override
            public void onFailure(Request request, Exception e) {
                if (view == null) {
                    return;
                }
                // A null exception, passed when the body cannot be parsed, shows the generic
                // get_failure string.
                view.showPropFeeError(e != null ? e.getMessage() : view.getContext4().getString(
                        R.string.get_failure));
            }
        });
    }

    @Override
    public void loadCars() {
        if (view == null) {
            return;
        }

        final User user = App.getInstance().getUser();
        if (user == null) {
            return;
        }
        carModel.fetchCarList(user.getRuid(), new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if (view == null) {
                    return;
                }
                ResponseBean bean = ResponseBean.get(response);
                if (bean == null) {
                    onFailure(null, null);
                    return;
                }
                if (bean.isSuccess()) {
                    List<Car> carDataList = JSON.parseArray(bean.getData(), Car.class);
                    // The delete runs before the null check, so a successful reply with no
                    // parsable list still empties the stored cars.
                    App.getInstance().getDaoSession().getMyCarDao().deleteAll();
                    if (carDataList == null) {
                        return;
                    }
                    for (Car car : carDataList) {
                        MyCar myCar = new MyCar();
                        // Only plate number and id are copied, and each car is inserted with its
                        // own call.
                        myCar.carNumber = car.plateNum;
                        myCar.id = car.id;
                        App.getInstance().getDaoSession().getMyCarDao().insert(myCar);
                    }
                } else {
                    onFailure(null, new Exception(bean.getMessage()));
                }
            }

            @Override
            public void onFailure(Request request, Exception e) {
            }
        });
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void loadAuthConfig() {
        if (view == null) {
            return;
        }
        User user = App.getInstance().getUser();
        if (user == null) {
            // Every failure here passes false as the flag; only status code 7 below passes true.
            view.showAuthError(false, view.getContext4().getString(
                    R.string.get_failure));
            return;
        }
        houseModel.fetchAuthMenuList(user.getPunitId(), new ResponseCallback() {

            @Override
            public void onFailure(Request request, Exception e) {
                if (view == null) {
                    return;
                }
                view.showAuthError(false, e != null ? e.getMessage() : view.getContext4().getString(
                                R.string.get_failure));

            }

            @Override
            public void onSuccess(String response) {
                if (view == null) {
                    return;
                }
                ResponseBean bean = ResponseBean.get(response);
                if (bean == null) {
                    onFailure(null, null);
                    return;
                }

                if (bean.isSuccess()) {
                    AuthConfig config = JSON.parseObject(bean.getData(), AuthConfig.class);
                    view.showAuthConfig(config);
                }else if (bean.getStatusCode() == 7){
                    // Status code 7 goes straight to the view with true and the server message,
                    // instead of through onFailure.
                    view.showAuthError(true, bean.getMessage());
                }else {
                    onFailure(null, new Exception(bean.getMessage()));
                }
            }
        });
    }
}
