/*
 * Lists the user's cars, lets the user delete one after a confirmation dialog, and opens
 * AddCarActivity to add one. Each onResume or reload tap asks CarListPresenter for the list. The
 * presenter answers through the CarListView callbacks, which switch between the list, an empty tip
 * and a network-error layout. The cars list is the same instance handed to LikeCarAdapter, so it
 * is cleared and refilled in place, and deletions remove from it directly before the adapter is
 * refreshed.
 */
package com.syvofen.module.car;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvofen.base.BaseActivity;
import com.syvofen.bean.car.Car;
import com.syvofen.bean.car.CarListBean;
import com.syvofen.config.AppConfig;
import com.syvofen.tenet.R;
import com.syvofen.util2.NetworkUtils;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.RecycleViewDivider;
import com.meltevel.community.common.dialog.util.BaseDialog;
import com.meltevel.community.app.dialog.DialogUtils;
import com.meltevel.community.app.dialog.listener.ConfirmListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @说明: 车辆管理
 */
public class LikeCarActivity extends BaseActivity implements CarListView {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_tip)
    TextView empty_tip;
    @BindView(R.id.tv_loveCar_tips)
    TextView tv_loveCar_tips;
    @BindView(R.id.layout_net_err)
    LinearLayout lay_net_err;
    @BindView(R.id.tv_reload)
    TextView tv_reload;
    @BindView(R.id.add_car_bt)
    TextView add_car_bt;
    private LikeCarAdapter adapter;
    /**
     * Shared with the adapter from construction; setNewData later passes this same list back.
     */
    private List<Car> cars = new ArrayList();
    private RecycleViewDivider divider;
    private ButtonTitleBar titleBar;
    CarListPresenter presenter;

    @Override
    protected void initData() {
        setContentView(R.layout.activity_like_car);
    }

    @Override
    protected void initView() {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitleRes(R.string.home_my_car);
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Counter of loaded cars over a fixed five, rewritten whenever the list changes; for
        // example, three cars show 3/5.
        titleBar.setRightText("0/5");
        titleBar.bindClickListeners();
        divider = new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, com.meltevel.web.R.drawable.divider);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.addItemDecoration(divider);
        adapter = new LikeCarAdapter(cars, activity);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View onItemChildClick, final int position) {
                getActivity();
                DialogUtils.showConfirmDialog(LikeCarActivity.this, AppConfig.AppName, getString(R.string.text_confirm_del_car), getString(R.string.text_confirm), getString(R.string.text_cancel))
                        .setOnConfirmListener(new ConfirmListener() {
                    @Override
                    public boolean onClick(BaseDialog dialog, View view) {
                        // Network is checked when the user confirms, not when the dialog opens.
                        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                            removeCar(position);
                        } else {
                            showToast6(getString(R.string.is_ok_network));
                        }
                        return false;
                    }
                });
            }
        });
        tv_reload.setOnClickListener(new RefreshClickListener(this));
    }

    @Override
    protected void initListeners() {
        presenter = new CarListPresenter(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the list is fetched again after returning from another screen
        // such as AddCarActivity.
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            showLoadingDialog("");
            presenter.loadCarList();
        } else {
            // Offline, the error layout is shown with the list left visible and the add button
            // hidden.
            lay_net_err.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            empty_tip.setVisibility(View.GONE);
            add_car_bt.setVisibility(View.GONE);
            showToast6(getString(R.string.is_ok_network));
        }
    }

    @Override
    public void onCarListLoaded(final CarListBean carListBean) {
        // All view changes are posted through runOnUiThread, which runs them at once when already
        // on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading2();
                // A null data field dismisses the loading dialog but keeps the old rows and
                // visibility states.
                if (carListBean.data == null) {
                    return;
                }
                // Rebuilds each Car from only the plate number and id of the response item; for
                // example, two items yield two rows and the title 2/5.
                cars.clear();
                for (int i = 0; i < carListBean.data.size(); i++) {
                    Car car = new Car();
                    car.carNumber = carListBean.data.get(i).plateNum;
                    car.id = carListBean.data.get(i).id;
                    cars.add(car);
                }
                adapter.setNewData(cars);
                adapter.notifyDataSetChanged();
                titleBar.setRightText(cars.size() + "/5");
                // Unlike updateEmptyState, an empty result keeps the RecyclerView visible under
                // the empty tip.
                if (cars.size() == 0) {
                    empty_tip.setVisibility(View.VISIBLE);
                } else {
                    empty_tip.setVisibility(View.GONE);
                }
                lay_net_err.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                add_car_bt.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public void onDeleteCarSuccess() {
        // The row was already removed locally in removeCar, so success only shows a message.
        showErrorRes(R.string.txt_del_success);
    }

    @Override
    public void onCarListRequestFailure(String err) {
        // On a request failure the error layout replaces the list, empty tip and add button;
        // tv_reload on that layout retries.
        dismissLoading2();
        lay_net_err.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        add_car_bt.setVisibility(View.GONE);
        empty_tip.setVisibility(View.GONE);
    }

    @Override
    public void onCarFailure(String err) {
        // Other failures show the empty tip over the list instead of the error layout; both
        // failure paths hide the add button.
        dismissLoading2();
        lay_net_err.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        add_car_bt.setVisibility(View.GONE);
        empty_tip.setVisibility(View.VISIBLE);
    }

    private void removeCar(int position) {
        // The id is read before the removal below, and the row is dropped at once rather than in
        // onDeleteCarSuccess. For example, cars A, B, C with position 1 deletes B and the title
        // becomes 2/5.
        presenter.deleteCar(cars.get(position).id);
        cars.remove(position);
        titleBar.setRightText(cars.size() + "/5");
        updateEmptyState(cars);
        adapter.setNewData(cars);
        adapter.notifyDataSetChanged();
    }

    private void updateEmptyState(List<Car> cars) {
        // An empty list hides the RecyclerView entirely and shows only the empty tip.
        if (cars.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            empty_tip.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            empty_tip.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.add_car_bt)
    public void toAddCar() {
        startActivity(new Intent(this, AddCarActivity.class));
    }
}
