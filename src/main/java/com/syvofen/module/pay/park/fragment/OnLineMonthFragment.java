/*
 * Fragment that lists monthly-card cars and opens ParkFeeActivity for one after fetching that
 * car's monthly card. initData creates a MonthCardPresenter, loads the car list when the network
 * is up and sets up the adapter. A pay tap does not start the activity directly: it asks the
 * presenter for the card by the row's punitId and plate. The showMonthCard callback then starts
 * payment with the card type, pool and unit ids from the result. showCarList replaces the rows
 * without filtering, and showCarListError shows the network-error layout.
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
import com.syvofen.bean.MonthCar;
import com.syvofen.bean.car.Car;
import com.syvofen.module.pay.park.activity.ParkFeeActivity;
import com.syvofen.module.pay.park.adapter.OnLineMonthCarAdapter;
import com.syvofen.parkfee.presenter.MonthCardPresenter;
import com.syvofen.parkfee.view.MonthCardView;
import com.syvofen.tenet.R;
import com.syvofen.util2.NetworkUtils;
import com.syvofen.view.RecycleViewDivider;
import com.meltevel.community.app.dialog.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OnLineMonthFragment extends BaseFragment implements MonthCardView {

	@BindView(R.id.id_contact_rv)
	RecyclerView mRecyclerView;

	@BindView(R.id.no_data_view)
	TextView no_data_view;

	@BindView(R.id.tv_reload)
	TextView tv_reload;

	@BindView(R.id.layout_net_err)
	LinearLayout lay_net_err;

	private RecycleViewDivider itemDivider;
	private OnLineMonthCarAdapter adapter;

	private Context context3;
	/**
	 * showCarList hands the incoming list to the adapter and copies its contents here, so this
	 * list is a separate copy used for position lookups in the click handler.
	 */
	private List<Car> cars = new ArrayList<>();

	private View rootView;

	private void updateListVisibility(List<Car> cars) {
		if (cars.size() == 0) {
			mRecyclerView.setVisibility(View.GONE);
		} else {
			mRecyclerView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The null check makes this a no-op until initData has created the presenter.
	 */
	public void reloadData() {
		if (null != presenter) {
			showError4("");
			presenter.loadCarList();
		}
	}

	@Override
	public void showCardTypeError(String msg) {
		showLoading(msg);
	}

	MonthCardPresenter presenter;

	@Override
	public void initData() {
		// The presenter is created even when offline, so the reload button can request the list
		// later.
		presenter = new MonthCardPresenter(context3, this);
		if (NetworkUtils.isNetworkAvailable(getContext())) {
			presenter.loadCarList();
		} else {
			lay_net_err.setVisibility(View.VISIBLE);
			mRecyclerView.setVisibility(View.GONE);
			if (isAdded()) {
				ToastUtils.showToast(context, R.string.is_ok_network);
			}
		}

		// The list and adapter are set up whether or not the network is up, so showCarList always
		// finds an adapter.
		itemDivider = new RecycleViewDivider(context3, 0, com.meltevel.web.R.drawable.divider);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(context3));
		mRecyclerView.addItemDecoration(itemDivider);
		adapter = new OnLineMonthCarAdapter(cars, context3);
		mRecyclerView.setAdapter(adapter);
		adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

				// Ignores taps that arrive before the presenter exists or while the list is empty.
				if (null == presenter || null == cars || cars.size() <= 0) {
					return;
				}
				showError4("");
				// The plate is sent along with the unit id, and the presenter returns it to
				// showMonthCard so the intent carries the tapped row's plate.
				presenter.loadMonthCard(cars.get(position).punitId, cars.get(position).carNumber);

			}
		});
		tv_reload.setOnClickListener(new ReloadClickListener(this));
	}

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_car_fee, null);
		ButterKnife.bind(this, rootView);
		context3 = getActivity();
		return rootView;
	}

	@Override
	public void showCarList(List<Car> list) {
		dismissLoading();
		cars.clear();
		// cars is refilled from list before the adapter receives the same list, so positions in
		// both match.
		cars.addAll(list);
		adapter.setNewData(list);
		adapter.notifyDataSetChanged();

		updateListVisibility(cars);
		// With no filtering, the empty text appears only when the presenter returns an empty list.
		no_data_view.setVisibility(cars.size() == 0 ? View.VISIBLE : View.GONE);
		lay_net_err.setVisibility(View.GONE);
	}

	static class ReloadClickListener implements View.OnClickListener {
		final OnLineMonthFragment fragment;

		ReloadClickListener(OnLineMonthFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onClick(View v) {
			fragment.showError4("");
			// Calls the presenter directly without a null check, so this listener is only attached
			// after initData has created the presenter.
			fragment.presenter.loadCarList();

		}
	}

	@Override
	public void showMonthCard(MonthCar.Data data, String carNumber) {
		dismissLoading();
		Intent intent = new Intent(context3, ParkFeeActivity.class);
		// Unlike the fixed extras in OnLineCarFragment, the card type, pool and unit ids come from
		// the fetched monthly card.
		intent.putExtra("cardTypeId", data.cardTypeId);
		intent.putExtra("type", 0);
		intent.putExtra("cardPoolId", data.cardPoolId);
		intent.putExtra("plateNum", carNumber);
		intent.putExtra("punitId",data.punitId);
		startActivity(intent);
	}

	@Override
	public void showCarListError(String msg) {
		dismissLoading();
		// The list keeps its earlier rows when cars is non-empty, while the error layout appears
		// and the empty text is hidden.
		updateListVisibility(cars);
		no_data_view.setVisibility(View.GONE);
		lay_net_err.setVisibility(View.VISIBLE);
	}
}
