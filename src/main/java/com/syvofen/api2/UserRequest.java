/*
 * Reads and updates a registered user's profile, and reports the app version. getRegUserInfo and
 * uploadAppVersion post JSON as a form body. updateRegUserInfo sends the same kind of JSON plus
 * optional head and face image files through uploadFiles.
 */
package com.syvofen.api2;

import com.syvofen.attachment.MediaItem;
import com.syvofen.base.RequestSigner;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.meltevel.community.common.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserRequest extends RequestSigner {
    private static UserRequest instance;

    public static UserRequest getInstance() {
        if (instance == null) {
            synchronized (UserRequest.class) {
                if (instance == null) {
                    instance = new UserRequest();
                }
            }
        }
        return instance;
    }


    /**
     * 获取注册用户信息
     */
    public void getRegUserInfo(String ruid, ResponseCallback callback) {
        Map<String,Object> params=new HashMap<>();
        params.put("ruid",ruid);
        String userInfoParams=toJsonString(params);
        HttpClientHolder.getInstance().postForm(
                buildUrl("getRegUserInfoById",userInfoParams),
                userInfoParams,null,callback);
    }


    /**
     * 更新用户信息
     */
    public void updateRegUserInfo(String ruid, String realName, String nickName, String gender, File head,File face,ResponseCallback callback) {
        Map<String,Object> params=new HashMap<>();
        // Every text field is put whatever its value. Unlike the two file arguments, none of them
        // is skipped.
        params.put("ruid",ruid);
        params.put("realName",realName);
        params.put("nickName",nickName);
        params.put("gender",gender);
        String regUserParams=toJsonString(params);
        List<MediaItem> medias=new ArrayList<>();
        // Each file is optional: a null file is not added. medias can therefore hold zero, one or
        // two entries, under the field names head and face.
        if(head!=null) {
            MediaItem headMedia=MediaItem.createWithPath(MediaItem.FILE_TYPE,"head",head.getAbsolutePath());
            medias.add(headMedia);
        }
        if(face!=null){
            MediaItem faceMedia=MediaItem.createWithPath(MediaItem.FILE_TYPE,"face",face.getAbsolutePath());
            medias.add(faceMedia);
        }
        HttpClientHolder.getInstance().uploadFiles(
                buildUrl("updateRegUserInfo",regUserParams),
                regUserParams,medias,null,callback);
    }

    /**
     * 提交app版本
     */
    public void uploadAppVersion(String ruid,ResponseCallback callback){
        Map<String,Object> params=new HashMap<>();
        params.put("ruid",ruid);
        // The version comes from AppUtils.getVersionName at call time. platform is always sent as
        // 1.
        params.put("version", AppUtils.getVersionName());
        params.put("platform",1);
        String appVersionParams=toJsonString(params);
        HttpClientHolder.getInstance().postForm(
                buildUrl("uploadAppVer",appVersionParams),
                appVersionParams,null,callback);
    }


}
