/*
 * Shows the outcome of a house registration submission, chosen by the int "status" extra, and
 * offers one follow-up action on the confirm button. initListeners reads the status and the
 * punitId, buId and burId extras, and showResultStatus then fills the image and texts for that
 * status. onViewClicked maps the same status to an action. Statuses 94 and 1 open
 * MemberRegListActivity and close this screen. Status 95 posts a HOUSE_LIST_REFRESH event and
 * opens House2MemberRegisterActivity with the three ids. Status -1 just closes.
 */
package com.syvofen.module.house2.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvofen.base.BaseActivity;
import com.syvofen.event.BaseEvent;
import com.syvofen.event.BaseEventType;
import com.syvofen.module.memberReg.activity.MemberRegListActivity;
import com.syvofen.tenet.R;
import com.syvofen.view.ButtonTitleBar;

import org.greenrobot.eventbus.EventBus;

public class House2AddResultActivity extends BaseActivity {

    @BindView(com.meltevel.web.R.id.image)
    ImageView mImage;
    @BindView(R.id.status)
    TextView mStatusText;
    @BindView(com.meltevel.web.R.id.message)
    TextView mMessageText;
    @BindView(R.id.confirm)
    TextView mConfirmText;

    private ButtonTitleBar titleBar;
    /**
     * A value of 0 means the extra was missing. Any non-zero value other than 94, 95, 1 or -1
     * leaves the layout's default texts and makes confirm do nothing.
     */
    private int resultStatus;
    private String punitId;
    private String buId;
    private String burId;

    /**
     * Statuses 1 and -1 use the same image and texts and differ only in the confirm label.
     */
    private void showResultStatus() {
        if (resultStatus == 94) {
            mImage.setImageResource(R.mipmap.open_failure);
            mStatusText.setText("待审核");
            mMessageText.setText("您申请的住所物业正在审核中，请耐心等待");
            mConfirmText.setText("申请进度");
        } else if (resultStatus == 95) {
            mImage.setImageResource(R.mipmap.open_failure);
            mStatusText.setText("未登记");
            mMessageText.setText("您申请的住所未登记，请登记信息以便物业核对信息");
            mConfirmText.setText("登记信息");
        } else if (resultStatus == 1) {
            mImage.setImageResource(R.mipmap.stairs_success);
            mStatusText.setText("登记成功");
            mMessageText.setText("请稍等，物业管理处会尽快审核并通知您");
            mConfirmText.setText("申请进度");
        } else if (resultStatus == -1) {
            mImage.setImageResource(R.mipmap.stairs_success);
            mStatusText.setText("登记成功");
            mMessageText.setText("请稍等，物业管理处会尽快审核并通知您");
            mConfirmText.setText("关闭");
        }
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_house2_add_result);
    }

    @Override
    protected void initView() {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("提交结果");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();
    }

    @Override
    protected void initListeners() {
        resultStatus = getIntent().getIntExtra("status", 0);
        // Without a status there is nothing to show, so the screen finishes before reading the
        // ids.
        if (resultStatus == 0) {
            finish();
            return;
        }
        punitId = getIntent().getStringExtra("punitId");
        buId = getIntent().getStringExtra("buId");
        burId = getIntent().getStringExtra("burId");
        showResultStatus();
    }

    @OnClick(R.id.confirm)
    public void onViewClicked() {
        if (resultStatus == 94 || resultStatus == 1) {
            startActivity(new Intent(this, MemberRegListActivity.class));
            finish();
        } else if (resultStatus == 95) {
            EventBus.getDefault().post(new BaseEvent(BaseEventType.HOUSE_LIST_REFRESH));
            Intent intent = new Intent(this, House2MemberRegisterActivity.class);
            intent.putExtra("punitId", punitId);
            intent.putExtra("buId", buId);
            intent.putExtra("burId", burId);
            startActivity(intent);
        } else if (resultStatus == -1) {
            finish();
        }
    }
}
