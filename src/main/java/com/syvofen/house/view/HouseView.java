/*
 * Callbacks for the main house screen. They cover the owner, address, room name, id, members,
 * status and the house list, plus loading, toast and error signals.
 */
package com.syvofen.house.view;

import android.content.Context;

import com.syvofen.bean.house.HouseBean;
import com.syvofen.bean.house.HouseMember;

import java.util.List;

public interface HouseView {

    void showOwnerName(String ownerName);

    void showHouseAddress(String address);

    void showMembers(List<HouseMember> memberList);

    void showHouseStatus(String status, boolean isAuth, int deleteState);

    void dismissLoading();

    void showToast(String message);

    void showError(String message);

    Context getContext();

    /**
     * Receives the house list together with the selected and default ids, the address, and whether
     * this is a refresh.
     */
    void showHouseList(List<HouseBean> beanList, String selectedId,
                       String address, String defId, boolean isRefresh);

    void showHouseId(String houseId);

    void showRoomName(String roomName);
}
