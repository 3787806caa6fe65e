/*
 * Looks up the views of the remote_open_door_activity layout, whose root is a LinearLayout, and
 * holds references to them for the screen that uses it. inflate builds the view tree and passes
 * its root to bind. bind finds each required child by id in a fixed order and either builds the
 * binding or throws, naming the first missing id. Callers then reach the two frame containers, the
 * two recyclers and the refresh layout through the public fields, and the root through getRoot.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RemoteOpenDoorActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout allContainerLayout;

    @NonNull
    public final RecyclerView allRecycler;

    @NonNull
    public final FrameLayout commonUseContainerLayout;

    @NonNull
    public final RecyclerView commonUseRecycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * scrollView is required to exist but is not stored, so callers cannot reach it through this
     * binding.
     */
    private RemoteOpenDoorActivityBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout allContainerLayout, @NonNull RecyclerView allRecycler,
            @NonNull FrameLayout commonUseContainerLayout, @NonNull RecyclerView commonUseRecycler,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView) {
        this.rootView = rootView;
        this.allContainerLayout = allContainerLayout;
        this.allRecycler = allRecycler;
        this.commonUseContainerLayout = commonUseContainerLayout;
        this.commonUseRecycler = commonUseRecycler;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static RemoteOpenDoorActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is set before each lookup, so when a break leaves the block it holds exactly the
            // view that was not found. If both all_recycler and scroll_view are absent, the
            // message names all_recycler because it is checked first.
            id = R.id.all_container_layout;
            FrameLayout allContainerLayout = rootView.findViewById(R.id.all_container_layout);
            if (allContainerLayout == null) {
                break missingId;
            }

            id = R.id.all_recycler;
            RecyclerView allRecycler = rootView.findViewById(R.id.all_recycler);
            if (allRecycler == null) {
                break missingId;
            }

            id = R.id.common_use_container_layout;
            FrameLayout commonUseContainerLayout = rootView.findViewById(R.id.common_use_container_layout);
            if (commonUseContainerLayout == null) {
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

            // Reached only when all six lookups returned views; a root that is not a LinearLayout
            // throws ClassCastException here instead.
            return new RemoteOpenDoorActivityBinding((LinearLayout) rootView, allContainerLayout,
                    allRecycler, commonUseContainerLayout, commonUseRecycler, refreshLayout,
                    scrollView);
        }
        // getResourceName turns the numeric id into its full name in the form package:id/entry,
        // for example ending in id/refreshLayout, so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RemoteOpenDoorActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RemoteOpenDoorActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // parent, while parent still supplies layout parameters. The view is then attached by hand
        // so bind receives the inflated root.
        View root = inflater.inflate(R.layout.remote_open_door_activity, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, otherwise this throws
            // NullPointerException.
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
