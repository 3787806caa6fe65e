package com.meltevel.community.app;

import android.app.Application;

import com.meltevel.community.common.dialog.util.DialogSettings;
import com.meltevel.community.common.util.ApplicationHolder;
import com.meltevel.community.common.util.Utils;

/**
 * Call once at startup with the Application. Utils and ApplicationHolder are set up before the
 * dialog settings are applied.
 */
public class AppInitializer {

    public static final void initialize(Application application) {
        Utils.init(application);
        ApplicationHolder.init(application);

        // 对话框全局配置
        DialogSettings.b();
        DialogSettings.a(application);
        DialogSettings.q = true;
        DialogSettings.a = true;
        DialogSettings.z = true;

        DialogSettings.c = DialogSettings.STYLE.STYLE_MIUI; //设置全局弹窗样式
        DialogSettings.d = DialogSettings.THEME.LIGHT;
    }

}
