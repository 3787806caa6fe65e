/*
 * Wires the views of a user-info screen into UserInfo2Activity and routes clicks on six layouts to
 * its onViewClicked(View). The constructor looks up five display views and assigns them to the
 * activity's fields, then attaches a debouncing click listener to each clickable layout and keeps
 * a reference to it. unbind reverses this: it clears the activity's fields, detaches every
 * listener and drops the stored views, and can run only once per binding.
 */
package com.syvofen.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfo2Activity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private UserInfo2Activity target;

    /**
     * The clickable layouts are held here only so unbind can remove their listeners later.
     */
    private View viewAccountFaceLayout;

    private View viewRealNameLayout;

    private View viewNickNameLayout;

    private View viewSexLayout;

    private View viewTelLayout;

    private View viewSave;

    @UiThread
    public UserInfo2Activity_ViewBinding(final UserInfo2Activity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails if the id is missing from the layout or the view is not of the given
        // class; the quoted text names the field for that error message.
        target.mAccountFaceImage = Utils.findRequiredViewAsType(source, R.id.accountFace, "field 'mAccountFaceImage'", CircleImageView.class);
        target.mRealNameText = Utils.findRequiredViewAsType(source, R.id.realName, "field 'mRealNameText'", TextView.class);
        target.mNickNameText = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'mNickNameText'", TextView.class);
        target.mSexText = Utils.findRequiredViewAsType(source, R.id.sex, "field 'mSexText'", TextView.class);
        target.mTelText = Utils.findRequiredViewAsType(source, R.id.tel, "field 'mTelText'", TextView.class);
        // The same activity method handles every layout, so the activity must tell the clicks
        // apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.accountFaceLayout, "method 'onViewClicked'");
        viewAccountFaceLayout = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap triggers
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.realNameLayout, "method 'onViewClicked'");
        viewRealNameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.nickNameLayout, "method 'onViewClicked'");
        viewNickNameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sexLayout, "method 'onViewClicked'");
        viewSexLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.telLayout, "method 'onViewClicked'");
        viewTelLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
        viewSave = view;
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
        UserInfo2Activity target = this.target;
        // A second unbind fails here instead of touching listeners that are already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so the binding no longer refers to the activity
        // even if a later step throws.
        this.target = null;

        target.mAccountFaceImage = null;
        target.mRealNameText = null;
        target.mNickNameText = null;
        target.mSexText = null;
        target.mTelText = null;

        // Removing the listener breaks the link from the view back to the anonymous listener,
        // which holds the activity.
        viewAccountFaceLayout.setOnClickListener(null);
        viewAccountFaceLayout = null;
        viewRealNameLayout.setOnClickListener(null);
        viewRealNameLayout = null;
        viewNickNameLayout.setOnClickListener(null);
        viewNickNameLayout = null;
        viewSexLayout.setOnClickListener(null);
        viewSexLayout = null;
        viewTelLayout.setOnClickListener(null);
        viewTelLayout = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
