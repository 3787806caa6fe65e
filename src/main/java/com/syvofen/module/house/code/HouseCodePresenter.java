/*
 * Checks a house code, signs it with the house ids and the logged-in user's ruid, and posts it as
 * a form to the update-house-code endpoint. Results arrive asynchronously. A parsed ReturnBean
 * goes to the HouseCodeView as success or failure. A network failure instead shows a toast
 * directly and does not notify the view.
 */
package com.syvofen.module.house.code;

import android.app.Activity;
import android.content.Context;

import com.syvofen.App;
import com.syvofen.api.ApiUrls;
import com.syvofen.bean.ReturnBean;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.tenet.R;
import com.syvofen.util2.JsonUtil;
import com.syvofen.util2.Logger;
import com.syvofen.util2.SignUtil;
import com.meltevel.community.app.dialog.ToastUtils;

import java.util.HashMap;

import okhttp3.Request;

public class HouseCodePresenter {

    private static String TAG = "HouseCodePresenter";

    private Context context;
    private HouseCodeView view;

    public HouseCodePresenter(Activity context, HouseCodeView view){
        this.context = context;
        this.view = view;
    }

    public void addHouse(String houseCode, long burId, long punitId){
        // Codes shorter than six characters are rejected through the view before any user lookup
        // or request is made.
        if(houseCode.isEmpty() || houseCode.length() < 6){
            view.onSubmitFailure("请输入正确的密码");
            return;
        }

        User user = App.getInstance().getUser();

        // With no logged-in user nothing is sent and the view receives no callback.
        if(user == null){
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        // The ids are sent as decimal strings, so a burId of 42 becomes "42".
        map.put("burId", burId + "");
        map.put("houseCode", houseCode);
        map.put("punitId", punitId + "");
        map.put("ruid", user.getRuid());

        String param = SignUtil.sign(map).toString();

        ApiUrls.initUpdateHouseCode(param);

        HttpClientHolder.getInstance().postForm(ApiUrls.updateHouseCode, param, null, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                ToastUtils.show(context, R.string.txt_getHouseList_failure);
                Logger.log(TAG, "---> addHouse onFailure");
            }

            @Override
            public void onSuccess(String response) {
                Logger.log(TAG, "---> addHouse response:" + response);

                ReturnBean bean = JsonUtil.fromJson(response, ReturnBean.class);

                // The returned error code picks the branch; on failure the server's msg text is
                // passed to the view unchanged.
                if("0".endsWith(bean.getEcode())){
                    view.onSubmitSuccess("修改成功");
                }else{
                    view.onSubmitFailure(bean.msg);
                }
            }
        });
    }
}
