/*
 * Binds PrepayRechargeActivity's three @BindView fields to the views with matching ids under
 * source, and clears them again in unbind.
 */
package com.syvofen.module.property.activity.prepay;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PrepayRechargeActivity_ViewBinding implements Unbinder {
    private PrepayRechargeActivity target;

    @UiThread
    public PrepayRechargeActivity_ViewBinding(PrepayRechargeActivity target, View source) {
        this.target = target;

        // Each id is looked up under source and cast to the field's type; the quoted field name is
        // used in the error when the view is missing.
        target.vpHouse = Utils.findRequiredViewAsType(source, R.id.vpHouse, "field 'vpHouse'", ViewPager.class);
        target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rvRecord, "field 'rvRecord'", RecyclerView.class);
        target.srlRecord = Utils.findRequiredViewAsType(source, R.id.srlRecord, "field 'srlRecord'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrepayRechargeActivity target = this.target;
        // A second unbind throws, because target is nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpHouse = null;
        target.rvRecord = null;
        target.srlRecord = null;
    }
}
