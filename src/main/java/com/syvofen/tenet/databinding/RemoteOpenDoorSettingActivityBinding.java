/*
 * Holds references into the remote_open_door_setting_activity layout, rooted at a LinearLayout,
 * and exposes two recyclers and a refresh layout as public fields. bind also requires a
 * scroll_view and throws, naming the first absent id, so a layout without one cannot be bound even
 * though no field holds it. inflate creates the tree and passes its root to bind.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RemoteOpenDoorSettingActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView allRecycler;

    @NonNull
    public final RecyclerView commonUseRecycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private RemoteOpenDoorSettingActivityBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView allRecycler, @NonNull RecyclerView commonUseRecycler,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView) {
        this.rootView = rootView;
        this.allRecycler = allRecycler;
        this.commonUseRecycler = commonUseRecycler;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static RemoteOpenDoorSettingActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run all_recycler, common_use_recycler, refreshLayout, then scroll_view. id
            // holds the one being checked, so the break reports exactly the first missing view.
            id = R.id.all_recycler;
            RecyclerView allRecycler = rootView.findViewById(R.id.all_recycler);
            if (allRecycler == null) {
                break missingId;
            }

            id = R.id.common_use_recycler;
            RecyclerView commonUseRecycler = rootView.findViewById(R.id.common_use_recycler);
            if (commonUseRecycler == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = rootView.findViewById(R.id.scroll_view);
            if (scrollView == null) {
                break missingId;
            }

            // Reached only when all four views were found; rootView itself must be a LinearLayout
            // or this cast throws ClassCastException.
            return new RemoteOpenDoorSettingActivityBinding((LinearLayout) rootView, allRecycler,
                    commonUseRecycler, refreshLayout, scrollView);
        }
        // getResourceName gives the full resource name, for example one ending in id/scroll_view
        // when only the scroll view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RemoteOpenDoorSettingActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RemoteOpenDoorSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the setting layout's root for bind; when
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.remote_open_door_setting_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
