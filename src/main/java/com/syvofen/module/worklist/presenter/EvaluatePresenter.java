/*
 * Submits a rating and comment for a work order on behalf of the first stored user and reports the
 * outcome through ActionCallback. evaluateJob builds and signs the parameters, prepares the
 * endpoint with the signed string and posts that string as a form. Status 0 leads to onComplete;
 * anything else leads to onStatus with a message.
 */
package com.syvofen.module.worklist.presenter;

import android.content.Context;

import com.syvofen.api.ApiUrls;
import com.syvofen.bean.ResponseBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.module.worklist.callback.ActionCallback;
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
 * 评价工单
 */
public class EvaluatePresenter {

    private static String TAG = "EvaluatePresenter";

    private Context context;
    private ActionCallback callback;
    private List<User> users;

    public EvaluatePresenter(Context context, ActionCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void evaluateJob(String jobId, String stateId,  String level, String content) {
        // Reloaded on each call; without a stored user the method returns and no callback fires.
        users = UserManager.getInstance(context).loadUsers();
        if (users == null || users.size() == 0)
            return;

        HashMap<String, String> params = new HashMap<>();
        // The stateId argument is sent under the key punitId.
        params.put("punitId", stateId);
        params.put("ruid", String.valueOf(users.get(0).getRuid()));
        params.put("jobId", jobId);
        // level and content are sent as given; no range or length check happens here.
        params.put("level", level);
        params.put("content", content);
        String data = SignUtil.sign(params).toString();

        Logger.debug(TAG, "---> EvaluateWork data:" + data);

        ApiUrls.initEvaluateJob(data);
        HttpClientHolder.getInstance().postForm(ApiUrls.evaluateJob, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                // Network failures report a fixed localized text.
                String msg = context.getResources().getString(R.string.txt_failure);
                callback.onStatus(msg);
                Logger.error(TAG, "---> EvaluateWork onFailure ");
            }

            @Override
            public void onSuccess(String json) {
                Logger.error(TAG, "---> EvaluateWork response:" + json);
                try {
                    ResponseBean _bean = ResponseParser.parseResponse(json);
                    if (_bean.getStatusCode() == 0) {
                        callback.onComplete();
                    } else {
                        // A non-zero status shows the server's own message.
                        callback.onStatus(_bean.getMessage());
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "---> EvaluateWork Exception" + e.getMessage());
                    // Unlike the detail presenter, parse errors pass on the raw exception message,
                    // which may be null.
                    callback.onStatus(e.getMessage());
                }
            }
        });
    }

}
