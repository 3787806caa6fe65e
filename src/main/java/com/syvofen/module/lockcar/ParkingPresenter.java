/*
 * Requests for the parking unit list and a local parking search.
 */
package com.syvofen.module.lockcar;

import java.util.HashMap;

interface ParkingPresenter {
    void requestParkingList(HashMap<String, String> params);

    void requestParkingSearch(HashMap<String, String> params);

}
