/*
 * Fetches pages of open-door records for the signed-in user and marks the log read, reporting to
 * an OpenRecordView. Both requests go through MsgRequest with the user's ruid and unit id, and
 * replies are decoded with ResponseBean.get. When loadRecords is asked for progress, it shows a
 * toast before the request and calls showProgress once after the request ends, on success or
 * failure. onDestroy clears the view so that responses arriving later are ignored.
 */
package com.syvofen.module.door.presenter;

import com.alibaba.fastjson.JSON;
import com.syvofen.App;
import com.syvofen.api2.MsgRequest;
import com.syvofen.bean.OpenDoorRecord;
import com.syvofen.bean.ResponseBean;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.module.door.view.DoorRecordView;
import com.syvofen.module.door.view.OpenRecordView;
import com.syvofen.tenet.R;

import java.util.List;

import okhttp3.Request;

public class DoorRecordPresenter implements DoorRecordView {

    private OpenRecordView view;
    private MsgRequest recordService;

    public DoorRecordPresenter(OpenRecordView context) {
        this.view = context;
        this.recordService = MsgRequest.getInstance();
    }

    @Override
    public void loadRecords(int pageIndex, final boolean showProgress) {
        if (view == null) return;

        User user = App.getInstance().getUser();
        // With no user the request is not sent, and the generic failure text is shown without the
        // toast.
        if (user == null) {
            view.showError(view.getContext4().getString(R.string.get_failure));
            return;
        }
        if(showProgress){
            view.showToast(view.getContext4().getString(R.string.geting));
        }
        String ruid = user.getRuid();
        String unitId = user.getPunitId();
        // pageIndex is forwarded as given; the presenter keeps no paging state, so the caller
        // tracks which page comes next.
        recordService.getMsgLog(ruid, unitId, pageIndex, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) return;
                if(showProgress){
                    view.showProgress();
                }
                view.showError(view.getContext4().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String response) {
                if (view == null) return;
                ResponseBean bean = ResponseBean.get(response);
                if(bean == null){
                    // The return keeps the showProgress call below from running a second time
                    // after onFailure has already made it.
                    onFailure(null,null);
                    return;
                }
                if (bean.isSuccess()) {
                    List<OpenDoorRecord> list = JSON.parseArray(bean.getData(), OpenDoorRecord.class);
                    view.showRecords(list);
                } else {
                    // A non-success reply shows the server's message directly rather than going
                    // through onFailure, and it still reaches the showProgress below.
                    view.showError(bean.getMessage());
                }
                if(showProgress){
                    view.showProgress();
                }
            }
        });
    }

    @Override
    public void checkDoorState() {
        if (view == null) return;

        User user = App.getInstance().getUser();
        if (user == null) return;

        String ruid = user.getRuid();
        String unitId = user.getPunitId();
        // Only a successful reply calls onStateChecked; a missing user, an unparseable reply, a
        // non-success status or a network failure all end with no view call.
        recordService.markMsgLogRead(ruid, unitId, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if (view == null) return;
                ResponseBean bean = ResponseBean.get(response);
                if (bean == null) return;
                if (bean.isSuccess()) {
                    view.onStateChecked();
                }
            }

            @Override
            public void onFailure(Request call, Exception e) {

            }
        });
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
