/*
 * Holds one pending confirm click as an around-closure, with state ordered as listener, view and
 * join point.
 */
package com.meltevel.community.permission;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class ConfirmClickClosure extends AroundClosure {
    public ConfirmClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // run() ignores its args and reads the captured state, so the array built in
        // ConfirmClickListener.onClick must keep this order.
        PermissionDialog.ConfirmClickListener.confirmAndDismiss((PermissionDialog.ConfirmClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
