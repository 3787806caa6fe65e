/*
 * Click listener for the retry button of the no-device dialog. onClick wraps the click in an
 * AspectJ join point and passes it to OnClickAspect's throttleClick inside a closure.
 * onClickAdvice, given the listener, starts a new device scan through the controller the listener
 * holds.
 */
package com.meltevel.door;

import android.view.View;

import com.syvofen.aspect.OnClickAspect;

import org.aspectj.lang.JoinPoint;

class NoDeviceListener implements View.OnClickListener {
    final OpenDoorAs outer;

    NoDeviceListener(OpenDoorAs that) {
        this.outer = that;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this, v);
            OnClickAspect.aspectOf().throttleClick(new DoorEventClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow never returns; this throw only keeps the compiler satisfied while
            // checked throwables leave onClick unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The view and join point are ignored. scanForDevice gets no door and empty strings, and it
     * only refreshes the scan dialog and restarts the scanner.
     */
    static final void onClickAdvice(NoDeviceListener thiz, View view, JoinPoint joinPoint) {
        thiz.outer.scanForDevice(null, "", "");
    }

    // rethrows whatever the advice throws, unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart ajc$tjp_0;
    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("OpenDoorAs.java", NoDeviceListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.meltevel.door.OpenDoorAs$5", "android.view.View", "v", "", "void"), 408);
    }

    static {
        ajc$preClinit();
    }
}
