/*
 * View contract for a visitor detail screen: it receives door channels, warnings, info text, a
 * record result, a QR code string and visitor configuration.
 */
package com.syvofen.visitor.view;

import com.syvofen.base.view.BaseView;
import com.syvofen.bean.doorchannel.DoorChannel;
import com.syvofen.bean.visitor.VisitorConfig;
import com.syvofen.bean.visitor.VisitorRecordResult;

import java.util.List;

public interface VisitorDetailView extends BaseView {

    void showDetailDoorChannels(List<DoorChannel> data);

    void showDetailWarning(String message);

    void showDetailInfo(String message);

    void showDetailResult(VisitorRecordResult result);

    void showDetailQrCode(String base64QrImage);

    void showDetailConfig(VisitorConfig data);
}
