/*
 * Checks the typed number and asks SendCodePresenterImpl to send it a verification code. The
 * presenter reports back through showProgress, hideProgress, showSendError and showSendSuccess.
 * The number is kept in a field between the tap and the reply, and a successful send opens
 * ModifyMobileConfirmActivity with it.
 */
package com.syvofen.module.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.syvofen.base.BaseActivity2;
import com.syvofen.feedback.contract.SendCodePresenter;
import com.syvofen.feedback.contract.SendCodeView;
import com.syvofen.feedback.presenter.SendCodePresenterImpl;
import com.syvofen.tenet.R;
import com.syvofen.tenet.databinding.ActivityModifyMobileEditBinding;
import com.syvofen.util2.StringTimeUtils;
import com.syvofen.view.ButtonTitleBar;

/**
 * Change of the phone number, first step: takes the new number and sends it a verification code,
 * then opens the confirm screen with it.
 */
public class ModifyMobileEditActivity extends BaseActivity2<ActivityModifyMobileEditBinding> implements SendCodeView {
    private ButtonTitleBar titleBar;
    private SendCodePresenter presenter;
    /**
     * Holds the number last submitted, and showSendSuccess forwards it. If commit is tapped again
     * before the reply, the newer number is the one passed on.
     */
    private String mobile;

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

        presenter = new SendCodePresenterImpl(this, this);
        binding.commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed before both checks, so surrounding spaces neither fail the format check
                // nor reach the request.
                mobile = binding.mobile.getText().toString().trim();
                // Blank is checked before format, each with its own toast; only a number passing
                // both reaches sendCode.
                if (StringTimeUtils.isBlank(mobile)) {
                    showToast7(getString(R.string.text_phone_empty));
                    return;
                }
                if (!StringTimeUtils.isPhoneNumber(mobile)) {
                    showToast7(getString(R.string.text_phone_error));
                    return;
                }
                presenter.sendCode(mobile);
            }
        });
    }

    @Override
    public void showProgress() {
        showLoading(getString(R.string.committing));
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void showSendError(String msg) {
        showToast7(msg);
    }

    @Override
    public void showSendSuccess(String msg) {
        showToast7(msg);
        // The confirm screen opens on top of this one, so back returns here with the number still
        // typed.
        startActivity(new Intent(this, ModifyMobileConfirmActivity.class).putExtra("mobile", mobile));
    }
}
