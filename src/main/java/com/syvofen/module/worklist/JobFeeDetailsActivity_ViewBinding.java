/*
 * ButterKnife binding for JobFeeDetailsActivity: the constructor writes jobfee_rec, totalmoney,
 * jobNo and submitdate from source, and unbind sets the same four fields back to null.
 */
package com.syvofen.module.worklist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;

/**
 * Binds the fee list and the three header texts of JobFeeDetailsActivity. A missing view or a
 * view of the wrong type throws here.
 */
public class JobFeeDetailsActivity_ViewBinding implements Unbinder {
    private JobFeeDetailsActivity target;

    @UiThread
    public JobFeeDetailsActivity_ViewBinding(JobFeeDetailsActivity target, View source) {
        this.target = target;

        // The fields are written directly, so they must not be private in the activity; changing a
        // view's class in the layout means changing both the class argument here and the field
        // type.
        target.jobfee_rec = Utils.findRequiredViewAsType(source, R.id.jobfee_rec, "field 'jobfee_rec'", RecyclerView.class);
        target.totalmoney = Utils.findRequiredViewAsType(source, R.id.totalmoney, "field 'totalmoney'", TextView.class);
        target.jobNo = Utils.findRequiredViewAsType(source, R.id.jobNo, "field 'jobNo'", TextView.class);
        target.submitdate = Utils.findRequiredViewAsType(source, R.id.submitdate, "field 'submitdate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JobFeeDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw at the check above instead of clearing
        // the fields again.
        this.target = null;

        target.jobfee_rec = null;
        target.totalmoney = null;
        target.jobNo = null;
        target.submitdate = null;
    }
}
