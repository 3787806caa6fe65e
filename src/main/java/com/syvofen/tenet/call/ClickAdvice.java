/*
 * Wraps the click state as an AspectJ closure. run unpacks the activity, the clicked view and the
 * join point, in the order onClick packs them, and calls handleClick.
 */
package com.syvofen.tenet.call;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickAdvice extends AroundClosure {

    public ClickAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RongCallActivity.handleClick((RongCallActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
