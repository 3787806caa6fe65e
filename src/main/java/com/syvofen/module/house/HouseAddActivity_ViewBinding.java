/*
 * Connects HouseAddActivity to its layout. The constructor finds the five labels for city,
 * residential unit, building, entrance and room and stores them into the activity. It then finds
 * the six click targets and points each at the activity's onViewClicked through a debounced
 * listener. The click targets are kept in fields only so unbind can detach their listeners. unbind
 * may run once, clearing the activity's label fields and every listener, and a second call throws.
 */
package com.syvofen.module.house;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;

public class HouseAddActivity_ViewBinding implements Unbinder
{
    /**
     * Set to null by unbind; a null here marks the binding as already cleared.
     */
    private HouseAddActivity target;
    
    private View cityLayoutView;
    private View residentialLayoutView;
    private View buildingLayoutView;
    private View entranceLayoutView;
    private View roomNoLayoutView;
    private View commitView;
    
    @UiThread
    public HouseAddActivity_ViewBinding(final HouseAddActivity target, View source)
    {
        this.target = target;
        
        // Each required lookup throws with the field name in its message if the id is missing or
        // the view is not a TextView, so the layout and these fields must change together.
        target.mCityText = Utils.findRequiredViewAsType(source, R.id.city, "field 'mCityText'", TextView.class);
        target.mResidentialText = Utils.findRequiredViewAsType(source, R.id.residential, "field 'mResidentialText'", TextView.class);
        target.mBuildingText = Utils.findRequiredViewAsType(source, R.id.building, "field 'mBuildingText'", TextView.class);
        target.mEntranceText = Utils.findRequiredViewAsType(source, R.id.entrance, "field 'mEntranceText'", TextView.class);
        target.mRoomNoText = Utils.findRequiredViewAsType(source, R.id.roomNo, "field 'mRoomNoText'", TextView.class);
        
        // Click targets are looked up without a type cast, since only setOnClickListener is needed
        // on them.
        View view = Utils.findRequiredView(source, R.id.cityLayout, "method 'onViewClicked'");
        cityLayoutView = view;
        // All six listeners forward to the same onViewClicked, which tells them apart by view id.
        // The debounce drops a repeat tap that arrives before the main thread re-enables clicks.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        
        view = Utils.findRequiredView(source, R.id.residentialLayout, "method 'onViewClicked'");
        residentialLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        
        view = Utils.findRequiredView(source, R.id.buildingLayout, "method 'onViewClicked'");
        buildingLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        
        view = Utils.findRequiredView(source, R.id.entranceLayout, "method 'onViewClicked'");
        entranceLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        
        view = Utils.findRequiredView(source, R.id.roomNoLayout, "method 'onViewClicked'");
        roomNoLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        
        view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
        commitView = view;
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
        HouseAddActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a repeated unbind fails at the check above instead of
        // reaching views that are already null.
        this.target = null;
        
        target.mCityText = null;
        target.mResidentialText = null;
        target.mBuildingText = null;
        target.mEntranceText = null;
        target.mRoomNoText = null;
        
        // Detaching each listener drops the reference to the activity that the anonymous listener
        // captured from the final constructor parameter.
        cityLayoutView.setOnClickListener(null);
        cityLayoutView = null;
        
        residentialLayoutView.setOnClickListener(null);
        residentialLayoutView = null;
        
        buildingLayoutView.setOnClickListener(null);
        buildingLayoutView = null;
        
        entranceLayoutView.setOnClickListener(null);
        entranceLayoutView = null;
        
        roomNoLayoutView.setOnClickListener(null);
        roomNoLayoutView = null;
        
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
