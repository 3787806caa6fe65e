/*
 * Contract for the record detail presenter: load one record, request a transfer or an exit, and
 * tear down.
 */
package com.syvofen.member.record.view;

import com.syvofen.base.listener.DestroyListener;

public interface RecordPresenter extends DestroyListener{

    void loadMember(String ruid, int id);

    void submitTransfer(String ruid, int id);
    void submitExit(String ruid, int id);
}
