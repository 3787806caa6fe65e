/*
 * Click listener for the retry button of the timeout dialog. onClick packs the click into an
 * AspectJ join point and passes a closure to OnClickAspect's throttleClick. onClickAdvice reopens
 * the current door through the timer's owning controller.
 */
package com.meltevel.door;

import android.view.View;

import com.syvofen.aspect.OnClickAspect;

import org.aspectj.lang.JoinPoint;

class TimeoutRetryListener implements View.OnClickListener {
    /**
     * The timer that showed the dialog; its owner field leads back to the controller.
     */
    final OpenDoorAs.OpenDoorTimeout timeout;

    TimeoutRetryListener(OpenDoorAs.OpenDoorTimeout timeOut) {
        this.timeout = timeOut;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this, v);
            OnClickAspect.aspectOf().throttleClick(new DoorItemClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onClickAdvice(TimeoutRetryListener thiz, View view, JoinPoint joinPoint) {
        // guardMac is read when the button is pressed, not when the timer fired. retryOpen starts
        // a fresh attempt with a new sequence and timeout.
        thiz.timeout.owner.retryOpen(thiz.timeout.owner.guardMac, "", "");
    }

    // rethrows whatever the advice throws, unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart ajc$tjp_0;
    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("OpenDoorAs.java", TimeoutRetryListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.meltevel.door.OpenDoorAs$OpenDoorTimeOut$1", "android.view.View", "v", "", "void"), 571);
    }

    static {
        ajc$preClinit();
    }
}
