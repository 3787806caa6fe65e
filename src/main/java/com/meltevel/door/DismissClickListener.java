/*
 * Handles the close button of the door list built by OpenDoorDialog.showDoorList. onClick builds
 * an AspectJ join point, stores listener, view and join point in a DoorDismissClosure and passes
 * the linked closure to OnClickAspect.throttleClick. The closure's run is what calls onClickBody.
 */
package com.meltevel.door;

import android.view.View;

import com.syvofen.aspect.OnClickAspect;
import com.meltevel.door.ble.gatt.DoorBluetooth;
import com.meltevel.door.support.GifPlayer;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DismissClickListener implements View.OnClickListener {
    /**
     * Static join-point descriptor for onClick, built once when the class initializes.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final OpenDoorDialog outer;

    static {
        ajc$preClinit();
    }

    DismissClickListener(OpenDoorDialog outer) {
        this.outer = outer;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("OpenDoorDialog.java", DismissClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.meltevel.door.OpenDoorDialog$6", "android.view.View", "v", "", "void"), 275);
    }

    /**
     * Ends the attempt: releases the GIF player, resets Bluetooth, dismisses the dialog and clears
     * sOpenInProgress. Nulling dialog afterwards makes the next showDialog create a fresh
     * DoorDialog.
     */
    final static void onClickBody(DismissClickListener dismissClickListener, View view, JoinPoint joinPoint) {
        dismissClickListener.outer.loadingView = null;
        GifPlayer.getInstance().release();
        DoorBluetooth.getInstance().reset();
        dismissClickListener.outer.resetLoading();
        dismissClickListener.outer.dismissDialog();
        OpenDoorAs.sOpenInProgress = false;
        if (dismissClickListener.outer.dialog != null) {
            dismissClickListener.outer.dialog = null;
        }
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            DoorDismissClosure doorDismissClosure = new DoorDismissClosure(new Object[]{this, view, makeJP});
            // The body runs only if the closure is run; throwables pass through rethrow unchanged.
            OnClickAspect.getInstance().throttleClick(doorDismissClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
