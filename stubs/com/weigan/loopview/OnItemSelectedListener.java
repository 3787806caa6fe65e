// Stand-in for LoopView (com.weigan:loopview, not served here): only the members the app calls.
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
