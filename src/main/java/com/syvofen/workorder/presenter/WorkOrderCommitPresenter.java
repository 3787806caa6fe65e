/*
 * Submits a work order for the signed-in user and reports the outcome to a WorkOrderMessageView.
 * submitWorkOrder reads punitId and ruid from the app's current user, shows a committing toast,
 * and passes the order details and a response callback to the JobRequest singleton. The callback
 * treats a network failure, or a response that ResponseBean.get turns into null, as a commit
 * failure. A server success goes to showError and a server rejection to showMessage. Whenever the
 * view is present, every finished path calls showProgress.
 */
package com.syvofen.workorder.presenter;

import com.syvofen.App;
import com.syvofen.api2.JobRequest;
import com.syvofen.bean.ResponseBean;
import com.syvofen.db.bean.User;
import com.syvofen.mvp.property.contract.workorder.WorkOrderMessageView;
import com.syvofen.mvp.property.contract.workorder.WorkOrderSubmitListener;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.tenet.R;

import java.io.File;
import java.util.List;

import okhttp3.Request;

public class WorkOrderCommitPresenter implements WorkOrderSubmitListener {

    private WorkOrderMessageView view;
    private JobRequest workOrderRepository;

    public WorkOrderCommitPresenter(WorkOrderMessageView view) {
        this.view = view;
        workOrderRepository = JobRequest.getInstance();
    }

    @Override
    public void submitWorkOrder(String houseId,
                                int jobClass,
                                String voicePath,
                                long startTime,
                                long submitTime,
                                List<File> photos,
                                File amr,
                                int duration) {
        // Without a view nothing can be reported, so no toast is shown and no request is sent.
        if (view == null) {
            return;
        }
        User user = App.getInstance().getUser();
        // Without a signed-in user there is no punitId or ruid, so the method returns silently and
        // sends nothing.
        if (user == null) {
            return;
        }
        view.showToast(view.getContext4().getString(R.string.committing));
        String punitId = user.getPunitId();
        String ruid = user.getRuid();
        workOrderRepository.submitJob(punitId, ruid, houseId, jobClass, voicePath, startTime, submitTime,
                photos, amr, duration, new ResponseCallback() {
                    @Override
                    public void onFailure(Request call, Exception e) {
                        if (view == null) {
                            return;
                        }
                        // On failure showProgress comes before the failure text; on the success
                        // paths below, it comes after the message.
                        view.showProgress();
                        view.showMessage(view.getContext4().getString(R.string.commit_failure));
                    }

                    @Override
                    public void onSuccess(String result) {
                        if (view == null) {
                            return;
                        }
                        ResponseBean bean = ResponseBean.get(result);
                        if (bean == null) {
                            // A null bean reuses the failure branch, so the user sees the same
                            // commit-failure text as for a network error.
                            onFailure(null, null);
                            return;
                        }
                        if (bean.isSuccess()) {
                            // On success showError opens the result page.
                            view.showError(bean.getMessage());
                        } else {
                            view.showMessage(bean.getMessage());
                        }
                        view.showProgress();
                    }
                });
    }
}
