/*
 * Receives a loaded repair page or one of two failure messages.
 */
package com.syvofen.module.repairs;

import com.syvofen.bean.RepairListBean;

public interface RepairListView {
    void onListLoaded(RepairListBean data);

    void onRequestFailed(String message);

    void onFailure(String message);

}
