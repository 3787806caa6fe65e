/*
 * A small view contract with one toast-style text callback and one error callback.
 */
package com.syvofen.mvp.property.contract.workorder;

import com.syvofen.base.view.BaseView;

public interface WorkOrderMessageView extends BaseView {
    void showToast4(String rUIds);
    void showError(String error);
}
