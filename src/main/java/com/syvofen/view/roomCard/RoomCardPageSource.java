/*
 * Supplies the card views, their count and a refresh hook that are read while the pager scrolls.
 */
package com.syvofen.view.roomCard;

import android.view.View;

public interface RoomCardPageSource {

    View getView(int position);

    float refresh ();

    int getCount();

}
