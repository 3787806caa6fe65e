/*
 * Presenter contract for submitting a member application to a house, plus attribute type lookup
 * and teardown.
 */
package com.syvofen.house.view;

import com.syvofen.bean.PeopleAttrType;

public interface MemberSubmitPresenter {
    /**
     * Takes twenty-two positional arguments, many of them plain strings. A swapped pair still
     * compiles, so implementers and callers must agree on this exact order.
     */
    void submitMemberApply(String houseId,
                           String memberName,
                           String mobile,
                           String idCard,
                           int idCardType,
                           String head,
                           boolean isNation,
                           String email,
                           int sex,
                           int memberType,
                           String entryDate,
                           String lawful,
                           String tenancy,
                           String remark,
                           int isCharge,
                           String autoStartTime,
                           int shareCycif,
                           String asAddr,
                           String asPro,
                           String asCity,
                           String asDist,
                           String tenementid);

    void showAttrType(PeopleAttrType type);

    void onDestroy();
}
