/*
 * Sends door-related server calls. Each public method puts its arguments in a map and turns the
 * map into a JSON string with the inherited toJsonString. That string goes to the inherited
 * buildUrl together with an endpoint name, and it is also posted as the form body. Results reach
 * the caller only through the ResponseCallback. No method returns data, and the lazily created
 * shared instance is the only state kept.
 */
package com.syvofen.api2;

import com.syvofen.base.RequestSigner;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;

import java.util.HashMap;
import java.util.Map;

public class DoorRequest extends RequestSigner {
    private static DoorRequest instance;

    /**
     * Creates the shared instance on first use. The null check is repeated inside the class lock,
     * so a thread that waited on the lock does not build a second object.
     */
    public static DoorRequest getInstance() {
        if (instance == null) {
            synchronized (DoorRequest.class) {
                if (instance == null) {
                    instance = new DoorRequest();
                }
            }
        }
        return instance;
    }


    /**
     * 获取权限门禁
     */
    public void getAuthDoor(String punitId,String ruid,ResponseCallback callback){
        Map<String,Object> params=new HashMap<>();
        params.put("punitId",punitId);
        params.put("ruid",ruid);
        String authParams=toJsonString(params);
        HttpClientHolder.getInstance().postForm(
                buildUrl("getAuthDDoor",authParams),
                authParams,null,callback);
    }


    /**
     * 获取门禁/窗口列表
     */
    public void getDoorChannel(String punitId,String ruid,ResponseCallback callback){
        Map<String,Object> params=new HashMap<>();
        params.put("punitId",punitId);
        params.put("ruid",ruid);
        // isAll and sns are fixed values here, so callers cannot change what list is asked for
        // through this method.
        params.put("isAll",1);
        params.put("sns","");
        String doorChannelParams=toJsonString(params);
        HttpClientHolder.getInstance().postForm(
                buildUrl("getDoorChannel",doorChannelParams),
                doorChannelParams,null,callback);
    }

    /**
     * 远程开门
     */
    public void openDoorRemote(String punitId,String bleMac,String mobile,int seq,ResponseCallback callback){
        Map<String,Object> params=new HashMap<>();
        params.put("bleMac",bleMac);
        params.put("mobile",mobile);
        params.put("punitId",punitId);
        params.put("seq",seq);
        String openDoorParams=toJsonString(params);
        HttpClientHolder.getInstance().postForm(
                buildUrl("openDoorRemote",openDoorParams),
                openDoorParams,null,callback);
    }


    /**
     * 上传开门日志
     */
    public void uploadOpenLog(String bleMac,String mobile,int openType,int ioType,int openStatus,long seq,ResponseCallback callback){
        Map<String,Object> params=new HashMap<>();
        params.put("bleMac",bleMac);
        params.put("mobile",mobile);
        params.put("openType",openType);
        params.put("ioType",ioType);
        params.put("openStatus",openStatus);
        // The long parameter named seq is sent under the key openTime, not seq. openType, ioType
        // and openStatus go out as raw ints, with no range check here.
        params.put("openTime",seq);
        String openLogParams=toJsonString(params);
        HttpClientHolder.getInstance().postForm(
                buildUrl("uploadOpenLog",openLogParams),
                openLogParams,null,callback);
    }
}
