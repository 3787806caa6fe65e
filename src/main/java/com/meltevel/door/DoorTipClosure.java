/*
 * Keeps the listener, view and join point as closure state; run ignores its arguments, passes them
 * to HelpClickListener.onClickBody and returns null.
 */
package com.meltevel.door;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoorTipClosure extends AroundClosure {
    public DoorTipClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        HelpClickListener.onClickBody((HelpClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
