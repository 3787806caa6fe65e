/*
 * A popup window that shows a KeyboardView laid out from R.layout.keyboard, with key previews off.
 * Its width matches the parent, its height follows the keyboard's own height, and it takes focus
 * while shown.
 */
package com.meltevel.plateedittext;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class PlateKeyboardPopup extends PopupWindow {
    private KeyboardView keyboardView;
    public PlateKeyboardPopup(Context context) {
        super(context);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The field is still null when the constructor runs, so this branch always inflates a new
        // view.
        if (null == keyboardView) {
            keyboardView = (KeyboardView) layoutInflater.inflate(R.layout.keyboardview, null);
            Keyboard keyboard = new Keyboard(context, R.layout.keyboard);
            keyboardView.setKeyboard(keyboard);
            keyboardView.setEnabled(true);
            keyboardView.setPreviewEnabled(false);
            setKeyboardView(keyboardView);
        }
        setContentView(keyboardView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup's height is taken from the keyboard model, not from the measured view.
        setHeight(keyboardView.getKeyboard().getHeight());
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xB0000000));
    }

    public KeyboardView getKeyboardView() {
        return keyboardView;
    }

    /**
     * The given view must already have a Keyboard set, because its height is read from
     * getKeyboard. That view then replaces the popup's content.
     */
    public void setKeyboardView(KeyboardView keyboardView) {
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(false);
        this.setHeight(keyboardView.getKeyboard().getHeight());
        this.keyboardView = keyboardView;
        setContentView(keyboardView);
    }

    public void setSearchFocus(boolean hasFocus) {
    }

}
