/*
 * ButterKnife-style binding that fills CmpRepRecordActivity's RecyclerView and SwipeRefreshLayout
 * fields from the source view by id. unbind clears them again and is allowed once only.
 */
package com.syvofen.module.worklist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;

public class CmpRepRecordActivity_ViewBinding implements Unbinder {
    private CmpRepRecordActivity target;

    @UiThread
    public CmpRepRecordActivity_ViewBinding(CmpRepRecordActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // message names the field.
        target.cmprepair_rcv = Utils.findRequiredViewAsType(source, R.id.cmprepair_rcv, "field 'cmprepair_rcv'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CmpRepRecordActivity target = this.target;
        // Copies target to a local before nulling it, so the fields can still be cleared; a second
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cmprepair_rcv = null;
        target.mRefreshLayout = null;
    }
}
