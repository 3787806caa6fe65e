/*
 * Callback around an existing content view passed in at construction. show and setVisible toggle
 * that view through getInflatedView, which inflates only if no view was given.
 */
package com.meltevel.community.common.loading.callback;

import android.content.Context;
import android.view.View;

public class SuccessCallback extends Callback {
    public SuccessCallback(View rootView, Context context, OnReloadListener listener) {
        super(rootView, context, listener);
    }

    public void  show(){
        getInflatedView().setVisibility(View.VISIBLE);
    }
    public void setVisible(boolean visible) {
        getInflatedView().setVisibility(visible?View.VISIBLE:View.INVISIBLE);
    }

    /**
     * Returning zero lets getRootView keep the supplied root view instead of rebuilding it.
     */
    @Override
    protected int getLayoutId() {
        return 0;
    }
}
