/*
 * Handles taps on a Callback's root view by passing them through OnClickAspect.throttleClick as an
 * AspectJ around advice. The advice later runs the closure, which calls onReloadClicked. That
 * method lets the Callback veto the tap before its reload listener is notified.
 */
package com.meltevel.community.common.loading.callback;

import android.view.View;

import com.syvofen.aspect.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ReloadClickListener implements View.OnClickListener {
    final Callback callback;

    ReloadClickListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        try {
            // The join point reuses the static part built once in the static initializer.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            OnClickAspect aspect = OnClickAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            // The closure state order {this, v, joinPoint} must match the casts in
            // ReloadClickListenerClosure.run.
            aspect.throttleClick(new ReloadClickListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows any throwable from the advice unchecked, so onClick needs no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns without action when shouldInterceptClick, given the callback's context and root
     * view, returns true. Otherwise it calls onReload only if a reload listener is set.
     */
    static final void onReloadClicked(ReloadClickListener listener, View view, JoinPoint joinPoint) {
        if (listener.callback.shouldInterceptClick(listener.callback.context, listener.callback.rootView)) {
            return;
        }
        if (null != listener.callback.reloadListener)
            listener.callback.reloadListener.onReload(view);
    }

    // Rethrows a checked throwable from the advice without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * Runs once from the static block below, before any onClick can use onClickStaticPart.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("Callback.java", ReloadClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.meltevel.community.common.loading.callback.Callback$1", "android.view.View", "v", "", "void"), 49);
    }

    static { initStaticParts(); }
}
