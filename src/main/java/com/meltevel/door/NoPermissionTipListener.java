/*
 * Handles the help icon placed by OpenDoorDialog.showLoadingContent. onClick builds an AspectJ
 * join point and wraps it with the listener and view in a GuardGClickInvoker for
 * OnClickAspect.throttleClick. onClickBody shows the same authorisation tip as HelpClickListener.
 */
package com.meltevel.door;

import android.content.Context;
import android.view.View;

import com.syvofen.aspect.OnClickAspect;
import com.meltevel.community.app.dialog.ToastUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NoPermissionTipListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * The toast uses this context rather than a dialog view, so it does not depend on helpView.
     */
    final Context context;

    static {
        ajc$preClinit();
    }

    NoPermissionTipListener(OpenDoorDialog outer, Context context) {
        this.context = context;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("OpenDoorDialog.java", NoPermissionTipListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.meltevel.door.OpenDoorDialog$9", "android.view.View", "v", "", "void"), 350);
    }

    /**
     * Shows the fixed three-line authorisation toast using the context kept at construction.
     */
    final static void onClickBody(NoPermissionTipListener noPermissionTipListener, View view, JoinPoint joinPoint) {
        ToastUtils.show(noPermissionTipListener.context, "一键开门功能需要您提前在物业\n管理处授权到指定的单元楼栋方\n可实现一键开门");
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            GuardGClickInvoker guardGClickInvoker = new GuardGClickInvoker(new Object[]{this, view, makeJP});
            // onClick never calls onClickBody itself; throwables are rethrown unchanged.
            OnClickAspect.getInstance().throttleClick(guardGClickInvoker.linkClosureAndJoinPoint(69648));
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
