/*
 * Wires the result activity's views and clicks by id: each bound field is looked up as a required
 * view, and the three buttons get debounced listeners that all forward to onViewClicked, which
 * switches on the view id. The button views are also kept in this class's own fields, because
 * unbind still needs them to remove the listeners after the activity's fields are nulled.
 */
package com.syvofen.module.visitor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;

public class VisitorRecordResultActivity_ViewBinding implements Unbinder {

    private VisitorRecordResultActivity target;

    /**
     * Separate references to the clickable views, kept so unbind can detach their listeners after
     * the target's fields are cleared.
     */
    private View shareView;
    private View recordListView;
    private View copyCodeView;

    @UiThread
    public VisitorRecordResultActivity_ViewBinding(VisitorRecordResultActivity target, View source) {
        this.target = target;
        target.tvPunitName = Utils.findRequiredViewAsType(source, R.id.tvPunitName, "field 'tvPunitName'", TextView.class);
        target.ivQRCode = Utils.findRequiredViewAsType(source, R.id.ivQRCode, "field 'ivQRCode'", ImageView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.llQRCodeContainer = Utils.findRequiredViewAsType(source, R.id.llQRCodeContainer, "field 'llQRCodeContainer'", LinearLayout.class);
        target.tvCarPlate = Utils.findRequiredViewAsType(source, R.id.tvCarPlate, "field 'tvCarPlate'", TextView.class);
        target.llTextContainer = Utils.findRequiredViewAsType(source, R.id.llTextContainer, "field 'llTextContainer'", LinearLayout.class);
        View view;
        // The btnShare field is a plain View and needs no cast, while btnRecordList below goes
        // through castView to TextView.
        view = Utils.findRequiredView(source, R.id.btnShare, "field 'btnShare' and method 'onViewClicked'");
        target.btnShare = view;
        shareView = view;
        // DebouncingOnClickListener drops further clicks until it re-enables itself, so a quick
        // double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnRecordList, "field 'btnRecordList' and method 'onViewClicked'");
        target.btnRecordList = Utils.castView(view, R.id.btnRecordList, "field 'btnRecordList'", TextView.class);
        recordListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCopyCode, "field 'btnCopyCode' and method 'onViewClicked'");
        target.btnCopyCode = view;
        copyCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VisitorRecordResultActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPunitName = null;
        target.ivQRCode = null;
        target.tvCode = null;
        target.tvTime = null;
        target.llQRCodeContainer = null;
        target.tvCarPlate = null;
        target.llTextContainer = null;
        target.btnShare = null;
        target.btnRecordList = null;
        target.btnCopyCode = null;

        // Removing the listeners stops the views from holding this binding's anonymous listeners,
        // each of which references the activity.
        shareView.setOnClickListener(null);
        shareView = null;
        recordListView.setOnClickListener(null);
        recordListView = null;
        copyCodeView.setOnClickListener(null);
        copyCodeView = null;
    }

}
