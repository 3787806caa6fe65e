/*
 * Wraps the activity_pay_record layout, whose root is a RelativeLayout. inflate builds the tree
 * and hands it to bind, which looks up eleven views by id. These are two LinearLayouts for net
 * errors and seek rows, several TextViews, a RecyclerView and a plain View. bind returns an
 * instance holding the root only when every one is found, and otherwise throws naming the first
 * missing view. Of these, only the root is reachable from the result.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

/**
 * A view binding class for the resource {@code com.syvofen.tenet.R.layout.activity_pay_record} root
 * view {@link RelativeLayout}.
 */
public final class ActivityPayRecordBinding implements ViewBinding {
    /**
     * Top of the inflated tree; getRoot returns it.
     */
    @NonNull
    private final RelativeLayout root;

    private ActivityPayRecordBinding(@NonNull RelativeLayout root,
            @NonNull LinearLayout layoutNetErr, @NonNull TextView noDataView,
            @NonNull RecyclerView recycleView, @NonNull LinearLayout seekLlOne,
            @NonNull LinearLayout seekLlTwo, @NonNull TextView seekOneMonth,
            @NonNull TextView seekSixMonth, @NonNull TextView seekThreeMonth,
            @NonNull TextView seekTwelveMonths, @NonNull TextView tvReload,
            @NonNull View viewShow) {
        this.root = root;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false applies the parent's layout params but keeps inflate returning
        // the layout root rather than parent, which is the view bind must cast to RelativeLayout.
        View root = inflater.inflate(R.layout.activity_pay_record, parent, false);
        // When true, parent must not be null, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayRecordBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The eleven lookups run in source order, from layout_net_err to view_show, and stop
            // at the first null. If everything through seek_one_month exists but seek_six_month
            // does not, id ends as R.id.seek_six_month and the last four lookups never happen.
            id = R.id.layout_net_err;
            LinearLayout layoutNetErr = rootView.findViewById(id);
            if (layoutNetErr == null) {
                break missingId;
            }

            id = R.id.no_data_view;
            TextView noDataView = rootView.findViewById(id);
            if (noDataView == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            RecyclerView recycleView = rootView.findViewById(id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.seek_ll_one;
            LinearLayout seekLlOne = rootView.findViewById(id);
            if (seekLlOne == null) {
                break missingId;
            }

            id = R.id.seek_ll_two;
            LinearLayout seekLlTwo = rootView.findViewById(id);
            if (seekLlTwo == null) {
                break missingId;
            }

            id = R.id.seek_one_month;
            TextView seekOneMonth = rootView.findViewById(id);
            if (seekOneMonth == null) {
                break missingId;
            }

            id = R.id.seek_six_month;
            TextView seekSixMonth = rootView.findViewById(id);
            if (seekSixMonth == null) {
                break missingId;
            }

            id = R.id.seek_three_month;
            TextView seekThreeMonth = rootView.findViewById(id);
            if (seekThreeMonth == null) {
                break missingId;
            }

            id = R.id.seek_twelve_months;
            TextView seekTwelveMonths = rootView.findViewById(id);
            if (seekTwelveMonths == null) {
                break missingId;
            }

            id = R.id.tv_reload;
            TextView tvReload = rootView.findViewById(id);
            if (tvReload == null) {
                break missingId;
            }

            // Typed as plain View, so any view type with this id passes; only its absence fails.
            id = R.id.view_show;
            View viewShow = rootView.findViewById(id);
            if (viewShow == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new ActivityPayRecordBinding((RelativeLayout) rootView, layoutNetErr, noDataView,
                    recycleView, seekLlOne, seekLlTwo, seekOneMonth, seekSixMonth, seekThreeMonth,
                    seekTwelveMonths, tvReload, viewShow);
        }
        // Resolves the id of the first missing view to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
