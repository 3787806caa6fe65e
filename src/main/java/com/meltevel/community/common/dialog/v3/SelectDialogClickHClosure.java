/*
 * Wraps a deferred click for an AspectJ around advice: run() unpacks the stored receiver, view and
 * join point and passes them to SelectDialog.SelectDialogClickH.handleClick.
 */
package com.meltevel.community.common.dialog.v3;

import android.view.View;

public class SelectDialogClickHClosure extends org.aspectj.runtime.internal.AroundClosure {
    public SelectDialogClickHClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        SelectDialog.SelectDialogClickH.handleClick((SelectDialog.SelectDialogClickH) state2[0], (View) state2[1], (org.aspectj.lang.JoinPoint) state2[2]);
        return null;
    }
}
