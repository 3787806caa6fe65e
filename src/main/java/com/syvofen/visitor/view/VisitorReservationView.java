/*
 * Contract for showing one reservation and for reporting a status string, or a result with a
 * message, at a list position.
 */
package com.syvofen.visitor.view;

import com.syvofen.base.listener.DestroyListener;
import com.syvofen.bean.visitor.VisitorReservation;

public interface VisitorReservationView extends DestroyListener {

    void showReservation(VisitorReservation visitorReservation);

    void showReservationStatus(String result, int pos);

    void showReservationResult(String result, int pos, String message);
}
