/*
 * View contract for a reservation list: it shows notices, messages and the list itself, a tracked
 * reservation with a house list, a reservation id, and a checked reservation with its
 * CheckReservationBO data and QR code URL.
 */
package com.syvofen.visitor.view;

import com.syvofen.base.view.BaseView;
import com.syvofen.bean.NewHouseBean;
import com.syvofen.bean.visitor.VisitorReservation;
import com.syvofen.bo.reservation.CheckReservationBO;

import java.util.List;

public interface VisitorReservationListView extends BaseView {

    void showListNotice(String message);

    void showListMessage(String message);

    void showReservationList(List<VisitorReservation> data);

    void showListWithHouses(VisitorReservation trackReservation, List<NewHouseBean.House> houses);

    void showListReservationId(String id);

    void showListCheckedReservation(String result, CheckReservationBO data, String qrCodeUrl);
}
