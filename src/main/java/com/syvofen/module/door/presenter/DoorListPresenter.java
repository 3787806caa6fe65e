/*
 * Loads the doors the signed-in user may open and sends remote open requests, pushing results to a
 * DoorOpenView. Both calls read the unit id from the current user, pass a ResponseCallback to
 * DoorRequest and decode the reply with ResponseBean.get. A null bean or a non-success status is
 * sent into the callback's own onFailure, so every error reaches the view by one path. onDestroy
 * nulls the view, and each callback checks for that before touching it.
 */
package com.syvofen.module.door.presenter;

import com.alibaba.fastjson.JSON;
import com.syvofen.App;
import com.syvofen.api2.DoorRequest;
import com.syvofen.bean.ResponseBean;
import com.syvofen.bean.door.AuthDoor;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.module.door.view.DoorListView;
import com.syvofen.module.door.view.DoorOpenView;
import com.syvofen.tenet.R;
import com.meltevel.community.common.util.StringUtils2;

import java.util.List;

import okhttp3.Request;

public class DoorListPresenter implements DoorListView {

    private DoorOpenView view;
    private DoorRequest doorService;

    public DoorListPresenter(DoorOpenView view) {
        this.view = view;
        this.doorService = DoorRequest.getInstance();
    }

    @Override
    public void loadAuthDoors(boolean progress) {
        if (view == null) return;

        User user = App.getInstance().getUser();
        if (user == null) {
            view.showError("请求失败");
            return;
        }
        String unitId = user.getPunitId();
        String ruid = user.getRuid();
        // progress decides whether showLoading and hideLoading bracket the request; with false the
        // list refreshes without the indicator.
        if (progress) {
            view.showLoading();
        }
        doorService.getAuthDoor(unitId, ruid, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) return;
                if (progress) {
                    view.hideLoading();
                }
                // When e is null, as for an unparseable reply, the get_failure resource text is
                // shown instead.
                view.showError(e != null ? e.getMessage() : view.getContext4().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String response) {
                if (view == null) return;
                ResponseBean bean = ResponseBean.get(response);
                if (bean == null) {
                    // Passing null for e sends the message to the get_failure fallback in
                    // onFailure.
                    onFailure(null, null);
                } else if (bean.isSuccess()) {
                    // The bean data is parsed as a JSON array of AuthDoor, and the list reaches
                    // the view before the loading indicator is hidden.
                    List<AuthDoor> authDoors = JSON.parseArray(bean.getData(), AuthDoor.class);
                    view.showAuthDoors(authDoors);

                    // hideLoading on success; the failure path hides the loading indicator in
                    // onFailure.
                    if (progress) {
                        view.hideLoading();
                    }
                } else {
                    // The server's message is wrapped in an Exception so the view shows it as the
                    // error text.
                    onFailure(null, new Exception(bean.getMessage()));
                }
            }
        });
    }

    @Override
    public void openAuthDoor(final String doorName, final String scName, final String doorSn) {
        if (view == null) return;

        User user = App.getInstance().getUser();
        if (user == null) {
            view.showError("请求失败");
            return;
        }
        // The opening state is shown before the request, and showOpenSuccess or showOpenFailure
        // later replace it using the same doorName and scName.
        view.showOpening(doorName, scName);

        String unitId = user.getPunitId();
        String mobile = user.getMobile();
        // random value in 1..255 sent along with the remote open request
        int openType = (int) (Math.random() * 255 + 1);
        // For example, Math.random() returning 0 gives 1, and 0.999 gives 255.745, which the cast
        // turns into 255.
        doorService.openDoorRemote(unitId, doorSn, mobile, openType, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) return;
                // A null e, from an unparseable reply, falls back to a fixed failure text.
                view.showOpenFailure(doorName, scName, e != null ? e.getMessage() : "开门失败");
            }

            @Override
            public void onSuccess(String response) {
                if (view == null) return;
                ResponseBean bean = ResponseBean.get(response);
                if (bean == null) {
                    onFailure(null, null);
                } else if (bean.isSuccess()) {
                    // A non-empty server message takes priority over the default success text.
                    view.showOpenSuccess(doorName, scName, !StringUtils2.isEmpty(bean.getMessage()) ? bean.getMessage() : "开门成功");
                } else {
                    onFailure(null, new Exception(bean.getMessage()));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        view = null;
    }


}
