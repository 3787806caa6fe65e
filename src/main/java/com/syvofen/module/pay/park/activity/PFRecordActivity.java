/*
 * Payment-record screen that lists a ParkFeeHistoryBean through PFRecordAdapter, with date-range
 * filter rows toggled by the title bar's right button. initView builds the list, tabs and reload
 * listener. initListeners creates the presenter and, when online, loads all records with time 0.
 * The presenter replies through showPayOrders, onFailure or showEmpty. Each reply dismisses the
 * loading dialog and decides between the list, no_data_view and lay_net_err. Filter buttons
 * request records since a past time in seconds. The reload text goes through
 * ClickThrottleListener, which reads presenter directly.
 */
package com.syvofen.module.pay.park.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvofen.base.BaseActivity;
import com.syvofen.bean.ParkFeeHistoryBean;
import com.syvofen.parkfee.presenter.PayOrderPresenterImpl;
import com.syvofen.parkfee.view.PayOrderPresenter;
import com.syvofen.parkfee.view.PayOrderView;
import com.syvofen.util2.Logger;
import com.syvofen.util2.NetworkUtils;
import com.syvofen.util2.PastDateCalculator;
import com.syvofen.module.pay.park.adapter.PFRecordAdapter;
import com.syvofen.tenet.R;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.RecycleViewDivider;

public class PFRecordActivity extends BaseActivity implements PayOrderView {
    private ButtonTitleBar titleBar;
    @BindView(R.id.recycle_view)        RecyclerView mRecyclerView;
    @BindView(R.id.tab_auth_record)     LinearLayout mTabAuth;
    @BindView(R.id.tab_door_record)     LinearLayout mTabDoor;
    @BindView(R.id.text_auth_record)    TextView text_auth_record;
    @BindView(R.id.text_door_record)    TextView text_door_record;
    @BindView(R.id.right_bt)            Button right_bt;
    @BindView(R.id.view_show)           View view_show;

    @BindView(R.id.no_data_view)        TextView no_data_view;
    @BindView(R.id.tv_reload)           TextView tv_reload;
    @BindView(R.id.seek_one_month)      TextView seek_one_month;
    @BindView(R.id.seek_three_month)    TextView seek_three_month;
    @BindView(R.id.seek_six_month)      TextView seek_six_month;
    @BindView(R.id.seek_twelve_months)  TextView seek_twelve_months;
    @BindView(R.id.layout_net_err)      LinearLayout lay_net_err;
    @BindView(R.id.seek_ll_one)         LinearLayout seek_ll_one;
    @BindView(R.id.seek_ll_two)         LinearLayout seek_ll_two;

    private PFRecordAdapter adapter;
    private RecycleViewDivider divider;
    /**
     * Null until initListeners; ClickThrottleListener calls it, so a reload click needs
     * initListeners to have run.
     */
    PayOrderPresenter presenter;

    // 声明数组
    private TextView[] seekButtons = new TextView[4];

    @Override
    protected void initData() {
        setContentView(R.layout.activity_pay_record);
    }

    /**
     * Must run after the views are bound; initView calls it.
     */
    private void initSeekButtons() {
        // 初始化按钮
        seekButtons[0] = seek_one_month;
        seekButtons[1] = seek_three_month;
        seekButtons[2] = seek_six_month;
        seekButtons[3] = seek_twelve_months;
    }

    /**
     * Also shows the loading dialog, because every caller starts a load right after.
     * showPayOrders, onFailure or showEmpty dismisses it.
     */
    private void selectSeekButton(int index) {
        showLoadingDialog("");

        // Selects exactly the button at index and clears the others; an index outside 0 to 3
        // clears all four.
        for (int i = 0; i < seekButtons.length; i++) {
            if (i == index) {
                // 选中状态
                seekButtons[i].setSelected(true);
            } else {
                // 未选中状态
                seekButtons[i].setSelected(false);
            }
        }
    }

    /**
     * Only restyles the two tabs; the list and the request stay as they are.
     */
    private void switchTab(boolean showAuthTab) {
        if (showAuthTab) {
            mTabAuth.setBackgroundResource(R.drawable.auth_record_bg);
            text_auth_record.setTextColor(getResources().getColor(R.color.bottom_font_color_press));
            mTabDoor.setBackgroundResource(0);
            text_door_record.setTextColor(getResources().getColor(R.color.bottom_font_color));
        } else {
            mTabAuth.setBackgroundResource(0);
            text_auth_record.setTextColor(getResources().getColor(R.color.bottom_font_color));
            mTabDoor.setBackgroundResource(R.drawable.auth_record_bg);
            text_door_record.setTextColor(getResources().getColor(R.color.bottom_font_color_press));
        }
    }

    @Override
    protected void initView() {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setRightTextRes(R.string.mine_select);
        titleBar.setTitleRes(R.string.mine_pay_record);
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleBar.setRightClickListener(new ButtonTitleBar.OnRightClickListener() {
            @Override
            public void onClick(View v) {
                // Parity of clickCount sets visibility: the first tap (1) shows the filter rows
                // and divider view, the second (2) hides them.
                clickCount ++;
                if(clickCount % 2 == 0){
                    seek_ll_one.setVisibility(View.GONE);
                    seek_ll_two.setVisibility(View.GONE);
                    view_show.setVisibility(View.GONE);
                } else {
                    seek_ll_one.setVisibility(View.VISIBLE);
                    seek_ll_two.setVisibility(View.VISIBLE);
                    view_show.setVisibility(View.VISIBLE);
                }
            }
        });

        titleBar.bindClickListeners();

        divider = new RecycleViewDivider(this, 0, R.drawable.divider);

        // 创建一个线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 设置RecyclerView的滚动方向为垂直方向
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // 设置RecyclerView的布局管理器
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.addItemDecoration(divider);

        adapter = new PFRecordAdapter(this);
        mRecyclerView.setAdapter(adapter);

        initSeekButtons();

        // Filters start hidden, which matches clickCount 0 being even.
        seek_ll_one.setVisibility(View.GONE);
        seek_ll_two.setVisibility(View.GONE);

        text_auth_record.setText("停车费");
        text_door_record.setText("物业费");

        switchTab(true);

        // tv_reload is also listed in onViewClicked's @OnClick but has no case there; the reload
        // itself comes from this listener.
        tv_reload.setOnClickListener(new ClickThrottleListener(this));
    }

    private int clickCount = 0;

    @Override
    public void showEmpty(String err) {
        // Unlike onFailure, this reply shows the network-error layout and hides the empty-state
        // text.
        dismissLoading2();
        no_data_view.setVisibility(View.GONE);

        lay_net_err.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the toggle counter.
        clickCount = 0;
    }

    @Override
    protected void initListeners() {
        presenter = new PayOrderPresenterImpl( this,this);

        // When offline at startup, no request is made and no dialog is shown; only the error
        // layout and a toast appear.
        if(NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            presenter.loadPayOrders(0L);
            // The dialog is shown after the request starts; one of the three replies dismisses it.
            showLoadingDialog("");
        } else {
            lay_net_err.setVisibility(View.VISIBLE);
            showToast6(getString(R.string.is_ok_network));
        }
    }

    @Override
    public void showPayOrders(ParkFeeHistoryBean bean) {
        Logger.log("mira", "---> getPFRecord bean:" + bean);
        dismissLoading2();

        // bean must be non-null, since bean.data is read below. A null or empty data list shows
        // no_data_view over the list.
        adapter.setHistory(bean);
        adapter.notifyDataSetChanged();

        if(bean.data == null || bean.data.size() == 0){
            no_data_view.setVisibility(View.VISIBLE);
        } else {
            no_data_view.setVisibility(View.GONE);
        }
        // Any successful reply clears an earlier network-error layout.
        lay_net_err.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String err) {
        dismissLoading2();

        // A failed request shows the empty-state view, not the network-error view. That view is
        // shown only by showEmpty and the startup offline check.
        no_data_view.setVisibility(View.VISIBLE);
        lay_net_err.setVisibility(View.GONE);
        Logger.log("mira", "---> getPFRecord onFailure");
    }

    @OnClick({R.id.seek_one_month, R.id.seek_three_month, R.id.seek_six_month, R.id.seek_twelve_months,
            R.id.tv_reload, R.id.tab_auth_record, R.id.tab_door_record})
    public void onViewClicked(View view) {
        // Stays 0 for tab clicks, which send no request.
        long time = 0;
        switch (view.getId()) {
            // Filters do not check the network first. The result arrives through showPayOrders,
            // onFailure or showEmpty.
            case R.id.seek_one_month: //一个月内
                selectSeekButton(0);
                // The milliseconds from PastDateCalculator become seconds by integer division
                // before loading; for example 5,999 ms becomes 5.
                time = PastDateCalculator.getPastTimeMillis(2);
                time /= 1000;
                presenter.loadPayOrders(time);

                break;
            case R.id.seek_three_month://三个月内
                selectSeekButton(1);
                time = PastDateCalculator.getPastTimeMillis(3);
                time /= 1000;
                presenter.loadPayOrders(time);

                break;
            case R.id.seek_six_month://六个月内
                selectSeekButton(2);
                time = PastDateCalculator.getPastTimeMillis(4);
                time /= 1000;
                presenter.loadPayOrders(time);

                break;
            case R.id.seek_twelve_months://十二个月内
                selectSeekButton(3);
                time = PastDateCalculator.getPastTimeMillis(5);
                time /= 1000;
                presenter.loadPayOrders(time);

                break;
            // Tab clicks only restyle; no records are reloaded.
            case R.id.tab_auth_record://停车费
                switchTab(true);

                break;
            case R.id.tab_door_record://物业费
                switchTab(false);

                break;
        }
    }
}
