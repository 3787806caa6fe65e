/*
 * Click listener for the retry button of the open-error dialog. onClick wraps the click in an
 * AspectJ join point and passes a closure to OnClickAspect's throttleClick. onClickAdvice reruns
 * the open for the controller's current door.
 */
package com.meltevel.door;

import android.view.View;

import com.syvofen.aspect.OnClickAspect;

import org.aspectj.lang.JoinPoint;

class RetryOpenListener implements View.OnClickListener {
    final OpenDoorAs outer;

    RetryOpenListener(OpenDoorAs that) {
        this.outer = that;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this, v);
            OnClickAspect.aspectOf().throttleClick(new DoorFragmentClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so checked throwables leave onClick unwrapped and this
            // throw is never reached.
            throw sneakyThrow(throwable);
        }
    }

    static final void onClickAdvice(RetryOpenListener thiz, View view, JoinPoint joinPoint) {
        // guardMac is read at click time, so the door retried is the current one. retryOpen takes
        // a new sequence number and restarts the timeout.
        thiz.outer.retryOpen(thiz.outer.guardMac, "", "");
    }

    // rethrows whatever the advice throws, unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart ajc$tjp_0;
    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("OpenDoorAs.java", RetryOpenListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.meltevel.door.OpenDoorAs$6", "android.view.View", "v", "", "void"), 432);
    }

    static {
        ajc$preClinit();
    }
}
