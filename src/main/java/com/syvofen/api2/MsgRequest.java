/*
 * Reads and marks messages for a ruid within a punitId. Both methods build JSON from a map, pass
 * it with an endpoint name to buildUrl and post it as the form body. Results come back through the
 * callback.
 */
package com.syvofen.api2;

import com.syvofen.base.RequestSigner;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;

import java.util.HashMap;
import java.util.Map;

public class MsgRequest extends RequestSigner {
    private static MsgRequest instance;

    public static MsgRequest getInstance() {
        if (instance == null) {
            synchronized (MsgRequest.class) {
                if (instance == null) {
                    instance = new MsgRequest();
                }
            }
        }
        return instance;
    }


    /**
     * 获取消息日志根据ruid
     */
    public void getMsgLog(String ruid,String punitId,int page,ResponseCallback callback){
        Map<String,Object> params=new HashMap<>();
        params.put("ruid",ruid);
        params.put("punitId",punitId);
        // msgTypeId is fixed at 4 here and in markMsgLogRead. If only one changes, the app would
        // list one message type but mark another as read.
        params.put("msgTypeId",4);
        params.put("page",page);
        String msgLogParams=toJsonString(params);
        HttpClientHolder.getInstance().postForm(
                buildUrl("getMsgLogByRuid",msgLogParams),
                msgLogParams,null,callback);
    }


    /**
     * 标记该小区的消息为已读
     */
    public void markMsgLogRead(String ruid,String punitId,ResponseCallback callback){
        Map<String,Object> params=new HashMap<>();
        params.put("ruid",ruid);
        params.put("punitId",punitId);
        params.put("msgTypeId",4);
        String markLogReadParams=toJsonString(params);
        HttpClientHolder.getInstance().postForm(
                buildUrl("updateMsgLogToRead",markLogReadParams),
                markLogReadParams,null,callback);
    }

}
