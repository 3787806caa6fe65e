/*
 * Works as a picker started for a result, in three steps. initView builds the title bar and the
 * list, and initListeners reads the extras, then either shows the channels it was handed or asks
 * DoorChannelPresenterImpl to load them; the loaded channels come back through showDoorChannels.
 * initView must run before initListeners, because showDoorChannels uses the adapter built there.
 * The check state lives in DoorChannelListAdapter as selected positions. Row taps, the select-all
 * row and the preselection all change it there, and updateAllCheck then copies it onto the
 * select-all icon. The commit reads those positions against the adapter's current data.
 */
package com.syvofen.module.doorchannel.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvofen.App;
import com.syvofen.base.BaseActivity;
import com.syvofen.bean.doorchannel.DoorChannel;
import com.syvofen.bean.doorchannel.DoorChannelAuth;
import com.syvofen.config.RefreshConfig;
import com.syvofen.door.presenter.DoorChannelPresenterImpl;
import com.syvofen.door.view.DoorChannelPresenter;
import com.syvofen.door.view.DoorChannelView;
import com.syvofen.module.doorchannel.adapter.DoorChannelListAdapter;
import com.syvofen.tenet.R;
import com.syvofen.view.ButtonTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks the door channels a visitor may pass. The channels come in the "doorChannel" extra, or are
 * loaded for the "burId" house when that is empty; those in "selectedDoorChannel" start checked.
 * The commit returns the checked channels as a List of DoorChannelAuth in the "data" extra.
 */
public class DoorChannelListActivity extends BaseActivity implements DoorChannelView
{
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ivAllCheck)
    ImageView ivAllCheck;
    @BindView(R.id.tvAllCheck)
    TextView tvAllCheck;
    @BindView(R.id.btnCommit)
    TextView btnCommit;
    
    private ButtonTitleBar titleBar;
    private DoorChannelListAdapter adapter;
    private DoorChannelPresenter presenter;
    /**
     * House id passed to the presenter when channels have to be loaded instead of handed in.
     */
    private String burId;
    /**
     * Null when the caller passes no "selectedDoorChannel" extra; it is only read to preselect
     * rows in showDoorChannels.
     */
    private List<DoorChannelAuth> selectedDoorChannels;
    
    @Override
    protected void initData()
    {
        setContentView(R.layout.doorchannel_activity_main);
    }
    
    @Override
    protected void initView()
    {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("选择授权通道");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        titleBar.bindClickListeners();
        
        RefreshConfig.initOfList(this, mRefreshLayout, true);
        // One list without paging: nothing to pull.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(null);
        // Starts empty; the rows arrive in showDoorChannels.
        adapter = new DoorChannelListAdapter(new ArrayList<DoorChannel>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
            {
                // Only a tap on the row container toggles; any other child click the adapter
                // registers is ignored.
                if (view.getId() == R.id.llContainer)
                {
                    // Qualified with the activity because the callback's own adapter parameter
                    // hides the field, and that parameter is typed as BaseQuickAdapter, which has
                    // no togglePosition.
                    DoorChannelListActivity.this.adapter.togglePosition(position);
                    updateAllCheck();
                }
            }
        });
        // setEmptyView with a layout id, called later in showDoorChannels, inflates against the
        // RecyclerView bound here.
        adapter.bindToRecyclerView(mRecyclerView);
    }
    
    @Override
    protected void initListeners()
    {
        burId = getIntent().getStringExtra("burId");
        // Both casts are unchecked, and a missing extra gives null.
        selectedDoorChannels = (List<DoorChannelAuth>) getIntent().getSerializableExtra("selectedDoorChannel");
        List<DoorChannel> doorChannels = (List<DoorChannel>) getIntent().getSerializableExtra("doorChannel");
        presenter = new DoorChannelPresenterImpl(this);
        // A null list and an empty list both lead to a load, so a caller that passes an empty list
        // still triggers a request.
        if (doorChannels != null && !doorChannels.isEmpty())
        {
            showDoorChannels(doorChannels);
        } else
        {
            // Needs a logged-in user, because getUser() is dereferenced without a null check; the
            // result comes back through showDoorChannels.
            presenter.loadDoorChannels(App.getInstance().getUser().getPunitId(), burId);
        }
    }
    
    @Override
    public void showDoorChannels(List<DoorChannel> data)
    {
        // A null result is shown as an empty list, so the empty view appears instead of a crash.
        if (data == null)
            data = new ArrayList<>();
        adapter.setNewData(data);
        adapter.setEmptyView(R.layout.data_empty_view);
        
        // Channels handed in as selected start checked, matched by channel id.
        List<Integer> positions = new ArrayList<>();
        if (selectedDoorChannels != null)
        {
            // Each channel is compared with every preselected auth; break adds a channel once even
            // if its id is listed twice. Example: channel ids [5, 7, 9] and selected ids [9, 5]
            // give positions [0, 2].
            for (int i = 0; i < data.size(); i++)
            {
                for (DoorChannelAuth auth : selectedDoorChannels)
                {
                    if (auth.getDchId() == data.get(i).getDchId())
                    {
                        positions.add(i);
                        break;
                    }
                }
            }
        }
        // Runs with an empty list as well, when nothing was preselected or the extra was absent.
        adapter.selectPositions(positions);
        updateAllCheck();
    }
    
    private void updateAllCheck()
    {
        // The same icons as the rows: selected_pre marks a checked one.
        boolean allChecked = adapter.getData().size() > 0 && adapter.getSelectedCount() == adapter.getData().size();
        ivAllCheck.setImageResource(allChecked ? R.mipmap.selected_pre : R.mipmap.selected_nor);
    }
    
    @OnClick({R.id.btnCommit, R.id.llAllCheck})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.llAllCheck:
                adapter.toggleSelectAll();
                updateAllCheck();
                break;
            case R.id.btnCommit:
                // Auths are collected in list order, not tap order, and each carries the channel
                // id and fnum. With nothing checked, the result is still RESULT_OK with an empty
                // list.
                List<DoorChannelAuth> auths = new ArrayList<>();
                for (int i = 0; i < adapter.getData().size(); i++)
                {
                    if (adapter.getSelectedPositions().contains(i))
                    {
                        DoorChannel doorChannel = adapter.getData().get(i);
                        auths.add(new DoorChannelAuth(doorChannel.getDchId(), doorChannel.getFnum()));
                    }
                }
                Intent intent = new Intent();
                // The cast picks the Serializable overload of putExtra; the list is an ArrayList,
                // which is serializable.
                intent.putExtra("data", (Serializable) auths);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
    
    @Override
    public void showError(String msg)
    {
        showToast6(msg);
    }
    
    @Override
    public void showProgress()
    {
        dismissLoading2();
    }
    
    @Override
    public void showToast(String msg)
    {
        showLoadingDialog(msg);
    }
    
    @Override
    public void showMessage(String message)
    {
        showToast6(message);
    }
    
    @Override
    public Context getContext4()
    {
        return this;
    }
    
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // presenter is null if the activity is destroyed before initListeners ran.
        if (presenter != null)
            presenter.onDestroy();
    }
}
