/*
 * Results from RepairOperatePresenter; onRecordLoaded receives the flag given to loadRepairDetail
 * or refreshRepair as insert2TOP.
 */
package com.syvofen.module.repairs;

import com.syvofen.bean.MsgBean;
import com.syvofen.bean.RepairBean;

interface RepairRecordCallback {
    void onRecordLoaded(RepairBean data, boolean insert2TOP);
    void onFailure(String message);
    void onMessageSent(MsgBean bean);
    void onCommentSuccess(String message);
    void onStatusChanged( String message);
}
