/*
 * Backs the member application form: it loads people attributes by type and submits a member
 * through HouseApi.addHouseMember. The attribute lookup uses the current user's punitId from App,
 * and the submit uses the ruid of the first user stored by UserManager. A successful submit
 * returns the new person's id and id type to the PeopleAttrView. onDestroy nulls the view so
 * callbacks that arrive late are ignored.
 */
package com.syvofen.house.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syvofen.App;
import com.syvofen.api2.HouseApi;
import com.syvofen.api2.PeopleRegApi;
import com.syvofen.bean.PeopleAttr;
import com.syvofen.bean.PeopleAttrType;
import com.syvofen.bean.ResponseBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.house.view.MemberSubmitPresenter;
import com.syvofen.house.view.PeopleAttrView;
import com.syvofen.tenet.R;

import java.util.List;

import okhttp3.Request;

public class PeopleEditPresenter implements MemberSubmitPresenter {
    private HouseApi dataManager;
    private PeopleRegApi peopleManager;
    private PeopleAttrView view;

    public PeopleEditPresenter(PeopleAttrView view) {
        this.view=view;
        this.dataManager=HouseApi.getInstance();
        this.peopleManager=PeopleRegApi.getInstance();
    }

    @Override
    public void showAttrType(PeopleAttrType peopleAttrType) {
        if(view==null) return;
        // The current user from App supplies the punitId used for the lookup. Without a user the
        // error is shown and no loading state is touched.
        User user=App.getInstance().getCurrentUser();
        if(user==null){
            view.showAttrError("获取失败");
            return;
        }
        view.showToast(view.getContext().getString(R.string.geting));
        // The requested type is echoed back with the parsed list so the view knows which selector
        // to fill.
        peopleManager.fetchPeopleAttrTypes(user.getPunitId(), peopleAttrType, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if(view==null) return;
                view.showAttrError("获取失败");
                view.dismissLoading();
            }

            @Override
            public void onSuccess(String responseBody) {
                if(view==null) return;
                ResponseBean response = ResponseBean.get(responseBody);
                if(response==null)onFailure(null,null);
                else {
                    if(response.isSuccess()){
                        List<PeopleAttr> peopleAttrs= JSON.parseArray(response.getData(),PeopleAttr.class);
                        view.showPeopleAttrs(peopleAttrType,peopleAttrs);
                    }else{
                        view.showAttrError(response.getMessage());
                    }
                    view.dismissLoading();
                }

            }

        });

    }

    @Override
    public void submitMemberApply(String punitId, String roomId, String name, String idcard, int idcardType,
                                  String mobile, boolean isHouseOwner, String relation, int sex, int people,
                                  String homeTown, String workCompany, String remark, String portrait,
                                  int attrType, String attrValue, int secondAttrType, String secondAttrValue,
                                  String extraInfo, String poiId, String poiName, String poiAddress) {
        if(view==null) return;
        List<User> loadUsers = UserManager.getInstance(view.getContext()).loadUsers();
        if(loadUsers==null||loadUsers.size()==0){
            view.showLoadError("提交失败");
            view.dismissLoading();
            return;
        }
        String ruid=loadUsers.get(0).getRuid();
        view.showToast(view.getContext().getString(R.string.committing));

        // Unlike HousePeoplePresenter, this call sends isHouseOwner and relation and does not send
        // the stored user's mobile. The argument order must match addHouseMember.
        dataManager.addHouseMember(ruid,punitId,roomId,name,  idcard,idcardType,  mobile,  isHouseOwner,  relation,  sex,
                people,  homeTown,  workCompany,remark, portrait, attrType, attrValue, secondAttrType,
                secondAttrValue, extraInfo, poiId, poiName,
                poiAddress, new ResponseCallback() {
                    @Override
                    public void onFailure(Request call, Exception e) {
                        if(view==null) return;
                        view.showLoadError("提交失败");
                        view.dismissLoading();
                    }

                    @Override
                    public void onSuccess(String responseBody) {
                        if(view==null) return;
                        ResponseBean response=ResponseBean.get(responseBody);
                        if(response==null)onFailure(null,null);
                        else{
                            if(response.isSuccess()) {
                                // The data field is read as one JSON object. When it yields no
                                // object, the server message is shown as a load error even though
                                // the request succeeded.
                                JSONObject json = JSON.parseObject(response.getData());
                                if (json != null) {
                                    // Missing keys fall back to defaults: peopleId becomes "" and
                                    // idType becomes 0. For example, data {"peopleId":"p1"} gives
                                    // showAttrList(message, "p1", 0).
                                    String peopleId = json.containsKey("peopleId") ? json.getString("peopleId") : "";
                                    int typeId = json.containsKey("idType") ? json.getInteger("idType") : 0;
                                    view.showAttrList(response.getMessage(), peopleId, typeId);
                                } else
                                    view.showLoadError(response.getMessage());
                            }else {
                                view.showLoadError(response.getMessage());
                            }
                            // Loading is hidden after every parsed response, including the case
                            // where no object was found.
                            view.dismissLoading();
                        }

                    }

                });
    }

    @Override
    public void onDestroy() {
        this.view=null;
    }


}
