/*
 * Same closure pattern for NoPermissionTipListener: run reads the listener, clicked view and join
 * point from state slots 0, 1 and 2, passes them to onClickBody and returns null.
 */
package com.meltevel.door;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GuardGClickInvoker extends AroundClosure {
    public GuardGClickInvoker(Object[] parameterArray) {
        super (parameterArray);
    }

    @Override
    public Object run(Object[] parameterArray) {
        View view = (View) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        NoPermissionTipListener.onClickBody((NoPermissionTipListener) this.state[0], view, joinPoint);
        return null;
    }
}
