package com.syvofen.module.memberReg.activity;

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
import com.syvofen.view.progress.DotProgressBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the activity's views and wires btnCall and btnDetail to onViewClicked; unbind clears them
 * all.
 */
public class MemberRegItemDetailActivity_ViewBinding implements Unbinder {
    private MemberRegItemDetailActivity target;

    private View callView;
    private View detailView;
    private View cancelView;
    private View remindCheckView;

    @UiThread
    public MemberRegItemDetailActivity_ViewBinding(MemberRegItemDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, com.meltevel.web.R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        target.vStateLabel = Utils.findRequiredView(source, R.id.vStateLabel, "field 'vStateLabel'");
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
        target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tvHouseName, "field 'tvHouseName'", TextView.class);
        target.tvPunitName = Utils.findRequiredViewAsType(source, R.id.tvPunitName, "field 'tvPunitName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        // btnCall's view is kept in callView so unbind can detach its listener after the target
        // field has been cleared.
        view = Utils.findRequiredView(source, R.id.btnCall, "field 'btnCall' and method 'onViewClicked'");
        target.btnCall = Utils.castView(view, R.id.btnCall, "field 'btnCall'", ImageView.class);
        callView = view;
        // DebouncingOnClickListener drops clicks that arrive while a previous click is still being
        // handled, so rapid taps cannot open the dialer twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
        target.llRemark = Utils.findRequiredViewAsType(source, R.id.llRemark, "field 'llRemark'", LinearLayout.class);
        target.llOperation = Utils.findRequiredViewAsType(source, R.id.llOperation, "field 'llOperation'", LinearLayout.class);
        // btnDetail follows the same pattern; the reference is kept in detailView for unbind.
        view = Utils.findRequiredView(source, R.id.btnDetail, "field 'btnDetail' and method 'onViewClicked'");
        target.btnDetail = view;
        detailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.btnDetailText = Utils.findRequiredViewAsType(source, R.id.btnDetailText, "field 'btnDetailText'", TextView.class);
        target.btnDetailImage = Utils.findRequiredViewAsType(source, R.id.btnDetailImage, "field 'btnDetailImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = view;
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnRemindCheck, "field 'btnRemindCheck' and method 'onViewClicked'");
        target.btnRemindCheck = view;
        remindCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llContainer = Utils.findRequiredViewAsType(source, com.meltevel.web.R.id.llContainer, "field 'llContainer'", LinearLayout.class);
        target.progressMain = Utils.findRequiredViewAsType(source, R.id.progressMain, "field 'progressMain'", DotProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberRegItemDetailActivity target = this.target;
        // Calling unbind a second time throws here, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so later calls fail fast at the check above.
        this.target = null;

        target.mRefreshLayout = null;
        target.tvTitle = null;
        target.tvType = null;
        target.vStateLabel = null;
        target.tvState = null;
        target.tvHouseName = null;
        target.tvPunitName = null;
        target.tvTime = null;
        target.btnCall = null;
        target.tvRemark = null;
        target.llRemark = null;
        target.llOperation = null;
        target.btnDetail = null;
        target.btnDetailText = null;
        target.btnDetailImage = null;
        target.btnCancel = null;
        target.btnRemindCheck = null;
        target.llContainer = null;
        target.progressMain = null;

        // Listeners are detached from the kept references because the target's fields have already
        // been set to null.
        callView.setOnClickListener(null);
        callView = null;
        detailView.setOnClickListener(null);
        detailView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        remindCheckView.setOnClickListener(null);
        remindCheckView = null;
    }

}
