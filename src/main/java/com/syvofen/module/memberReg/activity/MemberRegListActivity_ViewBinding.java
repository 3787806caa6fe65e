/*
 * Binds and releases MemberRegListActivity's two view fields for ButterKnife. The constructor
 * finds recyclerView and refreshLayout in the source view and assigns them to the activity. unbind
 * clears them and drops the target, so a second call to unbind throws IllegalStateException.
 */
package com.syvofen.module.memberReg.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MemberRegListActivity_ViewBinding implements Unbinder {
    private MemberRegListActivity target;

    @UiThread
    public MemberRegListActivity_ViewBinding(MemberRegListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing or the view has a
        // different type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MemberRegListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;

    }
}
