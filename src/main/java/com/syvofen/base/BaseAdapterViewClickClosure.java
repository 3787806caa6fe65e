/*
 * Closure the click aspect runs for OnItemViewClickListener: run ignores its arguments and passes
 * the saved listener, view and join point, in that order, to that listener's onClickAdvice.
 */
package com.syvofen.base;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseAdapterViewClickClosure extends AroundClosure {
    public BaseAdapterViewClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseAdapter.OnItemViewClickListener.onClickAdvice((BaseAdapter.OnItemViewClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
