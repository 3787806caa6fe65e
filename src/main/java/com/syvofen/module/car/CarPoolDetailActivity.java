/*
 * Shows one car pool's cars as a paged list, with pull-to-refresh, load-more on scroll, a slide-in
 * filter panel, adding a car through another screen, and deleting a car after a confirm dialog.
 * Every list request goes through the presenter, which answers through the CarPoolDetailView
 * callbacks here. The callbacks and the UI listeners share the fields pageIndex, loadType, loading
 * and the search strings. onCarPoolDetailLoaded uses loadType to choose whether the page replaces
 * the list or is appended to it. The refresh and scroll listeners set in initView use presenter,
 * which is only assigned in initListeners, so they must not fire before initListeners has run.
 */
package com.syvofen.module.car;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvofen.base.BaseActivity;
import com.syvofen.base.BaseAdapter;
import com.syvofen.bean.carpool.CarPoolDetailBean;
import com.syvofen.bean.carpool.CarPoolDetailStatistics;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.config.AppConfig;
import com.syvofen.db.bean.User;
import com.syvofen.module.car.layout.SearchCarPoolLayout;
import com.syvofen.tenet.R;
import com.syvofen.util2.ViewAnimationHelper;
import com.syvofen.view.ButtonTitleBar;
import com.meltevel.community.app.dialog.DialogUtils;
import com.meltevel.community.app.dialog.listener.ConfirmListener;
import com.meltevel.community.common.dialog.util.BaseDialog;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * CancelAdapt tells the AutoSize library to skip screen adaptation for this activity, and
 * isAutoSizeEnabled below also returns false.
 */
public class CarPoolDetailActivity extends BaseActivity implements CarPoolDetailView, CancelAdapt {
    @BindView(R.id.car_pool_detail_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.add_car)
    TextView add_car;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.layout_hint_linear)
    LinearLayout mHintLinear;

    @BindView(R.id.tipMessage)
    TextView mHintMessageText;

    @BindView(R.id.searchCarPoolLayout)
    FrameLayout mSearchCarPoolLayout;
    private ButtonTitleBar titleBar;

    /**
     * The adapter is given this same list instance, so the list is changed in place and then
     * notifyDataSetChanged is called. Assigning a new list here would cut the adapter off from
     * later changes.
     */
    private List<CarPoolDetailBean.Body> dataList = new ArrayList<>();

    private CarPoolDetailAdapter adapter;
    CarPoolDetailPresenter presenter;
    private CarPoolDetailStatistics statistics;
    private String cpName;

    /**
     * ruid and mobile come from the first stored user in initListeners and stay null if no user is
     * stored; both are passed to every presenter call.
     */
    String ruid;
    String mobile;
    String cardPoolId;
    String punitId;
    private List<User> users;

    String searchPlateNum = "";
    String searchCardNo = "";
    String searchOwnerName = "";
    String searchPhone = "";
    String searchDesc = "";
    String searchExtra = "";

    /**
     * The next page to request. It starts at 1 and goes up only when a load returns non-null data:
     * the first load gets page 1 and leaves 2, so the next scroll load asks for page 2.
     */
    int pageIndex = 1;
    //0:默认；1：刷新；2：加载更多
    int loadType = 0;
    /**
     * Keeps refresh and scroll from starting a second list request while one is running.
     * onCarPoolDetailLoaded and onError clear it.
     */
    boolean loading = false;

    /**
     * This also clears loading, so callers that start a request right after must set loading to
     * true again, as they do.
     */
    private void resetPaging() {
        pageIndex = 1;
        loadType = 0;
        loading = false;
    }

    private void resetSearchConditions() {
        searchPlateNum = "";
        searchCardNo = "";
        searchOwnerName = "";
        searchPhone = "";
        searchDesc = "";
        searchExtra = "";
    }

    /**
     * Shows the counts when either count is above zero. Null statistics, such as after
     * onCarPoolCarNumFailure, or 0 cars with 0 entered, show the no-vehicles text instead.
     */
    private void updateStatisticsHint() {
        if (statistics != null && (statistics.getCarNum() > 0 || statistics.getCarInNum() > 0)) {
            mHintMessageText.setText(String.format("总车辆数：%d辆，入场车辆数：%d辆", statistics.getCarNum(), statistics.getCarInNum()));
        } else {
            mHintMessageText.setText("暂无车辆信息");
        }
    }

    @Override
    public void onCarPoolStatisticsLoaded(CarPoolDetailStatistics statistics) {
        this.statistics = statistics;
        updateStatisticsHint();
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_car_pool_detail);
    }

    @Override
    public void onCarPoolDetailLoaded(CarPoolDetailBean body) {
        dismissLoading2();
        loading = false;

        //加载更多时，如果查询到的车辆列表为空，则显示“没用更多记录”提示
        if (loadType == 2) {
            if (body == null) {
                showToast6("没用更多记录");
                return;
            }
            List<CarPoolDetailBean.Body> data = body.data;
            if (data == null || data.size() <= 0) {
                showToast6("没用更多记录");
                return;
            }

        }


        // In default or refresh mode a null result returns before the clear, so the rows already
        // shown stay on screen.
        if (body == null || body.data == null) {
            return;
        }
        pageIndex += 1;
        if (dataList != null) {
            //重置车辆集合
            if (loadType == 1 || loadType == 0) {
                dataList.clear();
            }
            dataList.addAll(body.data);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only the loading state is cleared. The list and pageIndex stay as they were, so a later
     * refresh or scroll retries the same page.
     */
    @Override
    public void onError(String msg) {
        dismissLoading2();
        loading = false;
    }

    @Override
    public void onCarPoolCarNumFailure(String msg) {
        showToast6(msg);
        statistics = null;
        updateStatisticsHint();
    }

    @Override
    protected void initView() {
        // The pool name from the intent becomes the title; a missing extra gives a null title.
        cpName = getIntent().getStringExtra("cpName");
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle(cpName);
        titleBar.setRightText("筛选");
        titleBar.setRightClickListener(new SearchToggleListener());
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();
        add_car.setOnClickListener(new AddCarListener());
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // pageIndex is reset even when a request is already running and no new request is
                // started.
                pageIndex = 1;
                if (!loading) {
                    loadType = 1;
                    loading = true;
                    presenter.loadCarPoolDetailByFilter(ruid, punitId, cardPoolId, searchPlateNum, searchCardNo, searchOwnerName, searchPhone, searchDesc, searchExtra, pageIndex);
                    presenter.loadCarPoolCarNum(ruid, punitId, cardPoolId);
                }

                // The refresh spinner is hidden right away, whatever happens to the request.
                mRefreshLayout.setRefreshing(false);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Fires when the last item is fully visible and the user scrolls down (dy > 0).
                // The cast depends on the LinearLayoutManager set in initListeners.
                if (manager.findLastCompletelyVisibleItemPosition() >= manager.getItemCount() - 1 && dy > 0) {
                    if (!loading) {
                        loadType = 2;
                        loading = true;
                        presenter.loadCarPoolDetailByFilter(ruid, punitId, cardPoolId, searchPlateNum, searchCardNo, searchOwnerName, searchPhone, searchDesc, searchExtra, pageIndex);
                    }
                }
            }
        });

        // The hint stays blank until statistics arrive or fail.
        mHintMessageText.setText("");
    }

    /**
     * After a delete, page 1 is reloaded with the current filters, along with the counts.
     * resetPaging sets loadType to 0, so the reply replaces the whole list.
     */
    @Override
    public void onDeleteCarSuccess(CarPoolDetailBean body) {
        dismissLoading2();
        resetPaging();
        loading = true;
        presenter.loadCarPoolDetailByFilter(ruid, punitId, cardPoolId, searchPlateNum, searchCardNo, searchOwnerName, searchPhone, searchDesc, searchExtra, pageIndex);
        presenter.loadCarPoolCarNum(ruid, punitId, cardPoolId);
        adapter.notifyDataSetChanged();
    }

    private class SearchToggleListener implements ButtonTitleBar.OnRightClickListener {
        @Override
        public void onClick(View v) {
            // Each opening builds a new filter view and removeAllViews drops the old one, so text
            // typed in an earlier panel is not kept.
            if (mSearchCarPoolLayout.getVisibility() != View.VISIBLE) {
                mSearchCarPoolLayout.removeAllViews();
                SearchCarPoolLayout searchCarPoolLayout = new SearchCarPoolLayout(CarPoolDetailActivity.this);
                searchCarPoolLayout.getConfirm().setOnClickListener(new SearchConfirmListener(searchCarPoolLayout));
                mSearchCarPoolLayout.addView(searchCarPoolLayout.getRootView());
                ViewAnimationHelper.playAnimation(mSearchCarPoolLayout, R.anim.slide_search_car_pool_in);
            } else {
                ViewAnimationHelper.hideWithAnimation(mSearchCarPoolLayout, R.anim.slide_search_car_pool_out);
            }
        }

        class SearchConfirmListener implements View.OnClickListener {
            private final SearchCarPoolLayout layout;

            public SearchConfirmListener(SearchCarPoolLayout layout) {
                this.layout = layout;
            }

            @Override
            public void onClick(View v) {
                // The five edit fields map in this order to plate number, card number, owner name,
                // phone and description. searchExtra is not set here and keeps its current value.
                String plateNum = layout.getCarNoEdit().getText().toString().trim();
                String cardNo = layout.getCarFrameEdit().getText().toString().trim();
                String ownerName = layout.getCarBrandEdit().getText().toString().trim();
                String phone = layout.getCarColorEdit().getText().toString().trim();
                String desc = layout.getCarSeriesEdit().getText().toString().trim();

                searchPlateNum = plateNum;
                searchCardNo = cardNo;
                searchOwnerName = ownerName;
                searchPhone = phone;
                searchDesc = desc;

                // This starts a request without checking loading, and loadType 0 makes the reply
                // replace the list. The statistics are not reloaded.
                pageIndex = 1;
                loadType = 0;
                loading = true;
                presenter.loadCarPoolDetailByFilter(ruid, punitId, cardPoolId, searchPlateNum, searchCardNo, searchOwnerName, searchPhone, searchDesc, searchExtra, pageIndex);
                ViewAnimationHelper.hideWithAnimation(mSearchCarPoolLayout, R.anim.slide_search_car_pool_out);
            }
        }
    }

    /**
     * Back closes an open filter panel first and leaves the screen only when the panel is hidden.
     */
    @Override
    public void onBackPressed() {
        if (mSearchCarPoolLayout != null && mSearchCarPoolLayout.getVisibility() == View.VISIBLE) {
            ViewAnimationHelper.hideWithAnimation(mSearchCarPoolLayout, R.anim.slide_search_car_pool_out);
        } else {
            super.onBackPressed();
        }
    }

    private class AddCarListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(CarPoolDetailActivity.this, AddCarPoolActivity.class);
            intent.putExtra("type", "pool");
            intent.putExtra("ruid", ruid);
            intent.putExtra("mobile", mobile);
            intent.putExtra("cardPoolId", cardPoolId);
            intent.putExtra("punitId", punitId);
            // Request code 99 is the one onActivityResult checks for.
            startActivityForResult(intent, 99);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add screen reloads; any other result changes nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 99) {
            //重置加载车辆条件
            resetPaging();
            // The filters are cleared to match the unfiltered loadCarPoolDetail call below.
            // loadType stays 0, so the reply replaces the list.
            resetSearchConditions();
            loading = true;
            presenter.loadCarPoolDetail(ruid, punitId, cardPoolId);
            presenter.loadCarPoolCarNum(ruid, punitId, cardPoolId);
        }
    }

    /**
     * Bound to the tipClose view by the binding class. It hides the hint bar until the screen is
     * opened again.
     */
    @OnClick(R.id.tipClose)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tipClose:
                mHintLinear.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void initListeners() {

        // This dialog is closed by dismissLoading2 in the load and error callbacks.
        showLoadingDialog("");
        resetPaging();
        punitId = getIntent().getStringExtra("punitId");
        cardPoolId = getIntent().getStringExtra("cardPoolId");

        users = UserManager.getInstance(this).loadUsers();
        if (users != null && users.size() > 0) {
            User user0 = users.get(0);
            ruid = user0.getRuid();
            mobile = user0.getMobile();
        }
        presenter = new CarPoolDetailPresenter(this, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets dataList itself, the list that the callbacks change.
        adapter = new CarPoolDetailAdapter(this, dataList, R.layout.item_pool_detail);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.delete:
                        final CarPoolDetailBean.Body item = dataList.get(position);
                        // Confirming sends the delete by the car's id and shows a loading dialog.
                        // onDeleteCarSuccess then reloads the list.
                        DialogUtils.showConfirmDialog(getAppCompatActivity(), AppConfig.AppName, getString(R.string.delete_confirm), getString(R.string.text_confirm), getString(R.string.text_cancel))
                                .setOnConfirmListener(new ConfirmListener() {
                                    @Override
                                    public boolean onClick(BaseDialog dialog, View view) {
                                        // The car is taken from dataList when delete is tapped,
                                        // so later list changes do not alter which car is removed.
                                        presenter.deleteCarFromPool(ruid, punitId, item.id);
                                        showLoadingDialog("");
                                        return false;
                                    }
                                });
                        break;
                }
            }
        });
        // The first load asks for page 1 with the empty search strings, then loads the counts.
        loading = true;
        presenter.loadCarPoolDetailByFilter(ruid, punitId, cardPoolId, searchPlateNum, searchCardNo, searchOwnerName, searchPhone, searchDesc, searchExtra, pageIndex);

        presenter.loadCarPoolCarNum(ruid, punitId, cardPoolId);
    }

    @Override
    protected boolean isAutoSizeEnabled() {
        return false;
    }
}
