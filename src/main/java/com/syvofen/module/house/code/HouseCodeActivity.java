/*
 * Collects a six-character house code from a PasswordInputEdt and submits it through
 * HouseCodePresenter, together with the burId and punitId of the HouseBean passed in the "data"
 * extra. The presenter answers through the HouseCodeView callbacks. On success the screen shows
 * the message, hands the code back to the caller as a RESULT_OK result and closes. On failure it
 * only shows the message and keeps the screen open.
 */
package com.syvofen.module.house.code;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.syvofen.base.BaseActivity;
import com.syvofen.bean.house.HouseBean;
import com.syvofen.tenet.R;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.PasswordInputEdt;

public class HouseCodeActivity extends BaseActivity implements HouseCodeView {
    private ButtonTitleBar titleBar;
    @BindView(R.id.edt)
    PasswordInputEdt edt;

    private HouseCodePresenter presenter;

    private HouseBean house;
    /**
     * Saved from the last complete entry so that onSubmitSuccess can return it under the "code"
     * extra after the asynchronous request finishes.
     */
    private String inputCode;

    @Override
    protected void initData() {
        setContentView(R.layout.activity_house_code);
    }

    @Override
    public void onSubmitSuccess(String message) {
        showToast6(message);

        Intent intent = new Intent();
        intent.putExtra("code", inputCode);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSubmitFailure(String message) {
        showToast6(message);
    }

    @Override
    protected void initView() {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitleRes(R.string.house_code_title);
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View view) {
               finish();
            }
        });
        titleBar.bindClickListeners();

        if(getIntent() != null && getIntent().hasExtra("data")){
            house = (HouseBean) getIntent().getSerializableExtra("data");
        }
    }

    @Override
    protected void initListeners() {
        presenter = new HouseCodePresenter(this, this);

        edt.setOnInputOverListener(new PasswordInputEdt.OnInputOverListener() {
            @Override
            public void onInputOver(String code) {
                // Only an entry of exactly six characters is sent; for example "12345" is ignored
                // without any feedback.
                if(code == null || code.length() != 6){
                    return;
                }

                inputCode = code;

                presenter.addHouse(code, house.getBurId(), house.getPunitId());
            }
        });
    }
}
