/*
 * Carries the aspect's closure call back to a left click on ButtonTitleBar.
 */
package com.syvofen.view;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class LeftClickClosure extends AroundClosure {

    public LeftClickClosure(Object[] args) {
        super(args);
    }

    /**
     * Ignores args and reads its stored state in the slot order the left listener fills, then
     * calls handleClick and returns null.
     */
    @Override
    public Object run(Object[] args) {
        ButtonTitleBar.LeftButtonClickListener thisObject =(ButtonTitleBar.LeftButtonClickListener) this.state[0];
        View view = (View) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        ButtonTitleBar.LeftButtonClickListener.handleClick(thisObject, view, joinPoint);
        return null;
    }
}
