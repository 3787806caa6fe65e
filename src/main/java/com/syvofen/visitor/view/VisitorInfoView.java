/*
 * View contract for the visitor info screen. It receives door channels, warnings, info text, a
 * record result, a QR code string and visitor configuration, and it can hide the channels or show
 * an empty state.
 */
package com.syvofen.visitor.view;

import com.syvofen.base.view.BaseView;
import com.syvofen.bean.doorchannel.DoorChannel;
import com.syvofen.bean.visitor.VisitorConfig;
import com.syvofen.bean.visitor.VisitorRecordResult;

import java.util.List;

public interface VisitorInfoView extends BaseView {

    void showDoorChannels(List<DoorChannel> data);

    void showWarning(String message);

    void hideDoorChannels();

    void showInfo(String message);

    void showRecordResult(VisitorRecordResult visitorRecordResult);

    void showQrCode(String base64QrImage);

    void showVisitorConfig(VisitorConfig data);

    void showEmptyState();

}
