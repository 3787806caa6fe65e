/*
 * AspectJ around-closure that carries out the left-button click handling of
 * TitleBar.LeftButtonClickListener: run takes the listener, the clicked view and the join point
 * from the state array and hands them to its static handleClick. It returns null, as a click
 * produces no value.
 */
package com.syvofen.view;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class TitleBarLeftClickClosure extends AroundClosure {

    public TitleBarLeftClickClosure(Object[] args) {
        // The array becomes state; run reads that state and ignores its own args parameter.
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot order 0 listener, 1 view, 2 join point must match how
        // TitleBar.LeftButtonClickListener.onClick fills its args array.
        TitleBar.LeftButtonClickListener thisObject = (TitleBar.LeftButtonClickListener) this.state[0];
        View view = (View) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        TitleBar.LeftButtonClickListener.handleClick(thisObject, view, joinPoint);
        return null;
    }
}
