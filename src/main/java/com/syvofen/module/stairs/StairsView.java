/*
 * Declares the display callbacks a stairs screen implements: floor update and floor detail with a
 * punit id and area, a whole stairs result, clearing, and separate channels for failures, errors,
 * toasts and plain messages.
 */
package com.syvofen.module.stairs;

import com.syvofen.base.presenter.PresenterMarker;
import com.syvofen.bean.StairsResponseBean;
import com.syvofen.bean.StairsResponseFloorBean;

public interface StairsView extends PresenterMarker {
    void showFloorUpdate(StairsResponseFloorBean floorBean, String punitId, String mobArea);

    void showFloorDetail(StairsResponseFloorBean floorBean, String punitId, String mobArea);

    void showStairs(StairsResponseBean responseBean);

    void onFailure(String msg);

    void showStairsError(String msg);

    void showToast6(String msg);

    void clearStairs();

    void showMessage(String msg);
}
