/*
 * Presenter contract for editing a member's contact, service, time, photo, sex and email fields
 * with a check flag, plus teardown.
 */
package com.syvofen.house.view;

public interface MemberEditPresenter {
    void submitMemberEdit(String memberId,
                          String mobile,
                          String serviceObj,
                          String asTime,
                          String head,
                          int sex,
                          String email,
                          boolean isCheck);

    void onDestroy();
}
