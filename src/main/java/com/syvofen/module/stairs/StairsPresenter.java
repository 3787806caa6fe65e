/*
 * Sends a signed form request for a user's stairs data and reports the outcome to an IStairsView.
 * requestStairs puts the user's punit id, the mobile number and a BLE MAC into a map, signs it,
 * and posts the result. The callback then does one of three things: on a network failure it
 * reports an error, on success it caches the decoded StairsResponseBean per punit id and then
 * calls sucStairs, and on a server error it passes the server message to errStairs.
 */
package com.syvofen.module.stairs;

import android.content.Context;
import android.text.TextUtils;

import com.syvofen.api.ApiUrls;
import com.syvofen.bean.IStairsView;
import com.syvofen.bean.ResponseBean;
import com.syvofen.bean.StairsResponseBean;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.tenet.R;
import com.syvofen.util2.CacheUtils;
import com.syvofen.util2.JsonUtil;
import com.syvofen.util2.Logger;
import com.syvofen.util2.ResponseParser;
import com.syvofen.util2.SignUtil;

import java.util.HashMap;

import okhttp3.Request;

public class StairsPresenter {
    private IStairsView stairsView;
    private Context context;
    /**
     * The context is kept for string resources and for the cache write in the success path.
     */
    public StairsPresenter(Context context, IStairsView stairsView){
        this.context = context;
        this.stairsView = stairsView;
    }

    /**
     * user must be non-null, because its getters are called while the map is built, before any
     * null check.
     */
    public void requestStairs(final User user, String bleMac){
        HashMap<String, String> params = new HashMap<>();
        params.put("punitId", user.getPunitId());
        params.put("mobile", user.getMobile());
        params.put("bleMac", bleMac);
        String json = SignUtil.sign(params).toString();
        // Called with the signed json before ApiUrls.getDoorLcFnum is read for the post.
        ApiUrls.initGetDoorLcFnum(json);
        HttpClientHolder.getInstance().postForm(ApiUrls.getDoorLcFnum, json, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                stairsView.errStairs(context.getString(R.string.net_unavailable));
            }

            @Override
            public void onSuccess(String response) {
                try {
                    Logger.log("StairsPresenterPresenter---> RepairRecord onResponse: " + response);
                    ResponseBean responseBean = ResponseParser.parseResponse(response);
                    // Status 0 means success. For example, a punit id of 7 stores the bean under
                    // the key STAIRS_BEAN7, and the view receives sucStairs only after that write.
                    if (responseBean.getStatusCode() == 0) {
                        StairsResponseBean responseBean1 = (StairsResponseBean) JsonUtil.fromJson(responseBean.getData(), new com.google.gson.reflect.TypeToken<StairsResponseBean>() {}.getType());
                        if(responseBean1!=null&&user!=null&&!TextUtils.isEmpty(user.getPunitId())){
                            responseBean1.setPunitId(user.getPunitId());
                            CacheUtils.putObject(context, "STAIRS_BEAN"+user.getPunitId(), responseBean1);
                            stairsView.sucStairs();
                        }
                    }else{
                        stairsView.errStairs(responseBean.getMessage());
                    }
                } catch (Exception e) {
                    // Parse and cache exceptions are only logged here.
                    Logger.log("StairsPresenter " + e.getMessage());
                }
            }
        });
    }
}
