/*
 * ButterKnife binding for VisitorReservationListActivity: the constructor writes the activity's
 * two view fields straight from source, and unbind sets them back to null.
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

/**
 * Finds the list and its refresh layout by id and puts them into the activity fields; unbind
 * clears them once.
 */
public class VisitorReservationListActivity_ViewBinding implements Unbinder {

    private VisitorReservationListActivity target;

    @UiThread
    public VisitorReservationListActivity_ViewBinding(VisitorReservationListActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException, quoting the given description, when
        // the id is absent from source or the view has another class.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VisitorReservationListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are, so a second unbind fails the check above.
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }

}
