/*
 * Keeps the listener, view and join point as closure state; run ignores its arguments, passes them
 * to TimeoutRetryListener.onClickAdvice and returns null.
 */
package com.meltevel.door;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoorItemClosure extends AroundClosure {
    public DoorItemClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        TimeoutRetryListener.onClickAdvice((TimeoutRetryListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
