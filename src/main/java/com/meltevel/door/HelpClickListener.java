/*
 * Handles the help icon that OpenDoorDialog.updateLoadingView shows for the no-permission error.
 * onClick builds an AspectJ join point and wraps it with the listener and view in a DoorTipClosure
 * for OnClickAspect.throttleClick. The closure's run then calls onClickBody to show the tip.
 */
package com.meltevel.door;

import android.view.View;

import com.syvofen.aspect.OnClickAspect;
import com.meltevel.community.app.dialog.ToastUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HelpClickListener implements View.OnClickListener {
    /**
     * Static join-point descriptor for onClick, built once in the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final OpenDoorDialog outer;

    static {
        ajc$preClinit();
    }

    HelpClickListener(OpenDoorDialog outer) {
        this.outer = outer;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("OpenDoorDialog.java", HelpClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.meltevel.door.OpenDoorDialog$5", "android.view.View", "v", "", "void"), 244);
    }

    /**
     * Shows a fixed three-line toast saying access must be authorised in advance. The context
     * comes from the outer dialog's helpView, so helpView must still be set when the body runs.
     */
    final static void onClickBody(HelpClickListener helpClickListener, View view, JoinPoint joinPoint) {
        ToastUtils.show(helpClickListener.outer.helpView.getContext(), "一键开门功能需要您提前在物业\n管理处授权到指定的单元楼栋方\n可实现一键开门");
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            DoorTipClosure doorTipClosure = new DoorTipClosure(new Object[]{this, view, makeJP});
            // Throwables from the aspect call are rethrown unchanged through rethrow.
            OnClickAspect.getInstance().throttleClick(doorTipClosure.linkClosureAndJoinPoint(69648));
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
