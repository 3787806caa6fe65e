/*
 * Binds the room card and name views into the fragment and clears them again. Each lookup requires
 * the id to exist and, for the name, the view to be a TextView. unbind nulls those fields and the
 * stored target, so a second call throws.
 */
package com.syvofen.module.property.fragment.prepay;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;

public class PrepayRoomCardFragment_ViewBinding implements Unbinder {

    private PrepayRoomCardFragment target;

    @UiThread
    public PrepayRoomCardFragment_ViewBinding(PrepayRoomCardFragment target, View source) {
        this.target = target;

        target.mCardView = Utils.findRequiredView(source, R.id.cardView, "field 'mCardView'");
        target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tvRoomName, "field 'tvRoomName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrepayRoomCardFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first marks the binding as used up.
        this.target = null;

        target.mCardView = null;
        target.tvRoomName = null;
    }
}
