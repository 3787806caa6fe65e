/*
 * Binds LockCarActivity's annotated fields and click handlers to views found in the given root,
 * and releases them in unbind. Each lookup throws if its id is missing, so the layout must contain
 * every id used here. add_car_bt serves both as a field and as the trigger for toAddCar, while
 * location_rl is bound only for its click.
 */
package com.syvofen.module.lockcar;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;

public class LockCarActivity_ViewBinding implements Unbinder {
    private LockCarActivity target;

    private View addCarView;
    private View locationView;

    @UiThread
    public LockCarActivity_ViewBinding(final LockCarActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lock_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.empty_tip = Utils.findRequiredViewAsType(source, R.id.empty_tip, "field 'empty_tip'", LinearLayout.class);
        // The view is looked up untyped first so the same instance can be kept for the listener,
        // then cast for the field. The cast fails if the view is not a Button.
        view = Utils.findRequiredView(source, R.id.add_car_bt, "field 'add_car_bt' and method 'toAddCar'");
        target.add_car_bt = Utils.castView(view, R.id.add_car_bt, "field 'add_car_bt'", Button.class);
        addCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toAddCar();
            }
        });
        target.curr_parking = Utils.findRequiredViewAsType(source, R.id.curr_parking, "field 'curr_parking'", TextView.class);
        target.lay_net_err = Utils.findRequiredViewAsType(source, R.id.layout_net_err, "field 'lay_net_err'", LinearLayout.class);
        target.tv_reload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tv_reload'", TextView.class);
        view = Utils.findRequiredView(source, R.id.location_rl, "method 'onViewClicked'");
        locationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LockCarActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The target's fields are nulled and the listeners removed, so neither the activity nor
        // the views keep references to each other.
        target.mRecyclerView = null;
        target.empty_tip = null;
        target.add_car_bt = null;
        target.curr_parking = null;
        target.lay_net_err = null;
        target.tv_reload = null;

        addCarView.setOnClickListener(null);
        addCarView = null;
        locationView.setOnClickListener(null);
        locationView = null;
    }
}
