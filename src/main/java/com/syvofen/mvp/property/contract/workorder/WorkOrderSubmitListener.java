/*
 * Single-method handler that receives a work order's fields, attached files, a local file and a
 * fee type.
 */
package com.syvofen.mvp.property.contract.workorder;

import java.io.File;
import java.util.List;

public interface WorkOrderSubmitListener {
    void submitWorkOrder(String bXId, int type, String content, long createTime, long serviceTime, List<File> urlList, File localFile, int feeType);
}
