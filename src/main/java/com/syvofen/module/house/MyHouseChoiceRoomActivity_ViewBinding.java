/*
 * Binds the views of the room-choice screen into fields of MyHouseChoiceRoomActivity and sends
 * clicks on the right-hand text to its onViewClicked method. The constructor keeps the clicked
 * view in rightTvView so unbind can remove its listener. unbind clears the fields and the
 * listener, and may run only once.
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

public class MyHouseChoiceRoomActivity_ViewBinding implements Unbinder {
    private MyHouseChoiceRoomActivity target;

    private View rightTvView;

    @UiThread
    public MyHouseChoiceRoomActivity_ViewBinding(final MyHouseChoiceRoomActivity target, View source) {
        this.target = target;

        View view;
        target.mFilterEdit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mFilterEdit'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.right_tv, "field 'mRightTv' and method 'onViewClicked'");
        target.mRightTv = Utils.castView(view, R.id.right_tv, "field 'mRightTv'", TextView.class);
        rightTvView = view;
        // The debouncing listener drops rapid repeated clicks, so one burst of taps starts a
        // single room query.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRoomNoRv = Utils.findRequiredViewAsType(source, R.id.building_rv, "field 'mRoomNoRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyHouseChoiceRoomActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a repeated unbind throw rather than clear the fields
        // twice.
        this.target = null;

        target.mFilterEdit = null;
        target.mRightTv = null;
        target.mRoomNoRv = null;

        rightTvView.setOnClickListener(null);
        rightTvView = null;
    }
}
