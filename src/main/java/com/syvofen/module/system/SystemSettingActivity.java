/*
 * Shows a settings screen with a back title bar and two tip texts filled in with the app name. It
 * wires two rows, one opening the permission editor and one opening the auto-start screen through
 * the throttled listeners. initView finds views inside the layout that initData sets, so it needs
 * initData to have run first.
 */
package com.syvofen.module.system;

import android.view.View;
import android.widget.TextView;

import com.syvofen.base.BaseActivity;
import com.syvofen.config.AppConfig;
import com.syvofen.tenet.R;
import com.syvofen.view.ButtonTitleBar;

public class SystemSettingActivity extends BaseActivity {
    private ButtonTitleBar titleBar;

    @Override
    protected void initData() {
        setContentView(R.layout.activity_system_setting);
    }

    @Override
    public void initView() {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("通话设置");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();

        TextView tip = findViewById(R.id.tip);
        // The string resources take a format argument that is filled in with AppConfig.AppName.
        tip.setText(getString(R.string.system_setting_tip, AppConfig.AppName));
        TextView goInAutoStart = findViewById(R.id.goInAutoStart);
        goInAutoStart.setText(getString(R.string.go_in_auto_start, AppConfig.AppName));

        // Each row gets its own listener holding this activity, which the listener uses to start
        // the target screen.
        findViewById(R.id.goInBackgroundStart).setOnClickListener(
                new MiuiPermissionClickListener(this)
        );

        findViewById(R.id.goInAutoStart).setOnClickListener(
                new AutoStartClickListener(this)
        );
    }

    /**
     * Left empty because all listeners are attached in initView.
     */
    @Override
    public void initListeners() {

    }

}
