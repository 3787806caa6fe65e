package com.syvofen.module.memberCheck.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvofen.base.BaseActivity;
import com.syvofen.bean.MemberApplyBean;
import com.syvofen.config.RefreshConfig;
import com.syvofen.member.apply.view.ApplyListPresenter;
import com.syvofen.member.apply.view.ApplyListView;
import com.syvofen.member.apply.presenter.ApplyListPresenterImpl;
import com.syvofen.em.common.RefreshStateEm;
import com.syvofen.event.BaseEvent;
import com.syvofen.event.BaseEventType;
import com.syvofen.module.common.activity.MemberEditActivity;
import com.syvofen.module.memberCheck.adapter.MemberCheckListAdapter;
import com.syvofen.tenet.R;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.RecycleViewDivider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.util.CallUtils;
import com.meltevel.community.app.dialog.DialogUtils;
import com.meltevel.community.app.dialog.listener.IntentUtil.InputDialogCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberCheckListActivity extends BaseActivity implements ApplyListView
{
	@BindView(R.id.recyclerView)
	RecyclerView        mRecyclerView;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout  mRefreshLayout;
	
	private ButtonTitleBar titleBar;
	
	private MemberCheckListAdapter adapter;
	
	private ApplyListPresenter presenter;
	
	private String         punitId;
	private String         mobileKey;
	private RefreshStateEm refreshState = RefreshStateEm.INIT;
	private int            pageNo       = 1;
	private boolean loading = false;
	
	@Override
	protected void initData()
	{
		setContentView(R.layout.memberreg_activity_list);
	}
	
	// Shows an input dialog, then submits the decision with the entered text
	private void submitCheck(final boolean isChecked, final long applyId)
	{
		DialogUtils.showInputDialog(getAppCompatActivity(), isChecked ? "" : "", false, "", new InputDialogCallback()
		{
			@Override
			public void onConfirm(String msg)
			{
				presenter.submitApply(isChecked, (int) applyId, msg);
			}
		});
	}
	
	@Override
	public void onSubmitSuccess(boolean isChecked, String res)
	{
		showToast(res);
		
		pageNo = 1;
		refreshState = RefreshStateEm.INIT;
		
		loadList(false);
		
		EventBus.getDefault().post(new BaseEvent(BaseEventType.HOUSE_MEMBER_LIST_REFRESH));
	}
	
	@Override
	public void onSubmitFailure(boolean isChecked, String msg)
	{
		showToast(msg);
	}
	
	private void loadList(boolean showDialog)
	{
		loading = true;
		presenter.loadApplyList(punitId, mobileKey, showDialog, pageNo);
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
		
		RefreshConfig.initOfList(this, mRefreshLayout, true);
		mRefreshLayout.setOnRefreshListener(new OnRefreshListener()
		{
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout)
			{
				if (!loading)
				{
					pageNo = 1;
					refreshState = RefreshStateEm.REFRESH;
					loadList(false);
				}
				else
				{
					mRefreshLayout.finishRefresh(false);
				}
			}
		});
		mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener()
		{
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout)
			{
				if (!loading)
				{
					pageNo++;
					refreshState = RefreshStateEm.MORE;
					loadList(false);
				}
				else
				{
					mRefreshLayout.finishLoadMore(false);
				}
			}
		});
		
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_transparent));
		mRecyclerView.setItemAnimator(null);
		List<MemberApplyBean> list = new ArrayList<>();
		adapter = new MemberCheckListAdapter(list);
		adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener()
		{
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
			{
				final MemberApplyBean memberApply = (MemberApplyBean) adapter.getItem(position);
				switch (view.getId())
				{
					case com.meltevel.web.R.id.llContainer:
						Intent intent = new Intent(getActivity(), MemberEditActivity.class);
						intent.putExtra("punitId", memberApply.getPunitId());
						intent.putExtra("id", (int) memberApply.getId());
						intent.putExtra("mode", memberApply.getStatus() == 0 ? 3 : 1);
						startActivity(intent);
						break;
					
					case R.id.btnCall:
						startActivity(CallUtils.makeCallIntent(memberApply.getMobile()));
						break;
					
					case R.id.btnAccept:
						submitCheck(true, memberApply.getId());
						break;
					
					case R.id.btnRefuse:
						submitCheck(false, memberApply.getId());
						break;
				}
			}
		});
		adapter.bindToRecyclerView(mRecyclerView);
		
		mRefreshLayout.setEnableRefresh(false);
		mRefreshLayout.setEnableLoadMore(false);
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onBaseEvent(BaseEvent event)
	{
		switch (event.getType())
		{
			case MEMBER_CHECK_LIST_REFRESH:
				pageNo = 1;
				refreshState = RefreshStateEm.INIT;
				loadList(false);
				break;
		}
	}
	
	@Override
	public void initListeners()
	{
		punitId = getIntent().getStringExtra("punitId");
		mobileKey = getIntent().getStringExtra("burId");
		
		presenter = new ApplyListPresenterImpl(this);
		pageNo = 1;
		refreshState = RefreshStateEm.INIT;
		loadList(true);
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		
		if (presenter != null)
		{
			presenter.onDestroy();
		}
		
		EventBus.getDefault().unregister(this);
	}
	
	@Override
	public void showMessage(String message)
	{
		showToast(message);
	}
	
	@Override
	public void showApplyList(List<MemberApplyBean> applyList)
	{
		if (applyList == null)
		{
			applyList = new ArrayList<>();
		}
		
		switch (refreshState)
		{
			case INIT:
				adapter.setNewData(applyList);
				adapter.setEmptyView(R.layout.data_empty_view);
				break;
			
			case REFRESH:
				adapter.setNewData(applyList);
				mRefreshLayout.finishRefresh();
				break;
			
			case MORE:
				if (applyList.size() > 0)
				{
					adapter.addData(applyList);
					mRefreshLayout.finishLoadMore();
				}
				else
				{
					mRefreshLayout.finishLoadMoreWithNoMoreData();
				}
				break;
		}
		
		
		if (refreshState != RefreshStateEm.MORE && applyList.size() == 0)
		{
			mRefreshLayout.setEnableRefresh(false);
			mRefreshLayout.setEnableLoadMore(false);
		}
		else
		{
			mRefreshLayout.setEnableRefresh(true);
			mRefreshLayout.setEnableLoadMore(true);
		}
		
		loading = false;
	}
	
	@Override
	public void showToast(String hint)
	{
		showToast6(hint);
	}
	
	@Override
	public void onListFailure(String msg)
	{
		showToast(msg);
		
		loading = false;
		
		switch (refreshState)
		{
			case REFRESH:
				mRefreshLayout.finishRefresh(false);
				break;
			
			case MORE:
				pageNo--;
				mRefreshLayout.finishLoadMore(false);
				break;
			
			case INIT:
				break;
		}
	}
	
	@Override
	public void showProgress()
	{
		dismissLoading2();
	}
	
	@Override
	public Context getContext4()
	{
		return this;
	}
}
