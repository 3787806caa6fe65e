/*
 * Contract for the records list presenter: paged loading, transfer and exit actions, and teardown
 * from DestroyListener.
 */
package com.syvofen.member.record.view;

import com.syvofen.base.listener.DestroyListener;

public interface RecordActionPresenter extends DestroyListener {

    void submitTransfer(String ruid, int id);
    void submitExit(String ruid, int id);
    void loadRecords(boolean isShowProgress,int page);
}
