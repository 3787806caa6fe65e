package com.syvofen.module.memberReg.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvofen.base.BaseActivity;
import com.syvofen.bean.MemberApplyBean;
import com.syvofen.config.RefreshConfig;
import com.syvofen.member.record.view.RecordPresenter;
import com.syvofen.member.record.view.RecordView;
import com.syvofen.member.record.presenter.RecordPresenterImpl;
import com.syvofen.event.BaseEvent;
import com.syvofen.event.BaseEventType;
import com.syvofen.util2.StringTimeUtils;
import com.syvofen.module.common.activity.MemberEditActivity;
import com.syvofen.tenet.R;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.progress.DotProgressBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltevel.community.common.dialog.util.BaseDialog;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.common.util.KeyboardUtils;
import com.meltevel.community.common.util.CallUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.app.dialog.DialogUtils;
import com.meltevel.community.app.dialog.listener.ConfirmListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows one house application loaded by punitId and id from the intent, and reloads it whenever a
 * list-refresh event arrives.
 */
public class MemberRegItemDetailActivity extends BaseActivity implements RecordView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(com.meltevel.web.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.vStateLabel)
    View vStateLabel;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.tvHouseName)
    TextView tvHouseName;
    @BindView(R.id.tvPunitName)
    TextView tvPunitName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.btnCall)
    ImageView btnCall;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.llRemark)
    LinearLayout llRemark;
    @BindView(R.id.llOperation)
    LinearLayout llOperation;
    @BindView(R.id.btnDetail)
    View btnDetail;
    @BindView(R.id.btnDetailText)
    TextView btnDetailText;
    @BindView(R.id.btnDetailImage)
    ImageView btnDetailImage;
    @BindView(R.id.btnCancel)
    View btnCancel;
    @BindView(R.id.btnRemindCheck)
    View btnRemindCheck;
    @BindView(com.meltevel.web.R.id.llContainer)
    LinearLayout llContainer;
    @BindView(R.id.progressMain)
    DotProgressBar progressMain;

    private ButtonTitleBar titleBar;
    private String punitId;
    private int applyId;
    private RecordPresenter presenter;
    private MemberApplyBean memberApply;

    @Override
    protected void initData() {
        setContentView(R.layout.memberreg_activity_item_detail);

    }

    @Override
    public void initView() {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("房屋申请详情");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();

        RefreshConfig.initOfScroll(this, mRefreshLayout);

        ViewUtils.setDebounce(btnDetail);
        ViewUtils.setDebounce(btnCancel);
        ViewUtils.setDebounce(btnRemindCheck);
    }

    @Override
    public void initListeners() {
        punitId = getIntent().getStringExtra("punitId");
        // A missing "id" extra gives -1, which is still passed to loadMember unchanged.
        applyId = getIntent().getIntExtra("id", -1);
        presenter = new RecordPresenterImpl(this);
        // The presenter must be created before any click or event handler runs, since those call
        // it without a null check.
        presenter.loadMember(punitId, applyId);
    }

    @Override
    public void showProgress() {
        // Shows nothing here; it only dismisses the loading dialog.
        dismissLoading2();
    }

    @Override
    public void onLoadFinished() {
        progressMain.setVisibility(View.GONE);
        progressMain.stopAnimation();
        mRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        progressMain.setVisibility(View.VISIBLE);
        progressMain.startAnimation();
        // INVISIBLE rather than GONE keeps the layout's space while the spinner runs.
        mRefreshLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onLoadFailure(String msg) {
        showToast6(msg);
        progressMain.setVisibility(View.GONE);
        progressMain.stopAnimation();
        mRefreshLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public Context getContext4() {
        return this;
    }

    @Override
    public void showMessage(String msg) {
        showToast6(msg);
    }

    @Override
    public void showToast(String msg) {
        // Despite the name, this opens a loading dialog showing msg.
        showLoadingDialog(msg);
    }

    @Override
    public void showMember(MemberApplyBean apply) {
        this.memberApply = apply;
        bindDetail();
    }

    private void bindDetail() {
        // A null result counts as a failed load, and the screen closes instead of showing empty
        // fields.
        if (memberApply == null) {
            showToast6("获取失败");
            finish();
            return;
        }
        tvTitle.setText(memberApply.getName());
        tvType.setText(memberApply.getTypeStr());
        tvHouseName.setText(memberApply.getBuName() + memberApply.getBurName());
        tvPunitName.setText(memberApply.getUnitName());
        tvTime.setText("申请时间：" + StringTimeUtils.formatMonthDayTime(memberApply.getCreateDate()));

        // Status 2 turns the detail button into a re-edit entry; every other status shows
        // read-only detail styling.
        if (memberApply.getStatus() == 2) {
            btnDetailImage.setImageResource(R.mipmap.ic_member_edit);
            btnDetailText.setText("重新编辑");
            btnDetailText.setTextColor(ContextCompat.getColor(getContext4(), R
                    .color.state_green));
        } else {
            btnDetailImage.setImageResource(R.mipmap.ic_member_detail);
            btnDetailText.setText("查看详情");
            btnDetailText.setTextColor(ContextCompat.getColor(getContext4(), R
                    .color.state_blue));
        }

        tvState.setText(memberApply.getStatusStr());

        // Same status-to-color mapping as the list rows; unknown statuses use the status-0
        // styling.
        if (memberApply.getStatus() == 0) {
            tvState.setTextColor(getResources().getColor(R.color.state_normal));
            vStateLabel.setBackgroundResource(R.drawable.ic_state_label_normal);
        } else if (memberApply.getStatus() == 1) {
            tvState.setTextColor(getResources().getColor(R.color.state_green));
            vStateLabel.setBackgroundResource(R.drawable.ic_state_label_green);
        } else if (memberApply.getStatus() == 2) {
            tvState.setTextColor(getResources().getColor(R.color.state_red));
            vStateLabel.setBackgroundResource(R.drawable.ic_state_label_red);
        } else {
            tvState.setTextColor(getResources().getColor(R.color.state_normal));
            vStateLabel.setBackgroundResource(R.drawable.ic_state_label_normal);
        }
        if (!StringUtils2.isBlank(memberApply.getRemark())) {
            llRemark.setVisibility(View.VISIBLE);
            tvRemark.setText("审核意见：" + memberApply.getRemark());
        } else {
            llRemark.setVisibility(View.GONE);
            tvRemark.setText("");
        }

        // The call button is GONE without a mobile number, so the dial branch below only runs for
        // a non-blank number.
        btnCall.setVisibility(StringUtils2.isBlank(memberApply.getMobile()) ? View.GONE : View
                .VISIBLE);
    }

    @Override
    public void onTransferSuccess(String msg) {
        showError2("已通知审核人员，请耐心等待");
        // Posting the refresh also reaches this activity's own onBaseEvent, which reloads the
        // detail after the action.
        EventBus.getDefault().post(new BaseEvent(BaseEventType.MEMBER_REG_LIST_REFRESH));
    }

    @Override
    public void onTransferFailure(String msg) {
        showToast6(msg);
    }

    @Override
    public void onExitSuccess(String msg) {
        showError2("撤销成功");
        EventBus.getDefault().post(new BaseEvent(BaseEventType.MEMBER_REG_LIST_REFRESH));
    }

    @Override
    public void onExitFailure(String msg) {
        showToast6(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        switch (event.getType()) {
            case MEMBER_REG_LIST_REFRESH:
                // Reuses the ids read in initListeners, so a refresh always reloads the same
                // application.
                presenter.loadMember(punitId, applyId);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @OnClick({R.id.btnCall, R.id.btnDetail, R.id.btnCancel, R.id.btnRemindCheck})
    public void onViewClicked(View view) {
        // Clicks before the first successful load are ignored, because the handlers need
        // memberApply.
        if (memberApply == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnDetail:
                Intent intent = new Intent(this, MemberEditActivity.class);
                intent.putExtra("punitId", punitId);
                intent.putExtra("id", applyId);
                // Mode 2 is passed to MemberEditActivity together with the same punitId and id.
                intent.putExtra("mode", 2);
                startActivity(intent);
                break;
            case R.id.btnCancel:
                KeyboardUtils.hideSoftInput(this);
                DialogUtils.showConfirmDialog(this, "房屋申请", "是否要撤销？", "确定", "取消")
                        .setOnConfirmListener(new ConfirmListener() {
                            @Override
                            public boolean onClick(BaseDialog dialog, View v) {
                                presenter.submitExit(punitId, applyId);
                                // Returning false from onConfirm after submitting the exit
                                // request.
                                return false;
                            }
                        });
                break;
            case R.id.btnRemindCheck:
                presenter.submitTransfer(punitId, applyId);
                break;
            case R.id.btnCall:
                String phone = memberApply.getMobile();
                startActivity(CallUtils.dialIntent(phone));
                break;
        }
    }
}
