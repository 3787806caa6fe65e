/*
 * One loader per home screen data set, with destroy handling inherited from DestroyListener.
 */
package com.syvofen.property.view;

import com.syvofen.base.listener.DestroyListener;

public interface HouseDataPresenter extends DestroyListener {
    void loadGuardMacs(boolean loading);

    void loadHouseIndex(boolean loading);

    void loadPropFee();

    void loadCars();

    void loadAuthConfig();
}
