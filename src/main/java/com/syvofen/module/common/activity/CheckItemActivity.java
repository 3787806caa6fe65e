/*
 * Shows a list of CheckItem entries passed in by the caller and returns the one the user taps. The
 * list, an int id and a title arrive as intent extras in initView, which also builds the title bar
 * and the recycler; the adapter receives the list and the id. A tap on an item's llContainer child
 * sends the item back under "data" with RESULT_OK and closes, while the back icon closes without a
 * result. initView uses the bound recycler and refresh views, so binding has to happen before it
 * runs.
 */
package com.syvofen.module.common.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvofen.base.BaseActivity;
import com.syvofen.bean.common.CheckItem;
import com.syvofen.config.RefreshConfig;
import com.syvofen.module.common.adapter.CheckItemAdapter;
import com.syvofen.tenet.R;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.RecycleViewDivider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CheckItemActivity extends BaseActivity {
    private ButtonTitleBar mTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private List<CheckItem> mItems;
    private int mItemId;
    private CheckItemAdapter mAdapter;

    @Override
    protected void initData() {
        setContentView(R.layout.check_activity_main);
    }

    @Override
    protected void initView() {
        // The cast is unchecked; a missing extra gives null, which is replaced by an empty list
        // below so the adapter never gets null.
        mItems = (List<CheckItem>) getIntent().getSerializableExtra("data");
        // Falls back to -1 when the caller passes no id.
        mItemId = getIntent().getIntExtra("id", -1);
        mTitleBar = new ButtonTitleBar(this);
        mTitleBar.setLeftIcon(R.mipmap.back);
        mTitleBar.setTitle(getIntent().getStringExtra("title"));
        mTitleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // 绑定点击事件监听
        mTitleBar.bindClickListeners();

        RefreshConfig.initOfScroll(this, mRefreshLayout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        getActivity();
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, com.meltevel.web.R.drawable.divider));
        // With no item animator, row updates are applied without change animations.
        mRecyclerView.setItemAnimator(null);

        if (mItems == null) {
            mItems = new ArrayList<>();
        }
        mAdapter = new CheckItemAdapter(mItems, mItemId);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CheckItem checkItem = (CheckItem) adapter.getItem(position);
                // Clicks on other child views of a row are ignored, so only this container returns
                // a result.
                if (view.getId() == com.meltevel.web.R.id.llContainer) {
                    Intent in = new Intent();
                    in.putExtra("data", checkItem);
                    setResult(RESULT_OK, in);
                    finish();
                }
            }
        });
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    protected void initListeners() {
    }
}
