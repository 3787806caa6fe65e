/*
 * Loading-state view using the data_loading_view layout; it answers true to every
 * shouldInterceptClick call, for any context or view.
 */
package com.syvofen.load;

import android.content.Context;
import android.view.View;

import com.syvofen.tenet.R;
import com.meltevel.community.common.loading.callback.Callback;

public class LoadingCallback extends Callback {
    @Override
    protected int getLayoutId() {
        return R.layout.data_loading_view;
    }

    @Override
    protected boolean shouldInterceptClick(Context context, View view) {
        return true;
    }
}
