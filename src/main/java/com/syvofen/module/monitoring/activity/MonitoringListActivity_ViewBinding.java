/*
 * Wires the refresh layout, RecyclerView and layout-type icon into MonitoringListActivity and
 * sends clicks on the type layout to its onViewClicked(). unbind clears those fields and the click
 * listener and fails if it is called a second time.
 */
package com.syvofen.module.monitoring.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MonitoringListActivity_ViewBinding implements Unbinder {
    private MonitoringListActivity target;

    /**
     * Kept only so unbind can remove its click listener.
     */
    private View viewTypeLayout;

    @UiThread
    public MonitoringListActivity_ViewBinding(final MonitoringListActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails if the id is missing or the view has a different class; the quoted
        // text names the field for that error.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTypeImg = Utils.findRequiredViewAsType(source, R.id.typeImg, "field 'mTypeImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.typeLayout, "method 'onViewClicked'");
        viewTypeLayout = view;
        // The debouncing listener ignores rapid repeat taps, so one double tap toggles the layout
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MonitoringListActivity target = this.target;
        // A null target means bindings were already cleared by an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mTypeImg = null;

        // Detaching the listener drops its hold on the activity before the reference is cleared.
        viewTypeLayout.setOnClickListener(null);
        viewTypeLayout = null;
    }
}
