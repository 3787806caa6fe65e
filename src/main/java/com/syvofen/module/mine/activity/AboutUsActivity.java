/*
 * Fills the whole screen once in initData. It sets up the title bar, calls AppConfig.init() before
 * reading the app name, download link, service number and page URLs from AppConfig, and wires the
 * taps to dial the number or open a page in WebViewExActivity.
 */
package com.syvofen.module.mine.activity;

import android.os.Bundle;
import android.view.View;

import com.syvofen.base.BaseActivity2;
import com.syvofen.config.AppConfig;
import com.syvofen.module.web.activity.WebViewExActivity;
import com.syvofen.tenet.R;
import com.syvofen.tenet.databinding.ActivityAboutUsBinding;
import com.syvofen.util2.QRCodeUtils;
import com.syvofen.view.ButtonTitleBar;
import com.meltevel.community.common.util.AppUtils;
import com.meltevel.community.common.util.CallUtils;

/**
 * About the app: name, version, the download page as a QR code, the customer-service number (tap
 * to dial) and the user agreement and privacy policy pages.
 */
public class AboutUsActivity extends BaseActivity2<ActivityAboutUsBinding> {
    /**
     * Width and height, in pixels, of the square QR bitmap.
     */
    private static final int QR_CODE_SIZE = 400;
    private ButtonTitleBar titleBar;

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("关于我们");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();

        AppConfig.init();
        binding.appNameText.setText(AppConfig.AppName);
        // The version name is shown with a "v" in front.
        binding.versionNameText.setText(String.format("v%s", AppUtils.getVersionName()));
        binding.qrCodeImage.setImageBitmap(QRCodeUtils.createQrBitmap(AppConfig.ShareLoadUrl, QR_CODE_SIZE, QR_CODE_SIZE));
        // Final so the click listener below can capture it; the same number is shown and dialed.
        final String tel = AppConfig.CustomService.getCustomServiceTel();
        binding.customerServiceText.setText(tel);
        binding.customerServiceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(CallUtils.getDialIntent(tel));
            }
        });
        binding.userAgreeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both pages open in WebViewExActivity with a title from resources and a URL from
                // AppConfig.
                startActivity(WebViewExActivity.newIntent(getContext3(), getString(R.string.mine_user_agree), AppConfig.AgreeUrl));
            }
        });
        binding.privacyAgreeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(WebViewExActivity.newIntent(getContext3(), getString(R.string.mine_user_personal), AppConfig.UserPersonalUrl));
            }
        });
    }
}
