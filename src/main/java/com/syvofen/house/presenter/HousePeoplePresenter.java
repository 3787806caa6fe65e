/*
 * Backs the add-member form: it loads selectable people attributes by type and submits a new
 * member registration. Attribute lookups go through PeopleRegApi, keyed by the current user's
 * punitId from App. The registration goes through HouseApi, using the ruid and mobile of the first
 * user stored by UserManager. Both paths show a toast, then report either the parsed result or the
 * server message to the AttrSelectView, which onDestroy nulls to stop late callbacks.
 */
package com.syvofen.house.presenter;

import com.alibaba.fastjson.JSON;
import com.syvofen.App;
import com.syvofen.api2.HouseApi;
import com.syvofen.api2.PeopleRegApi;
import com.syvofen.bean.PeopleAttr;
import com.syvofen.bean.PeopleAttrType;
import com.syvofen.bean.ResponseBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.house.view.AttrSelectView;
import com.syvofen.house.view.MemberAddPresenter;
import com.syvofen.tenet.R;

import java.util.List;

import okhttp3.Request;

public class HousePeoplePresenter implements MemberAddPresenter {
    private HouseApi dataManager;
    /**
     * The people API serves attribute type lists, and dataManager serves the registration submit.
     */
    private PeopleRegApi peopleManager;
    private AttrSelectView view;


    public HousePeoplePresenter(AttrSelectView view) {
        this.view=view;
        this.dataManager=HouseApi.getInstance();
        this.peopleManager=PeopleRegApi.getInstance();
    }

    @Override
    public void showAttrTypes(PeopleAttrType peopleAttrType) {
        if(view==null) return;
        // The user comes from App's current user, not from the UserManager store, because its
        // punitId keys the attribute lookup.
        User user=App.getInstance().getCurrentUser();
        if(user==null){
            // With no current user the error is shown, but no toast or dismissLoading follows.
            this.view.showAttrError("获取失败");
            return;
        }
        view.showToast(view.getContext().getString(R.string.geting));
        // peopleAttrType is captured by the callback and echoed to showPeopleAttrs, so the view
        // can tell which type a returned list belongs to.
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
                        // The data field is a JSON array of PeopleAttr. The list and the error
                        // message both end with dismissLoading.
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
    public void submitAddMember(String punitId, String roomId, String name, String idcard, int idcardType,
                                String mobile, int sex, int people, String homeTown, String workCompany,
                                String remark, String portrait, int attrType, String attrValue,
                                int secondAttrType, String secondAttrValue, String extraInfo,
                                String poiId, String poiName,
                                String poiAddress) {
        if(view==null) return;
        List<User> loadUsers = UserManager.getInstance(this.view.getContext()).loadUsers();
        if(loadUsers==null||loadUsers.size()==0){
            view.showError("提交失败");
            view.dismissLoading();
            return;
        }
        String ruid=loadUsers.get(0).getRuid();
        // relMobile is the stored user's own mobile. It is sent together with the new member's
        // mobile, which is a separate argument.
        String relMobile=loadUsers.get(0).getMobile();
        view.showToast(view.getContext().getString(R.string.committing));
        // The argument order must match addPeopleRegApplication exactly. relMobile sits between
        // name and idcard, and most values here are Strings or ints, so a swap of same-typed
        // arguments would still compile.
        dataManager.addPeopleRegApplication(ruid,punitId,roomId,name,relMobile,idcard,idcardType,mobile, sex,
                people, homeTown, workCompany,remark, portrait, attrType, attrValue, secondAttrType,
                secondAttrValue, extraInfo, poiId, poiName,
                poiAddress, new ResponseCallback() {
                    @Override
                    public void onFailure(Request call, Exception e) {
                        if(view==null) return;
                        view.showError("提交失败");
                        view.dismissLoading();
                    }

                    @Override
                    public void onSuccess(String responseBody) {
                        if(view==null) return;
                        ResponseBean response=ResponseBean.get(responseBody);
                        if(response==null)onFailure(null,null);
                        else{
                            if(response.isSuccess()) {
                                // The server message on success is shown through showHouseDetail.
                                // The data field is not read.
                                view.showHouseDetail(response.getMessage());
                            }else {
                                view.showError(response.getMessage());
                            }
                            view.dismissLoading();
                        }

                    }

                });
    }

    @Override
    public void onDestroy() {
        view=null;
    }

}
