/*
 * Handles visitor records, reservations and related lookups. Most methods fill a map, run
 * toJsonString, and post the JSON to a buildUrl address. addVisitor instead uploads one file
 * alongside the JSON. checkReservation and cancelReservation wrap checkReservationNew, fixing the
 * result code and, for cancel, passing values that make it drop optional fields. getDoorAccessKey
 * and getAccessCode sign a string map with SignUtil and hand the signed string to an ApiUrls init
 * method. They then post to an ApiUrls URL field, keeping that order in both.
 */
package com.syvofen.api2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.syvofen.api.ApiUrls;
import com.syvofen.attachment.MediaItem;
import com.syvofen.base.RequestSigner;
import com.syvofen.bean.doorchannel.DoorChannelAuth;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.util2.SignUtil;
import com.syvofen.util2.StringTimeUtils;
import com.meltevel.community.common.util.DateUtil;
import com.meltevel.community.common.util.StringUtils2;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VisitorRequest extends RequestSigner {
    private static VisitorRequest instance;

    public static VisitorRequest getInstance() {
        if (instance == null) {
            synchronized (VisitorRequest.class) {
                if (instance == null) {
                    instance = new VisitorRequest();
                }
            }
        }
        return instance;
    }



    /**
     * 新增访客
     */
    public void addVisitor(String ruid, String punitId,String plateNum, String vname,String mobile,int peopleCount,String buId,String burId,int visitorType,
                          String remark,String validDate,int validCount,boolean outConfirm, List<DoorChannelAuth> authChannels,File file, ResponseCallback callback) {
        Map<String,Object> params=new HashMap<>();
        params.put("ruid",ruid);
        params.put("punitId",punitId);
        params.put("plateNum",plateNum);
        params.put("vname",vname);
        params.put("vmobile",mobile);
        params.put("peopleNum",peopleCount);
        // buId, burId and note are sent only when not blank per StringTimeUtils.isBlank. Blank
        // values leave the key out.
        if(!StringTimeUtils.isBlank(buId)) {
            params.put("buId",buId);
        }
        if(!StringTimeUtils.isBlank(burId)){
            params.put("burId",burId);
        }
        // -1 means no visitor type. Any other value is turned into a string for vtId; for example,
        // 3 becomes "3".
        if (visitorType != -1) {
            params.put("vtId",visitorType+"");
        }
        if(!StringTimeUtils.isBlank(remark)) {
            params.put("note",remark);
        }
        // validDate and validCount are always sent, unlike the blank-checked fields above.
        params.put("validDate",validDate);
        params.put("validCount",validCount);
        params.put("outConfirm",outConfirm?1:0);
        // The channel list is written to JSON text and parsed back into a JSONArray, so dchIds
        // nests as an array rather than as a quoted string.
        JSONArray jsonArray=JSON.parseArray(JSON.toJSONString(authChannels));
        params.put("dchIds",jsonArray);
        String addParams=toJsonString(params);
        // The single file is wrapped by MediaItem.createFromFile under the field name "file".
        HttpClientHolder.getInstance().uploadSingleFile(
                buildUrl("addVisitor",addParams),
                addParams,MediaItem.createFromFile(MediaItem.FILE_TYPE,"file",file),null,callback);
    }


    /**
     * 新告知
     */
    public void checkReservation(String ruid,String punitId,int burId,int vrId,long vtimeBegin, String remark,String validDate,Integer validCount,
                                 boolean outConfirm, List<DoorChannelAuth> authChannels, ResponseCallback callback){
       // Result code 1 marks this as a confirmation; the other arguments pass through unchanged.
       checkReservationNew(ruid,punitId,burId,vrId,1,vtimeBegin,remark,validDate,validCount,outConfirm,authChannels,callback);
    }


    /**
     * 取消预约
     */
    public void cancelReservation(String ruid,String punitId,int vrId,String remark,ResponseCallback callback){
        // Result code 2 marks a cancel. burId and vtimeBegin of -1, and null validDate, validCount
        // and channel list, make checkReservationNew omit those keys. outConfirm false still sends
        // 0.
        checkReservationNew(ruid,punitId,-1,vrId,2,-1,remark,null,null,false,null,callback);
    }

    /**
     * 告知新接口
     */
    public void checkReservationNew(String ruid,String punitId,int burId,int vrId,int result,long vtimeBegin, String remark,String validDate,Integer validCount,
                                    boolean outConfirm, List<DoorChannelAuth> authChannels, ResponseCallback callback){
        Map<String,Object> params=new HashMap<>();
        params.put("ruid",ruid);
        params.put("punitId", punitId);
        params.put("vrId",vrId);
        params.put("result",result);
        // -1 is the value that leaves burId out, as cancelReservation relies on.
        if(burId!=-1) {
            params.put("burId",burId);
        }
        // vtimeBegin is in seconds. It is sent raw and, multiplied by 1000, formatted as
        // beginDate; for example, 60 becomes 60000 ms before formatting.
        if(vtimeBegin!=-1) {
            params.put("vtimeBegin",vtimeBegin);
            params.put("beginDate",DateUtil.formatMillis(vtimeBegin*1000,"yyyy-MM-dd HH:mm"));
        }
        if(!StringUtils2.isBlank(remark)) {
            params.put("remark",remark);
        }
        if(!StringUtils2.isBlank(validDate)) {
            params.put("validDate", validDate);
        }
        // validCount is an Integer so that null can mean absent. When present, it is unboxed
        // before being put.
        if(validCount!=null) {
            params.put("validCount", validCount.intValue());
        }
        params.put("outConfirm",outConfirm?1:0);
        // A null list leaves dchIds out entirely. Otherwise the same JSON round trip as in
        // addVisitor nests it as an array.
        if(authChannels!=null) {
            JSONArray jsonArray = JSON.parseArray(JSON.toJSONString(authChannels));
            params.put("dchIds", jsonArray);
        }
        String checkParams=toJsonString(params);
        HttpClientHolder.getInstance().postForm(buildUrl("checkReservationNew",checkParams),checkParams,null,callback);
    }




    /**
     * 获取子账号门禁授权信息
     */
    public void getDoorAccessKey(String ruid, String punitId, ResponseCallback callback){
        HashMap<String, String> param = new HashMap<>();
        param.put("ruid", ruid);
        param.put("punitId", punitId);
        // The body is the toString of SignUtil.sign's result, not toJsonString output. The same
        // string is passed to ApiUrls and posted.
        String postString = SignUtil.sign(param).toString();
        ApiUrls.initGetHouseList(postString);
        HttpClientHolder.getInstance().postForm(ApiUrls.getHouseList,postString,null,callback);
    }


    /**
     * 获取访客配置
     */
    public void getVisitorConfig(String ruid,String punitId,ResponseCallback callback){
        Map<String,Object> params=new HashMap<>();
        params.put("ruid",ruid);
        params.put("punitId",punitId);
        String visitorConfigParams=toJsonString(params);
        HttpClientHolder.getInstance().postForm(
                buildUrl("getVisitorConfig",visitorConfigParams),
                visitorConfigParams,null,callback);
    }


    /**
     * 获取id下的授权记录
     */
    public void getRegUserAuthLogList(String ruid, String punitId, int page,
                                      ResponseCallback callback){
        Map<String,Object> params = new HashMap<>();
        params.put("ruid",ruid);
        params.put("punitId",punitId);
        params.put("page",page);
        // The name, mobile, plate and time filter keys are always sent with fixed empty values, so
        // callers can only choose the page.
        params.put("vname","");
        params.put("vmobile","");
        params.put("vplateNum","");
        params.put("beginTime","");
        params.put("endTime","");
        String authLogParams=toJsonString(params);
        HttpClientHolder.getInstance().postForm(
                buildUrl("getRegUserAuthLogList",authLogParams),
                authLogParams,null,callback);

    }


    /**
     * 获取预约
     */
    public void getVisitorReservationById(String ruid,String punitId,int vrId,ResponseCallback callback){
        Map<String,Object> params=new HashMap<>();
        params.put("ruid",ruid);
        params.put("punitId",punitId);
        params.put("vrId",vrId);
        String reservationParams=toJsonString(params);
        HttpClientHolder.getInstance().postForm(
                buildUrl("getVisitorReservationById",reservationParams),
                reservationParams,null,callback);
    }


    /**
     * 获取预约列表
     */
    public void getVisitorReservationList(String ruid,int page,ResponseCallback callback){
        Map<String,Object> params=new HashMap<>();
        params.put("ruid",ruid);
        // Only ruid and page are sent; unlike the other reservation calls, no punitId is included.
        params.put("page",page);
        String reservationListParams=toJsonString(params);
        HttpClientHolder.getInstance().postForm(
                buildUrl("getVisitorReservationList",reservationListParams),
                reservationListParams,null,callback);
    }



    /**
     * 获取标记
     */
    public void getAccessCode(String punitId,ResponseCallback callback){
        HashMap<String, String> param = new HashMap<>();
        param.put("punitId", punitId);
        String postString = SignUtil.sign(param).toString();
        // Same signed-string path as getDoorAccessKey: the init call runs before
        // ApiUrls.getVisitorType is read for the post.
        ApiUrls.initGetVisitorType(postString);
        HttpClientHolder.getInstance().postForm(ApiUrls.getVisitorType,postString,null,callback);
    }



}
