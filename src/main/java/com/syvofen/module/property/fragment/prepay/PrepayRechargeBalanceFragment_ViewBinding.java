/*
 * Wires the balance card views into the fragment and later clears them. The constructor looks up
 * each required view by id and fails if one is missing. unbind nulls the fragment's fields and its
 * own target, so it may run only once.
 */
package com.syvofen.module.property.fragment.prepay;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;

public class PrepayRechargeBalanceFragment_ViewBinding implements Unbinder {

    private PrepayRechargeBalanceFragment target;

    @UiThread
    public PrepayRechargeBalanceFragment_ViewBinding(PrepayRechargeBalanceFragment target, View source) {
        this.target = target;

        target.mCardView = Utils.findRequiredView(source, R.id.cardView, "field 'mCardView'");
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrepayRechargeBalanceFragment target = this.target;
        // A cleared target means unbind has already run, so a repeat call is an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardView = null;
        target.tvMoney = null;
        target.tvLabel = null;
    }
}
