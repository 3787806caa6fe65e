/*
 * Loads the fee breakdown of a work order for the first stored user's unit and returns the parsed
 * JobFeeDetailsBean to JobFeeDetailCallback. The whole response is mapped straight onto the bean
 * and judged by its ecode and msg fields, not through ResponseParser as in the detail presenter.
 */
package com.syvofen.module.worklist.presenter;

import android.content.Context;

import com.syvofen.api.ApiUrls;
import com.syvofen.bean.JobFeeDetailsBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.module.worklist.callback.JobFeeDetailCallback;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.tenet.R;
import com.syvofen.util2.JsonUtil;
import com.syvofen.util2.Logger;
import com.syvofen.util2.SignUtil;

import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

/**
 * 工单费用明细
 */
public class JobFeeDetailPresenter {

    private static String TAG = "getJobFeeDetailsPresenter";

    private Context context;
    private JobFeeDetailCallback callback;
    private List<User> users;

    public JobFeeDetailPresenter(Context context, JobFeeDetailCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void getJobFeeDetails(String jobId) {
        // Without a stored user nothing is sent and no callback fires.
        users = UserManager.getInstance(context).loadUsers();
        if (users == null || users.size() == 0)
            return;

        HashMap<String, String> params = new HashMap<>();
        // Unlike the detail and evaluate presenters, punitId is taken from the stored user rather
        // than from a caller argument.
        params.put("punitId", String.valueOf(users.get(0).getPunitId()));
        params.put("jobId", jobId);
        String data = SignUtil.sign(params).toString();

        Logger.debug(TAG, "---> getJobFeeDetails data:" + data);

        ApiUrls.initGetJobFeeDetails(data);
        HttpClientHolder.getInstance().postForm(ApiUrls.getJobFeeDetails, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                // Network failures report a fixed localized text.
                String msg = context.getResources().getString(R.string.txt_failure);
                callback.onFailure(msg);
                Logger.error(TAG, "---> getJobFeeDetails onFailure ");
            }

            @Override
            public void onSuccess(String json) {
                Logger.error(TAG, "---> getJobFeeDetails response:" + json);
                try {
                    JobFeeDetailsBean _bean = JsonUtil.fromJson(json, JobFeeDetailsBean.class);
                    // endsWith on "0" accepts "0" or an empty ecode; a null ecode throws and is
                    // reported as a failure.
                    if ("0".endsWith(_bean.ecode)) {
                        // An empty detail list produces no callback at all; a null detail list
                        // throws inside the try and is reported as a failure.
                        if (_bean != null && _bean.data != null && _bean.data.detail.size() > 0) {
                            callback.onDetailLoaded(_bean);
                        }
                    } else {
                        // Any other ecode passes the server's msg to onFailure.
                        callback.onFailure(_bean.msg);
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "---> getJobFeeDetails Exception" + e.getMessage());
                    // Parse errors report the generic failure text.
                    callback.onFailure(context.getResources().getString(R.string.txt_failure));
                }
            }
        });
    }
}
