/*
 * Reports to its caller that an upload has started and whether it succeeded or failed.
 */
package com.syvofen.mvp.property.contract.workorder;

public interface WorkOrderUploadCallback {
    void onUploadStart();
    void onUploadSuccess();
    void onUploadFailure();
}
