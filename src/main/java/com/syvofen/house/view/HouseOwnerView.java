/*
 * Contract for transferring a house from one owner id to another, with teardown.
 */
package com.syvofen.house.view;

import com.syvofen.base.listener.DestroyListener;

public interface HouseOwnerView extends DestroyListener {
    void transferOwner(String oldId, String newId, String houseId);
}
