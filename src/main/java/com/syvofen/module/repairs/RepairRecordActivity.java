/*
 * Shows a paged list of repair records filtered by status tabs built in code, with
 * pull-to-refresh, load-more on scroll and a reload view for network errors. Every request goes
 * through presenter.loadList(statusIndex, pageIndex). The reply comes back through onListLoaded,
 * onFailure or onRequestFailed, and each of them clears the loading flag and chooses which of the
 * list, the empty text and the error layout is visible. loadMode tells onListLoaded whether to
 * replace records (1) or append to them (any other value). statusIndex, pageIndex and presenter
 * are read directly by ReloadClickListener.
 */
package com.syvofen.module.repairs;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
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

/**
 * 维修记录界面
 */
public class RepairRecordActivity extends BaseActivity implements RepairListView {
    /**
     * Read by the same position as STATUS_LABELS in setupStatusTabs, so it must hold at least as
     * many entries as there are labels.
     */
    public static final int[] STATUS_ICONS = {R.drawable.radiob_choose_style, R.drawable.radiob_choose_style,
            R.drawable.radiob_choose_style, R.drawable.radiob_choose_style};
    private static final String[] STATUS_LABELS = {"全部", "处理中", "待评价", "已完成"};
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
    @BindView(R.id.auth_record_rg)
    RadioGroup radioGroup;
    private ButtonTitleBar titleBar;
    private List<RepairBean> records = new ArrayList<>();
    private RepairRecordAdapter adapter;
    RepairListLoader presenter;
    /**
     * Pages start at 1; refresh, tab change and restart set it back to 1, and load-more raises it
     * by one.
     */
    int pageIndex = 1;
    private int loadMode = 0;// 用于判断当前属于刷新还是更多
    /**
     * Guards refresh and load-more from firing while a request is out; load-more sets it to true
     * and the callbacks reset it.
     */
    private boolean loading = false;
    /**
     * The status sent with each request, mapped from the tab position in onCheckedChanged rather
     * than equal to it.
     */
    int statusIndex = 0;

    @Override
    protected void initData() {
        setContentView(R.layout.activity_repair_record);
    }

    @SuppressLint("ResourceAsColor")
    private void setupStatusTabs() {
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < STATUS_LABELS.length; i++) {
            // Inflated against radioGroup for its layout params but not attached, so addView below
            // adds each button in label order.
            RadioButton button = (RadioButton) inflater.inflate(R.layout.radio_button_weight, radioGroup, false);
            button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, STATUS_ICONS[i]);
            button.setCompoundDrawablePadding(10);
            button.setText(STATUS_LABELS[i]);
            radioGroup.addView(button);
        }

        // The first tab is checked before the listener is attached, so no request fires here;
        // presenter is not created until later in initView.
        if (STATUS_LABELS.length > 0) {
            ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Logger.log("RepairRecordActivity", "--checkedId=" + checkedId + "---,,group==" + group.toString());
                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    if (radioGroup.getChildAt(i).getId() == checkedId) {
                        Logger.log("RepairRecordActivity", ",--checkedId=" + checkedId + "---,i==" + i);
                        // Tab positions 0 and 1 map to status 0 and 1, but positions 2 and 3 map
                        // to 3 and 4, so picking the third tab sends statusIndex 3.
                        if(i>=2){
                            statusIndex = i+1;
                        }else{
                            statusIndex = i;
                        }

                    }
                }
                // A tab change always starts over, replacing the list with page 1 of the new
                // status.
                loadMode = 1;
                pageIndex = 1;
                showLoadingDialog("");
                presenter.loadList(statusIndex, pageIndex);
            }
        });
    }

    @Override
    protected void initView() {

        setupStatusTabs();

        adapter = new RepairRecordAdapter(RepairRecordActivity.this, records, R.layout.item_repair_record);
        new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL,
                com.meltevel.web.R.drawable.divider);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(RepairRecordActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        repair_record_rv.setLayoutManager(linearLayoutManager);
        repair_record_rv.setAdapter(adapter);

        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitleRes(R.string.home_maintain_record);
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {

            @Override
            public void onClick(View v) {
                RepairRecordActivity.this.finish();
            }
        });

        titleBar.bindClickListeners();
        presenter = new RepairListPresenter(RepairRecordActivity.this, this);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                // A refresh is skipped while a load-more is out, though pageIndex is set to 1
                // either way, and the swipe spinner is stopped at once rather than when the reply
                // arrives.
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
                // Load-more fires when the last fully visible row is the last row and the list is
                // moving down; with 20 rows, position 19 >= 19 passes, and dy > 0 keeps an upward
                // scroll from triggering it.
                if (lastVisibleItemPosition >= layoutManager.getItemCount() - 1) {
                    if (dy > 0) {
                        if (!loading) {
                            // Set before the request so further scroll events while it is out do
                            // not ask for the next page again.
                            loading = true;
                            loadMode = 2;
                            pageIndex++;
                            presenter.loadList(statusIndex, pageIndex);
                        }
                    }
                }
            }
        });

        // After a network error, tapping reload reruns the current request through
        // ReloadClickListener, which throttles repeated taps.
        tv_reload.setOnClickListener(new ReloadClickListener(RepairRecordActivity.this));
    }

    @Override
    public void onListLoaded(RepairListBean result) {
        dismissLoading2();
        loading = false;
        // loadMode starts at 0, so the first load appends, which gives the same result because
        // records starts empty.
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

    /**
     * Unlike onRequestFailed, this keeps the list container shown and shows the empty text instead
     * of the error layout.
     */
    @Override
    public void onFailure(String msg) {
        dismissLoading2();
        loading = false;
        mRefreshLayout.setVisibility(View.VISIBLE);
        no_data_view.setVisibility(View.VISIBLE);
        lay_net_err.setVisibility(View.GONE);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Each return to the foreground reloads page 1 of the current tab and replaces the list;
        // the null check skips this while presenter is unset.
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
        // The first request uses the initial statusIndex 0 and pageIndex 1 and needs presenter
        // from initView; without network nothing is requested, and only the error layout and a
        // toast appear.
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
