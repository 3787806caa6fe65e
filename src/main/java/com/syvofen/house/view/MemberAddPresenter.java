/*
 * Presenter contract for adding a house member with personal, document, date and work details,
 * plus attribute type requests and teardown.
 */
package com.syvofen.house.view;

import com.syvofen.bean.PeopleAttrType;

public interface MemberAddPresenter {
    /**
     * All twenty fields are separate positional arguments, so callers must keep this exact order.
     */
    void submitAddMember(String houseId, String name, String phone,
                         String idCard, int idCardType, String head, int agent,
                         int isCheck, String remark, String entryDate,
                         String operateDate, String houseDate, int sex,
                         String workPlace, int feeType, String email,
                         String position, String educate, String nation, String interest);


    void showAttrTypes(PeopleAttrType presenter);

    void onDestroy();
}
