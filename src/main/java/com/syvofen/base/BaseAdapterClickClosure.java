/*
 * Closure the click aspect runs to deliver a row click: run ignores its arguments and passes the
 * saved state, in the order listener, view, join point, to
 * BaseAdapterItemClickListener.onClickAdvice.
 */
package com.syvofen.base;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseAdapterClickClosure extends AroundClosure {
    public BaseAdapterClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseAdapterItemClickListener.onClickAdvice((BaseAdapterItemClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
