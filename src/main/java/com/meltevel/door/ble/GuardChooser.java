/*
 * Keeps a context and resolves a string resource id into the stored title; setTitle loads the text
 * at once, so the context must reach resources.
 */
package com.meltevel.door.ble;

import android.content.Context;

import androidx.annotation.StringRes;

/**
 * 多个门禁时的选择：BleDoorScanner 有它时才走“选择门禁”流程（发 DOOR_LIST 事件由开门框列出门禁），
 * 这里记下选择框的标题
 */
public class GuardChooser {

    private final Context context;
    private String title;

    public GuardChooser(Context context) {
        this.context = context;
    }

    public void setTitle(@StringRes int titleRes) {
        this.title = context.getString(titleRes);
    }
}
