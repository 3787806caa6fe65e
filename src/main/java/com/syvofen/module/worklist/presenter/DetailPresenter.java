/*
 * Fetches one work order's details for the first stored user and hands the parsed WorkDataBean to
 * WorkDataCallback. getJobDetail signs the parameters and uses the signed string twice: to prepare
 * the endpoint in ApiUrls and as the form body. The result then arrives through the
 * ResponseCallback. Network errors, non-zero status codes and parse errors all end in onFailure.
 */
package com.syvofen.module.worklist.presenter;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.syvofen.api.ApiUrls;
import com.syvofen.bean.ResponseBean;
import com.syvofen.bean.WorkDataBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.module.worklist.callback.WorkDataCallback;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.tenet.R;
import com.syvofen.util2.JsonUtil;
import com.syvofen.util2.Logger;
import com.syvofen.util2.ResponseParser;
import com.syvofen.util2.SignUtil;

import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

/**
 * 工单详情
 */
public class DetailPresenter {

    private static String TAG = "GetWorkDetailPresenter";

    private Context context;
    private WorkDataCallback callback;
    /**
     * Reloaded on each request; only the first user is used.
     */
    private List<User> users;

    public DetailPresenter(Context context, WorkDataCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Without a stored user it returns without calling the callback, so the caller gets neither
     * data nor a failure.
     */
    public void getJobDetail(String jobId, String punitId) {
        users = UserManager.getInstance(context).loadUsers();
        if (users == null || users.size() == 0)
            return;

        HashMap<String, String> params = new HashMap<String, String>();
        // punitId comes from the caller here, while ruid comes from the stored user.
        params.put("punitId", punitId);
        params.put("ruid", String.valueOf(users.get(0).getRuid()));
        params.put("jobId", jobId);
        String data = SignUtil.sign(params).toString();

        Logger.debug(TAG, "---> getJobDetailById data:" + data);

        // Prepared with the same signed data right before getJobDetailById is read for the post.
        ApiUrls.initGetJobDetailById(data);
        HttpClientHolder.getInstance().postForm(ApiUrls.getJobDetailById, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                // Transport failures report a fixed localized message rather than the exception
                // text.
                String msg = context.getResources().getString(R.string.txt_failure);
                callback.onFailure(msg);
                Logger.error(TAG, "---> getJobDetailById onFailure ");
            }

            @Override
            public void onSuccess(String json) {
                Logger.error(TAG, "---> getJobDetailById response:" + json);
                try {
                    ResponseBean _bean = ResponseParser.parseResponse(json);
                    // Status 0 means success; any other code passes the server's message through.
                    if (_bean.getStatusCode() == 0) {
                        WorkDataBean data = (WorkDataBean) JsonUtil.fromJson(_bean.getData(), new TypeToken<WorkDataBean>() {
                        }.getType());
                        // If the data field parses to null, no callback fires at all.
                        if (data != null) {
                            callback.onWorkDataLoaded(data);
                        }
                    } else {
                        callback.onFailure(_bean.getMessage());
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "---> getJobDetailById Exception" + e.getMessage());
                    // Parse or cast errors are shown with the same generic message as network
                    // failures.
                    callback.onFailure(context.getResources().getString(R.string.txt_failure));
                }
            }
        });
    }

}
