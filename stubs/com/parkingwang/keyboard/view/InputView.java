// Stand-in for parkingwang vehicle-keyboard (not served here): the app names only the view type.
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class InputView extends LinearLayout {

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private String number = "";

    public String getNumber() {
        return number;
    }

    public void updateNumber(String number) {
        // This stub only stores the number; the real view displays it.
        this.number = number != null ? number : "";
    }
}
