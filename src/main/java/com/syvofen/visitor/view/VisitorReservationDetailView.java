/*
 * View contract for one reservation's detail screen. It shows notices, messages, errors, the
 * reservation alone or with a house list, and a checked reservation with its data and a QR code
 * URL, and it is told when a save or a cancellation completes.
 */
package com.syvofen.visitor.view;

import com.syvofen.base.view.BaseView;
import com.syvofen.bean.NewHouseBean;
import com.syvofen.bean.visitor.VisitorReservation;
import com.syvofen.bo.reservation.CheckReservationBO;

import java.util.List;

public interface VisitorReservationDetailView extends BaseView {

    void showReservationNotice(String message);

    void showReservationMessage(String message);

    void showReservationError(String result);

    void showReservationWithHouses(VisitorReservation remoteVisitorReservation, List<NewHouseBean.House> houses);

    void showReservationDetail(VisitorReservation remoteVisitorReservation);

    void onReservationSaved();

    void onReservationCancelled();

    void showCheckedReservation(String result, CheckReservationBO data, String qrCodeUrl);

}
