/*
 * Collects a vehicle's plate number, frame number, brand, series, colour and price and submits
 * them to be added to a parking pool. initListeners reads the owner and pool identifiers from the
 * launching Intent and creates the presenter. The commit button checks the input, then hands every
 * field plus those identifiers to the presenter. The presenter answers through the CarAddView
 * callbacks: on success the screen shows a toast, returns RESULT_OK and closes, and on failure it
 * shows the message.
 */
package com.syvofen.module.car;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvofen.base.BaseActivity;
import com.syvofen.bean.BaseBean;
import com.syvofen.tenet.R;
import com.syvofen.util2.CarNumFilter;
import com.syvofen.util2.text.AllCapTransformationMethod;
import com.syvofen.view.ButtonTitleBar;
import com.meltevel.community.common.util.InputUtil;

import me.jessyan.autosize.internal.CancelAdapt;

public class AddCarPoolActivity extends BaseActivity implements CarAddView, CancelAdapt {
    //车牌号
    @BindView(R.id.carNo)
    EditText mCarNoEdit;
    //车架号
    @BindView(R.id.carFrame)
    EditText mCarFrameEdit;
    @BindView(R.id.frameTextLength)
    TextView mCarFrameTextLengthText;
    //车辆品牌
    @BindView(R.id.carBrand)
    EditText mCarBrandEdit;
    //车辆系列
    @BindView(R.id.carSeries)
    EditText mCarSeriesEdit;
    //车辆颜色
    @BindView(R.id.carColor)
    EditText mCarColorEdit;
    //车辆价格
    @BindView(R.id.carPrice)
    EditText mCarPriceEdit;

    private String mobile;
    private String punitId;
    private String cardPoolId;
    private String ruid;

    private ButtonTitleBar titleBar;
    private CarAddPresenter presenter;

    @Override
    protected boolean isAutoSizeEnabled() {
        // Returning false turns off the base activity's auto-size handling for this screen,
        // matching the CancelAdapt marker on the class.
        return false;
    }

    @Override
    public void onAddCarSuccess() {
    }

    @Override
    public void onAddCarToPoolSuccess(BaseBean baseBean) {
        showToast6(getString(R.string.txt_add_success));
        // The empty Intent carries no data; RESULT_OK alone tells an activity that started this
        // one for a result that a car was added.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onAddCarFailure(String msg) {
        showToast6(msg);
    }

    @OnClick(R.id.bt_commit)
    public void onCommitClicked(){
        if (isInputValid()) {
            String carNum = mCarNoEdit.getText().toString();
            String carFrameNum = mCarFrameEdit.getText().toString();
            String carBrand = mCarBrandEdit.getText().toString();
            String carSeries = mCarSeriesEdit.getText().toString();
            String carColor = mCarColorEdit.getText().toString();
            String carPrice = mCarPriceEdit.getText().toString();
            // Colour is passed before series here, unlike the field order above, so keep this
            // argument order when changing the presenter call. This relies on presenter having
            // been created in initListeners.
            presenter.addCarToPoolWithDetails(ruid, mobile, carNum, cardPoolId, punitId, carFrameNum, carBrand, carColor, carSeries, carPrice);
        }
    }

    private boolean isInputValid() {
        String carNum = mCarNoEdit.getText().toString();
        String carFrameNum = mCarFrameEdit.getText().toString();

        // A non-empty plate must have at least seven characters, even if a frame number is also
        // filled in. For example, plate "AB12" (4 characters) is rejected, while a 7-character
        // plate passes with the frame field left empty.
        if (!TextUtils.isEmpty(carNum)) {
            if (carNum.length() < 7) {
                showToast6("车牌号或车架号至少填写一个");
                return false;
            }
        } else {
            // With no plate, the frame number alone must be non-empty; if both fields are empty,
            // the input is rejected.
            if (TextUtils.isEmpty(carFrameNum)) {
                showToast6("车牌号或车架号至少填写一个");
                return false;
            }
        }

        return true;
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_add_poolcar);
    }

    @Override
    protected void initView() {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("添加车辆");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.bindClickListeners();

        CarNumFilter filter = new CarNumFilter(activity, mCarNoEdit);
        filter.setFilterEnabled(false);

        // A TransformationMethod only changes the displayed text, so getText in onCommitClicked
        // still returns the characters as typed.
        mCarFrameEdit.setTransformationMethod(new AllCapTransformationMethod());
        // The length counter starts hidden when the frame field is empty at setup.
        if(mCarFrameEdit.getText().toString().trim().length() == 0){
            mCarFrameTextLengthText.setVisibility(View.GONE);
        }
        //添加车架号输入字数监听
        InputUtil.bindCounter(mCarFrameEdit, mCarFrameTextLengthText, R.string.edit_input_number);
    }

    @Override
    protected void initListeners() {
        // A missing extra gives null, which is passed to the presenter unchanged on commit.
        ruid = getIntent().getStringExtra("ruid");
        mobile = getIntent().getStringExtra("mobile");
        cardPoolId = getIntent().getStringExtra("cardPoolId");
        punitId = getIntent().getStringExtra("punitId");

        presenter = new CarAddPresenter(this, this);
    }
}
