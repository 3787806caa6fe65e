/*
 * Fetches one page of the first stored user's work-order records and returns the list to
 * RecordeCallback. getRecordList signs unit, user and page, prepares the endpoint through
 * initGetJobListByRuidBrief2 and posts to getJobListByRuidBrief. The response is read as a
 * CmpRepRecordeList and judged by its ecode. Records go to onSuccess, an empty or missing list
 * goes to onNotice, and errors go to onFailure.
 */
package com.syvofen.module.worklist.presenter;

import android.content.Context;

import com.syvofen.api.ApiUrls;
import com.syvofen.bean.CmpRepRecordeList;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.module.worklist.callback.RecordeCallback;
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
 * 工单记录
 */
public class RecordePresenter {

    private static String TAG = "GetCmpRepRecordePresenter";

    private Context context;
    private RecordeCallback callback;
    private List<User> users;

    public RecordePresenter(Context context, RecordeCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * page is passed through as text without checks; without a stored user the method returns and
     * no callback fires.
     */
    public void getRecordList(String page) {
        users = UserManager.getInstance(context).loadUsers();
        if (users == null || users.size() == 0)
            return;

        HashMap<String, String> params = new HashMap<>();
        // Both punitId and ruid come from the first stored user.
        params.put("punitId", String.valueOf(users.get(0).getPunitId()));
        params.put("ruid", String.valueOf(users.get(0).getRuid()));
        params.put("page", page);
        String data = SignUtil.sign(params).toString();

        Logger.debug(TAG, "---> getJobList data:" + data);

        ApiUrls.initGetJobListByRuidBrief2(data);
        HttpClientHolder.getInstance().postForm(ApiUrls.getJobListByRuidBrief, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                // Network failures report a fixed localized text.
                String msg = context.getResources().getString(R.string.txt_failure);
                callback.onFailure(msg);
                Logger.error(TAG, "---> getWorkList onFailure ");
            }

            @Override
            public void onSuccess(String json) {
                Logger.error(TAG, "---> getWorkList response:" + json);
                try {
                    CmpRepRecordeList _bean = JsonUtil.fromJson(json, CmpRepRecordeList.class);
                    // Same ecode test as the other list presenters.
                    if ("0".endsWith(_bean.ecode)) {
                        if (_bean != null && _bean.data != null && _bean.data.size() > 0) {
                            callback.onSuccess(_bean.data);
                        } else {
                            // No records is reported as a notice rather than a failure, with a
                            // fixed text meaning there are no work-order records yet.
                            callback.onNotice("暂无工单记录");
                        }
                    } else {
                        // Any other ecode forwards the server's msg.
                        callback.onFailure(_bean.msg);
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "---> getWorkList Exception" + e.getMessage());
                    // Parse errors report the generic failure text.
                    callback.onFailure(context.getResources().getString(R.string.txt_failure));
                }
            }
        });
    }

}
