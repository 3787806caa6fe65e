/*
 * Shows the user's cars with a lock or unlock button on each row, backed by a CarPresenter that
 * loads the list and sends lock and unlock requests. Each resume reloads page 0 when the network
 * is up and otherwise switches to the network-error layout; the reload link does the same load
 * through a throttled listener. Loaded rows are copied into the cars list that LockCarAdapter also
 * displays. selectedIndex records the tapped row so the result callbacks know which car's type to
 * flip between "0" and "1".
 */
package com.syvofen.module.lockcar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvofen.base.BaseActivity;
import com.syvofen.bean.ResidentialBean;
import com.syvofen.bean.car.Car;
import com.syvofen.bean.car.CarListBean;
import com.syvofen.module.car.AddCarActivity;
import com.syvofen.tenet.R;
import com.syvofen.util2.NetworkUtils;
import com.syvofen.util2.StringTimeUtils;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class LockCarActivity extends BaseActivity implements CarLockView, ResidentialView {
    private RecycleViewDivider divider;
    /**
     * The adapter gets this same list instance in initView, and setNewData receives it again
     * later, so clearing and refilling it changes what the adapter shows.
     */
    private List<Car> cars = new ArrayList<>();
    private LockCarAdapter adapter;
    private ButtonTitleBar titleBar;
    /**
     * Created in initListeners. onResume, the row click handler and the reload listener all use
     * it, so it must be set before they run.
     */
    CarPresenter presenter;

    @BindView(R.id.lock_recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.empty_tip)
    LinearLayout empty_tip;

    @BindView(R.id.add_car_bt)
    Button add_car_bt;

    @BindView(R.id.curr_parking)
    TextView curr_parking;

    @BindView(R.id.layout_net_err)
    LinearLayout lay_net_err;

    @BindView(R.id.tv_reload)
    TextView tv_reload;

    /**
     * The row whose lock button was tapped last. The success callbacks below index cars with it,
     * so the list must still hold that row when they run.
     */
    private int selectedIndex;
    private boolean autoLoad = true;

    /**
     * A zero-size list hides the recycler and shows both the empty tip and the add-car button; any
     * other size does the reverse.
     */
    private void updateEmptyState(List<Car> cars) {
        boolean empty = cars.size() == 0;
        mRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        empty_tip.setVisibility(empty ? View.VISIBLE : View.GONE);
        add_car_bt.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    public static void start(Activity activity, String punitId){
        activity.startActivity(new Intent(activity, LockCarActivity.class));
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_lock_car);
    }

    @Override
    public void onCarListLoaded(CarListBean carListBean) {
        dismissLoading2();
        // Cleared first so a reload replaces the rows rather than appending to them.
        cars.clear();
        for (int i=0;i<carListBean.data.size();i++){
            Car car=new Car();
            car.carNumber=carListBean.data.get(i).plateNum;
            car.sql_id=carListBean.data.get(i).id;
            car.type= carListBean.data.get(i).type;
            car.punitId=carListBean.data.get(i).punitId;
            car.punitName=carListBean.data.get(i).punitName;
            cars.add(car);
        }
        // Shows the count of loaded cars over 5; for example, three cars show "3/5".
        titleBar.setRightText(cars.size()+"/5");
        adapter.setNewData(cars);
        adapter.notifyDataSetChanged();
        updateEmptyState(cars);
        lay_net_err.setVisibility(View.GONE);
    }

    @Override
    public void showError(String msg) {

    }

    @OnClick(R.id.add_car_bt)
    public void toAddCar(){
        startActivity(new Intent(this, AddCarActivity.class));
    }

    @Override
    public void hideLoading() {
        // Treated here as unlock success: it shows the message and marks the tapped car as type
        // "0", so the adapter redraws its button as "lock".
        showErrorRes(R.string.txt_unlock_success);
        cars.get(selectedIndex).type="0";
        adapter.setNewData(cars);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadError(String reason) {
        dismissLoading2();
        lay_net_err.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        empty_tip.setVisibility(View.GONE);
        add_car_bt.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        // Treated here as lock success: it shows the message and marks the tapped car as type "1",
        // so the adapter redraws its button as "unlock" with the red style.
        showErrorRes(R.string.txt_lock_success);
        cars.get(selectedIndex).type="1";
        adapter.setNewData(cars);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String msg) {
        // Routes presenter messages into the loading dialog rather than a toast.
        showLoading2(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        titleBar=new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitleRes(R.string.text_car_lock);
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View button) {
                finish();
            }
        });
        titleBar.bindClickListeners();
        divider=new RecycleViewDivider(this,0,R.drawable.divider_8);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.addItemDecoration(divider);
        adapter=new LockCarAdapter(cars,activity);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId()==R.id.lock_view){
                    selectedIndex=position;
                    // Because the blank check comes first, "0".endsWith(type) is true only for a
                    // type of exactly "0". Type "1" takes the unlock branch, and any other value
                    // does nothing.
                    if(!StringTimeUtils.isBlank(cars.get(position).type)
                            &&"0".endsWith(cars.get(position).type)){
                        // A blank punitId means the car is not in a lot, so no request is sent and
                        // a toast says so.
                        if(!StringTimeUtils.isBlank(cars.get(position).punitId)){
                            showLoadingDialog("");
                            presenter.lockCar(cars.get(position).carNumber,cars.get(position).punitId);
                        }else {
                            showToast6("该车辆不在场内！");
                        }
                    }else if(!StringTimeUtils.isBlank(cars.get(position).type)
                            &&"1".endsWith(cars.get(position).type)){
                        if(!StringTimeUtils.isBlank(cars.get(position).punitId)){
                            showLoadingDialog("");
                            presenter.unlockCar(cars.get(position).carNumber,cars.get(position).punitId);
                        }else {
                            showToast6("该车辆不在场内！");
                        }
                    }
                }

            }
        });
        // The reload link retries page 0 through ThrottledClickListener, which drops taps that
        // come too soon after the last accepted one.
        tv_reload.setOnClickListener(new ThrottledClickListener(this));
    }

    @Override
    public void showParkingList(final List<ResidentialBean> residentials) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the first entry's name is shown; a null or empty list leaves the text
                // unchanged.
                if (residentials != null && residentials.size() > 0) {
                    curr_parking.setText("" + residentials.get(0).getPunitName());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from AddCarActivity refreshes the list.
        if(NetworkUtils.isNetworkAvailable(getApplicationContext())){
            showLoadingDialog("");
            presenter.loadCarList(0);
        } else {
            // Uses the same offline layout as showLoadError, where only the error panel stays
            // visible.
            lay_net_err.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            empty_tip.setVisibility(View.GONE);
            add_car_bt.setVisibility(View.GONE);
            showToast6(getString(R.string.is_ok_network));
        }
    }

    @Override
    public void showEmpty(String msg) {
        dismissLoading2();
        lay_net_err.setVisibility(View.GONE);
        // Unlike updateEmptyState, this keeps the recycler visible alongside the empty tip and add
        // button.
        mRecyclerView.setVisibility(View.VISIBLE);
        empty_tip.setVisibility(View.VISIBLE);
        add_car_bt.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListeners() {
        presenter = new CarPresenter(this,this);
    }

    @OnClick(R.id.location_rl)
    public void onViewClicked() {
    }
}
