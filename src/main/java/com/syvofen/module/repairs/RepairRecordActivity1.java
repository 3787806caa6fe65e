/*
 * Shows a paged list of repair records filtered by status tabs declared in the layout, with
 * pull-to-refresh, load-more on scroll, a reload view and count badges placed over two tabs. All
 * requests go through presenter.loadList(statusIndex, pageIndex). The replies arrive in
 * onListLoaded, onFailure or onRequestFailed, which clear the loading flag and choose between the
 * list, the empty text and the error layout. A successful reply also repositions and fills the
 * badges from its processing and completed counts, while onFailure hides them. statusIndex,
 * pageIndex and presenter are read directly by ReloadClickListener1.
 */
package com.syvofen.module.repairs;

import android.annotation.SuppressLint;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.syvofen.base.BaseActivity;
import com.syvofen.bean.RepairBean;
import com.syvofen.bean.RepairListBean;
import com.syvofen.util2.Logger;
import com.syvofen.util2.NetworkUtils;
import com.syvofen.tenet.R;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class RepairRecordActivity1 extends BaseActivity implements RepairListView {
    @BindView(R.id.repair_record_rv)
    RecyclerView repair_record_rv;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.no_data_view)
    TextView no_data_view;
    @BindView(R.id.layout_net_err)
    LinearLayout lay_net_err;
    @BindView(R.id.tv_reload)
    TextView tv_reload;
    @BindView(R.id.rg_group)
    RadioGroup radioGroup;
    /**
     * Badge placed over a tab by updateCountBadges and shown only for a count above zero.
     */
    @BindView(R.id.tv_dealcount)
    TextView tv_dealcount;
    @BindView(R.id.tv_forcomment_count)
    TextView tv_forcomment_count;
    private ButtonTitleBar titleBar;
    private List<RepairBean> records = new ArrayList<>();
    private RepairRecordAdapter adapter;
    RepairListLoader presenter;
    int pageIndex = 1;
    private int loadMode = 0;// 用于判断当前属于刷新还是更多
    /**
     * True from a load-more request until any of the three reply callbacks runs; refresh and
     * load-more both skip while it is set.
     */
    private boolean loading = false;
    int statusIndex = 0;

    @Override
    protected void initData() {
        setContentView(R.layout.activity_repair_record1);
    }

    @SuppressLint("ResourceAsColor")
    private void setupStatusTabs() {

        // 默认选中第一个
        ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);

        // The first tab is checked before this listener exists, so setup fires no request while
        // presenter is still null; the first child of the group must be a RadioButton or the cast
        // above fails.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Logger.log("RepairRecordActivity1", "--checkedId=" + checkedId + "---,,group==" + group.toString());
                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    if (radioGroup.getChildAt(i).getId() == checkedId) {
                        Logger.log("RepairRecordActivity1", ",--checkedId=" + checkedId + "---,i==" + i);
                        // Positions 0 and 1 map to status 0 and 1, and positions 2 and 3 map to 3
                        // and 4, so the last tab sends 4.
                        if(i>=2){
                            statusIndex = i+1;
                        }else{
                            statusIndex = i;
                        }

                    }
                }
                loadMode = 1;
                pageIndex = 1;
                showLoadingDialog("");
                presenter.loadList(statusIndex, pageIndex);
            }
        });

        // Both badges start hidden until a reply brings counts.
        updateCountBadges(0, 0);

    }

    private void updateCountBadges(int processingCount, int commentCount) {
        // Both badges are placed from the display width in pixels, so their offset scales with the
        // screen instead of being fixed.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        // 按屏幕宽度把角标定位到对应的标签上
        if (processingCount > 0) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tv_dealcount.getLayoutParams();
            // Multiplying before dividing keeps the fraction in integer math: on a 1080-pixel-wide
            // screen 1080 * 17 / 39 gives 470, whereas 17 / 39 alone would be 0.
            params.leftMargin = screenWidth * 17 / 39;
            tv_dealcount.setLayoutParams(params);
            tv_dealcount.setVisibility(View.VISIBLE);
            tv_dealcount.setText(String.valueOf(processingCount));
        } else {
            tv_dealcount.setVisibility(View.GONE);
        }
        if (commentCount > 0) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tv_forcomment_count.getLayoutParams();
            // The same width gives 1080 * 17 / 25 = 734 for this badge; the cast requires the
            // badge to sit in a FrameLayout.
            params.leftMargin = screenWidth * 17 / 25;
            tv_forcomment_count.setLayoutParams(params);
            tv_forcomment_count.setVisibility(View.VISIBLE);
            tv_forcomment_count.setText(String.valueOf(commentCount));
        } else {
            tv_forcomment_count.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {

        setupStatusTabs();

        adapter = new RepairRecordAdapter(RepairRecordActivity1.this, records, R.layout.item_repair_record);
        new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL,
                com.meltevel.web.R.drawable.divider);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(RepairRecordActivity1.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        repair_record_rv.setLayoutManager(linearLayoutManager);
        repair_record_rv.setAdapter(adapter);

        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitleRes(R.string.home_maintain_record);
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {

            @Override
            public void onClick(View v) {
                RepairRecordActivity1.this.finish();
            }
        });

        titleBar.bindClickListeners();
        presenter = new RepairListPresenter(RepairRecordActivity1.this, this);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                // A refresh is skipped while load-more is in flight, and the spinner is stopped
                // right away in both cases.
                if (!loading) {
                    loadMode = 1;
                    presenter.loadList(statusIndex, pageIndex);//更新
                }
                mRefreshLayout.setRefreshing(false);
            }
        });

        //recycleview 滑动到底部加载更多
        repair_record_rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                // Load-more only when the last row is fully visible and the scroll is downward, so
                // an upward scroll at the end never requests a page.
                if (lastVisibleItemPosition >= layoutManager.getItemCount() - 1) {
                    if (dy > 0) {
                        if (!loading) {
                            loading = true;
                            loadMode = 2;
                            pageIndex++;
                            presenter.loadList(statusIndex, pageIndex);
                        }
                    }
                }
            }
        });

        tv_reload.setOnClickListener(new ReloadClickListener1(RepairRecordActivity1.this));
    }

    @Override
    public void onListLoaded(RepairListBean result) {
        dismissLoading2();
        // Badges are refreshed from every successful reply, including load-more pages, before the
        // list itself changes.
        updateCountBadges(result.getProcessing(), result.getCompleted());
        loading = false;
        // loadMode 1 replaces records; load-more (2) and the first load (0) append to them.
        if (loadMode == 1) {
            records.clear();
        }
        records.addAll(result.getList());
        if (records.size() == 0) {
            mRefreshLayout.setVisibility(View.GONE);
            no_data_view.setVisibility(View.VISIBLE);
        } else {
            mRefreshLayout.setVisibility(View.VISIBLE);
            no_data_view.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }
        lay_net_err.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String msg) {
        dismissLoading2();
        loading = false;
        mRefreshLayout.setVisibility(View.VISIBLE);
        no_data_view.setVisibility(View.VISIBLE);
        lay_net_err.setVisibility(View.GONE);
        // A failed load also hides both badges, so counts from an earlier reply are not left over
        // the tabs.
        tv_dealcount.setVisibility(View.GONE);
        tv_forcomment_count.setVisibility(View.GONE);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to the activity reloads page 1 of the current tab, replacing both the list and
        // the badge counts.
        if (presenter != null) {
            showLoadingDialog("");
            loadMode = 1;
            pageIndex = 1;
            presenter.loadList(statusIndex, pageIndex);
        }
    }

    @Override
    public void onRequestFailed(String msg) {
        dismissLoading2();
        loading = false;
        mRefreshLayout.setVisibility(View.GONE);
        no_data_view.setVisibility(View.GONE);
        lay_net_err.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListeners() {
        // The first request uses statusIndex 0 and pageIndex 1 and needs presenter from initView;
        // without network only the error layout and a toast appear.
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            showLoadingDialog("");
            presenter.loadList(statusIndex, pageIndex);
        } else {
            lay_net_err.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            no_data_view.setVisibility(View.GONE);
            showToast6(getString(R.string.is_ok_network));
        }
    }

}
