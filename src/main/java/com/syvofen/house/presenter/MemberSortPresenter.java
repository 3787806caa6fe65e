/*
 * Lists a room's members and saves a new member order for a MemberListView. Listing fetches the
 * members through HouseApi and shows them. Sorting turns the list the view hands back into a JSON
 * array of positions and sends it through sortHouseMembers. Both paths need a stored user and
 * report errors with fixed text or the server message. onDestroy nulls the view, and every entry
 * point and callback checks for that.
 */
package com.syvofen.house.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.syvofen.api2.HouseApi;
import com.syvofen.bean.ResponseBean;
import com.syvofen.bean.house.HouseMember;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.house.view.HouseMemberListPresenter;
import com.syvofen.house.view.MemberListView;
import com.syvofen.tenet.R;

import java.util.List;

import okhttp3.Request;

public class MemberSortPresenter implements HouseMemberListPresenter {
    private HouseApi dataManager;
    private MemberListView view;
    public MemberSortPresenter(MemberListView view) {
        this.view=view;
        this.dataManager=HouseApi.getInstance();
    }

    @Override
    public void addMemberRecord(String punitId, String roomId) {
        if(view==null) return;
        List<User> loadUsers=UserManager.getInstance(view.getContext()).loadUsers();
        if(loadUsers==null||loadUsers.size()==0){
            view.showOwnerName("获取住所成员失败");
            view.dismissLoading();
            return;
        }
        final String ruid=loadUsers.get(0).getRuid();
        view.showToast(view.getContext().getString(R.string.geting));
        // This fetch matches HouseMemberPresenter.addHouseMember. Here, though, dismissLoading
        // also runs after a successful list.
        dataManager.fetchHouseMembers(ruid,punitId,  roomId,new ResponseCallback() {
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
                if(responseBean==null)onFailure(null,null);
                else{
                    if(responseBean.isSuccess()){
                        List<HouseMember> memberList= JSON.parseArray(responseBean.getData(),HouseMember.class);
                        view.showMembers(memberList);
                    }else{
                        view.showOwnerName(responseBean.getMessage());
                    }
                    view .dismissLoading();
                }

            }

        });
    }

    @Override
    public void showMemberList(String punitId, String roomId, List<HouseMember> list) {
        if(view==null) return;
        if(list!=null&&!list.isEmpty()) {
            List<User> loadUsers = UserManager.getInstance(view.getContext()).loadUsers();
            if (loadUsers == null || loadUsers.size() == 0) {
                view.showHouseOwner("排序失败");
                view.dismissLoading();
                return;
            }
            loadUsers.get(0).getRuid();
            JSONArray array = new JSONArray();
            // Each member's position is its index plus one, written as a string. For example, list
            // [A, B, C] gives sort values "1", "2" and "3", each paired with that member's id and
            // the same punitId and burId.
            for (int i = 0; i < list.size(); i++) {
                JSONObject obj = new JSONObject();
                obj.put("punitId", punitId);
                obj.put("burId", roomId);
                obj.put("peopleId", list.get(i).getId());
                obj.put("sort", String.valueOf(i + 1));
                array.add(obj);
            }
            // The whole order is sent as one JSON array string, and nothing else goes to
            // sortHouseMembers.
            String content = array.toJSONString();
            view.showToast(view.getContext().getString(R.string.committing));
            dataManager.sortHouseMembers( content, new ResponseCallback() {
                @Override
                public void onFailure(Request call, Exception e) {
                    if(view==null) return;
                    view.showHouseOwner("排序失败");
                    view.dismissLoading();
                }

                @Override
                public void onSuccess(String responseBody) {
                    if(view==null) return;
                    ResponseBean responseBean=ResponseBean.get(responseBody);
                    if(responseBean==null)
                        onFailure(null,null);
                    else{
                        if(responseBean.isSuccess()) {
                            // The success message is shown through showRoomError, and a server
                            // error through showHouseOwner.
                            view.showRoomError(responseBean.getMessage());
                        }else{
                            view.showHouseOwner(responseBean.getMessage());
                        }
                        view.dismissLoading();
                    }

                }

            });
        }
    }

    @Override
    public void onDestroy() {
        view=null;
    }

}
