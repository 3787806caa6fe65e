/*
 * Binds MemberEditActivity's annotated fields and click handler to its layout in ButterKnife's
 * generated form. The constructor finds each view by id in source, casts it to the field type and
 * assigns it, and ButterKnife's Utils helpers throw when a required view is missing or has the
 * wrong type. Four views, commit and the three attribute rows, get a DebouncingOnClickListener
 * that forwards to onViewClicked. They are kept in fields so unbind can detach those listeners
 * after nulling every bound field.
 */
package com.syvofen.module.common.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public class MemberEditActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null afterwards marks the binding as released.
     */
    private MemberEditActivity target;
    private View genderLayoutView;
    private View cardTypeLayoutView;
    private View typeLayoutView;
    private View commitView;

    @UiThread
    public MemberEditActivity_ViewBinding(final MemberEditActivity target, View source) {
        this.target = target;

        View view;
        target.mRefreshLayout = Utils.findRequiredViewAsType(source
                , R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.etName = Utils.findRequiredViewAsType(source
                , R.id.name, "field 'etName'", EditText.class);
        target.llMobile = Utils.findRequiredViewAsType(source
                , R.id.llMobile, "field 'llMobile'", LinearLayout.class);
        target.etMobile = Utils.findRequiredViewAsType(source
                , R.id.mobile, "field 'etMobile'", EditText.class);
        target.tvPeopleType = Utils.findRequiredViewAsType(source
                , R.id.type, "field 'tvPeopleType'", TextView.class);
        target.tvGender = Utils.findRequiredViewAsType(source
                , R.id.gender, "field 'tvGender'", TextView.class);
        target.tvCardType = Utils.findRequiredViewAsType(source
                , R.id.cardType, "field 'tvCardType'", TextView.class);
        target.etCardNo = Utils.findRequiredViewAsType(source
                , R.id.cardNo, "field 'etCardNo'", EditText.class);
        target.mRequiredLoadingView = Utils.findRequiredViewAsType(source
                , R.id.requiredView, "field 'mRequiredLoadingView'", FrameLayout.class);
        // Commit is both a bound field and a click source. It is looked up once as a plain View,
        // then cast for the field and kept for listener removal.
        view = Utils.findRequiredView(source
                , R.id.commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.commit, "field 'btnCommit'", TextView.class);
        commitView = view;
        // Debouncing drops a repeat click that lands before the listener re-arms, so a fast double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.typeLabel = Utils.findRequiredViewAsType(source
                , R.id.typeLabel, "field 'typeLabel'", ImageView.class);
        target.genderLabel = Utils.findRequiredViewAsType(source
                , R.id.genderLabel, "field 'genderLabel'", ImageView.class);
        target.cardTypeLabel = Utils.findRequiredViewAsType(source
                , R.id.cardTypeLabel, "field 'cardTypeLabel'", ImageView.class);
        target.progressMain = Utils.findRequiredViewAsType(source
                , R.id.progressMain, "field 'progressMain'", DotProgressBar.class);
        // The three attribute rows are bound only for clicks; no activity field holds them.
        view = Utils.findRequiredView(source
                , R.id.genderLayout, "method 'onViewClicked'");
        genderLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source
                , R.id.cardTypeLayout, "method 'onViewClicked'");
        cardTypeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source
                , R.id.typeLayout, "method 'onViewClicked'");
        typeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * A second call throws because target is already null, so each binding can be released only
     * once.
     */
    @Override
    @CallSuper
    public void unbind() {
        MemberEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.etName = null;
        target.llMobile = null;
        target.etMobile = null;
        target.tvPeopleType = null;
        target.tvGender = null;
        target.tvCardType = null;
        target.etCardNo = null;
        target.mRequiredLoadingView = null;
        target.btnCommit = null;
        target.typeLabel = null;
        target.genderLabel = null;
        target.cardTypeLabel = null;
        target.progressMain = null;

        // Detaching the listeners drops their references to the activity.
        commitView.setOnClickListener(null);
        commitView = null;
        genderLayoutView.setOnClickListener(null);
        genderLayoutView = null;
        cardTypeLayoutView.setOnClickListener(null);
        cardTypeLayoutView = null;
        typeLayoutView.setOnClickListener(null);
        typeLayoutView = null;
    }
}
