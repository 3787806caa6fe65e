/*
 * Contract for submitting a visitor registration and reporting its outcome. submitVisitor takes
 * owner and house details, punitId and ruid, a role id, the visitor's name and phone, an effective
 * time, a full-name flag, door channel authorisations and a photo file. showSubmitError or
 * onSubmitFinished then reports the result.
 */
package com.syvofen.visitor.view;

import com.syvofen.base.listener.DestroyListener;
import com.syvofen.bean.doorchannel.DoorChannelAuth;

import java.io.File;
import java.util.List;

public interface VisitorSubmitView extends DestroyListener {

    void submitVisitor(String ownerName,
                       String ownerPhone,
                       String houseUnit,
                       String houseRoom,
                       String punitId,
                       String ruid,
                       int role_id,
                       String vcName,
                       String vcPhone,
                       int effectiveTime,
                       boolean isFullName,
                       List<DoorChannelAuth> data,
                       File photo);

    void showSubmitError(String result, String message);

    void onSubmitFinished();
}
