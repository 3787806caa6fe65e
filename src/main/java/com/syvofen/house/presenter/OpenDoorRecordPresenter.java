/*
 * Loads one page of door-open records for a room and passes them to an OpenDoorRecordView. It uses
 * the current user's ruid from App. The clearCache flag controls the empty-state calls before and
 * after the request. Every failure, including a server error, ends in onFailure. onDestroy nulls
 * the view, which makes pending callbacks return.
 */
package com.syvofen.house.presenter;

import com.alibaba.fastjson.JSON;
import com.syvofen.App;
import com.syvofen.api2.HouseApi;
import com.syvofen.bean.ResponseBean;
import com.syvofen.bean.house.HouseOpenDoorRecord;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.house.view.HouseStatusView;
import com.syvofen.house.view.OpenDoorRecordView;
import com.syvofen.tenet.R;

import java.util.List;

import okhttp3.Request;

public class OpenDoorRecordPresenter implements HouseStatusView {
    private HouseApi dataManager;
    private OpenDoorRecordView view;
    public OpenDoorRecordPresenter(OpenDoorRecordView view) {
        this.view=view;
        this.dataManager=HouseApi.getInstance();
    }

    @Override
    public void showHouseStatus(final boolean clearCache,String roomId,int page) {
        if(view==null) return;
        User user=App.getInstance().getCurrentUser();
        if(user==null){
            view.showRecordError("请求失败");
            return;
        }
        String ruid=user.getRuid();
        if(clearCache)
            view.hideEmpty();
        this.dataManager.fetchDoorOpenLogs(ruid,roomId,page, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if(view==null) return;
                // The exception's message is shown if there is one, and otherwise the get_failure
                // string. A body that cannot be parsed therefore shows the generic string.
                view.showRecordError(e!=null?e.getMessage():view.getContext4().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String responseBody) {
                if(view==null) return;
                ResponseBean responseBean = ResponseBean.get(responseBody);
                if(responseBean==null)
                    onFailure(null,null);
                else{
                    if(responseBean.isSuccess()){
                        // The data field is a JSON array of HouseOpenDoorRecord.
                        List<HouseOpenDoorRecord> openDoorRecordList=JSON.parseArray(responseBean.getData(),HouseOpenDoorRecord.class);
                        view.showOpenRecords(openDoorRecordList);
                        if(clearCache) view.showEmpty();

                    }else
                        onFailure(null,new Exception(responseBean.getMessage()));

                }
            }

        });
    }

    @Override
    public void onDestroy() {
        view=null;
    }

}
