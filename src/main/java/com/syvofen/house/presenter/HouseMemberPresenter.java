/*
 * Runs the house-member screen's actions through a HouseView: listing the members of a room,
 * loading the house list for an edit, saving a member's house link, setting the current unit and
 * deleting a house. Each action first reads the first locally stored user for its ruid. Most
 * actions then show a progress toast and call HouseApi asynchronously, and the callback sends
 * either the parsed data or a message back to the view. The view is the only shared state.
 * onDestroy nulls it, and every entry point and callback checks for null first, so a response that
 * arrives after teardown is dropped.
 */
package com.syvofen.house.presenter;

import com.alibaba.fastjson.JSON;
import com.syvofen.api2.HouseApi;
import com.syvofen.bean.ResponseBean;
import com.syvofen.bean.house.HouseBean;
import com.syvofen.bean.house.HouseMember;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.house.view.HouseView;
import com.syvofen.tenet.R;

import java.util.List;

import okhttp3.Request;

/**
 * The interface is written with its full name because its simple name is the same as this class's
 * name.
 */
public class HouseMemberPresenter implements com.syvofen.house.view.HouseMemberPresenter {
    private HouseApi dataManager;
    /**
     * This is null once onDestroy has run. Each callback tests it again because network replies
     * can come back after the screen is gone.
     */
    private HouseView view;

    public HouseMemberPresenter(HouseView view) {
        this.view=view;
        this.dataManager=HouseApi.getInstance();
    }

    @Override
    public void addHouseMember(String punitId, String roomId) {
        if(view==null) return;
        // Only element 0 of the stored user list is used. A null or empty list ends the call with
        // fixed failure text and hides loading, and no request is sent.
        List<User> loadUsers= UserManager.getInstance(view.getContext()).loadUsers();
        if(loadUsers==null||loadUsers.size()==0){
            this.view.showOwnerName("获取住所成员失败");
            this.view.dismissLoading();
            return;
        }
        final String ruid=loadUsers.get(0).getRuid();
        this.view.showToast(this.view.getContext().getString(R.string.geting));
        // The request runs asynchronously. Results reach the view only through this callback,
        // never through a return value.
        dataManager.fetchHouseMembers(ruid, punitId,  roomId,new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if(view==null) return;
                view.showOwnerName("获取住所成员失败");
                view.dismissLoading();
            }

            @Override
            public void onSuccess(String responseBody) {
                if(view==null) return;
                ResponseBean responseBean = ResponseBean.get(responseBody);
                // A body that ResponseBean cannot turn into a bean is handled like a network
                // failure. onFailure is called directly with nulls, and it ignores both arguments.
                if(responseBean==null)onFailure(null,null);
                else{
                    if(responseBean.isSuccess()){
                        // The data field holds a JSON array of members. In this method only the
                        // error branches call dismissLoading.
                        List<HouseMember> memberList= JSON.parseArray(responseBean.getData(),HouseMember.class);
                        view.showMembers(memberList);
                    }else{
                        view.showOwnerName(responseBean.getMessage());
                        view.dismissLoading();
                    }
                }
            }


        });
    }

    @Override
    public void editHouse(String punitId, String burId, String peopleId, boolean owner) {
        if(view==null) return;
        List<User> loadUsers=UserManager.getInstance(view.getContext()).loadUsers();
        if(loadUsers==null||loadUsers.size()==0){
            view.showHouseId("获取住所失败");
            view.dismissLoading();
            return;
        }
        final String ruid=loadUsers.get(0).getRuid();
        view.showToast(view.getContext().getString(R.string.geting));
        // The house list is fetched with an empty first argument and the user's ruid. punitId,
        // burId, peopleId and owner are not sent. They are passed unchanged to showHouseList so
        // the view keeps the context of the member being edited.
        dataManager.fetchHouseList("",ruid, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if(view==null) return;
                view.showHouseId("获取住所失败");
                view.dismissLoading();
            }

            @Override
            public void onSuccess(String responseBody) {
                if(view==null) return;
                ResponseBean responseBean = ResponseBean.get(responseBody);
                if(responseBean==null)onFailure(null,null);
                else{
                    if(responseBean.isSuccess()){
                        List<HouseBean> houseBeans=JSON.parseArray(responseBean.getData(),HouseBean.class);
                        view.showHouseList(houseBeans,punitId,burId,peopleId,owner);

                    }else{
                        view.showHouseId(responseBean.getMessage());
                        view.dismissLoading();
                    }
                }
            }


        });
    }

    @Override
    public void submitHouse(String punitId, String burId, String peopleId, String houseId, String houseAddress,
                            int houseStatus, String error, boolean owner, int ownerStatus) {
        if(view==null) return;
        List<User> loadUsers=UserManager.getInstance(this.view.getContext()).loadUsers();
        // When no user is stored, this action shows the error but does not call dismissLoading,
        // unlike the other actions here.
        if(loadUsers==null||loadUsers.size()==0){
            this.view.showError("设置失败");
            return;
        }
        view.showToast(view.getContext().getString(R.string.committing));
        String ruid=loadUsers.get(0).getRuid();
        // burId fills the room slot of updateHouseMember. ownerStatus is not sent; the closure
        // keeps it and hands it back with owner through showHouseStatus.
        dataManager.updateHouseMember(punitId,ruid, burId, peopleId, houseId, houseAddress, houseStatus,error, owner,
                new ResponseCallback() {
                    @Override
                    public void onFailure(Request call, Exception e) {
                        if(view==null) return;

                        view.showError("设置失败");
                        view.dismissLoading();

                    }

                    @Override
                    public void onSuccess(String responseBody) {
                        if(view==null) return;
                        ResponseBean responseBean = ResponseBean.get(responseBody);
                        if(responseBean==null)onFailure(null,null);
                        else{
                            if(responseBean.isSuccess()){
                                view.showHouseStatus(responseBean.getMessage(),owner,ownerStatus);
                            }else{
                                view.showError(responseBean.getMessage());
                            }
                            // Loading is hidden once per parsed response, whichever branch ran.
                            view.dismissLoading();
                        }
                    }


                });

    }

    @Override
    public void deleteHouse(String roomId) {
        if(view==null) return;
        List<User> loadUsers=UserManager.getInstance(view.getContext()).loadUsers();
        if(loadUsers==null||loadUsers.size()==0){
            return;
        }
        final String ruid=loadUsers.get(0).getRuid();
        // The update is fire-and-forget: there is no toast, no callback and no view update, and a
        // missing user returns silently.
        dataManager.updateCurPunit(ruid,roomId,null);
    }

    @Override
    public void transferHouse(String roomId, String peopleId) {
        if(view==null) return;
        List<User> loadUsers=UserManager.getInstance(view.getContext()).loadUsers();
        if(loadUsers==null||loadUsers.size()==0){
            view.showRoomName("删除失败");
            view.dismissLoading();
            return;
        }
        final String ruid=loadUsers.get(0).getRuid();
        view.showToast(view.getContext().getString(R.string.deling));
        // delHouse receives the room and person ids. The server's success message goes to
        // showHouseAddress and failure text goes to showRoomName.
        dataManager.delHouse(ruid,roomId,peopleId, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if(view==null) return;
                view.showRoomName("删除失败");
                view.dismissLoading();
            }

            @Override
            public void onSuccess(String responseBody) {
                if(view==null) return;
                ResponseBean responseBean = ResponseBean.get(responseBody);
                if(responseBean==null)onFailure(null,null);
                else {
                    if(responseBean.isSuccess()){
                        view.showHouseAddress(responseBean.getMessage());
                    }else{
                        view.showRoomName(responseBean.getMessage());
                    }
                    view.dismissLoading();
                }
            }

        });

    }



    @Override
    public void onDestroy() {
        // Dropping the view reference makes every later entry point and pending callback return
        // early.
        view=null;
    }
}
