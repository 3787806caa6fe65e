/*
 * Deletes a member from a unit's room through HouseApi.delHouseMember and reports the outcome to a
 * HouseEditView. The ruid comes from the first user stored by UserManager, which is looked up with
 * the view's getContext4. A success with no message is shown with fixed success text. Every
 * outcome ends by calling showProgress, and onDestroy nulls the view so late callbacks return
 * early.
 */
package com.syvofen.house.presenter;

import com.syvofen.api2.HouseApi;
import com.syvofen.bean.ResponseBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.house.view.HouseEditView;
import com.syvofen.house.view.HouseOwnerView;
import com.syvofen.tenet.R;
import com.meltevel.community.common.util.StringUtils2;

import java.util.List;

import okhttp3.Request;

public class RecordDeletePresenter implements HouseOwnerView {
    private HouseApi dataManager;
    private HouseEditView view;
    public RecordDeletePresenter(HouseEditView view) {
        this.view=view;
        this.dataManager=HouseApi.getInstance();
    }

    @Override
    public void transferOwner(String punitId, String burId, String peopleId) {
        if(view==null) return;
        // The stored users are loaded with the context from getContext4. No stored user ends the
        // call with the failure text and showProgress.
        List<User> loadUsers=UserManager.getInstance(view.getContext4()).loadUsers();
        if(loadUsers==null||loadUsers.size()==0){
            view.showSaveSuccess("删除失败");
            view.showProgress();
            return;
        }
        final String ruid=loadUsers.get(0).getRuid();
        view.showToast(view.getContext4().getString(R.string.deling));
        // The argument order is punitId, ruid, burId, peopleId. The user's ruid goes second, not
        // first as in the other HouseApi calls here.
        dataManager.delHouseMember(punitId,ruid, burId, peopleId, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if(view==null) return;
                view.showSaveSuccess("删除失败");
                view.showProgress();
            }

            @Override
            public void onSuccess(String responseBody) {
                if(view==null) return;
                ResponseBean responseBean = ResponseBean.get(responseBody);
                if(responseBean==null)onFailure(null,null);
                else{
                    if(responseBean.isSuccess()){
                        // StringUtils2.isEmpty decides the text: an empty or missing server
                        // message is replaced by the fixed success text, and any other message is
                        // shown as is, through showEditError.
                        String message=StringUtils2.isEmpty(responseBean.getMessage())?"删除成功":responseBean.getMessage();
                        view.showEditError(message);
                    }else{
                        view.showSaveSuccess(responseBean.getMessage());
                    }
                    // showProgress is the last call in every parsed outcome, just as in the
                    // failure paths.
                    view.showProgress();
                }

            }

        });
    }

    @Override
    public void onDestroy() {
        view=null;
    }

}
