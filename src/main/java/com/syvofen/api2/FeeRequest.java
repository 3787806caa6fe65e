/*
 * Wraps fee, recharge and invoice calls. Most methods follow one pattern: arguments go into a map
 * and toJsonString turns it into JSON. That JSON is passed with an endpoint name to buildUrl and
 * also posted as the form body, with the outcome delivered to the ResponseCallback.
 * getFeeInvoiceUrl is different: it makes no request. It returns a link whose single query
 * parameter carries the encrypted, URL-encoded invoice details.
 */
package com.syvofen.api2;

import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.syvofen.base.RequestSigner;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.util2.DesEncryptor;

import java.util.HashMap;
import java.util.Map;

public class FeeRequest extends RequestSigner {
    private static FeeRequest instance;

    /**
     * Lazily creates one shared instance. The second null check runs under the class lock, so a
     * thread that waited there reuses the object instead of building another.
     */
    public static FeeRequest getInstance() {
        if (instance == null) {
            synchronized (FeeRequest.class) {
                if (instance == null) {
                    instance = new FeeRequest();
                }
            }
        }
        return instance;
    }


    /**
     * 订单预充
     */
    public void orderFeeRecharge(String punitId,String ruid,String burId,int templateId,ResponseCallback callback){
        Map<String,Object> params=new HashMap<>();
        params.put("punitId",punitId);
        params.put("ruid",ruid);
        params.put("burId",burId);
        params.put("templateId",templateId);
        // cleanLastOrder is sent as 1 with every recharge order, and callers have no argument to
        // change it.
        params.put("cleanLastOrder",1);
        String orderFeeParams=toJsonString(params);
        HttpClientHolder.getInstance().postForm(
                buildUrl("orderPunitFeeRecharge",orderFeeParams),
                orderFeeParams,null,callback);
    }


    /**
     * 获得账单发票URL
     */
    public String getFeeInvoiceUrl(String punitId,String ruid,String billId) {
        // The address is built from a fixed base and a path segment, then "?", so the single s
        // parameter follows directly.
        StringBuffer sB = new StringBuffer();
        sB.append("https://wx.portal.example/").append("punitfeeinvoice").append("?");
        JSONObject object = new JSONObject();
        object.put("punitId", punitId);
        object.put("billId", billId);
        object.put("ruid", ruid);
        // The timestamp is in whole seconds, taken by integer division of the millisecond clock.
        // For example, 123456 ms becomes 123. Because it sits inside the encrypted payload, links
        // built in different seconds differ.
        object.put("timestamp", System.currentTimeMillis() / 1000);
        // The JSON text is DES-encrypted with DesEncryptor under a fixed key. Uri.encode then
        // escapes any reserved characters in the result, so the value can stand as the s query
        // parameter.
        sB.append("s=").append(Uri.encode(DesEncryptor.encryptDes(object.toJSONString(), "CHANGEME")));
        return sB.toString();
    }


    /**
     * 获取小区是否电子发票
     */
    public void getFeeInvoiceState(String punitId,ResponseCallback callback){
        // Only punitId is sent; no user id is part of this lookup.
        Map<String,Object> params=new HashMap<>();
        params.put("punitId",punitId);
        params.put("punitId",punitId);
        String invoiceState=toJsonString(params);
        HttpClientHolder.getInstance().postForm(
                buildUrl("getPunitFeeInvoiceState",invoiceState),
                invoiceState,null,callback);
    }

    /**
     * 获取预收列表
     */
    public void getAdvanceReceiveList(String punitId,String ruid,ResponseCallback callback){
        Map<String,Object> params=new HashMap<>();
        params.put("punitId",punitId);
        params.put("ruid",ruid);
        String receiveParams=toJsonString(params);
        // Same map, JSON, buildUrl and postForm pattern; only punitId and ruid are sent.
        HttpClientHolder.getInstance().postForm(
                buildUrl("getAdvanceReveiceList",receiveParams),
                receiveParams,null,callback);
    }

    /**
     * 获取在线支付记录
     */
    public void getPunitBillOnlinePayList(String punitId,String ruid,int page,ResponseCallback callback){
        Map<String,Object> params=new HashMap<>();
        params.put("punitId",punitId);
        params.put("ruid",ruid);
        // page is passed through as given, with no lower bound checked here.
        params.put("page",page);
        String onlinePayList=toJsonString(params);
        HttpClientHolder.getInstance().postForm(
                buildUrl("getPunitBillOnlinePayList",onlinePayList),
                onlinePayList,null,callback);
    }


    /**
     * 获取账户余额
     */
    public void getFeeRechargeBalanceList(String punitId,String ruid,String burId,ResponseCallback callback){
        Map<String,Object> params=new HashMap<>();
        params.put("punitId",punitId);
        params.put("ruid",ruid);
        params.put("burId",burId);
        String balanceParams=toJsonString(params);
        HttpClientHolder.getInstance().postForm(
                buildUrl("getPunitFeeRechargeBalanceList",balanceParams),
                balanceParams,null,callback);
    }


    /**
     * 获取预存列表
     */
    public void getFeeRechargeList(String punitId,String ruid,String burId,int termId,ResponseCallback callback){
        Map<String,Object> params=new HashMap<>();
        params.put("punitId",punitId);
        params.put("ruid",ruid);
        params.put("burId",burId);
        // termId is an int sent as is, alongside the same punitId, ruid and burId used by the
        // balance call above.
        params.put("termId",termId);
        String rechargeParams=toJsonString(params);
        HttpClientHolder.getInstance().postForm(
                buildUrl("getPunitFeeRechargeList",rechargeParams),
                rechargeParams,null,callback);
    }

    /**
     * 获取预存记录
     */
    public void getFeeRechargeLogList(String punitId,String ruid,String burId,int termId,int page,ResponseCallback callback){
        Map<String,Object> params=new HashMap<>();
        params.put("punitId",punitId);
        params.put("ruid",ruid);
        params.put("burId",burId);
        params.put("termId",termId);
        // Paging works the same way as in getPunitBillOnlinePayList: page is forwarded unchanged.
        params.put("page",page);
        String rechargeLogParams=toJsonString(params);
        HttpClientHolder.getInstance().postForm(
                buildUrl("getPunitFeeRechargeLogList",rechargeLogParams),
                rechargeLogParams,null,callback);
    }


}
