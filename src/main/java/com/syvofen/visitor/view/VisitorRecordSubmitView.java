/*
 * Requests for a visitor record form: load door channels for a house and user, load configuration,
 * or submit a record with visitor details, an effective time, a full-name flag and door channel
 * authorisations.
 */
package com.syvofen.visitor.view;

import com.syvofen.base.listener.DestroyListener;
import com.syvofen.bean.doorchannel.DoorChannelAuth;
import com.syvofen.bean.visitor.VisitorRecord;

import java.util.List;

public interface VisitorRecordSubmitView extends DestroyListener {

    void loadDoorChannels(String houseId, String userId);

    void submitRecord(VisitorRecord visitorRecord, String visitorName, String visitorMobile, String cardId,
                      String visitorPurpose, int effectiveTime, boolean isFullName,
                      List<DoorChannelAuth> data);

    void loadConfig();
}
