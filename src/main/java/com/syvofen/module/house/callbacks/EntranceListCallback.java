/*
 * Receives either a loaded list of Entrance items or an error message.
 */
package com.syvofen.module.house.callbacks;

import com.syvofen.bean.house.Entrance;

import java.util.List;

public interface EntranceListCallback {
    void onEntrancesLoaded(List<Entrance> entrances);
    void onError(String message);
}
