/*
 * Builds the car pool search form from a layout and binds its fields through ButterKnife. Getters
 * hand out the views so a caller can place the root view and read or attach to each field. The
 * constructor inflates, binds, then configures inputs, in that order, because configuration
 * touches the bound fields. The reset button clears all five text fields. The confirm view gets no
 * listener here, so its action is left to the caller.
 */
package com.syvofen.module.car.layout;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvofen.tenet.R;
import com.syvofen.util2.CarPlateKeyboardHelper;
import com.syvofen.util2.text.AllCapTransformationMethod;
import com.meltevel.community.common.util.InputUtil;

public class SearchCarPoolLayout {
    private Activity mActivity;
    private View mRootView;

    @BindView(R.id.carNo)
    EditText mCarNoEdit;
    @BindView(R.id.carFrame)
    EditText mCarFrameEdit;
    @BindView(R.id.frameTextLength)
    TextView mCarFrameTextLengthText;
    @BindView(R.id.carBrand)
    EditText mCarBrandEdit;
    @BindView(R.id.carColor)
    EditText mCarColorEdit;
    @BindView(R.id.carSeries)
    EditText mCarSeriesEdit;
    @BindView(R.id.confirm)
    TextView mConfirm;

    public SearchCarPoolLayout(Activity activity) {
        this.mActivity = activity;
        // Inflated with no parent, so the root's layout attributes from XML are not applied until
        // the caller adds it to a container.
        this.mRootView = LayoutInflater.from(activity).inflate(R.layout.layout_search_car_pool, null);
        // Fills the @BindView fields and the reset click handler; setupInputFields must run after
        // this or it would dereference null fields.
        ButterKnife.bind(this, mRootView);
        setupInputFields();
    }

    private void setupInputFields() {
        new CarPlateKeyboardHelper(mActivity, mCarNoEdit);
        mCarFrameEdit.setTransformationMethod(new AllCapTransformationMethod());
        // 车架号监听
        if (mCarFrameEdit.getText().toString().trim().length() == 0) {
            mCarFrameTextLengthText.setVisibility(View.GONE);
        }
        InputUtil.bindCounter(mCarFrameEdit, mCarFrameTextLengthText, R.string.edit_input_number);
    }


    public EditText getCarBrandEdit() {
        return mCarBrandEdit;
    }

    public EditText getCarColorEdit() {
        return mCarColorEdit;
    }

    public EditText getCarFrameEdit() {
        return mCarFrameEdit;
    }

    public EditText getCarNoEdit() {
        return mCarNoEdit;
    }

    public EditText getCarSeriesEdit() {
        return mCarSeriesEdit;
    }

    public TextView getConfirm() {
        return mConfirm;
    }

    public View getRootView() {
        return mRootView;
    }

    @OnClick(value = {R.id.reset})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.reset) {
            mCarNoEdit.setText("");
            mCarFrameEdit.setText("");
            mCarBrandEdit.setText("");
            mCarColorEdit.setText("");
            mCarSeriesEdit.setText("");
        }
    }
}
