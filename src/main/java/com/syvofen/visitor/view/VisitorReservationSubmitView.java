/*
 * Contract for submitting a reservation and reporting the outcome. The submission carries
 * estimateIntime, the effective time, visitor name, phone, house, purpose, role, a full-name flag
 * and door channel authorisations, and the view reports an error or a completion.
 */
package com.syvofen.visitor.view;

import com.syvofen.base.listener.DestroyListener;
import com.syvofen.bean.doorchannel.DoorChannelAuth;

import java.util.List;

public interface VisitorReservationSubmitView extends DestroyListener {

    void showReservationSubmitError(String result, String message);

    void onReservationSubmitted();

    void submitReservation(String estimateIntime, int effectiveTime, String vcName, String phone,
                           long houseId, String purpose, Integer role_id,
                           boolean isFullName, List<DoorChannelAuth> data);
}
