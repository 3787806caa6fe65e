package com.meltevel.community.common.dialog.util;

import android.app.Application;
import android.content.Context;

/**
 * Global settings of the app's dialogs, set once at startup (see AppInitializer).
 */
public class DialogSettings {

    public enum STYLE {
        /** Centred dialogs. */
        STYLE_MATERIAL,
        /** Centred dialogs. */
        STYLE_KONGZUE,
        /** Dialogs sit at the bottom of the screen. */
        STYLE_MIUI
    }

    public enum THEME {
        LIGHT,
        DARK
    }

    /** Logs every dialog shown and dismissed. */
    public static boolean debugMode = false;

    /** Dims the screen behind a dialog more strongly, in place of a blurred background. */
    public static boolean useBlur = false;

    /** Input dialogs open the soft keyboard when shown. */
    public static boolean autoShowInputKeyboard = false;

    /**
     * Read when each dialog is constructed. STYLE_MIUI moves DEFAULT-aligned dialogs to the
     * bottom.
     */
    public static STYLE style = STYLE.STYLE_MATERIAL;

    /**
     * Read each time content is built, but it picks the window theme only at a dialog's first
     * show.
     */
    public static THEME theme = THEME.LIGHT;

    static Context appContext;

    /**
     * Forgets the dialogs recorded as showing, e.g. after the app restarts its screens.
     */
    public static void reset() {
        // Open dialogs stay on screen, but dismissAll and dismissTip can no longer find them.
        BaseDialog.clearShowing();
    }

    public static void init(Application application) {
        appContext = application.getApplicationContext();
    }
}
