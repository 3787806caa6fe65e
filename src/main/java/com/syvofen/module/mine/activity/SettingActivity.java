/*
 * Settings hub. Some rows open another screen: the phone-number change, the tools, or a help page
 * through openWeb. Others act in place: clearing the cache, and logging out after a confirm
 * dialog. The static logout helper is package-visible so that ModifyMobileConfirmActivity can
 * reuse the same sequence after a number change.
 */
package com.syvofen.module.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.syvofen.App;
import com.syvofen.base.BaseActivity2;
import com.syvofen.em.common.CommonWebEm;
import com.syvofen.module.account.activity.LoginActivity;
import com.syvofen.module.web.activity.WebViewExActivity;
import com.syvofen.tenet.R;
import com.syvofen.tenet.databinding.ActivitySetBinding;
import com.syvofen.util2.CacheUtils;
import com.syvofen.view.ButtonTitleBar;
import com.meltevel.community.app.dialog.DialogUtils;
import com.meltevel.community.app.dialog.listener.ConfirmListener;
import com.meltevel.community.common.dialog.util.BaseDialog;
import com.meltevel.community.common.util.ActivityStackUtils;

/**
 * Settings: changes the phone number, clears the cache, opens the help and version-help pages and
 * the tools, and logs out to the login screen.
 */
public class SettingActivity extends BaseActivity2<ActivitySetBinding> {
    private ButtonTitleBar titleBar;

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("设置");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();

        binding.modifyTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, ModifyMobileEditActivity.class));
            }
        });
        binding.tool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, MenuToolActivity.class));
            }
        });
        binding.clearCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast is shown as soon as the call returns; no result or freed size is
                // checked.
                CacheUtils.clear(getContext3());
                showToast7("缓存已清除");
            }
        });
        binding.help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both help rows go through openWeb; each CommonWebEm constant carries its own
                // title resource and URL.
                openWeb(CommonWebEm.Help);
            }
        });
        binding.versionHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWeb(CommonWebEm.VersionHelp);
            }
        });
        binding.logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog has no title; the confirm listener is attached to the dialog that
                // showConfirmDialog returns.
                DialogUtils.showConfirmDialog(SettingActivity.this, null, "确定退出登录吗？",
                        getString(R.string.text_confirm), getString(R.string.text_cancel))
                        .setOnConfirmListener(new ConfirmListener() {
                            @Override
                            public boolean onClick(BaseDialog dialog, View view) {
                                // Uses the shared static helper so that logging out from here and
                                // after a number change follows the same order.
                                logout(SettingActivity.this);
                                return false;
                            }
                        });
            }
        });
    }

    /**
     * Resolves the constant's title resource to a string and passes it with the constant's URL to
     * WebViewExActivity.createIntent.
     */
    private void openWeb(CommonWebEm web) {
        startActivity(WebViewExActivity.createIntent(this, getString(web.titleRes), web.url));
    }

    /**
     * Order matters: the app-level logout runs first while the activity is still usable, then
     * ActivityStackUtils closes the screen stack, and only then is LoginActivity started from the
     * activity passed in.
     */
    static void logout(Activity activity) {
        App.getInstance().logout(activity);
        ActivityStackUtils.finishAllActivities();
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
