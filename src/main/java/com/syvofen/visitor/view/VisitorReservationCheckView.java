/*
 * View contract for checking a reservation: it shows door channels, warnings, info text, a
 * reservation id and visitor configuration, and it shows the check outcome as a result string with
 * its CheckReservationBO data.
 */
package com.syvofen.visitor.view;

import com.syvofen.base.view.BaseView;
import com.syvofen.bean.doorchannel.DoorChannel;
import com.syvofen.bean.visitor.VisitorConfig;
import com.syvofen.bo.reservation.CheckReservationBO;

import java.util.List;

public interface VisitorReservationCheckView extends BaseView {

    void showCheckDoorChannels(List<DoorChannel> data);

    void showCheckWarning(String message);

    void showCheckInfo(String message);

    void showReservationId(String id);

    void showReservationCheck(String result, CheckReservationBO data);

    void showCheckConfig(VisitorConfig data);

}
