/*
 * Wraps a deferred reload click for an AspectJ around advice: run() unpacks the stored listener,
 * view and join point and calls ReloadClickListener.onReloadClicked.
 */
package com.meltevel.community.common.loading.callback;

import android.view.View;

public class ReloadClickListenerClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ReloadClickListenerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        ReloadClickListener.onReloadClicked((ReloadClickListener) state2[0], (View) state2[1], (org.aspectj.lang.JoinPoint) state2[2]);
        return null;
    }
}
