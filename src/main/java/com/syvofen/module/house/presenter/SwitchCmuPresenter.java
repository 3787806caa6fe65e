/*
 * Lets the user switch between their residential units and keeps the stored user record in step.
 * loadPunitList fetches the user's units, drops repeated punitIds and hands the list to a
 * PunitListCallback. onMessage, from MessageCallback, reports a chosen unit to the server; on
 * success it stores the returned unitKey before calling onCommonLoaded. Both requests load the
 * users into the shared users field, which savePunit later writes to, so savePunit changes nothing
 * until one of them has run with a stored user.
 */
package com.syvofen.module.house.presenter;

import android.app.Activity;
import android.content.Context;

import com.syvofen.api.ApiUrls;
import com.syvofen.bean.CommonBean;
import com.syvofen.bean.PunitBeanNew;
import com.syvofen.bean.PunitListBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.module.house.callbacks.MessageCallback;
import com.syvofen.module.house.callbacks.PunitListCallback;
import com.syvofen.util2.JsonUtil;
import com.syvofen.util2.Logger;
import com.syvofen.util2.SignUtil;
import com.syvofen.tenet.R;
import com.meltevel.community.app.dialog.ToastUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

public class SwitchCmuPresenter implements MessageCallback {

    private static String logTag = "SwitchCMUPresenter";

    private Context context;

    private PunitListCallback view;

    /**
     * Users last loaded by onMessage or loadPunitList; savePunit edits the first of these and
     * persists it.
     */
    private List<User> users;

    public SwitchCmuPresenter(Activity context, PunitListCallback view) {
        this.context = context;
        this.view = view;
    }


    /**
     * 判断一个list是否有相同的元素 如果有 则从大到小删除相同的元素
     */
    private List<PunitBeanNew> removeDuplicates(List<PunitBeanNew> list) {
        // Keeps the first occurrence of each punitId and removes later ones in place, returning
        // the same list. The inner loop walks from the end down to i + 1, so removing index j
        // never shifts an element that is still to be checked. For punitIds that compare equal
        // with ==, [5, 7, 5, 9, 7] becomes [5, 7, 9].
        for (int i = 0; i < list.size(); i++) {
            for (int j = list.size() - 1; j > i; j--) {
                // 从最后一个元素开始向前遍历
                if (list.get(i).getPunitId() == list.get(j).getPunitId()) {
                    list.remove(j);
                }
            }
        }
        return list;
    }

    @Override
    public void onMessage(final String cmuId) {

        users = UserManager.getInstance(context).loadUsers();
        if (users == null || users.size() == 0) {
            return;
        }

        HashMap<String, String> dataMap = new HashMap<>();
        Logger.info(logTag, users.get(0).toString());
        dataMap.put("ruid", users.get(0).getRuid());
        // cmuId is the chosen unit's punitId, sent with the first stored user's ruid.
        dataMap.put("punitId", cmuId);

        String data = SignUtil.sign(dataMap).toString();
        ApiUrls.initUpdateCurPunit(data);

        Logger.debug("rowan", "---> upload current CMU url:" + ApiUrls.updateCurPunit);
        Logger.debug("rowan", "---> upload current CMU data:" + data);
        HttpClientHolder.getInstance().postForm(ApiUrls.updateCurPunit, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                Logger.debug(logTag, "---> upload current CMU onFailure ");
                // The exception's message is shown when there is one, and a fixed switch-failed
                // text otherwise.
                view.onError(e != null ? e.getMessage() : "切换失败");
            }

            @Override
            public void onSuccess(String resp) {

                Logger.debug(logTag, "---> upload current CMU response:" + resp);
                CommonBean commonBean = JsonUtil.fromJson(resp, CommonBean.class);
                if ("0".endsWith(commonBean.ecode)) {

                    // The unitKey is saved before onCommonLoaded runs, so the view sees the stored
                    // user already updated.
                    updateUnitKey(commonBean);

                    view.onCommonLoaded(commonBean);

                } else {
                    //提交失败
                    view.onError("切换失败");
                }
            }
        });
    }

    public void loadPunitList() {

        users = UserManager.getInstance(context).loadUsers();
        if (users == null || users.size() == 0) {
            return;
        }

        HashMap<String, String> dataMap = new HashMap<>();
        Logger.info(logTag, users.get(0).toString());
        dataMap.put("ruid", users.get(0).getRuid());
        dataMap.put("punitId", "");

        String data = SignUtil.sign(dataMap).toString();
        ApiUrls.initGetPunitListByRuidBrief(data);
        HttpClientHolder.getInstance().postForm(ApiUrls.getPunitListByRuidBrief, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                ToastUtils.show(context, R.string.txt_getHouseList_failure);
                Logger.info(logTag, "---> getHouseList onFailure ");
            }

            @Override
            public void onSuccess(String resp) {
                Logger.info(logTag, "---> getHouseList response:" + resp);
                PunitListBean punitListBean = JsonUtil.fromJson(resp, PunitListBean.class);
                if ("0".endsWith(punitListBean.getEcode())) {
                    // Duplicates are removed before the view gets the list, and an ecode other
                    // than "0" goes to onWarning rather than onError.
                    view.onPunitsLoaded(removeDuplicates(punitListBean.getData()));
                } else {
                    view.onWarning(punitListBean.msg);
                }
            }
        });
    }


    public void savePunit(PunitBeanNew punit) {
        if (users != null && users.size() > 0) {
            // The unit's id, name, address and unitKey all overwrite the cached first user before
            // updateUser persists it.
            users.get(0).setPunitId(String.valueOf(punit.getPunitId()));
            users.get(0).setPunitName(punit.getPunitName());
            users.get(0).setAddr(punit.getAddr());
            users.get(0).setUnitKey(punit.getUnitKey());
            UserManager.getInstance(context).updateUser(users.get(0));
        }

        List<User> userList_save = UserManager.getInstance(context).loadUsers();
        String messsage = "---> 111 punitId:" + userList_save.get(0).getPunitId();
    }


    /**
     * 更新当前用户的unitKey
     */

    public void updateUnitKey(CommonBean commonTempBean) {

        // Reads the users afresh instead of using the cached field, sets the unitKey from
        // commonTempBean.data, and persists it. With no stored user nothing is written.
        List<User> usersList = UserManager.getInstance(context).loadUsers();
        if (usersList != null && usersList.size() > 0) {
            usersList.get(0).setUnitKey(commonTempBean.data.unitKey);
            UserManager.getInstance(context).updateUser(usersList.get(0));
        }
        Logger.debug("rowan", "---> updataUser after user(list):" + UserManager.getInstance(context).loadUsers());
    }
}
