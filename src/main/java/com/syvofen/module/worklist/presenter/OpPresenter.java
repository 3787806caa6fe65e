/*
 * Cancels a work order with a note on behalf of the first stored user and reports the outcome
 * through RepairStatusCallback. cancelJob signs job, unit, user and note, prepares the cancel
 * endpoint with the signed string and posts that string as a form. Status 0 from ResponseParser
 * triggers onRefresh; every failure path ends in onMessage.
 */
package com.syvofen.module.worklist.presenter;

import android.content.Context;

import com.syvofen.api.ApiUrls;
import com.syvofen.bean.ResponseBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.module.worklist.callback.RepairStatusCallback;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.tenet.R;
import com.syvofen.util2.Logger;
import com.syvofen.util2.ResponseParser;
import com.syvofen.util2.SignUtil;

import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

/**
 * 取消工单
 */
public class OpPresenter {

    private static String TAG = "CancelJobPresenter";

    private Context context;
    private RepairStatusCallback callback;
    private List<User> users;

    public OpPresenter(Context context, RepairStatusCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void cancelJob(String jobId, String stateId, String note) {
        // Without a stored user nothing is sent and no callback fires.
        users = UserManager.getInstance(context).loadUsers();
        if (users == null || users.size() == 0)
            return;

        HashMap<String, String> params = new HashMap<>();
        // The stateId argument is sent under the key punitId, as in the evaluate presenter.
        params.put("punitId", stateId);
        params.put("ruid", String.valueOf(users.get(0).getRuid()));
        params.put("jobId", jobId);
        params.put("note", note);
        String data = SignUtil.sign(params).toString();

        Logger.debug(TAG, "---> cancelJob data:" + data);

        ApiUrls.initCancelJob(data);
        HttpClientHolder.getInstance().postForm(ApiUrls.cancelJob, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                // Network failures report a fixed localized text.
                String msg = context.getResources().getString(R.string.txt_failure);
                callback.onMessage(msg);
                Logger.error(TAG, "---> cancelJob onFailure ");
            }

            @Override
            public void onSuccess(String json) {
                Logger.error(TAG, "---> cancelJob response:" + json);
                try {
                    ResponseBean _bean = ResponseParser.parseResponse(json);
                    if (_bean.getStatusCode() == 0) {
                        callback.onRefresh();
                    } else {
                        // A non-zero status forwards the server's message.
                        callback.onMessage(_bean.getMessage());
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "---> cancelJob Exception" + e.getMessage());
                    // Parse errors pass on the raw exception message, which may be null.
                    callback.onMessage(e.getMessage());
                }
            }
        });
    }

}
