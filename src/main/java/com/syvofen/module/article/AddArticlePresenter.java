/*
 * Sends a new article release to the server. submitArticle reads the first stored user, turns the
 * bean's items into a JSON array and its picture paths into files, then uploads the files together
 * with a JSON payload. The result comes back through ResponseCallback. A failure shows a network
 * message. Success with ecode "0" deletes the uploaded local files and tells the view, and any
 * other ecode shows the server message. pendingFiles is shared state between submitArticle and the
 * success callback.
 */
package com.syvofen.module.article;

import android.app.Activity;
import android.content.Context;

import com.syvofen.api.ApiUrls;
import com.syvofen.bean.ArticleBean;
import com.syvofen.bean.ArticleListBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.util2.JsonUtil;
import com.syvofen.util2.Logger;
import com.syvofen.tenet.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddArticlePresenter {
    /**
     * Refilled on each submit, so a retry after a failed submit sends each file once.
     */
    private List<File> pendingFiles = new ArrayList<>();
    private Context context;
    private AddArticleView view;

    public AddArticlePresenter(Activity context, AddArticleView view) {
        this.context = context;
        this.view = view;
    }

    public void submitArticle(ArticleBean articleBean) {
        List<User> list = UserManager.getInstance(context).loadUsers();
        User user = null;
        if (list.size() > 0) {
            user = list.get(0);
        }
        JSONArray jsonArray = new JSONArray();
        if (articleBean.items != null&&articleBean.items.size() > 0) {
            for (int i = 0; i < articleBean.items.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    // An item whose name and count are both empty still takes an array slot, as an
                    // empty object: items (pen, 2) and (empty, empty) give
                    // [{"name":"pen","count":"2"},{}].
                    if(!articleBean.items.get(i).name.isEmpty()||!articleBean.items.get(i).count.isEmpty()){
                        jsonObject.put("name", articleBean.items.get(i).name);
                        jsonObject.put("count", articleBean.items.get(i).count);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(jsonObject);
            }
        }
        pendingFiles.clear();
        // The picture list is read only when its first entry has a path, and each later entry
        // without a path, such as a blank slot, is skipped by the inner check.
        if (articleBean.picBeanList != null&&articleBean.picBeanList.size()>0&&
                articleBean.picBeanList.get(0).url!=null&&!articleBean.picBeanList.get(0).url.isEmpty()) {
            for (int i = 0; i < articleBean.picBeanList.size(); i++) {
                if(articleBean.picBeanList.get(i).url!=null&&!articleBean.picBeanList.get(i).url.isEmpty()) {
                    File file = new File(articleBean.picBeanList.get(i).url);
                    Logger.log("AddArticlePresenter","---"+file.getParent());
                    pendingFiles.add(file);//add file
                }
            }
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ruid", user.getRuid());
            jsonObject.put("punitId", user.getPunitId());
            jsonObject.put("handlingDate", articleBean.handlingDate);
            jsonObject.put("burName", articleBean.burName);
            jsonObject.put("burId", articleBean.burId);
            jsonObject.put("burId", articleBean.burId);
            jsonObject.put("items", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String p = jsonObject.toString();
        // The payload string p is handed to ApiUrls before ApiUrls.addItemsReleaseNew is read on
        // the next line, so keep this order.
        ApiUrls.initAddItemsReleaseNew(p);
        HttpClientHolder.getInstance().uploadFilesAsync(context, pendingFiles, ApiUrls.addItemsReleaseNew, p, null,
                new ResponseCallback() {
                    @Override
                    public void onFailure(Request request, Exception e) {

                        // A failed request deletes nothing, so the picture files stay on disk for
                        // another submit.
                        view.showMessage(AddArticlePresenter.this.context.getResources().getString(R.string.net_unavailable));
                        Logger.log("AddArticlePresenter", "---> 放行...错误" + e.toString());

                    }

                    @Override
                    public void onSuccess(String response) {
                        Logger.log("AddArticlePresenter", "---> add car response : " + response);
                        ArticleListBean data = JsonUtil.fromJson(response, ArticleListBean.class);
                        // The callback reads pendingFiles as it is when the reply arrives, so a
                        // submit started in the meantime would already have replaced the list it
                        // deletes from.
                        if ("0".endsWith(data.ecode)) {
                            for(File file : pendingFiles){
                                if(file.exists()){
                                    file.delete();
                                }
                            }
                            pendingFiles.clear();
                            view.onSaveSuccess();
                        } else {
                            view.showMessage(data.msg);
                        }
                    }
                });
    }
}
