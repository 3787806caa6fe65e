package com.syvofen.module.memberCheck.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvofen.base.BaseActivity;
import com.syvofen.bean.MemberApplyBean;
import com.syvofen.config.RefreshConfig;
import com.syvofen.member.apply.presenter.ApplyPresenterImpl;
import com.syvofen.member.apply.view.ApplyPresenter;
import com.syvofen.member.apply.view.ApplyView;
import com.syvofen.event.BaseEvent;
import com.syvofen.event.BaseEventType;
import com.syvofen.module.common.activity.MemberEditActivity;
import com.syvofen.tenet.R;
import com.syvofen.util2.StringTimeUtils;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.progress.DotProgressBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltevel.community.common.util.CallUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.app.dialog.DialogUtils;
import com.meltevel.community.app.dialog.listener.IntentUtil.InputDialogCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberCheckItemDetailActivity extends BaseActivity implements ApplyView
{
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout mRefreshLayout;
	@BindView(com.meltevel.web.R.id.tvTitle)
	TextView           tvTitle;
	@BindView(R.id.tvType)
	TextView           tvType;
	@BindView(R.id.vStateLabel)
	View               vStateLabel;
	@BindView(R.id.tvState)
	TextView           tvState;
	@BindView(R.id.tvHouseName)
	TextView           tvHouseName;
	@BindView(R.id.tvPunitName)
	TextView           tvPunitName;
	@BindView(R.id.tvTime)
	TextView           tvTime;
	@BindView(R.id.btnCall)
	ImageView          btnCall;
	@BindView(R.id.tvRemark)
	TextView           tvRemark;
	@BindView(R.id.llRemark)
	LinearLayout       llRemark;
	@BindView(R.id.llOperation)
	LinearLayout       llOperation;
	@BindView(R.id.btnAccept)
	TextView           btnAccept;
	@BindView(R.id.btnRefuse)
	TextView           btnRefuse;
	@BindView(com.meltevel.web.R.id.llContainer)
	LinearLayout       llContainer;
	@BindView(R.id.progressMain)
	DotProgressBar progressMain;
	
	private ButtonTitleBar titleBar;
	
	private ApplyPresenter presenter;
	
	private String         punitId;
	private int            applyId;
	private MemberApplyBean memberApply;
	
	@Override
	protected void initData()
	{
		setContentView(R.layout.membercheck_activity_item_detail);
	}
	
	// Shows an input dialog, then submits the decision with the entered text
	private void submitCheck(boolean isChecked, int applyId)
	{
		DialogUtils.showInputDialog(getAppCompatActivity(), isChecked ? "" : "", false, "", new InputDialogCallback()
		{
			@Override
			public void onConfirm(String msg)
			{
				presenter.submitApply(isChecked, applyId, msg);
			}
		});
	}
	
	@Override
	public void onSubmitSuccess(boolean isChecked, String res)
	{
		showToast(res);
		
		EventBus.getDefault().post(new BaseEvent(BaseEventType.MEMBER_CHECK_LIST_REFRESH));
	}
	
	@Override
	public void onSubmitFailure(boolean isChecked, String msg)
	{
		showToast(msg);
	}
	
	@Override
	public void initView()
	{
		titleBar = new ButtonTitleBar(this);
		titleBar.setLeftIcon(R.mipmap.back);
		titleBar.setTitle("");
		titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener()
		{
			@Override
			public void onClick(View v)
			{
				finish();
			}
		});
		titleBar.bindClickListeners();
		
		EventBus.getDefault().register(this);
		
		RefreshConfig.initOfScroll(this, mRefreshLayout);
		
		ViewUtils.addTouchFeedback(btnAccept);
		ViewUtils.addTouchFeedback(btnRefuse);
	}
	
	@Override
	public void initListeners()
	{
		punitId = getIntent().getStringExtra("punitId");
		applyId = getIntent().getIntExtra("id", -1);
		
		presenter = new ApplyPresenterImpl(this);
		presenter.loadMember(punitId, applyId);
	}
	
	@Override
	public void showMember(MemberApplyBean memberApply)
	{
		this.memberApply = memberApply;
		
		bindDetail();
	}
	
	private void bindDetail()
	{
		if (memberApply == null)
		{
			showToast("");
			finish();
			return;
		}
		
		tvTitle.setText(this.memberApply.getName());
		tvType.setText(this.memberApply.getTypeStr());
		tvHouseName.setText(this.memberApply.getBuName() + this.memberApply.getBurName());
		tvPunitName.setText(this.memberApply.getUnitName());
		tvTime.setText("" + StringTimeUtils.formatMonthDayTime(memberApply.getCreateDate()));
		llOperation.setVisibility(memberApply.getStatus() == 0 ? View.VISIBLE : View.GONE);
		tvState.setText(this.memberApply.getStatusStr());
		
		if (memberApply.getStatus() == 0)
		{
			tvState.setTextColor(getResources().getColor(R.color.state_normal));
			vStateLabel.setBackgroundResource(R.drawable.ic_state_label_normal);
		}
		else if (memberApply.getStatus() == 1)
		{
			tvState.setTextColor(getResources().getColor(R.color.state_green));
			vStateLabel.setBackgroundResource(R.drawable.ic_state_label_green);
		}
		else if (memberApply.getStatus() == 2)
		{
			tvState.setTextColor(getResources().getColor(R.color.state_red));
			vStateLabel.setBackgroundResource(R.drawable.ic_state_label_red);
		}
		else
		{
			tvState.setTextColor(getResources().getColor(R.color.state_normal));
			vStateLabel.setBackgroundResource(R.drawable.ic_state_label_normal);
		}
		
		if (!StringUtils2.isBlank(this.memberApply.getRemark()))
		{
			llRemark.setVisibility(View.VISIBLE);
			tvRemark.setText("" + this.memberApply.getRemark());
		}
		else
		{
			llRemark.setVisibility(View.GONE);
			tvRemark.setText("");
		}
		
		btnCall.setVisibility(StringUtils2.isBlank(memberApply.getMobile()) ? View.GONE : View.VISIBLE);
	}
	
	@Override
	public void showToast(String hint)
	{
		showToast6(hint);
	}
	
	
	@Override
	public void showMessage(String message)
	{
		showToast(message);
	}
	
	@Override
	public void showProgress()
	{
		dismissLoading2();
	}
	
	@Override
	public void showLoading()
	{
		progressMain.setVisibility(View.VISIBLE);
		progressMain.startAnimation();
		
		mRefreshLayout.setVisibility(View.INVISIBLE);
	}
	
	@Override
	public void onLoadFinished()
	{
		progressMain.setVisibility(View.GONE);
		progressMain.stopAnimation();
		
		mRefreshLayout.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onLoadFailure(String hint)
	{
		showToast(hint);
		
		progressMain.setVisibility(View.GONE);
		progressMain.stopAnimation();
		
		mRefreshLayout.setVisibility(View.INVISIBLE);
	}
	
	@OnClick({R.id.btnCall, R.id.btnAccept, R.id.btnRefuse, com.meltevel.web.R.id.llContainer})
	public void onViewClicked(View view)
	{
		if (memberApply == null)
		{
			return;
		}
		
		switch (view.getId())
		{
			case R.id.btnCall:
				startActivity(CallUtils.makeCallIntent(memberApply.getMobile()));
				break;
			
			case R.id.btnAccept:
				submitCheck(true, applyId);
				break;
			
			case R.id.btnRefuse:
				submitCheck(false, applyId);
				break;
			
			case com.meltevel.web.R.id.llContainer:
				Intent intent = new Intent(this, MemberEditActivity.class);
				intent.putExtra("punitId", punitId);
				intent.putExtra("id", applyId);
				intent.putExtra("mode", 2);
				startActivity(intent);
				break;
		}
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onBaseEvent(BaseEvent event)
	{
		switch (event.getType())
		{
			case MEMBER_CHECK_LIST_REFRESH:
				presenter.loadMember(punitId, applyId);
				break;
		}
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		
		EventBus.getDefault().unregister(this);
		
		if (presenter != null)
		{
			presenter.onDestroy();
		}
	}
	
	@Override
	public Context getContext4()
	{
		return this;
	}
}
