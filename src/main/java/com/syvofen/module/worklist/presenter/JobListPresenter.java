/*
 * Fetches one page of the first stored user's work orders, filtered by isPay, and passes the
 * parsed JobListBean to JobListCallback. getJobListByRuid signs unit, user, isPay and page,
 * prepares the full-list endpoint with the signed string and posts that string as a form. The
 * response is read as a JobListBean and judged by its ecode.
 */
package com.syvofen.module.worklist.presenter;

import android.content.Context;

import com.syvofen.api.ApiUrls;
import com.syvofen.bean.JobListBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.module.worklist.callback.JobListCallback;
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
 * 工单列表
 */
public class JobListPresenter {

    private static String TAG = "getJobListPresenter";

    private Context context;
    private JobListCallback callback;
    private List<User> users;

    public JobListPresenter(Context context, JobListCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Without a stored user it returns without any callback; page is sent as decimal text, so 2
     * becomes "2", and no lower bound is enforced here.
     */
    public void getJobListByRuid(String isPay, int page) {
        users = UserManager.getInstance(context).loadUsers();
        if (users == null || users.size() == 0)
            return;

        HashMap<String, String> params = new HashMap<>();
        // Both punitId and ruid come from the first stored user.
        params.put("punitId", String.valueOf(users.get(0).getPunitId()));
        params.put("ruid", String.valueOf(users.get(0).getRuid()));
        params.put("isPay", isPay);
        params.put("page", page + "");
        String data = SignUtil.sign(params).toString();

        Logger.debug(TAG, "---> getJobListByRuid data:" + data);

        ApiUrls.initGetJobListByRuidFull(data);
        HttpClientHolder.getInstance().postForm(ApiUrls.getJobListByRuidFull, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                String msg = context.getResources().getString(R.string.txt_failure);
                callback.onFailure(msg);
                Logger.error(TAG, "---> getJobListByRuid onFailure ");
            }

            @Override
            public void onSuccess(String json) {
                Logger.error(TAG, "---> getJobListByRuid response:" + json);
                try {
                    JobListBean _bean = JsonUtil.fromJson(json, JobListBean.class);
                    // Same ecode test as the fee-detail presenter, but here the bean is passed on
                    // even when its list is empty, leaving that case to the callback.
                    if ("0".endsWith(_bean.ecode)) {
                        callback.onJobListLoaded(_bean);
                    } else {
                        // Any other ecode forwards the server's msg.
                        callback.onFailure(_bean.msg);
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "---> getJobListByRuid Exception" + e.getMessage());
                    // Parse errors, including a null ecode, report the generic failure text.
                    callback.onFailure(context.getResources().getString(R.string.txt_failure));
                }
            }
        });
    }
}
