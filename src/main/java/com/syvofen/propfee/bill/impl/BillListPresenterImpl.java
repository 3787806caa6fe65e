/*
 * Loads one page of online-paid bills for a property unit and passes them to the view. It needs a
 * logged-in user for the ruid and sends the request through the shared FeeRequest model. On a
 * reply it parses the standard response wrapper, then reads its data as a bill array. onDestroy
 * clears the view, which makes every later callback return early, so replies that arrive after
 * destruction are dropped.
 */
package com.syvofen.propfee.bill.impl;

import com.alibaba.fastjson.JSON;
import com.syvofen.App;
import com.syvofen.bean.PropFeeBillBean;
import com.syvofen.bean.ResponseBean;
import com.syvofen.api2.FeeRequest;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.propfee.bill.BillListPresenter;
import com.syvofen.propfee.bill.BillListView;
import com.syvofen.tenet.R;

import java.util.List;

import okhttp3.Request;

public class BillListPresenterImpl implements BillListPresenter {
    private BillListView view;
    private FeeRequest model;

    public BillListPresenterImpl(BillListView view) {
        this.view = view;
        this.model = FeeRequest.getInstance();
    }

    @Override
    public void loadBills(String punitId, int page, final boolean showLoading) {
        if(view == null) {
            return;
        }
        final User user = App.getInstance().getUser();
        if(user == null) {
            // With no user there is no ruid to send, so it reports the generic failure without
            // making a request.
            view.showError(view.getContext4().getString(R.string.get_failure));
            return;
        }

        if(showLoading) {
            // The loading notice here is a toast, but hideLoading is still called later when
            // showLoading is true.
            view.showToast(view.getContext4().getString(R.string.geting));
        }

        String ruid = user.getRuid();
        model.getPunitBillOnlinePayList(punitId, ruid, page, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if(view == null) {
                    return;
                }

                if(showLoading) {
                    view.hideLoading();
                }
                view.showError(view.getContext4().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String response) {
                if(view == null) {
                    return;
                }

                ResponseBean bean = ResponseBean.get(response);
                if(bean == null) {
                    // An unparseable reply goes through the failure path, so loading is hidden and
                    // the same error text is shown.
                    onFailure(null, null);
                    return;
                }

                if(bean.isSuccess()) {
                    List<PropFeeBillBean.Bill> bills = JSON.parseArray(bean.getData(), PropFeeBillBean.Bill.class);
                    view.showBills(bills);
                } else {
                    view.showError(bean.getMessage());
                }

                if(showLoading) {
                    view.hideLoading();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
