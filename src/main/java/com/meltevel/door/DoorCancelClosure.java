/*
 * Keeps the listener, view and join point as closure state; run ignores its arguments, passes
 * those three to ResetClickListener.onClickBody and returns null.
 */
package com.meltevel.door;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoorCancelClosure extends AroundClosure {
    public DoorCancelClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ResetClickListener.onClickBody((ResetClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
