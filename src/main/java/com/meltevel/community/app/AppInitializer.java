package com.meltevel.community.app;

import android.app.Application;

import com.meltevel.community.common.dialog.util.DialogSettings;
import com.meltevel.community.common.util.Utils;

/**
 * Call once at startup with the Application. Utils is set up before the dialog settings are
 * applied.
 */
public class AppInitializer {

    public static final void initialize(Application application) {
        Utils.init(application);

        // 对话框全局配置
        DialogSettings.reset();
        DialogSettings.init(application);
        DialogSettings.debugMode = true;
        DialogSettings.useBlur = true;
        DialogSettings.autoShowInputKeyboard = true;

        DialogSettings.style = DialogSettings.STYLE.STYLE_MIUI; //设置全局弹窗样式
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
    }

}
