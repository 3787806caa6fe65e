/*
 * Uploads a face photo for the first locally stored user and turns the server's picState into
 * accepted or rejected callbacks on the view. uploadFace builds a JSON payload from the unit,
 * business, person and id type, passes it to ApiUrls, and sends the image through the shared HTTP
 * client. updateAvatar instead resends the stored user's profile fields with the new file through
 * UserRequest. Both read the same picState field, where 1 means accepted and -1 rejected, and
 * other values give no view callback; network failures and non-success responses go to
 * showUploadError.
 */
package com.syvofen.feedback.presenter;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syvofen.api.ApiUrls;
import com.syvofen.api2.UserRequest;
import com.syvofen.bean.ResponseBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.feedback.contract.FaceUploadView;
import com.syvofen.util2.Logger;
import com.syvofen.util2.ResponseParser;
import com.syvofen.util2.SignUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class FaceUploadPresenter {
    private Context context;
    private FaceUploadView view;
    /**
     * Shared UserRequest singleton, used only by updateAvatar; uploadFace goes through
     * HttpClientHolder instead.
     */
    private UserRequest config;

    public FaceUploadPresenter(Activity context, FaceUploadView view) {
        this.context = context;
        this.view = view;
        this.config = UserRequest.getInstance();
    }

    /**
     * 上传人脸图片
     */
    public void uploadFace(String punitId, String burId,
                           String peopleId, int idType, File imgFile) {
        // Only the first stored user's ruid is sent; with a null or empty user list the method
        // returns silently and the view gets no callback at all.
        final List<User> userList = UserManager.getInstance(context).loadUsers();
        if (userList != null && userList.size() != 0) {
            Map<String, String> postMap = new HashMap<>();
            postMap.put("punitId", punitId);
            postMap.put("ruid", userList.get(0).getRuid());
            postMap.put("burId", burId);
            postMap.put("peopleId", peopleId);
            // idType is sent as its decimal string, so 2 becomes "2".
            postMap.put("idType", idType + "");
            final String jsonString = SignUtil.toJsonString(postMap).toString();
            // Runs before ApiUrls.uploadFacePic is read on the request line below, so keep the two
            // in this order when editing.
            ApiUrls.initUploadFacePic(jsonString);
            Logger.debug("upFace", "---> upload face data:" + jsonString);
            HttpClientHolder.getInstance().uploadImageDefaultTag(context, imgFile, ApiUrls.uploadFacePic, jsonString, false, new ResponseCallback() {


                @Override
                public void onFailure(Request call, Exception e) {
                    Logger.error("upFace---> 上传失败:e.getLocalizedMessage() = " + e.getLocalizedMessage());
                    view.showUploadError();
                }

                @Override
                public void onSuccess(String result) {
                    Logger.error("upFace---> 上传照片结果：result = " + result);
                    ResponseBean responseBean = ResponseParser.parseResponse(result);
                    // Status 0 means success; picState is then compared as a string, so "1"
                    // accepts and "-1" rejects, while a missing field or any other value such as
                    // "0" leaves the view without a callback.
                    if (responseBean.getStatusCode() == 0) {
                        JSONObject jsonObject = JSON.parseObject(responseBean.getData());
                        String state = jsonObject.getString("picState");
                        if("1".equals(state)){
                            view.showFaceAccepted();
                        }else if("-1".equals(state)){
                            view.showFaceRejected();
                        }
                    } else {
                        view.showUploadError();
                    }
                }
            });

        }
    }

    /**
     * 修改人脸图片
     */
    public void updateAvatar(File file) {
        // Unlike uploadFace, a missing view stops the call, and an empty user store is reported as
        // an upload error instead of being ignored.
        if (view == null) return;
        final List<User> users = UserManager.getInstance(context).loadUsers();
        if (users == null || users.size() == 0) {
            view.showUploadError();
            return;
        }
        User user = users.get(0);
        // Sends the stored name, nickname and gender unchanged, with null in the fifth argument
        // and the face file in the sixth; ProfileEditPresenterImpl passes its file in the fifth
        // slot and null in the sixth, so the two calls fill different file parameters.
        config.updateRegUserInfo(user.getRuid(), user.getRealName(), user.getNickName(), user.getGender(), null, file, new ResponseCallback() {
            @Override
            public void onSuccess(String body) {
                if (view == null) return;
                ResponseBean bean = ResponseBean.get(body);
                if (bean == null) {
                    // A null from ResponseBean.get is routed to onFailure with null arguments,
                    // which shows the same upload error as a network failure; that onFailure never
                    // reads its arguments.
                    onFailure(null, null);
                    return;
                }
                if(bean.isSuccess()){
                    JSONObject jsonObject = JSON.parseObject(bean.getData());
                    // Here picState is read as an integer and compared with 1 and -1, unlike
                    // uploadFace, which compares strings.
                    int state = jsonObject.getInteger("picState");
                    if(state==1){
                        view.showFaceAccepted();
                    }else if(state==-1){
                        view.showFaceRejected();
                    }
                }else{
                    view.showUploadError();
                }
            }

            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) return;
                view.showUploadError();
            }
        });
    }
}
