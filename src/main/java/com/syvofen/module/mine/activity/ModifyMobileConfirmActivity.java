/*
 * Takes the new number from the "mobile" extra and the code the user typed, and commits both
 * through ModifyMobilePresenterImpl. The presenter reports back through showProgress,
 * dismissLoading2, showModifyError and showModifySuccess. Commit only checks that the trimmed code
 * is not blank before the request. On success the message is shown and SettingActivity.logout runs
 * the same sequence as the settings screen's logout.
 */
package com.syvofen.module.mine.activity;

import android.os.Bundle;
import android.view.View;

import com.syvofen.base.BaseActivity2;
import com.syvofen.feedback.contract.ModifyMobilePresenter;
import com.syvofen.feedback.contract.ModifyMobileView;
import com.syvofen.feedback.presenter.ModifyMobilePresenterImpl;
import com.syvofen.tenet.R;
import com.syvofen.tenet.databinding.ActivityModifyMobileConfirmBinding;
import com.syvofen.util2.StringTimeUtils;
import com.syvofen.view.ButtonTitleBar;

/**
 * Change of the phone number, second step: shows the new number ("mobile" extra), takes the code
 * sent to it and commits both; once changed, the user logs out to log in with the new number.
 */
public class ModifyMobileConfirmActivity extends BaseActivity2<ActivityModifyMobileConfirmBinding> implements ModifyMobileView {
    private ButtonTitleBar titleBar;
    private ModifyMobilePresenter presenter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("修改手机号");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();

        presenter = new ModifyMobilePresenterImpl(this, this);
        // Read once and captured as final, so the number committed is always the one shown; the
        // screen offers no way to edit it. If the extra is absent, the text is empty and null is
        // passed to modifyMobile.
        final String mobile = getIntent().getStringExtra("mobile");
        binding.mobile.setText(mobile);
        binding.commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so a code made only of spaces counts as blank and is refused with a
                // toast before any request.
                String code = binding.captcha.getText().toString().trim();
                if (StringTimeUtils.isBlank(code)) {
                    showToast7(getString(R.string.text_code_empty));
                    return;
                }
                presenter.modifyMobile(mobile, code);
            }
        });
    }

    @Override
    public void showProgress() {
        showLoading(getString(R.string.committing));
    }

    @Override
    public void dismissLoading2() {
        dismissLoading();
    }

    @Override
    public void showModifyError(String msg) {
        showToast7(msg);
    }

    @Override
    public void showModifySuccess(String msg) {
        showToast7(msg);
        // Runs after the toast is shown; logging out also closes the stack of screens, and this
        // one is on it.
        SettingActivity.logout(this);
    }
}
