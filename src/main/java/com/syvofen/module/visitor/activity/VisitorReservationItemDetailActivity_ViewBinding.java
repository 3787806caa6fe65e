/*
 * Connects VisitorReservationItemDetailActivity's view fields and click handling to a view tree,
 * and undoes both. The constructor first sets every field through optional, type-checked lookups.
 * It then attaches a debouncing click listener to each clickable id that exists, and each listener
 * forwards to onViewClicked. The listened views are kept in fields so that unbind can detach
 * exactly those. Unbind clears the target first, then the fields, then the listeners, and may run
 * only once per binder.
 */
package com.syvofen.module.visitor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;
import com.syvofen.view.SwitchView;
import com.syvofen.view.progress.DotProgressBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds VisitorReservationItemDetailActivity's views from whichever of its two layouts is shown:
 * every lookup is optional, so views of the other layout are set to null and get no listener.
 * Clicks go to onViewClicked; unbind undoes both.
 */
public class VisitorReservationItemDetailActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a second unbind then throws.
     */
    private VisitorReservationItemDetailActivity target;
    /**
     * Each of these holds a view only if its id was found; otherwise it stays null and unbind
     * skips it.
     */
    private View btnCallView;
    private View btnSelectImageView;
    private View btnAcceptView;
    private View btnRefuseView;
    private View llBeginTimeView;
    private View llExpireTimeView;
    private View llUseCountView;
    private View llChannelView;
    private View commitView;

    /**
     * Must run on the UI thread with source holding the current layout. The activity's
     * ButterKnife.bind call after its layout switch creates a new binder over the check form.
     */
    @UiThread
    public VisitorReservationItemDetailActivity_ViewBinding(final VisitorReservationItemDetailActivity target, View source) {
        this.target = target;

        View view;
        // findOptionalViewAsType gives null for a missing id and throws only when the view has a
        // different type.
        target.mRefreshLayout = Utils.findOptionalViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.progressMain = Utils.findOptionalViewAsType(source, R.id.progressMain, "field 'progressMain'", DotProgressBar.class);
        target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvType = Utils.findOptionalViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        target.vStateLabel = Utils.findOptionalViewAsType(source, R.id.vStateLabel, "field 'vStateLabel'", View.class);
        target.tvState = Utils.findOptionalViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
        target.tvTime = Utils.findOptionalViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvSubscribeTime = Utils.findOptionalViewAsType(source, R.id.tvSubscribeTime, "field 'tvSubscribeTime'", TextView.class);
        target.tvPersonCount = Utils.findOptionalViewAsType(source, R.id.tvPersonCount, "field 'tvPersonCount'", TextView.class);
        target.tvPunitName = Utils.findOptionalViewAsType(source, R.id.tvPunitName, "field 'tvPunitName'", TextView.class);
        target.llCarPlate = Utils.findOptionalViewAsType(source, R.id.llCarPlate, "field 'llCarPlate'", LinearLayout.class);
        target.tvCarPlate = Utils.findOptionalViewAsType(source, R.id.tvCarPlate, "field 'tvCarPlate'", TextView.class);
        target.llRemark = Utils.findOptionalViewAsType(source, R.id.llRemark, "field 'llRemark'", LinearLayout.class);
        target.tvRemark = Utils.findOptionalViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
        target.btnCall = Utils.findOptionalViewAsType(source, R.id.btnCall, "field 'btnCall'", ImageView.class);
        // Typed as View, so any kind of view with this id binds.
        target.btnSelectImage = Utils.findOptionalViewAsType(source, R.id.btnSelectImage, "field 'btnSelectImage'", View.class);
        target.llOperation = Utils.findOptionalViewAsType(source, R.id.llOperation, "field 'llOperation'", LinearLayout.class);
        target.tvBeginTime = Utils.findOptionalViewAsType(source, R.id.tvBeginTime, "field 'tvBeginTime'", TextView.class);
        target.tvExpireTime = Utils.findOptionalViewAsType(source, R.id.tvExpireTime, "field 'tvExpireTime'", TextView.class);
        target.llUseCount = Utils.findOptionalViewAsType(source, R.id.llUseCount, "field 'llUseCount'", LinearLayout.class);
        target.tvUseCount = Utils.findOptionalViewAsType(source, R.id.tvUseCount, "field 'tvUseCount'", TextView.class);
        target.ivUseCountLabel = Utils.findOptionalViewAsType(source, R.id.ivUseCountLabel, "field 'ivUseCountLabel'", ImageView.class);
        target.tvChannel = Utils.findOptionalViewAsType(source, R.id.tvChannel, "field 'tvChannel'", TextView.class);
        target.llOutConfirm = Utils.findOptionalViewAsType(source, R.id.llOutConfirm, "field 'llOutConfirm'", LinearLayout.class);
        // The field name differs from the id outConfirm.
        target.switchOutConfirm = Utils.findOptionalViewAsType(source, R.id.outConfirm, "field 'switchOutConfirm'", SwitchView.class);
        target.etRemark = Utils.findOptionalViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
        // Clickable views are looked up again by id, because the field lookups above cover only
        // declared fields. A missing id simply gets no listener.
        view = source.findViewById(R.id.btnCall);
        if (view != null) {
            btnCallView = view;
            // DebouncingOnClickListener ignores further clicks until the main thread's next
            // message runs, so a quick double tap reaches onViewClicked once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
        view = source.findViewById(R.id.btnSelectImage);
        if (view != null) {
            btnSelectImageView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
        // Accept and refuse exist only on the detail layout, so on the check form these lookups
        // give null.
        view = source.findViewById(R.id.btnAccept);
        if (view != null) {
            btnAcceptView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
        view = source.findViewById(R.id.btnRefuse);
        if (view != null) {
            btnRefuseView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
        // The picker rows and commit exist only on the check form, so on the detail layout none of
        // them gets a listener.
        view = source.findViewById(R.id.llBeginTime);
        if (view != null) {
            llBeginTimeView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
        view = source.findViewById(R.id.llExpireTime);
        if (view != null) {
            llExpireTimeView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
        view = source.findViewById(R.id.llUseCount);
        if (view != null) {
            llUseCountView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
        view = source.findViewById(R.id.llChannel);
        if (view != null) {
            llChannelView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
        // Commit is debounced like the rest, which keeps a double tap from submitting the
        // acceptance twice.
        view = source.findViewById(R.id.commit);
        if (view != null) {
            commitView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        VisitorReservationItemDetailActivity target = this.target;
        // Clearing target first makes any later unbind fail at once, instead of nulling fields a
        // second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field is nulled whether or not it was found, so the activity keeps no views after
        // unbinding.
        target.mRefreshLayout = null;
        target.progressMain = null;
        target.tvTitle = null;
        target.tvType = null;
        target.vStateLabel = null;
        target.tvState = null;
        target.tvTime = null;
        target.tvSubscribeTime = null;
        target.tvPersonCount = null;
        target.tvPunitName = null;
        target.llCarPlate = null;
        target.tvCarPlate = null;
        target.llRemark = null;
        target.tvRemark = null;
        target.btnCall = null;
        target.btnSelectImage = null;
        target.llOperation = null;
        target.tvBeginTime = null;
        target.tvExpireTime = null;
        target.llUseCount = null;
        target.tvUseCount = null;
        target.ivUseCountLabel = null;
        target.tvChannel = null;
        target.llOutConfirm = null;
        target.switchOutConfirm = null;
        target.etRemark = null;

        // Only views that received a listener are touched; each is detached and then forgotten.
        if (btnCallView != null) {
            btnCallView.setOnClickListener(null);
            btnCallView = null;
        }
        if (btnSelectImageView != null) {
            btnSelectImageView.setOnClickListener(null);
            btnSelectImageView = null;
        }
        if (btnAcceptView != null) {
            btnAcceptView.setOnClickListener(null);
            btnAcceptView = null;
        }
        if (btnRefuseView != null) {
            btnRefuseView.setOnClickListener(null);
            btnRefuseView = null;
        }
        if (llBeginTimeView != null) {
            llBeginTimeView.setOnClickListener(null);
            llBeginTimeView = null;
        }
        if (llExpireTimeView != null) {
            llExpireTimeView.setOnClickListener(null);
            llExpireTimeView = null;
        }
        if (llUseCountView != null) {
            llUseCountView.setOnClickListener(null);
            llUseCountView = null;
        }
        if (llChannelView != null) {
            llChannelView.setOnClickListener(null);
            llChannelView = null;
        }
        if (commitView != null) {
            commitView.setOnClickListener(null);
            commitView = null;
        }
    }

}
