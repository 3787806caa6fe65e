/*
 * Receives either a loaded list of RoomBean items or an error message.
 */
package com.syvofen.module.house.callbacks;

import com.syvofen.bean.RoomBean;

import java.util.List;

public interface RoomListCallback {
    void onRoomsLoaded(List<RoomBean> rooms);
    void onError(String message);
}
