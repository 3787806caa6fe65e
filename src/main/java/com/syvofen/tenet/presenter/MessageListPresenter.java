/*
 * Loads a page of notices for the logged-in unit and reports a view of the read count back to the
 * server, passing results to a MessageListView. Each request takes ruid and punitId from the first
 * stored user, adds its own fields, signs the map and posts it as a form. A network failure goes
 * to showLoadError, while a server refusal or an unreadable reply goes to showErrorMessage. If no
 * user is stored, nothing is sent and the view is never called.
 */
package com.syvofen.tenet.presenter;

import android.content.Context;

import com.syvofen.api.ApiUrls;
import com.syvofen.bean.MsgListBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.tenet.R;
import com.syvofen.tenet.view.MessageListView;
import com.syvofen.util2.JsonUtil;
import com.syvofen.util2.Logger;
import com.syvofen.util2.SignUtil;

import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

/**
 * 公告列表（getPUnitNoticeList）与公告浏览量（addNoticeReader）
 */
public class MessageListPresenter {

    /**
     * Log tag for the response traces written below.
     */
    private static final String TAG = "MessageListPresenter";

    private Context context;
    private MessageListView view;

    public MessageListPresenter(Context context, MessageListView view) {
        this.context = context;
        this.view = view;
    }

    public void loadMessages(int type, int page) {
        // Only the first stored user is used; an empty or null list ends the call without any view
        // callback.
        List<User> users = UserManager.getInstance(context).loadUsers();
        if (users == null || users.size() == 0) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("ruid", users.get(0).getRuid());
        params.put("punitId", users.get(0).getPunitId());
        params.put("type", String.valueOf(type));
        params.put("page", String.valueOf(page));
        // The whole parameter map, including type and page, is passed through SignUtil before
        // sending, so every field added above is part of what is signed.
        String data = SignUtil.sign(params).toString();
        // The same signed string is handed to ApiUrls just before its getPUnitNoticeList field is
        // read as the request URL.
        ApiUrls.initGetPUnitNoticeList(data);
        HttpClientHolder.getInstance().postForm(ApiUrls.getPUnitNoticeList, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                // Network failures get the generic failure text, through the view's network error
                // method and not its server error one.
                view.showLoadError(context.getString(R.string.txt_failure));
            }

            @Override
            public void onSuccess(String json) {
                Logger.debug(TAG, "---> notice list response:" + json);
                try {
                    MsgListBean bean = JsonUtil.fromJson(json, MsgListBean.class);
                    // Success needs both ecode "0" and a non-null data; ecode "0" with null data
                    // still lands on showErrorMessage with the server's msg.
                    if ("0".equals(bean.ecode) && bean.data != null) {
                        view.showMessages(bean);
                    } else {
                        view.showErrorMessage(bean.msg);
                    }
                } catch (Exception e) {
                    // A null bean throws NullPointerException at bean.ecode, so it ends here too
                    // and the view shows the generic failure text.
                    view.showErrorMessage(context.getString(R.string.txt_failure));
                }
            }
        });
    }

    /**
     * Sends the notice id so the server counts one more reader; the outcome is only logged and
     * never reaches the view.
     */
    public void markNoticeAsRead(int id) {
        List<User> users = UserManager.getInstance(context).loadUsers();
        if (users == null || users.size() == 0) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("ruid", users.get(0).getRuid());
        params.put("punitId", users.get(0).getPunitId());
        params.put("id", String.valueOf(id));
        String data = SignUtil.sign(params).toString();
        ApiUrls.initAddNoticeReader(data);
        HttpClientHolder.getInstance().postForm(ApiUrls.addNoticeReader, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                Logger.debug(TAG, "---> addNoticeReader onFailure");
            }

            @Override
            public void onSuccess(String json) {
                Logger.debug(TAG, "---> addNoticeReader response:" + json);
            }
        });
    }
}
