/*
 * Connects a PFRecordActivity to the views inside a given source view, and later disconnects it.
 * The constructor looks up each required id, casts it and stores it in the activity's fields.
 * Seven of those views also get a debouncing click listener that forwards to the activity's single
 * onViewClicked method, which must then tell them apart by the clicked view. References to those
 * seven views are kept here so unbind can still detach their listeners after it clears the
 * activity's fields. unbind may run only once, after the constructor.
 */
package com.syvofen.module.pay.park.activity;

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

public class PFRecordActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private PFRecordActivity target;

    /**
     * The seven clickable views are held here, apart from the activity's fields, so their
     * listeners can still be removed after those fields are nulled.
     */
    private View viewSeekOneMonth;
    private View viewSeekThreeMonth;
    private View viewSeekSixMonth;
    private View viewSeekTwelveMonths;
    private View viewRightBt;
    private View viewTabAuthRecord;
    private View viewTabDoorRecord;

    @UiThread
    public PFRecordActivity_ViewBinding(final PFRecordActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws IllegalStateException, naming the quoted field, when the
        // id is missing from source or the view has a different type. A layout without one of
        // these ids therefore fails at bind time rather than later through a null field.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
        target.no_data_view = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'no_data_view'", TextView.class);
        target.seek_ll_one = Utils.findRequiredViewAsType(source, R.id.seek_ll_one, "field 'seek_ll_one'", LinearLayout.class);
        target.seek_ll_two = Utils.findRequiredViewAsType(source, R.id.seek_ll_two, "field 'seek_ll_two'", LinearLayout.class);
        // Clickable views are first found without a type, so the same View can be cast into the
        // field, remembered for unbind and given its listener.
        view = Utils.findRequiredView(source, R.id.seek_one_month, "field 'seek_one_month' and method 'onViewClicked'");
        target.seek_one_month = Utils.castView(view, R.id.seek_one_month, "field 'seek_one_month'", TextView.class);
        viewSeekOneMonth = view;
        // The debouncing listener collapses rapid repeat taps. The anonymous class captures
        // target, so the view keeps the activity reachable until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.seek_three_month, "field 'seek_three_month' and method 'onViewClicked'");
        target.seek_three_month = Utils.castView(view, R.id.seek_three_month, "field 'seek_three_month'", TextView.class);
        viewSeekThreeMonth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.seek_six_month, "field 'seek_six_month' and method 'onViewClicked'");
        target.seek_six_month = Utils.castView(view, R.id.seek_six_month, "field 'seek_six_month'", TextView.class);
        viewSeekSixMonth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.seek_twelve_months, "field 'seek_twelve_months' and method 'onViewClicked'");
        target.seek_twelve_months = Utils.castView(view, R.id.seek_twelve_months, "field 'seek_twelve_months'", TextView.class);
        viewSeekTwelveMonths = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Unlike the other ids, right_bt is resolved from the com.meltevel.door R class, so that
        // id must be present in the layout behind source.
        view = Utils.findRequiredView(source, com.meltevel.door.R.id.right_bt, "field 'right_bt' and method 'onViewClicked'");
        target.right_bt = Utils.castView(view, com.meltevel.door.R.id.right_bt, "field 'right_bt'", Button.class);
        viewRightBt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // view_show is stored as a plain View with no cast, so any view type is accepted for that
        // id.
        target.view_show = Utils.findRequiredView(source, R.id.view_show, "field 'view_show'");
        target.text_auth_record = Utils.findRequiredViewAsType(source, R.id.text_auth_record, "field 'text_auth_record'", TextView.class);
        target.text_door_record = Utils.findRequiredViewAsType(source, R.id.text_door_record, "field 'text_door_record'", TextView.class);
        // The description quotes the field name mTabAuth, not the id, so a missing tab_auth_record
        // is reported under that field name.
        view = Utils.findRequiredView(source, R.id.tab_auth_record, "field 'mTabAuth' and method 'onViewClicked'");
        target.mTabAuth = Utils.castView(view, R.id.tab_auth_record, "field 'mTabAuth'", LinearLayout.class);
        viewTabAuthRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_door_record, "field 'mTabDoor' and method 'onViewClicked'");
        target.mTabDoor = Utils.castView(view, R.id.tab_door_record, "field 'mTabDoor'", LinearLayout.class);
        viewTabDoorRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The network-error layout and its reload text are bound without any listener here.
        target.lay_net_err = Utils.findRequiredViewAsType(source, R.id.layout_net_err, "field 'lay_net_err'", LinearLayout.class);
        target.tv_reload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tv_reload'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local before clearing, so the field resets below still reach the activity
        // after this.target is null.
        PFRecordActivity target = this.target;
        // A second unbind finds target null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.no_data_view = null;
        target.seek_ll_one = null;
        target.seek_ll_two = null;
        target.seek_one_month = null;
        target.seek_three_month = null;
        target.seek_six_month = null;
        target.seek_twelve_months = null;
        target.right_bt = null;
        target.view_show = null;
        target.text_auth_record = null;
        target.text_door_record = null;
        target.mTabAuth = null;
        target.mTabDoor = null;
        target.lay_net_err = null;
        target.tv_reload = null;

        // Each listener is removed before its reference is dropped; otherwise the views would keep
        // the listeners, and through them the activity, after unbinding.
        viewSeekOneMonth.setOnClickListener(null);
        viewSeekOneMonth = null;
        viewSeekThreeMonth.setOnClickListener(null);
        viewSeekThreeMonth = null;
        viewSeekSixMonth.setOnClickListener(null);
        viewSeekSixMonth = null;
        viewSeekTwelveMonths.setOnClickListener(null);
        viewSeekTwelveMonths = null;
        viewRightBt.setOnClickListener(null);
        viewRightBt = null;
        viewTabAuthRecord.setOnClickListener(null);
        viewTabAuthRecord = null;
        viewTabDoorRecord.setOnClickListener(null);
        viewTabDoorRecord = null;
    }
}
