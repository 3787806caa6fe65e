/*
 * Runs a two-step password reset on top of a ResetPasswordPresenter that answers through the
 * ResetPasswordView callbacks. The phone step validates the number and requests an SMS code;
 * onSmsSent then swaps to the reset step and starts a 60-second resend countdown. The reset step
 * validates input in submitReset and asks the presenter to reset; onResetSuccess returns the phone
 * and password to the caller and finishes.
 */
package com.syvofen.module.account.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvofen.base.BaseActivity;
import com.syvofen.config.AppConfig;
import com.syvofen.login.contract.ResetPasswordView;
import com.syvofen.login.presenter.ResetPasswordPresenter;
import com.syvofen.module.web.activity.WebViewExActivity;
import com.syvofen.tenet.R;
import com.syvofen.util2.StringTimeUtils;
import com.meltevel.community.common.util.DensityUtils;

public class ForgetPasswordActivity extends BaseActivity implements ResetPasswordView {

    @BindView(R.id.regist_phone)
    EditText regist_phone;
    @BindView(R.id.regist_code)
    EditText regist_code;
    @BindView(R.id.regist_psw)
    EditText regist_psw;
    @BindView(R.id.regist_get_code)
    TextView regist_get_code;
    @BindView(R.id.regist_psw2)
    TextView regist_psw2;
    @BindView(R.id.repair_relative1)
    RelativeLayout mRelative1;//第一布局
    @BindView(R.id.repair_relative2)
    LinearLayout mRelative2; //第二布局
    @BindView(R.id.repair_titles)
    TextView registTitle;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;//用户使用协议
    @BindView(R.id.ll_agreement)
    LinearLayout ll_agreement;//用户使用协议
    private ResetPasswordPresenter presenter;
    /**
     * Filled from the input fields when next_step or bt_regist is clicked. regist_get_code resends
     * to this stored value rather than rereading the field.
     */
    private String mobile = "";
    private String smsCode = "";
    private String password = "";
    private String confirmPassword = "";

    private int countdown = 60;
    private Handler handler;
    private Looper waitLooper;
    private boolean countdownFinished; //倒计时结束。


    @Override
    protected void initData() {
        setContentView(R.layout.activity_regist);
    }

    // 验证码按钮每秒刷新一次的倒计时
    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Reschedules itself before anything else, so the loop only ends when stopCountdown
            // removes the pending post. Starting from 60, the label shows 60 down to 1 over the
            // first 60 ticks, and the tick about 60 seconds after the start finds 0 and re-enables
            // the button.
            handler.postDelayed(this, 1000);
            if (countdown <= 0) {
                setCodeButtonEnabled(true);
                stopCountdown();
                countdownFinished = true;
                // Must follow setCodeButtonEnabled(true), which sets white text and a selector
                // background; these lines then override both.
                regist_get_code.setTextColor(getResources().getColor(R.color.color_red));
                regist_get_code.setBackgroundResource(0);
            } else {
                // Post-decrement shows the current value, then lowers it for the next tick.
                regist_get_code.setText(getResources().getString(R.string.text_anew_get) + (countdown--) + ")");
            }

        }
    };


    @Override
    public void onResetSuccess() {
        showError2(getString(R.string.account_reset_psw_suc));
        Intent intent = new Intent();
        intent.putExtra("mobile", mobile);
        intent.putExtra("password", password);
        // The caller receives mobile and password in the result intent under result code 0X3E9.
        setResult(0X3E9, intent);
        finish();
    }

    @Override
    public void showError(String error) {
        // An error leaves the screen on the layout of the step that failed.
        showError2(error);
        registTitle.setText("忘记密码");
    }

    @Override
    protected void initView() {
        registTitle.setText("忘记密码");
        tv_agreement.setVisibility(View.GONE);
        ll_agreement.setVisibility(View.GONE);
    }

    /**
     * Single dispatcher for the five views wired in ForgetPasswordActivity_ViewBinding; the branch
     * taken depends on the clicked view's id.
     */
    @OnClick({R.id.regist_get_code, R.id.bt_regist, R.id.title_left,R.id.tv_agreement,R.id.next_step})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.bt_regist:
                mobile = regist_phone.getText().toString().trim();
                smsCode = regist_code.getText().toString().trim();
                password = regist_psw.getText().toString().trim();
                confirmPassword = regist_psw2.getText().toString().trim();
                submitReset(mobile, smsCode, password, confirmPassword);
                break;
            case R.id.next_step:
                mobile = regist_phone.getText().toString().trim();
                // 校验手机号
                if (StringTimeUtils.isBlank(mobile)) {
                    showToast6(getString(R.string.text_phone_empty));
                    return;
                }

                if (!StringTimeUtils.isPhoneNumber(mobile)) {
                    showToast6(getString(R.string.text_phone_error));
                    return;
                }
                presenter.sendSmsCode(mobile);
                break;
            case R.id.regist_get_code:
                // Resend uses the mobile stored by the last next_step click, and the button is
                // unclickable while the countdown runs.
                presenter.sendSmsCode(mobile);
                break;
            case R.id.title_left:
                onBackPressed();
                break;
            case R.id.tv_agreement:
                intent = WebViewExActivity.createIntent(this, getString(R.string.mine_user_agree), AppConfig.AgreeUrl);
                startActivity(intent);
                break;
        }
    }

    /**
     * Checks run in this order and stop at the first failure with a toast: phone blank, phone
     * format, code blank, password blank, password length, confirmation match. Lengths 6 to 20
     * inclusive pass, so a 5-character password is rejected and a 20-character one is accepted.
     */
    private void submitReset(String phoneNumStr, String codeStr, String pswStr, String confirmPswStr) {
        if (StringTimeUtils.isBlank(phoneNumStr)) {
            showToast6(getString(R.string.text_phone_empty));
            return;
        }
        if (!StringTimeUtils.isPhoneNumber(phoneNumStr)) {
            showToast6(getString(R.string.text_phone_error));
            return;
        }
        if (StringTimeUtils.isBlank(codeStr)) {
            showToast6(getString(R.string.text_code_empty));
            return;
        }

        if (StringTimeUtils.isBlank(pswStr)) {
            showToast6(getString(R.string.account_psw_empty));
            return;
        }
        if (pswStr.length() < 6 || pswStr.length() > 20) {
            showToast6(getString(R.string.account_psw_length_error));
            return;
        }

        if (!pswStr.equals(confirmPswStr)) {
            showToast6(getString(R.string.account_psw_length_error2));
            return;
        }
        showLoadingDialog("");
        presenter.resetPassword(phoneNumStr, codeStr, pswStr);
    }

    @Override
    protected void initListeners() {
        if (getIntent() != null) {
            String phone = getIntent().getStringExtra("phone");
            // Prefills the phone from the "phone" extra and puts the cursor at its end. An empty
            // extra leaves the field untouched.
            if (!phone.equals("")) {
                regist_phone.setText(phone);
                regist_phone.setSelection(phone.length());
            }
        }
        presenter = new ResetPasswordPresenter(this, this);
    }

    @Override
    public void onSmsSent() {
        // The switch to the reset step happens here, not in the next_step click, so the layouts
        // change only when the presenter calls back.
        setCodeButtonEnabled(false);
        startCountdown();
        registTitle.setText("重置密码");
        mRelative1.setVisibility(View.GONE); //第一布局
        mRelative2.setVisibility(View.VISIBLE); //第二布局
    }

    private void setCodeButtonEnabled(boolean enabled) {
        if (enabled) {
            regist_get_code.setText(getResources().getString(R.string.text_send_smscode));
            regist_get_code.setBackgroundResource(R.drawable.app_bt_selector);
            regist_get_code.setClickable(true);
        } else {
            regist_get_code.setBackgroundResource(R.drawable.app_bt_gray_shape);
            regist_get_code.setClickable(false);
        }
        // Both states end with white text and 10dp padding on every side, applied again after the
        // background is swapped.
        regist_get_code.setTextColor(getResources().getColor(com.meltevel.web.R.color.white));
        regist_get_code.setPadding(DensityUtils.dp2px(10.0F), DensityUtils.dp2px(10.0F), DensityUtils.dp2px(10.0F), DensityUtils.dp2px(10.0F));
    }

    private void startCountdown() {
        // Restarting resets the count to 60 and posts the first tick at once, so the label updates
        // immediately.
        countdown = 60;
        HandlerThread waitThread = new HandlerThread("waitThread");
        waitThread.start();
        waitLooper = waitThread.getLooper();
        handler = new Handler();
        handler.post(countdownTask);
    }

    /**
     * The null checks allow this to be called before any countdown has started. Removing
     * countdownTask cancels the tick it has just rescheduled.
     */
    private void stopCountdown() {
        if (waitLooper != null) {
            waitLooper.quit();
        }
        if (handler != null) {
            handler.removeCallbacks(countdownTask);
        }
    }


}
