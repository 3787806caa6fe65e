/*
 * Fetches article release pages for the first stored user and returns nothing when there is none.
 * Both methods build a parameter map, sign it with SignUtil and let ApiUrls prepare the URL from
 * the signed string, then post it as a form. Each reply is parsed into ArticleListBean and routed
 * to the ArticleListView. loadArticles answers through showArticles and showMessage.
 * loadMoreArticles uses the variants that carry the pullUp flag, so the view knows which load a
 * reply belongs to.
 */
package com.syvofen.module.article;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.syvofen.api.ApiUrls;
import com.syvofen.bean.ArticleListBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.tenet.R;
import com.syvofen.util2.JsonUtil;
import com.syvofen.util2.Logger;
import com.syvofen.util2.SignUtil;

import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

public class ArticleListPresenter {

    private Context context;
    private ArticleListView view;

    public ArticleListPresenter(Activity context, ArticleListView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * The now argument is not sent: handlingDate is always "0", and burName is the name as given,
     * whether or not it is empty.
     */
    public void loadMoreArticles(long now, final String name, final int page, final boolean pullUp) {
        List<User> list = UserManager.getInstance(context).loadUsers();
        User user = null;
        // A missing user leaves user null, and nothing is loaded.
        if (list.size() > 0) {
            user = list.get(0);
        }
        if (user == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("ruid", user.getRuid());
        map.put("punitId", user.getPunitId());

        map.put("handlingDate", "0");
        map.put("burName", name);
        map.put("page", page + "");
        // Signing covers the whole map, so every parameter must be added before this line.
        String array = SignUtil.sign(map).toString();

        ApiUrls.initGetItemsRelease(array);
        HttpClientHolder.getInstance().postForm(ApiUrls.getItemsRelease, array, null, new ResponseCallback() {
            @Override
            public void onFailure(Request request, Exception e) {
                view.showNetworkError(context.getResources().getString(R.string.net_unavailable));
            }

            @Override
            public void onSuccess(String response) {
                Logger.log("kai", "---> 当前页： " + page + "--" + response);
                ArticleListBean data = JsonUtil.fromJson(response, ArticleListBean.class);
                // There are three outcomes. Ecode "0" with a list shows the page. Another ecode
                // with a non-empty list shows the server message. Anything else, such as a missing
                // list, shows the fixed no-more-data message.
                if ("0".endsWith(data.ecode) && data.data != null) {
                    view.showMoreArticles(data.data, pullUp);
                } else {
                    if (!"0".endsWith(data.ecode) && data.data != null && data.data.size() > 0) {
                        view.showMessageWithFlag(data.msg, pullUp);
                    } else {
                        view.showMessageWithFlag("没有更多的数据", pullUp);
                    }
                }
            }
        });
    }

    public void loadArticles(long now, final String name, final int page) {
        List<User> list = UserManager.getInstance(context).loadUsers();
        User user = null;
        if (list.size() > 0) {
            user = list.get(0);
        }
        if (user == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("ruid", user.getRuid());
        map.put("punitId", user.getPunitId());
        // Unlike loadMoreArticles, handlingDate is sent only when now is non-zero, and then as
        // "0", and burName is left out when name is empty. For example, name "" with now 0 sends
        // only ruid, punitId and page.
        if (now != 0)
            map.put("handlingDate", "0");
        if (!TextUtils.isEmpty(name))
            map.put("burName", name);
        map.put("page", page + "");
        String array = SignUtil.sign(map).toString();

        // Uses the list endpoint, not the one loadMoreArticles posts to.
        ApiUrls.initGetItemsReleaseList(array);
        HttpClientHolder.getInstance().postForm(ApiUrls.getItemsReleaseList, array, null, new ResponseCallback() {
            @Override
            public void onFailure(Request request, Exception e) {
                view.showNetworkError(context.getResources().getString(R.string.net_unavailable));
            }

            @Override
            public void onSuccess(String response) {
                Logger.log("kai", "---> 当前页： " + page + "--" + response);
                ArticleListBean data = JsonUtil.fromJson(response, ArticleListBean.class);
                if ("0".endsWith(data.ecode) && data.data != null) {
                    view.showArticles(data.data);
                } else {
                    if (!"0".endsWith(data.ecode) && data.data != null && data.data.size() > 0) {
                        view.showMessage(data.msg);
                    } else {
                        view.showMessage("没有更多的数据");
                    }
                }
            }
        });
    }
}
