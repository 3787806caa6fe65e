/*
 * Carries the aspect's closure call back to a right click on TitleBar.
 */
package com.syvofen.view;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class RightClickClosure extends AroundClosure {
    public RightClickClosure(Object[] args) {
        super(args);
    }

    /**
     * Ignores args, unpacks the listener, view and join point from slots 0 to 2 of its state, and
     * calls handleClick, returning null.
     */
    @Override
    public Object run(Object[] args) {
        TitleBar.RightButtonClickListener thisObject =(TitleBar.RightButtonClickListener) this.state[0];
        View view = (View) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        TitleBar.RightButtonClickListener.handleClick(thisObject, view, joinPoint);
        return null;
    }
}
