/*
 * Empty-state view whose layout comes from the mutable static emptyLayoutId, read on each
 * getLayoutId call; it answers true to every click check.
 */
package com.syvofen.load;

import android.content.Context;
import android.view.View;

import com.syvofen.tenet.R;
import com.meltevel.community.common.loading.callback.Callback;

public class EmptyCallback extends Callback {

    public static int emptyLayoutId = R.layout.data_empty_view;

    @Override protected int getLayoutId() {
        return emptyLayoutId;
    }

    @Override protected boolean shouldInterceptClick(Context context, View view) {
        return true;
    }
}
