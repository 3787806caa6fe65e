/*
 * Fetches one release record from the server and hands it to an ArticleDetailView.
 * loadArticleDetail builds a signed form from the first stored user's ruid plus the given punitId
 * and record id, posts it, and parses the reply. Status code 0 delivers the parsed
 * ArticleDataBean, any other code passes on the server message, and a network failure passes the
 * localized unavailable text.
 */
package com.syvofen.module.article;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.syvofen.api.ApiUrls;
import com.syvofen.bean.ArticleDataBean;
import com.syvofen.bean.ResponseBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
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
 * 物品放行详情（getItemsReleaseById）
 */
public class GetArticleDetailPresenter {

    /**
     * Kept so that user storage and string resources can be read inside the network callbacks.
     */
    private Context context;
    private ArticleDetailView view;

    public GetArticleDetailPresenter(Activity context, ArticleDetailView view) {
        this.context = context;
        this.view = view;
    }

    public void loadArticleDetail(String recordId, String punitId) {
        List<User> list = UserManager.getInstance(context).loadUsers();
        // Without a stored user nothing is requested, and the view gets no callback at all.
        if (list == null || list.size() == 0) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("ruid", list.get(0).getRuid());
        map.put("punitId", punitId);
        map.put("id", recordId);
        // The signed string is passed both to initGetItemsReleaseById and as the posted form body.
        String data = SignUtil.sign(map).toString();

        // Called with the signed data before ApiUrls.getItemsReleaseById is read for the post.
        ApiUrls.initGetItemsReleaseById(data);
        HttpClientHolder.getInstance().postForm(ApiUrls.getItemsReleaseById, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request request, Exception e) {
                view.onFailure(context.getResources().getString(R.string.net_unavailable));
            }

            @Override
            public void onSuccess(String response) {
                Logger.log("GetArticleDetailPresenter", "---> 放行详情： " + response);
                ResponseBean bean = ResponseParser.parseResponse(response);
                // Status 0 means success; the data field is then parsed as JSON into
                // ArticleDataBean.
                if (bean.getStatusCode() == 0) {
                    view.onArticleLoaded(JSON.parseObject(bean.getData(), ArticleDataBean.class));
                } else {
                    view.onFailure(bean.getMessage());
                }
            }
        });
    }
}
