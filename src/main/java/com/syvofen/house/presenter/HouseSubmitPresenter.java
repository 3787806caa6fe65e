/*
 * Submits one member's house link, including status and error text, through
 * HouseApi.updateHouseMember for a HouseDetailView. The ruid of the first stored user is added to
 * the request. The success message goes to showHouseDetail and any failure goes to showError, with
 * loading hidden in every outcome. onDestroy nulls the view so callbacks that arrive late do
 * nothing.
 */
package com.syvofen.house.presenter;

import com.syvofen.api2.HouseApi;
import com.syvofen.bean.ResponseBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.house.view.HouseDetailView;
import com.syvofen.house.view.MemberEditPresenter;
import com.syvofen.tenet.R;

import java.util.List;

import okhttp3.Request;

public class HouseSubmitPresenter implements MemberEditPresenter {
    private HouseApi dataManager;
    private HouseDetailView view;
    public HouseSubmitPresenter(HouseDetailView view) {
        this.view=view;
        this.dataManager=HouseApi.getInstance();
    }

    @Override
    public void submitMemberEdit(String punitId, String roomId,  String peopleId, String houseId,
                                 String houseAddress, int houseStatus, String error, boolean owner) {
        if(view==null) return;
        List<User> loadUsers=UserManager.getInstance(this.view.getContext()).loadUsers();
        if(loadUsers==null||loadUsers.size()==0){
            this.view.showError("提交失败");
            this.view.dismissLoading();
            return;
        }
        String ruid=loadUsers.get(0).getRuid();
        view.showToast(view.getContext().getString(R.string.committing));
        // roomId goes in the same slot where HouseMemberPresenter.submitHouse passes burId. No
        // owner status is carried here.
        dataManager.updateHouseMember(punitId,ruid, roomId, peopleId, houseId, houseAddress, houseStatus,error, owner,
                new ResponseCallback() {
                    @Override
                    public void onFailure(Request call, Exception e) {
                        if(view==null) return;
                        view.showError("提交失败");
                        view.dismissLoading();

                    }

                    @Override
                    public void onSuccess(String responseBody) {
                        if(view==null) return;
                        ResponseBean responseBean = ResponseBean.get(responseBody);
                        // A null bean from the parser takes the fixed failure path.
                        if(responseBean==null)onFailure(null,null);
                        else{
                            if(responseBean.isSuccess()){
                                view.showHouseDetail(responseBean.getMessage());
                            }else{
                                view.showError(responseBean.getMessage());
                            }
                            // dismissLoading runs after both the success branch and the error
                            // branch.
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
