/*
 * Contract for the application list presenter: paged loading, approving or rejecting an
 * application, and teardown from DestroyListener.
 */
package com.syvofen.member.apply.view;

import com.syvofen.base.listener.DestroyListener;

public interface ApplyListPresenter extends DestroyListener{

    void loadApplyList(String userName, String houseRoomId, boolean isShowProgress, int page);
    void submitApply(boolean isAgree, int id, String modifyReason);
}
