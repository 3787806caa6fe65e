/*
 * Runs phone-number sign-up in two panels: the first asks for a phone number and requests an SMS
 * code through RegistPresenter, and when the RegistView callback onSmsSent arrives the screen
 * swaps to the second panel and starts a 60-second resend countdown. The register button checks
 * phone, code and both password fields locally before handing them to the presenter. A successful
 * registration returns the phone and password to the calling activity. The countdown state
 * (handler, looper, counter) is shared by startCountdown, stopCountdown and countdownTask.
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
import com.syvofen.login.contract.RegistView;
import com.syvofen.login.presenter.RegistPresenter;
import com.syvofen.util2.StringTimeUtils;
import com.syvofen.module.web.activity.WebViewExActivity;
import com.syvofen.tenet.R;
import com.meltevel.community.common.util.DensityUtils;
import com.meltevel.community.common.util.KeyboardUtils;

public class RegisterActivity extends BaseActivity implements RegistView {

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
    RelativeLayout mRelative1;
    @BindView(R.id.repair_relative2)
    LinearLayout mRelative2;
    @BindView(R.id.repair_titles)
    TextView registTitle;
    @BindView(R.id.bt_regist)
    TextView bt_regist;
    /**
     * Values last read from the inputs. They start empty and are refreshed only by the next_step
     * and bt_regist clicks, so the regist_get_code click sends whatever phone was last read.
     */
    private String phone = "";
    private String code = "";
    private String password = "";
    private String confirmPassword = "";

    private RegistPresenter presenter;

    //下面是计时的线程等
    private int countdownSeconds = 60;
    private boolean countdownFinished;
    private Handler handler;
    private Looper looper;
    /**
     * Each tick first schedules the next one a second later, then either shows the remaining
     * seconds or, at zero, restores the button. With the counter at 60 the label shows 60 down to
     * 1 over about a minute, and the 61st tick ends it.
     */
    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Because the next tick is posted before the check, the zero branch must remove this
            // pending post, which stopCountdown does through removeCallbacks; without that the
            // task would keep running every second.
            handler.postDelayed(this, 1000);
            if (countdownSeconds <= 0) {
                setGetCodeEnabled(true);
                stopCountdown();
                countdownFinished = true;
                // Applied after setGetCodeEnabled(true), so the red text and cleared background
                // replace the white text and selector background that call set.
                regist_get_code.setTextColor(getResources().getColor(R.color.color_red));
                regist_get_code.setBackgroundResource(0);
            } else {
                // Post-decrement: the label shows the current value and the next tick sees one
                // less.
                regist_get_code.setText(getResources().getString(R.string.text_anew_get) + countdownSeconds-- + ")");
            }
        }

    };

    @Override
    protected void initView() {
    }
    @Override
    protected void initData() {
        setContentView(R.layout.activity_regist);
    }
    @Override
    protected void initListeners() {
        // This activity implements RegistView, so the presenter's results come back through
        // onSmsSent, onRegistSuccess and showError below.
        presenter = new RegistPresenter(this,this);
    }

    @OnClick({R.id.regist_get_code, R.id.bt_regist, R.id.next_step, R.id.title_left, R.id.tv_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.regist_get_code:
                presenter.requestSms(phone);
                break;
            case R.id.bt_regist:
                phone = regist_phone.getText().toString().trim();
                code = regist_code.getText().toString().trim();
                password = regist_psw.getText().toString().trim();
                confirmPassword = regist_psw2.getText().toString().trim();
                // The fields are updated first so that onRegistSuccess later returns the same
                // phone and password.
                validateAndRegister(phone, code, password, confirmPassword);

                break;
            case R.id.title_left:
                onBackPressed();
                break;
            // Only the phone is checked here, with the same two rules that validateAndRegister
            // applies first.
            case R.id.next_step:
                phone = regist_phone.getText().toString().trim();
                if (StringTimeUtils.isBlank(phone)) {
                    showToast6(getString(R.string.text_phone_empty));
                    return;
                }
                if (!StringTimeUtils.isPhoneNumber(phone)) {
                    showToast6(getString(R.string.text_phone_error));
                    return;
                }
                presenter.requestSms(phone);
                break;
            case R.id.tv_agreement:
                // The keyboard is hidden before the agreement page opens in WebViewExActivity.
                KeyboardUtils.hideSoftInput(this);
                startActivity(WebViewExActivity.newIntent(this, getString(R.string.mine_user_agree),AppConfig.AgreeUrl));
                break;
            default:
                break;
        }
    }
    /**
     * Checks run in order, and the first failure shows its toast and returns without contacting
     * the presenter. The password must be 6 to 20 characters inclusive, so 5 characters is
     * rejected and 20 is accepted. The confirmation must match exactly, with both values already
     * trimmed.
     */
    private void validateAndRegister(String phone, String code, String password, String confirmPassword) {
        if (StringTimeUtils.isBlank(phone)) {
            showToast6(getString(R.string.text_phone_empty));
            return;
        }
        if (!StringTimeUtils.isPhoneNumber(phone)) {
            showToast6(getString(R.string.text_phone_error));
            return;
        }
        if (StringTimeUtils.isBlank(code)) {
            showToast6(getString(R.string.text_code_empty));
            return;
        }
        if (StringTimeUtils.isBlank(password)) {
            showToast6(getString(R.string.account_psw_empty));
            return;
        }
        if (password.length() < 6 || password.length() > 20) {
            showToast6(getString(R.string.account_psw_length_error));
            return;
        }
        if (!password.equals(confirmPassword)) {
            showToast6(getString(R.string.account_psw_length_error2));
            return;
        }
        // The loading dialog appears only after every check passes, just before the request.
        showLoadingDialog("");
        presenter.regist(phone, code, password);
    }
    /**
     * Enabled restores the send-code text, the button background and clickability. Disabled only
     * greys and blocks the button, leaving the text for countdownTask to overwrite each second.
     * Both paths set white text and 10 dp padding on every side.
     */
    private void setGetCodeEnabled(boolean enabled) {
        if (enabled) {
            regist_get_code.setText(getResources().getString(R.string.text_send_smscode));
            regist_get_code.setBackgroundResource(R.drawable.app_bt_selector);
            regist_get_code.setClickable(true);
        } else {
            regist_get_code.setBackgroundResource(R.drawable.app_bt_gray_shape);
            regist_get_code.setClickable(false);
        }
        regist_get_code.setTextColor(getResources().getColor(com.meltevel.web.R.color.white));
        regist_get_code.setPadding(DensityUtils.dpToPx(10.0F), DensityUtils.dpToPx(10.0F), DensityUtils.dpToPx(10.0F), DensityUtils.dpToPx(10.0F));
    }
    private void startCountdown() {
        // Reset so that each new SMS request starts again from 60.
        countdownSeconds = 60;
        // A separate HandlerThread is started and its looper kept so that stopCountdown can quit
        // that thread.
        HandlerThread waitThread = new HandlerThread("waitThread");
        waitThread.start();
        looper = waitThread.getLooper();
        // the countdown itself runs on the current thread's handler
        handler = new Handler();
        handler.post(countdownTask);
    }
    /**
     * Both null checks let this run before any countdown has started.
     */
    private void stopCountdown() {
        if (looper != null) {
            looper.quit();
        }
        if (handler != null) {
            handler.removeCallbacks(countdownTask);
        }

    }

    @Override
    public void onSmsSent() {
        // The button is disabled before the countdown starts, so it can't be tapped again while
        // the seconds run.
        setGetCodeEnabled(false);
        startCountdown();
        registTitle.setText("设置密码");
        mRelative1.setVisibility(View.GONE);
        mRelative2.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRegistSuccess() {
        showToast6(getString(R.string.txt_regist_success));
        Intent intent=new Intent();
        intent.putExtra("mobile",phone);
        intent.putExtra("password",password);
        // Result code 1001 carries the phone and password, under the extras mobile and password,
        // back to the activity that started this one.
        setResult(1001,intent);
        finish();
    }

    @Override
    public void showError(String error) {
        // Also resets the title, which onSmsSent had changed for the password panel.
        showError2(error);
        registTitle.setText("注册");
    }
}
