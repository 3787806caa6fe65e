/*
 * Handles the close button placed by OpenDoorDialog.showLoadingContent. onClick builds an AspectJ
 * join point for this listener and view, wraps listener, view and join point in a
 * GuardFClickInvoker and passes the linked closure to OnClickAspect.throttleClick. onClickBody
 * holds the teardown of the open attempt.
 */
package com.meltevel.door;

import android.view.View;

import com.syvofen.aspect.OnClickAspect;
import com.meltevel.door.ble.gatt.DoorBluetooth;
import com.meltevel.door.support.GifPlayer;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CancelClickListener implements View.OnClickListener {
    /**
     * Static join-point descriptor for onClick, set once in the static initializer and shared by
     * every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final OpenDoorDialog outer;

    static {
        ajc$preClinit();
    }

    CancelClickListener(OpenDoorDialog outer) {
        this.outer = outer;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("OpenDoorDialog.java", CancelClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.meltevel.door.OpenDoorDialog$8", "android.view.View", "v", "", "void"), 331);
    }

    /**
     * Releases the GIF player, resets the Bluetooth singleton and dismisses the dialog. Nulling
     * the dialog makes the next OpenDoorDialog.showDialog build a new one. Clearing
     * sOpenInProgress ends the attempt.
     */
    final static void onClickBody(CancelClickListener cancelClickListener, View view, JoinPoint joinPoint) {
        cancelClickListener.outer.loadingView = null;
        GifPlayer.getInstance().release();
        DoorBluetooth.getInstance().reset();
        cancelClickListener.outer.resetLoading();
        cancelClickListener.outer.dismissDialog();
        if (cancelClickListener.outer.dialog != null) {
            cancelClickListener.outer.dialog = null;
        }
        OpenDoorAs.sOpenInProgress = false;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            GuardFClickInvoker guardFClickInvoker = new GuardFClickInvoker(new Object[]{this, view, makeJP});
            // onClick does not call onClickBody itself; any throwable from this call is rethrown
            // unchanged without being declared.
            OnClickAspect.getInstance().throttleClick(guardFClickInvoker.linkClosureAndJoinPoint(69648));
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
