/*
 * Callbacks for a member list screen: the owner id and name, the member list, room errors, and
 * loading, toast and context access.
 */
package com.syvofen.house.view;

import android.content.Context;

import com.syvofen.bean.house.HouseMember;

import java.util.List;

public interface MemberListView {
    void showHouseOwner(String id);

    void showOwnerName(String name);

    void showMembers(List<HouseMember> list);

    void showRoomError(String error);

    void dismissLoading();

    void showToast(String message);

    Context getContext();
}
