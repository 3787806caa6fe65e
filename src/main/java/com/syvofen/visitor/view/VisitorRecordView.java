/*
 * Contract for showing one visitor record and reflecting a switch's checked state at a list
 * position.
 */
package com.syvofen.visitor.view;

import com.syvofen.base.listener.DestroyListener;
import com.syvofen.bean.visitor.VisitorRecord;

public interface VisitorRecordView extends DestroyListener {

    void showVisitorRecord(VisitorRecord bean);

    void showSwitchState(boolean isChecked, int pos);

}
