/*
 * Handles the close button placed by OpenDoorDialog.showLoadingDialog. onClick builds an AspectJ
 * join point, stores listener, view and join point in a DoorCancelClosure and passes the linked
 * closure to OnClickAspect.throttleClick. The closure's run is what calls onClickBody.
 */
package com.meltevel.door;

import android.view.View;

import com.syvofen.aspect.OnClickAspect;
import com.meltevel.door.ble.gatt.DoorBluetooth;
import com.meltevel.door.support.GifPlayer;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ResetClickListener implements View.OnClickListener {
    /**
     * Static join-point descriptor for onClick, built once in the static initializer and shared by
     * every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final OpenDoorDialog outer;

    static {
        ajc$preClinit();
    }

    ResetClickListener(OpenDoorDialog outer) {
        this.outer = outer;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("OpenDoorDialog.java", ResetClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.meltevel.door.OpenDoorDialog$3", "android.view.View", "v", "", "void"), 193);
    }

    /**
     * Ends the attempt: releases the GIF player, resets Bluetooth and dismisses the dialog.
     * Nulling dialog makes the next showDialog build a fresh one, and clearing sOpenInProgress
     * marks the attempt over.
     */
    final static void onClickBody(ResetClickListener resetClickListener, View view, JoinPoint joinPoint) {
        resetClickListener.outer.loadingView = null;
        GifPlayer.getInstance().release();
        DoorBluetooth.getInstance().reset();
        resetClickListener.outer.resetLoading();
        resetClickListener.outer.dismissDialog();
        if (resetClickListener.outer.dialog != null) {
            resetClickListener.outer.dialog = null;
        }
        OpenDoorAs.sOpenInProgress = false;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            DoorCancelClosure doorCancelClosure = new DoorCancelClosure(new Object[]{this, view, makeJP});
            // The body runs only if the closure is run; throwables are rethrown unchanged without
            // being declared.
            OnClickAspect.getInstance().throttleClick(doorCancelClosure.linkClosureAndJoinPoint(69648));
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
