/*
 * Binds the views of the residential-choice screen into fields of MyHouseChoiceResidentialActivity
 * and sends clicks on the right-hand text to its onViewClicked method. The constructor looks up
 * each required view by id and type, and keeps the clicked view in rightTvView so unbind can
 * detach its listener later. unbind clears every bound field and the listener, and may run only
 * once per binding.
 */
package com.syvofen.module.house;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;
import com.syvofen.view.ClearEditText;

public class MyHouseChoiceResidentialActivity_ViewBinding implements Unbinder {
    private MyHouseChoiceResidentialActivity target;

    private View rightTvView;

    @UiThread
    public MyHouseChoiceResidentialActivity_ViewBinding(final MyHouseChoiceResidentialActivity target, View source) {
        this.target = target;

        View view;
        target.mFilterEdit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mFilterEdit'", ClearEditText.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.empty_tip, "field 'text'", TextView.class);
        target.mResidentialRv = Utils.findRequiredViewAsType(source, R.id.residential_rv, "field 'mResidentialRv'", RecyclerView.class);
        // The description string names both the field and the method, so a layout without this id
        // fails with a message that points at both uses.
        view = Utils.findRequiredView(source, R.id.right_tv, "field 'mRightTv' and method 'onViewClicked'");
        target.mRightTv = Utils.castView(view, R.id.right_tv, "field 'mRightTv'", TextView.class);
        rightTvView = view;
        // The debouncing listener collapses rapid repeated clicks, so a double tap does not call
        // onViewClicked twice in a row.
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
        MyHouseChoiceResidentialActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any second call to unbind finds it null and
        // throws instead of touching the activity again.
        this.target = null;

        target.mFilterEdit = null;
        target.text = null;
        target.mResidentialRv = null;
        target.mRightTv = null;

        rightTvView.setOnClickListener(null);
        rightTvView = null;
    }
}
