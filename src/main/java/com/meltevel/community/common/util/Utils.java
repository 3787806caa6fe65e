package com.meltevel.community.common.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Holds the Application given to init at startup, so code without a Context of its own can reach
 * resources and system services.
 */
public final class Utils {

    /**
     * Set by init; getApp throws until then.
     */
    private static Application sApp;

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private Utils() {
    }

    public static void init(Application app) {
        sApp = app;
        // Lifecycle tracking starts here; activities created before this call are not in the
        // stack.
        ActivityStackUtils.init(app);
    }

    public static Application getApp() {
        if (sApp == null) {
            throw new IllegalStateException("Utils.init(Application) has not been called");
        }
        return sApp;
    }

    public static Context getContext() {
        // The application context carries no activity theme.
        return getApp().getApplicationContext();
    }

    /**
     * Posts the task to the main thread, so callers on any thread may touch views in it.
     */
    public static void runAsync(Runnable runnable) {
        // Runs on the main thread, not in the background; from the main thread it runs after the
        // current message.
        MAIN_HANDLER.post(runnable);
    }

    /**
     * Told when an activity of the app becomes visible or stops being visible.
     */
    public interface AppStatusListener {
        void onActivityStarted(Activity activity);

        void onActivityStopped(Activity activity);
    }
}
