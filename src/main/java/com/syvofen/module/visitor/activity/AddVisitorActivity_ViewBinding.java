/*
 * Fills AddVisitorActivity's view fields and wires its clicks when constructed, and undoes both in
 * unbind, which may run only once. Thirteen fields are looked up by id. Four views (the three face
 * images and llUseCount) are both fields and click targets, so one lookup serves both. Four more
 * views are click targets only and get no field. Every click target gets a debouncing listener
 * that forwards to the same onViewClicked, which tells the views apart by id.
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
import com.syvofen.view.progress.DotProgressBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds AddVisitorActivity's views into its fields and routes its eight click targets to
 * onViewClicked. The clickable views are kept only so that unbind can detach their listeners.
 */
public class AddVisitorActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is what makes a second unbind fail.
     */
    private AddVisitorActivity target;

    /**
     * Listener holders: they let unbind remove each listener, since four of these views have no
     * field on the activity.
     */
    private View llVisitorInfoView;
    private View llExpireTimeView;
    private View llUseCountView;
    private View llChannelView;
    private View commitView;
    private View addFaceImageView;
    private View faceImageView;
    private View deleteFaceImageView;

    @UiThread
    public AddVisitorActivity_ViewBinding(AddVisitorActivity target, View source) {
        this.target = target;

        // Reused for every click target; it is reassigned before each listener is attached.
        View view;
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
        target.etPersonCount = Utils.findRequiredViewAsType(source, R.id.etPersonCount, "field 'etPersonCount'", EditText.class);
        target.tvVisitorInfo = Utils.findRequiredViewAsType(source, R.id.tvVisitorInfo, "field 'tvVisitorInfo'", TextView.class);
        target.tvExpireTime = Utils.findRequiredViewAsType(source, R.id.tvExpireTime, "field 'tvExpireTime'", TextView.class);
        target.ivUseCountLabel = Utils.findRequiredViewAsType(source, R.id.ivUseCountLabel, "field 'ivUseCountLabel'", ImageView.class);
        // Fetched once as a plain View and then cast, so the same instance becomes both the field
        // and the click target.
        view = Utils.findRequiredView(source, R.id.addFaceImage, "field 'mAddFaceImage' and method 'onViewClicked'");
        target.mAddFaceImage = Utils.castView(view, R.id.addFaceImage, "field 'mAddFaceImage'", ImageView.class);
        addFaceImageView = view;
        // DebouncingOnClickListener drops a further tap that arrives before the handled one has
        // been posted through the main loop, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.faceImage, "field 'mFaceImage' and method 'onViewClicked'");
        target.mFaceImage = Utils.castView(view, R.id.faceImage, "field 'mFaceImage'", ImageView.class);
        faceImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.deleteFaceImage, "field 'mDeleteFaceImage' and method 'onViewClicked'");
        target.mDeleteFaceImage = Utils.castView(view, R.id.deleteFaceImage, "field 'mDeleteFaceImage'", ImageView.class);
        deleteFaceImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvUseCount = Utils.findRequiredViewAsType(source, R.id.tvUseCount, "field 'tvUseCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llUseCount, "field 'llUseCount' and method 'onViewClicked'");
        target.llUseCount = Utils.castView(view, R.id.llUseCount, "field 'llUseCount'", LinearLayout.class);
        llUseCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tvChannel, "field 'tvChannel'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.progressMain = Utils.findRequiredViewAsType(source, R.id.progressMain, "field 'progressMain'", DotProgressBar.class);
        // Only the method is bound here, so the description names no field and the activity has no
        // reference to this view.
        view = Utils.findRequiredView(source, R.id.llVisitorInfo, "method 'onViewClicked'");
        llVisitorInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llExpireTime, "method 'onViewClicked'");
        llExpireTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llChannel, "method 'onViewClicked'");
        llChannelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
        commitView = view;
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
        AddVisitorActivity target = this.target;
        // A second call throws IllegalStateException instead of silently nulling again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the guard above holds even if a later step throws.
        this.target = null;

        // The activity's fields are nulled, so it no longer holds the views after unbind.
        target.etRemark = null;
        target.etPersonCount = null;
        target.tvVisitorInfo = null;
        target.tvExpireTime = null;
        target.ivUseCountLabel = null;
        target.mAddFaceImage = null;
        target.mFaceImage = null;
        target.mDeleteFaceImage = null;
        target.tvUseCount = null;
        target.llUseCount = null;
        target.tvChannel = null;
        target.mRefreshLayout = null;
        target.progressMain = null;

        // Each listener is removed before its holder is dropped, so a view that outlives the
        // binding can no longer call onViewClicked.
        llVisitorInfoView.setOnClickListener(null);
        llVisitorInfoView = null;
        llExpireTimeView.setOnClickListener(null);
        llExpireTimeView = null;
        llUseCountView.setOnClickListener(null);
        llUseCountView = null;
        llChannelView.setOnClickListener(null);
        llChannelView = null;
        commitView.setOnClickListener(null);
        commitView = null;
        addFaceImageView.setOnClickListener(null);
        addFaceImageView = null;
        faceImageView.setOnClickListener(null);
        faceImageView = null;
        deleteFaceImageView.setOnClickListener(null);
        deleteFaceImageView = null;
    }
}
