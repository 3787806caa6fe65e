/*
 * Drives a prepayment screen through three asynchronous fee requests keyed by the signed-in user's
 * property and user ids. onStart loads the advance-receive summary, and onFailure(punitCode,
 * roomLevelId) loads the recharge items for a unit and room level. onSuccess(itemId, amount)
 * places a recharge order and passes the payUrl field of the reply to the view. Each callback
 * checks that the view is still set, decodes the response envelope and parses its data before
 * calling the view. The two fetches show a fetching toast first and call showProgress on every
 * outcome, while the order request does neither.
 */
package com.syvofen.prepay.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syvofen.App;
import com.syvofen.api2.FeeRequest;
import com.syvofen.bean.ResponseBean;
import com.syvofen.bean.property.PrepayChargeInfo;
import com.syvofen.bean.property.PrepayInfo;
import com.syvofen.db.bean.User;
import com.syvofen.prepay.contract.PrepayCallback;
import com.syvofen.prepay.contract.PrepayView;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.tenet.R;

import okhttp3.Request;

public class PrepayPresenter implements PrepayCallback {

    /**
     * Private and assigned only in the constructor, so the null checks guard against a null view
     * given at construction.
     */
    private PrepayView view;
    private FeeRequest api;

    public PrepayPresenter(PrepayView view) {
        this.view = view;
        api = FeeRequest.getInstance();
    }

    @Override
    public void onStart() {
        if (view == null) {
            return;
        }
        User user = App.getInstance().getUser();
        // No user means no ids, so the method returns silently, before the toast is shown.
        if (user == null) {
            return;
        }
        view.showToast(view.getContext4().getString(R.string.geting));
        String punitId = user.getPunitId();
        String ruid = user.getRuid();
        api.getAdvanceReceiveList(punitId, ruid, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) {
                    return;
                }
                view.showProgress();
                view.showWarning(view.getContext4().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String bodyString) {
                if (view == null) {
                    return;
                }
                ResponseBean responseBean = ResponseBean.get(bodyString);
                if (responseBean == null) {
                    // This resolves to the callback's onFailure(Request, Exception), not the
                    // presenter's onFailure(String, int), because the anonymous class's method of
                    // that name hides the outer one.
                    onFailure(null, null);
                    return;
                }
                if (responseBean.isSuccess()) {
                    PrepayInfo info = JSON.parseObject(responseBean.getData(),
                            PrepayInfo.class);
                    // A success envelope whose data parses to null is handled as a failure, so
                    // showProgress and the get-failure warning still run.
                    if (info != null) {
                        view.showPrepayInfo(info);
                        view.showProgress();
                    } else {
                        onFailure(null, null);
                    }
                } else {
                    // A rejected request shows the server's message, and progress is still closed
                    // the same as on success.
                    view.showWarning(responseBean.getMessage());
                    view.showProgress();
                }
            }
        });
    }

    @Override
    public void onSuccess(String itemId, int amount) {
        if (view == null) {
            return;
        }
        User user = App.getInstance().getUser();
        if (user == null) {
            return;
        }
        String propertyId = user.getPunitId();
        String userId = user.getRuid();
        // Unlike the two fetches, this call shows no toast before sending and makes no
        // showProgress call afterwards.
        api.orderFeeRecharge(propertyId, userId, itemId, amount, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) {
                    return;
                }
                view.showLoading(view.getContext4().getString(R.string.commit_failure));
            }

            @Override
            public void onSuccess(String bodyString) {
                if (view == null) {
                    return;
                }
                ResponseBean responseBean = ResponseBean.get(bodyString);
                if (responseBean == null) {
                    onFailure(null, null);
                    return;
                }
                if (responseBean.isSuccess()) {
                    JSONObject jsonObject = JSON.parseObject(responseBean.getData());
                    if (jsonObject != null) {
                        // Only the payUrl field of the data object is read, and a missing field
                        // yields a null string.
                        String payUrl = jsonObject.getString("payUrl");
                        view.showError(payUrl);
                    } else {
                        onFailure(null, null);
                    }
                } else {
                    // A rejected order shows the server's message through showLoading, the same
                    // call that transport failures make with the commit-failure text.
                    view.showLoading(responseBean.getMessage());
                }
            }
        });
    }

    @Override
    public void onFailure(String punitCode, int roomLevelId) {
        if (view == null) {
            return;
        }
        User user = App.getInstance().getUser();
        if (user == null) {
            return;
        }
        view.showToast(view.getContext4().getString(R.string.geting));
        String punitId = user.getPunitId();
        String ruid = user.getRuid();
        // punitCode and roomLevelId select which recharge items are listed, and they are sent
        // after the user's own punitId and ruid.
        api.getFeeRechargeList(punitId, ruid, punitCode, roomLevelId, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) {
                    return;
                }
                view.showProgress();
                view.showMessage2(view.getContext4().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String bodyString) {
                if (view == null) {
                    return;
                }
                ResponseBean responseBean = ResponseBean.get(bodyString);
                if (responseBean == null) {
                    // Again this is the callback's own onFailure, so an unreadable body closes
                    // progress and shows the get-failure text.
                    onFailure(null, null);
                    return;
                }
                if (responseBean.isSuccess()) {
                    PrepayChargeInfo info = JSON.parseObject(responseBean.getData(),
                            PrepayChargeInfo.class);
                    if (info != null) {
                        view.showChargeInfo(info);
                        view.showProgress();
                    } else {
                        onFailure(null, null);
                    }
                } else {
                    // Server rejections are shown through showMessage2, the same call the
                    // transport failure uses.
                    view.showMessage2(responseBean.getMessage());
                    view.showProgress();
                }
            }
        });
    }
}
