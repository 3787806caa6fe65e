/*
 * Fragment that lists the user's cars that can pay parking fees online and opens ParkFeeActivity
 * for the plate the user chooses. initData creates a CarPresenter and requests page 1 of the car
 * list when the network is up; otherwise it shows the error layout. It then wires the list, the
 * adapter and the click handlers. The presenter answers through CarLockView. onCarListLoaded
 * refills the shared cars list that backs the adapter, while showEmpty and showLoadError switch
 * between the empty text and the network-error layout. initData relies on onCreateView having
 * already bound the views and set context2.
 */
package com.syvofen.module.pay.park.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvofen.base.BaseFragment;
import com.syvofen.bean.car.Car;
import com.syvofen.bean.car.CarListBean;
import com.syvofen.module.lockcar.CarLockView;
import com.syvofen.module.lockcar.CarPresenter;
import com.syvofen.module.pay.park.activity.ParkFeeActivity;
import com.syvofen.module.pay.park.adapter.OnLineCarAdapter;
import com.syvofen.tenet.R;
import com.syvofen.util2.NetworkUtils;
import com.syvofen.util2.StringTimeUtils;
import com.syvofen.view.RecycleViewDivider;
import com.meltevel.community.app.dialog.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OnLineCarFragment extends BaseFragment implements CarLockView {

	@BindView(R.id.id_contact_rv)
	RecyclerView mRecyclerView;

	@BindView(R.id.no_data_view)
	TextView no_data_view;

	@BindView(R.id.layout_net_err)
	LinearLayout lay_net_err;

	@BindView(R.id.tv_reload)
	TextView tv_reload;




	private RecycleViewDivider itemDivider;
	private OnLineCarAdapter adapter;

	private Context context2;
	/**
	 * This same list instance is given to the adapter and is cleared and refilled in place on each
	 * load, so the adapter and the click handler's position lookup always see the same rows.
	 */
	private List<Car> cars = new ArrayList<>();


	private View rootView;

	@Override
	public void showMessage(String message) {}

	/**
	 * Only toggles the list itself; callers set the empty text and the error layout.
	 */
	private void updateListVisibility(List<Car> cars) {
		if (cars.size() == 0) {
			mRecyclerView.setVisibility(View.GONE);
		} else {
			mRecyclerView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void showLoadError(String msg) {
		dismissLoading();
		no_data_view.setVisibility(View.GONE);
		lay_net_err.setVisibility(View.VISIBLE);
	}

	@Override
	public void showEmpty(String msg) {
		dismissLoading();
		updateListVisibility(cars);
		no_data_view.setVisibility(View.VISIBLE);
		lay_net_err.setVisibility(View.GONE);
	}

	@Override
	public void showLoading() {	}

	@Override
	public void hideLoading() { }

	/**
	 * The null check makes this a no-op until initData has created the presenter.
	 */
	public void reloadData() {
		if (null != presenter) {
			showError4("");
			presenter.loadCarList(1);
		}
	}

	CarPresenter presenter;
	@Override
	public void initData() {
		presenter = new CarPresenter(context2, this);
		// The presenter is created even when offline, so the reload button can request the list
		// later.
		if (NetworkUtils.isNetworkAvailable(getContext())) {
			presenter.loadCarList(1);
		} else {
			lay_net_err.setVisibility(View.VISIBLE);
			mRecyclerView.setVisibility(View.GONE);
			// The toast is guarded by isAdded because getActivity has no activity once the
			// fragment is detached.
			if (isAdded()) {
				ToastUtils.showToast(getActivity(), R.string.is_ok_network);
			}
		}

		// Setting up the list and adapter runs whether or not the network is up, so later
		// callbacks and reloads always find an adapter.
		itemDivider = new RecycleViewDivider(context2, 0, com.meltevel.web.R.drawable.divider);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(context2));
		mRecyclerView.addItemDecoration(itemDivider);
		adapter = new OnLineCarAdapter(cars,context2);
		mRecyclerView.setAdapter(adapter);
		adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				String plateNum = cars.get(position).carNumber;
				Intent intent = new Intent(context2, ParkFeeActivity.class);
				intent.putExtra("cardTypeId", "4");
				intent.putExtra("type", 0);
				intent.putExtra("plateNum", plateNum);
				intent.putExtra("cardPoolId", "0");
				intent.putExtra("punitId","");
				startActivity(intent);
			}
		});
		tv_reload.setOnClickListener(new ReloadClickListener(this));
	}



	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflating with a null parent means the layout params of the XML root are not applied.
		rootView = inflater.inflate(R.layout.fragment_car_fee, null);
		ButterKnife.bind(this, rootView);
		context2 = getActivity();
		return rootView;
	}

	@Override
	public void onCarListLoaded(CarListBean carListBean) {
		dismissLoading();
		cars.clear();

		for (int i = 0; i < carListBean.data.size(); i++) {

			// only cars that belong to a parking unit can be paid online
			if (!StringTimeUtils.isBlank(carListBean.data.get(i).punitName)){
				Car car = new Car();

				car.id = carListBean.data.get(i).id;
				car.carNumber = carListBean.data.get(i).plateNum;
				car.plateNum = carListBean.data.get(i).plateNum;
				car.sql_id = carListBean.data.get(i).id;
				car.type = carListBean.data.get(i).type;
				car.punitName = carListBean.data.get(i).punitName;
				car.punitId = carListBean.data.get(i).punitId;
				car.isIn = carListBean.data.get(i).isIn;
				car.unitKey = carListBean.data.get(i).unitKey;
				car.payMoney = carListBean.data.get(i).payMoney;
				cars.add(car);
			}
		}
		// The list passed here is the same cars instance the adapter already holds.
		adapter.setNewData(cars);
		adapter.notifyDataSetChanged();

		updateListVisibility(cars);
		// The empty text appears whenever filtering leaves no rows, even if the server returned
		// cars.
		no_data_view.setVisibility(cars.size() == 0 ? View.VISIBLE : View.GONE);
		lay_net_err.setVisibility(View.GONE);
	}

	/**
	 * Calls the presenter directly without a null check, so it is only attached after initData has
	 * created the presenter.
	 */
	static class ReloadClickListener implements View.OnClickListener {
		final OnLineCarFragment fragment;

		ReloadClickListener(OnLineCarFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onClick(View v) {
			fragment.showError4("");
			fragment.presenter.loadCarList(1);

		}
	}
}
