/*
 * Loads the signed-in user's houses for the door-access screen and keeps the stored user in step
 * with them. Every request takes the first user returned by UserManager.loadUsers and does nothing
 * when none is stored. loadHouseList posts that user's ruid; on success it first saves the first
 * house's punitId through saveFirstPunitId, then passes the list to the HouseListCallback.
 * uploadCurrentCmu reports a chosen punitId to the server, and its outcome is logged without being
 * passed to the view.
 */
package com.syvofen.module.house.presenter;

import android.content.Context;

import com.syvofen.api.ApiUrls;
import com.syvofen.bean.CommonBean;
import com.syvofen.bean.HouseListBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.module.house.callbacks.HouseListCallback;
import com.syvofen.util2.JsonUtil;
import com.syvofen.util2.Logger;
import com.syvofen.util2.SignUtil;

import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

/*
* 门禁-房屋列表
* */
public class DoorChannelPresenter {

    private String logTag = "DoorChannelPresenter";

    private Context context;

    private HouseListCallback view;

    public DoorChannelPresenter(Context context, HouseListCallback view) {
        this.context = context;
        this.view = view;
    }

    /**
     * 保存第一个——房屋的punitId
     */
    private void saveFirstPunitId(long beanId) {
        // Keeps the stored punitId when the first user already has a non-empty punitId and an
        // isHasHouse that is non-empty and not "0". In any other case the first house's id
        // replaces it and isHasHouse becomes "1". For example, a user stored with isHasHouse "0"
        // gets punitId set to String.valueOf(beanId) and is written back with updateUser.
        List<User> userList = UserManager.getInstance(context).loadUsers();
        // 已有punitId且已有房屋时不再保存，否则保存第一个房屋
        if (userList != null && userList.size() != 0
                && !userList.get(0).getPunitId().isEmpty() && !userList.get(0).getIsHasHouse().isEmpty()
                && !"0".equals(userList.get(0).getIsHasHouse())) {
            Logger.info(logTag, "else---getPunitId=" + userList.get(0).getPunitId());
        } else {
            Logger.info(logTag, "getPunitId=" + userList.get(0).getPunitId());
            userList.get(0).setPunitId(String.valueOf(beanId));
            userList.get(0).setIsHasHouse(String.valueOf(1));
            UserManager.getInstance(context).updateUser(userList.get(0));
        }

        // The users are read again only to log the punitId now stored.
        List<User> userList_save = UserManager.getInstance(context).loadUsers();
        Logger.info(logTag, "---getPunitId=" + userList_save.get(0).getPunitId());

    }

    public void loadHouseList() {
        List<User> userList = UserManager.getInstance(context).loadUsers();
        if (userList == null || userList.size() == 0) {
            return;
        }
        HashMap<String, String> dataMap = new HashMap<>();
        Logger.info(logTag, userList.get(0).getRuid());
        dataMap.put("ruid", userList.get(0).getRuid());

        Logger.debug(logTag, "---> getHouseList dataMap:" + dataMap);
        String data = SignUtil.sign(dataMap).toString();
        ApiUrls.initGetHouseList(data);
        HttpClientHolder.getInstance().postForm(ApiUrls.getHouseList, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                Logger.debug(logTag, "---> getHouseList onFailure ");

                // A network failure reaches the view with an empty message, while a server error
                // carries the server's msg.
                view.onFailure("");

            }

            @Override
            public void onSuccess(String resp) {
                Logger.debug(logTag, "---> getHouseList onResponse:" + resp);
                HouseListBean houseListBean = JsonUtil.fromJson(resp, HouseListBean.class);

                // An ecode of "0" counts as success. The first punitId is saved before
                // onHouseListLoaded runs, so the stored user is already updated when the view
                // shows the list.
                if ("0".endsWith(houseListBean.getEcode())) {
                    if (houseListBean.getData() != null && houseListBean.getData().size() > 0){
                        // 存在第一个的时候要保存第一个的cmu
                        saveFirstPunitId(houseListBean.getData().get(0).getPunitId());
                    }
                    //将房屋列表传入门禁-房屋界面进行展示
                    view.onHouseListLoaded(houseListBean.getData());
                } else {
                    view.onFailure(houseListBean.msg);
                }
            }
        });

    }


    /**
     * 上传当前cmu
     */
    public void uploadCurrentCmu(String punitId) {
        List<User> userList = UserManager.getInstance(context).loadUsers();
        if(userList == null || userList.size() == 0){
            return;
        }

        HashMap<String, String> dataMap = new HashMap<>();
        Logger.info(logTag, userList.get(0).toString());
        dataMap.put("ruid", userList.get(0).getRuid());
        dataMap.put("punitId", punitId);

        String data = SignUtil.sign(dataMap).toString();
        ApiUrls.initUpdateCurPunit(data);

        HttpClientHolder.getInstance().postForm(ApiUrls.updateCurPunit, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                Logger.info(logTag, "---> upload current CMU onFailure ");
            }

            @Override
            public void onSuccess(String resp) {
                Logger.info(logTag, "---> upload current CMU response:" + resp);
                CommonBean commonBean = JsonUtil.fromJson(resp, CommonBean.class);
                if ("0".endsWith(commonBean.ecode)) {
                } else {
                    //提交失败
                }
            }
        });
    }

}
