/*
 * Wires DoorChannelListActivity to its layout. The constructor finds the list, the refresh layout,
 * the select-all icon and label and the commit button in the given root view, and stores them into
 * the activity's fields. Clicks on the commit button and on the select-all row are routed to the
 * activity's single onViewClicked. unbind reverses this once: it nulls the activity fields and
 * detaches both listeners, and the two kept view references exist only so it can do that.
 */
package com.syvofen.module.doorchannel.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DoorChannelListActivity_ViewBinding implements Unbinder
{
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private DoorChannelListActivity target;
    
    private View btnCommitView;
    private View llAllCheckView;
    
    @UiThread
    public DoorChannelListActivity_ViewBinding(DoorChannelListActivity target, View source)
    {
        this.target = target;
        
        // Each required lookup throws with the field name in its message if the id is absent from
        // the layout or the view has another type, so the layout and these fields must change
        // together.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.ivAllCheck = Utils.findRequiredViewAsType(source, R.id.ivAllCheck, "field 'ivAllCheck'", ImageView.class);
        target.tvAllCheck = Utils.findRequiredViewAsType(source, R.id.tvAllCheck, "field 'tvAllCheck'", TextView.class);
        
        // One lookup serves both the field cast and the click listener, so the commit button is
        // found only once.
        View view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", TextView.class);
        btnCommitView = view;
        // The debouncing listener drops a repeat tap that arrives before the main thread
        // re-enables clicks. Both bound views call the same onViewClicked, which has to tell them
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        
        view = Utils.findRequiredView(source, R.id.llAllCheck, "method 'onViewClicked'");
        llAllCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
    }
    
    @Override
    @CallSuper
    public void unbind()
    {
        // Copying to a local and nulling the field first makes a repeated unbind throw instead of
        // touching views that are already cleared.
        DoorChannelListActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.ivAllCheck = null;
        target.tvAllCheck = null;
        target.btnCommit = null;
        
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
        
        llAllCheckView.setOnClickListener(null);
        llAllCheckView = null;
    }
}
