/*
 * Presenter contract for a house member list: adding a member record, showing members, and
 * teardown.
 */
package com.syvofen.house.view;

import com.syvofen.bean.house.HouseMember;

import java.util.List;

public interface HouseMemberListPresenter {

    void addMemberRecord(String userId, String roomId);

    void showMemberList(String id, String buildId, List<HouseMember> list);

    void onDestroy();
}
