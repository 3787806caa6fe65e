/*
 * Binds the list activity's RecyclerView and SmartRefreshLayout fields by view id when
 * constructed, failing if either view is missing or has the wrong type, and clears both fields on
 * unbind.
 */
package com.syvofen.module.visitor.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VisitorRecordListActivity_ViewBinding implements Unbinder {

    private VisitorRecordListActivity target;

    @UiThread
    public VisitorRecordListActivity_ViewBinding(VisitorRecordListActivity target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VisitorRecordListActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }

}
