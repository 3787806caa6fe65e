/*
 * Requests the first stored user's unpaid property fees and passes the parsed result to the view.
 * It signs a map holding only the ruid, has ApiUrls build the URL from that signed string, and
 * posts the same string as the form body. The reply is parsed by ResponseParser; a status code of
 * zero counts as success, and its data is read as a PropFee object.
 */
package com.syvofen.propfee.unpaid.impl;

import android.app.Activity;
import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.syvofen.bean.PropFeeTipsBean;
import com.syvofen.bean.ResponseBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.api.ApiUrls;
import com.syvofen.db.bean.User;
import com.syvofen.propfee.unpaid.UnpaidFeePresenter;
import com.syvofen.propfee.unpaid.UnpaidFeeView;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.util2.JsonUtil;
import com.syvofen.util2.Logger;
import com.syvofen.util2.ResponseParser;
import com.syvofen.util2.SignUtil;
import com.syvofen.tenet.R;

import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

public class UnpaidFeePresenterImpl implements UnpaidFeePresenter {
    private Context context;
    private UnpaidFeeView view;
    private String tag = UnpaidFeePresenterImpl.class.getSimpleName();

    public UnpaidFeePresenterImpl(Activity activity, UnpaidFeeView view) {
        this.context = activity;
        this.view = view;
    }

    @Override
    public void loadUnpaidFee() {
        final List<User> users = UserManager.getInstance(context).loadUsers();
        // With no stored user, nothing is requested and the view is never told.
        if (users != null && users.size() != 0) {
            HashMap<String, String> map = new HashMap<>();
            map.put("ruid", users.get(0).getRuid());
            String s = SignUtil.sign(map).toString();
            Logger.log(tag, "---> getUnpaidFee ：" + s);
            // This sets the static getUnpaidFee URL, so it has to run before that URL is read.
            ApiUrls.initGetUnpaidFee(s);
            Logger.log(tag, "---> getUnpaidFee url ：" + ApiUrls.getUnpaidFee);
            HttpClientHolder.getInstance().postForm(ApiUrls.getUnpaidFee, s, null, new ResponseCallback() {
                @Override
                public void onFailure(Request call, Exception e) {
                    // Network failures show the generic failure text, while parsing problems below
                    // are only logged.
                    view.showError(context.getString(R.string.txt_getHouseList_failure));
                    Logger.log(tag, "---> getUnpaidFee onFailure " + e.getMessage());
                }

                @Override
                public void onSuccess(String response) {
                    try {
                        Logger.log(tag, "---> getPayFee onResponse:" + response);
                        ResponseBean bean = ResponseParser.parseResponse(response);
                        // A non-zero status code is dropped without telling the view.
                        if (bean.getStatusCode() == 0) {
                            PropFeeTipsBean.PropFee propFee = (PropFeeTipsBean.PropFee) JsonUtil.fromJson(bean.getData(), new TypeToken<PropFeeTipsBean.PropFee>() {
                            }.getType());
                            // A null PropFee is not passed on, so in that case the view hears
                            // nothing.
                            if (propFee != null) {
                                propFee.getPunitFee();
                                Logger.log(tag, "---> bean.getPunitFee() size == " + propFee.getPunitFee().size());
                                // The first fee's money is logged only when the list has entries,
                                // which avoids calling get(0) on an empty list.
                                if (propFee.getPunitFee().size() > 0) {
                                    Logger.log(tag, "---> bean.getPunitFee() getMoney == " + propFee.getPunitFee().get(0).getMoney());
                                }
                                view.showUnpaidFee(propFee);
                            }

                        }
                    } catch (Exception e) {
                        // Any exception from parsing or from showUnpaidFee ends here and is logged
                        // by its message only.
                        Logger.log(tag, e.getMessage());
                    }
                }
            });
        }
    }
}
