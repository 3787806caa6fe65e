/*
 * Wires four views of the fragment's layout into the fragment's fields when constructed and clears
 * them again on unbind, so the fragment holds no view references after teardown.
 */
package com.syvofen.module.pay.park.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;

public class OnLineMonthFragment_ViewBinding implements Unbinder {
    private OnLineMonthFragment target;

    @UiThread
    public OnLineMonthFragment_ViewBinding(OnLineMonthFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the given
        // class; the quoted field name is used only in that error message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_contact_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.no_data_view = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'no_data_view'", TextView.class);
        target.lay_net_err = Utils.findRequiredViewAsType(source, R.id.layout_net_err, "field 'lay_net_err'", LinearLayout.class);
        target.tv_reload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tv_reload'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnLineMonthFragment target = this.target;
        // A second unbind call fails here rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.no_data_view = null;
        target.lay_net_err = null;
        target.tv_reload = null;
    }
}
