/*
 * Empty view that keeps EmptyCallback's layout and, after the base inflation, writes its own
 * message text.
 */
package com.syvofen.load.empty;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.syvofen.load.EmptyCallback;
import com.syvofen.tenet.R;

/**
 * 功能：远程开门常用列表为空
 */
public class RemoteOpenDoorCommonUseEmptyCallback extends EmptyCallback {

    @Override
    protected void onViewInflated(Context context, View view) {
        super.onViewInflated(context, view);
        // If emptyLayoutId points to a layout without message_text, tv is null and setText throws.
        TextView tv = view.findViewById(R.id.message_text);
        tv.setText("暂未设置常用门禁");
    }
}
