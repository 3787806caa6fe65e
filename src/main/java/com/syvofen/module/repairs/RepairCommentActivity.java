/*
 * Collects a star rating and a text comment for one repair and submits them through
 * RepairOperatePresenter. initListeners builds the RepairBean from the "repairId" intent extra,
 * which is 0 when absent, and sets the rating to 5. Star taps then overwrite the rating and show
 * the matching label. The commit button stores the trimmed text, shows a loading dialog and calls
 * comment(). On success the message is shown and the screen closes; on failure the loading dialog
 * is dismissed and the error shown. The other callbacks are empty.
 */
package com.syvofen.module.repairs;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvofen.base.BaseActivity;
import com.syvofen.bean.MsgBean;
import com.syvofen.bean.RepairBean;
import com.syvofen.tenet.R;
import com.syvofen.util2.Logger;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.CustomRatingBar;

public class RepairCommentActivity extends BaseActivity implements RepairRecordCallback {

    @BindView(R.id.evaluate_linear)
    LinearLayout evaluateLinear;
    @BindView(R.id.rc_rating)
    CustomRatingBar customRatingBar;
    @BindView(R.id.evaluate_hint)
    TextView evaluateHint;
    @BindView(R.id.repair_edit)
    EditText repairEdit;
    private ButtonTitleBar titleBar;

    /**
     * Indexed directly by the tapped star position, so index 0 is blank and positions 1 to 5 have
     * labels; tapping star 3 shows entry 3. A position outside 0 to 5 would throw.
     */
    public static String[] ratingLabels = {
            "",
            "很差",
            "比较差",
            "一般",
            "比较好",
            "非常好"
    };
    private RepairOperatePresenter orderOperatePresenter;
    private RepairBean repair;
    private long repairId;

    private void initRatingBar() {
        // The listener writes into repair, which only exists after initListeners has run, so a tap
        // must come after that call.
        customRatingBar.setOnStarClickListener(new CustomRatingBar.OnStarClickListener() {
            @Override
            public void onStarClick(int pos) {
                Logger.logTagged("RepairCommentActivity", "pos=" + pos);
                repair.setEl(pos);
                evaluateHint.setText(ratingLabels[pos]);
            }
        });
    }

    @Override
    protected void initData() {
        // Only sets the layout; the bound views exist once the binder has run against it.
        setContentView(R.layout.activity_repair_comment);
    }

    @Override
    protected void initView() {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("评价");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.bindClickListeners();
        initRatingBar();
    }

    @Override
    public void onRecordLoaded(RepairBean repair, boolean scrollToBottom) {

    }

    @Override
    public void onStatusChanged(String msg) {

    }

    @Override
    public void onCommentSuccess(String msg) {
        showToast6(msg);
        finish();
    }

    @Override
    public void onMessageSent(MsgBean msg) {

    }

    @Override
    public void onFailure(String msg) {
        dismissLoading2();
        showError2(msg);
    }

    @OnClick(R.id.bt_home_commit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_home_commit:
                // Whitespace is trimmed before sending, so a comment of only spaces is sent as an
                // empty string.
                repair.setEc(repairEdit.getText().toString().trim());
                // The dialog stays up until onFailure dismisses it or onCommentSuccess closes the
                // screen.
                showLoadingDialog("");
                orderOperatePresenter.comment(repair);
                break;
        }
    }

    @Override
    protected void initListeners() {
        repair = new RepairBean();
        repairId = getIntent().getLongExtra("repairId", 0);
        orderOperatePresenter = new RepairOperatePresenter(this, this);
        // Default of 5 means an untouched rating bar submits the top score.
        repair.setEl(5);
        repair.setRepairId(repairId);
    }
}
