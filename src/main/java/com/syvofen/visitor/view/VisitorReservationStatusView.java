/*
 * Contract for a reservation status row: it shows a reservation, a result and message at a list
 * position, and a toggle state.
 */
package com.syvofen.visitor.view;

import com.syvofen.base.listener.DestroyListener;
import com.syvofen.bean.visitor.VisitorReservation;

public interface VisitorReservationStatusView extends DestroyListener {

    void showStatusReservation(VisitorReservation visitorReservation);

    void showStatusResult(String result, int pos, String message);

    void showStatusToggle(int pos, boolean isChecked);
}
