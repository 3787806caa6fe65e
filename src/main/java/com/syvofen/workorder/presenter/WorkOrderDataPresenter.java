package com.syvofen.workorder.presenter;

import com.alibaba.fastjson.JSON;
import com.syvofen.App;
import com.syvofen.api2.HouseApi;
import com.syvofen.api2.JobRequest;
import com.syvofen.bean.ResponseBean;
import com.syvofen.bean.UnpaidFeeBean;
import com.syvofen.bean.WorkOrderEditData;
import com.syvofen.bean.house.HouseBean;
import com.syvofen.db.bean.User;
import com.syvofen.mvp.property.contract.workorder.WorkOrderUploadCallback;
import com.syvofen.mvp.property.contract.workorder.WorkOrderView;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.tenet.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * Each WorkOrderUploadCallback method here starts one independent data request rather than
 * reacting to an upload.
 */
public class WorkOrderDataPresenter implements WorkOrderUploadCallback {

    private JobRequest workOrderRepository;
    private HouseApi houseRepository;
    private WorkOrderView view;

    /**
     * Both repositories are singletons fetched once, so every request from this presenter goes
     * through the same shared instances.
     */
    public WorkOrderDataPresenter(WorkOrderView view) {
        this.view = view;
        workOrderRepository = JobRequest.getInstance();
        houseRepository = HouseApi.getInstance();
    }

    /**
     * Fetches the house list for the user's punitId and ruid and passes it to showHouses, or shows
     * an error.
     */
    @Override
    public void onUploadStart() {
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
        houseRepository.fetchHouseList(punitId, ruid, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) {
                    return;
                }
                // A network failure shows an empty error string, whereas the rejection branch
                // below passes the server's message.
                view.showError("");
                view.showProgress();
            }

            @Override
            public void onSuccess(String result) {
                if (view == null) {
                    return;
                }
                ResponseBean bean = ResponseBean.get(result);
                if (bean == null) {
                    // A null ResponseBean takes the same path as a network failure: an empty
                    // error, then showProgress.
                    onFailure(null, null);
                    return;
                }
                if (bean.isSuccess()) {
                    // The data field is parsed as a JSON array of HouseBean, and the list is
                    // handed to showHouses unchanged; showProgress follows on both success and
                    // rejection.
                    List<HouseBean> houseBeans = JSON.parseArray(bean.getData(), HouseBean.class);
                    view.showHouses(houseBeans);
                } else {
                    view.showError(bean.getMessage());
                }
                view.showProgress();
            }
        });
    }

    /**
     * Fetches the user's unpaid job fees by ruid alone and passes them to showFees.
     */
    @Override
    public void onUploadSuccess() {
        if (view == null) {
            return;
        }
        User user = App.getInstance().getUser();
        if (user == null) {
            return;
        }
        String ruid = user.getRuid();
        workOrderRepository.getUnpaidFee(ruid, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                // A failure changes nothing on screen: no fees, no message and no progress call.
                if (view == null) {
                    return;
                }
            }

            @Override
            public void onSuccess(String result) {
                if (view == null) {
                    return;
                }
                ResponseBean bean = ResponseBean.get(result);
                if (bean == null) {
                    // This calls the empty onFailure above, so a null bean also leaves the view
                    // unchanged.
                    onFailure(null, null);
                    return;
                }
                // A rejected response is ignored; only a success updates the fee list.
                if (bean.isSuccess()) {
                    UnpaidFeeBean.Data data = JSON.parseObject(bean.getData(), UnpaidFeeBean.Data.class);
                    // Starting from an empty list means showFees still receives a list when the
                    // data parses to null; otherwise the parsed jobFee field is passed as it is.
                    List fees = new ArrayList<>();
                    if (data != null) {
                        fees = data.jobFee;
                    }
                    view.showFees(fees);
                }
            }
        });
    }

    /**
     * Fetches the work order edit data for the user's punitId and passes it to showWorkOrder, or
     * shows an error.
     */
    @Override
    public void onUploadFailure() {
        if (view == null) {
            return;
        }
        User user = App.getInstance().getUser();
        if (user == null) {
            return;
        }

        view.showToast(view.getContext4().getString(R.string.geting));
        String punitId = user.getPunitId();
        workOrderRepository.getJobOpens(punitId, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) {
                    return;
                }
                view.showProgress();
                // A network failure calls showProgress first and then shows the get-failure text.
                view.showError(view.getContext4().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String result) {
                if (view == null) {
                    return;
                }
                ResponseBean bean = ResponseBean.get(result);
                if (bean == null) {
                    // A null bean is handled as a network failure, giving the get-failure text.
                    onFailure(null, null);
                    return;
                }
                if (bean.isSuccess()) {
                    WorkOrderEditData workOrderEditData =
                            JSON.parseObject(bean.getData(), WorkOrderEditData.class);
                    // A success whose data parses to null is also treated as a failure. A parsed
                    // result goes to showWorkOrder, and this branch does not call showProgress.
                    if (workOrderEditData != null) {
                        view.showWorkOrder(workOrderEditData);
                    } else {
                        onFailure(null, null);
                    }
                } else {
                    // A server rejection shows the server's message and then calls showProgress.
                    view.showError(bean.getMessage());
                    view.showProgress();
                }
            }
        });
    }
}
