/*
 * Loads prepaid fee data for the signed-in user. showMessage(text) fetches recharge balances for
 * the given text value, and requestRecharge fetches one page of recharge history for a unit code.
 * Both read the property and user ids from the current user and call the fee API asynchronously.
 * Their callbacks decode the response envelope and parse its data before handing it to the view.
 * The balance fetch pairs its fetching toast with a showProgress call on every outcome, while the
 * history fetch does so only when first is true, so later pages load without those calls.
 */
package com.syvofen.prepay.impl;

import com.alibaba.fastjson.JSON;
import com.syvofen.App;
import com.syvofen.api2.FeeRequest;
import com.syvofen.bean.ResponseBean;
import com.syvofen.bean.property.RechargeBalance;
import com.syvofen.bean.property.RechargeRecord;
import com.syvofen.db.bean.User;
import com.syvofen.prepay.contract.PropertyPaymentListener;
import com.syvofen.prepay.contract.RechargeView;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.tenet.R;

import java.util.List;

import okhttp3.Request;

public class RechargePresenter implements PropertyPaymentListener {

    private RechargeView view;
    private FeeRequest api;

    public RechargePresenter(RechargeView view) {
        this.view = view;
        api = FeeRequest.getInstance();
    }

    @Override
    public void showMessage(String text) {
        if (view == null) {
            return;
        }
        User user = App.getInstance().getUser();
        // With no user signed in, nothing is requested and nothing is shown.
        if (user == null) {
            return;
        }
        view.showToast(view.getContext4().getString(R.string.geting));
        String punitId = user.getPunitId();
        String ruid = user.getRuid();
        // text is sent as the third argument of the balance request, after punitId and ruid.
        api.getFeeRechargeBalanceList(punitId, ruid, text, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) {
                    return;
                }
                view.showProgress();
                view.showToast3(view.getContext4().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String bodyString) {
                if (view == null) {
                    return;
                }
                ResponseBean responseBean = ResponseBean.get(bodyString);
                if (responseBean == null) {
                    // Calls the callback's own onFailure, which closes progress and shows the
                    // get-failure text through showToast3.
                    onFailure(null, null);
                    return;
                }
                if (responseBean.isSuccess()) {
                    List<RechargeBalance> ls = JSON.parseArray(responseBean.getData(),
                            RechargeBalance.class);
                    // A null parse result is reported as a failure rather than shown.
                    if (ls != null) {
                        view.showBalances(ls);
                        view.showProgress();
                    } else {
                        onFailure(null, null);
                    }
                } else {
                    view.showToast3(responseBean.getMessage());
                    view.showProgress();
                }
            }
        });
    }

    @Override
    public void requestRecharge(String punitCode, int startIndex, int pageSize, boolean first) {
        if (view == null) {
            return;
        }
        User user = App.getInstance().getUser();
        if (user == null) {
            return;
        }
        if (first) {
            view.showToast(view.getContext4().getString(R.string.geting));
        }
        String punitId = user.getPunitId();
        String ruid = user.getRuid();
        // startIndex and pageSize are passed through unchanged, and first is captured so the
        // callback knows whether to close the progress state.
        api.getFeeRechargeLogList(punitId, ruid, punitCode, startIndex, pageSize, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) {
                    return;
                }
                // showError runs on every failure, but showProgress runs only for a first load,
                // matching the toast shown only then.
                if (first) {
                    view.showProgress();
                }
                view.showError(view.getContext4().getString(R.string.get_failure));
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
                    // The data is parsed as one RechargeRecord object, not an array, so each page
                    // arrives as a single record for the view.
                    RechargeRecord listRechargeRecord = JSON.parseObject(responseBean.getData(), RechargeRecord.class);
                    if (listRechargeRecord != null) {
                        view.showRechargeRecord(listRechargeRecord);
                        if (first) {
                            view.showProgress();
                        }
                    } else {
                        onFailure(null, null);
                    }

                } else {
                    // A rejected request shows the server's message, and progress is closed only
                    // for a first load.
                    view.showError(responseBean.getMessage());
                    if (first) {
                        view.showProgress();
                    }
                }
            }
        });
    }
}
