/*
 * Connects PropertyServiceActivity to its layout. The constructor finds the three image views by
 * id in the source view, stores them in the activity's fields and routes their clicks to
 * onViewClicked through debouncing listeners. unbind reverses each of these steps and may run only
 * once per binding.
 */
package com.syvofen.module.property.activity.service;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;

public class PropertyServiceActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses it to detect a second call.
     */
    private PropertyServiceActivity target;

    /**
     * Kept so that unbind can remove the click listeners after the activity's fields are cleared.
     */
    private View keyView;
    private View fitmentView;
    private View guardView;

    @UiThread
    public PropertyServiceActivity_ViewBinding(final PropertyServiceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the layout lacks the id, so a
        // renamed id surfaces at binding time instead of as a later null.
        view = Utils.findRequiredView(source, R.id.key, "field 'mKeyImage' and method 'onViewClicked'");
        target.mKeyImage = Utils.castView(view, R.id.key, "field 'mKeyImage'", ImageView.class);
        keyView = view;
        // The debouncing listener drops taps that arrive in quick succession, then hands the view
        // to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fitment, "field 'mFitmentImage' and method 'onViewClicked'");
        target.mFitmentImage = Utils.castView(view, R.id.fitment, "field 'mFitmentImage'", ImageView.class);
        fitmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.guard, "field 'mGuardImage' and method 'onViewClicked'");
        target.mGuardImage = Utils.castView(view, R.id.guard, "field 'mGuardImage'", ImageView.class);
        guardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PropertyServiceActivity target = this.target;
        // A second unbind fails fast instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mKeyImage = null;
        target.mFitmentImage = null;
        target.mGuardImage = null;

        // Removing the listeners stops the views from holding callbacks that reach the released
        // activity.
        keyView.setOnClickListener(null);
        keyView = null;
        fitmentView.setOnClickListener(null);
        fitmentView = null;
        guardView.setOnClickListener(null);
        guardView = null;
    }
}
