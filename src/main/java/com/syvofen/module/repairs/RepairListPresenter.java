/*
 * Fetches one page of repair records for the stored user and hands the result to a RepairListView.
 * loadList reads the first stored user, signs ruid, punitId, page and state with SignUtil, and
 * posts the signed form asynchronously. The view hears back only through its callbacks: transport
 * errors go to onRequestFailed and server-reported errors go to onFailure.
 */
package com.syvofen.module.repairs;

import android.app.Activity;
import android.content.Context;

import com.syvofen.api.ApiUrls;
import com.syvofen.bean.RepairListBean;
import com.syvofen.bean.ResponseBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.tenet.R;
import com.syvofen.util2.JsonUtil;
import com.syvofen.util2.Logger;
import com.syvofen.util2.ResponseParser;
import com.syvofen.util2.SignUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class RepairListPresenter implements RepairListLoader {

    private RepairListView view;
    private Context context;

    public RepairListPresenter(Activity context, RepairListView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadList(final int state, int page) {
        Logger.debug("RepairRecordPresenter", "state=" + state + ",page=" + page);
        List<User> users2 = UserManager.getInstance(context).loadUsers();
        // With no stored user the request is skipped, and the view receives no callback at all.
        if (null == users2 || 0 == users2.size()) {
            return;
        }

        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("ruid", users2.get(0).getRuid());
        requestParams.put("punitId", users2.get(0).getPunitId());
        requestParams.put("page", "" + page);
        requestParams.put("state", "" + state);
        String data = SignUtil.sign(requestParams).toString();
        // Runs before ApiUrls.getPUnitRepairLogListNew is read for the post, the same order every
        // request in this package keeps.
        ApiUrls.initGetPUnitRepairLogListNew(data);
        HttpClientHolder.getInstance().postForm(ApiUrls.getPUnitRepairLogListNew, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                view.onRequestFailed(context.getString(R.string.txt_getHouseList_failure));
                Logger.info("oskar", "---> RepairRecord onFailure ");
            }

            @Override
            public void onSuccess(String res) {

                Logger.info("oskar", "---> RepairRecord onResponse:" + res);
                ResponseBean resBean = ResponseParser.parseResponse(res);
                // The data payload is deserialized before the status is checked, and a status of 0
                // with a null list reaches neither view callback.
                RepairListBean combinationListBean = JsonUtil.fromJson(resBean.getData(), RepairListBean.class);
                if (resBean.getStatusCode() == 0) {
                    if (combinationListBean.getList() != null) {
                        view.onListLoaded(combinationListBean);
                    }
                }
                else {
                    view.onFailure(resBean.getMessage());
                }

            }
        });
    }
}
