/*
 * Fetches the property's shared information for the signed-in user and passes it to an attached
 * view, and the view reference is the only state this presenter keeps. loadCommonInfo reads the
 * current user from App and calls the shared HouseApi with that user's ruid and punitId. The
 * callback sends the outcome to either showCommonInfo or showError. onDestroy clears the view, and
 * each callback checks for that first, so a response arriving after destruction is dropped instead
 * of reaching the screen.
 */
package com.syvofen.property.presenter;

import com.alibaba.fastjson.JSON;
import com.syvofen.App;
import com.syvofen.api2.HouseApi;
import com.syvofen.bean.ResponseBean;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.property.view.CommonInfoPresenter;
import com.syvofen.property.view.CommonInfoView;
import com.syvofen.tenet.R;
import com.syvofen.vo.house.HouseCommonInfoVO;

import okhttp3.Request;

public class CommonInfoPresenterImpl implements CommonInfoPresenter {

    private CommonInfoView view;
    private HouseApi model;

    public CommonInfoPresenterImpl(CommonInfoView view) {
        this.view = view;
        // HouseApi is taken as a shared instance, so this presenter neither creates nor releases
        // it.
        model = HouseApi.getInstance();
    }

    @Override
    public void onDestroy() {
        // Late network callbacks become no-ops only because of this; without it they would keep
        // calling into a destroyed screen.
        view = null;
    }

    @Override
    public void loadCommonInfo(final boolean loading) {
        if (view == null) {
            return;
        }
        User user = App.getInstance().getUser();
        if (user == null) {
            // With no user there are no ids to send, so the error is shown at once and no request
            // is made; the loading flag is passed through unchanged.
            view.showError(loading, view.getContext4().getString(R.string.get_failure));
            return;
        }

        if (loading) {
            view.showLoading();
        }
        model.fetchPropertyCommonInfo(user.getRuid(), user.getPunitId(),
                new ResponseCallback() {

                    @Override
                    public void onFailure(Request request, Exception e) {
                        if (view == null) {
                            return;
                        }
                        // A null exception, which the success path passes when the body cannot be
                        // parsed, falls back to the generic get_failure string.
                        view.showError(loading, e != null ? e.getMessage() : view.getContext4()
                                .getString(R.string.get_failure));
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (view == null) {
                            return;
                        }
                        ResponseBean bean = ResponseBean.get(response);
                        if (bean == null) {
                            // Routing through onFailure gives an unparseable body the same error
                            // display as a network failure.
                            onFailure(null, null);
                            return;
                        }
                        if (bean.isSuccess()) {
                            HouseCommonInfoVO vo = JSON.parseObject(bean.getData(),
                                    HouseCommonInfoVO.class);
                            view.showCommonInfo(vo);
                            // hideLoading is only called here on success; on every failure path
                            // the loading flag goes to showError instead.
                            if(loading){
                                view.hideLoading();
                            }
                        } else {
                            // A server-side rejection carries the server's own message into
                            // showError.
                            onFailure(null, new Exception(bean.getMessage()));
                        }
                    }
                });
    }



}
