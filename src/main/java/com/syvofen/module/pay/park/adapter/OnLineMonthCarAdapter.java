/*
 * Binds each Car to a monthly-card row showing the plate, a parking unit label and, when
 * available, an expiry date. Two independent checks drive each row. A blank punitName hides the
 * relative section and disables pay. A null or empty punitId hides the pay view and shows a
 * fallback place label. The money view first receives the plate number and is overwritten with the
 * expiry text only when punitId is present.
 */
package com.syvofen.module.pay.park.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.car.Car;
import com.syvofen.tenet.R;
import com.syvofen.util2.StringTimeUtils;

import java.util.List;

public class OnLineMonthCarAdapter extends BaseQuickAdapter<Car, BaseViewHolder> {

	public OnLineMonthCarAdapter(List<Car> dataList, Context context) {
		super(R.layout.item_list_online_car_mon,dataList);

	}

	@Override
	protected void convert(BaseViewHolder helper, Car item) {
		helper.setText(R.id.car_number, item.carNumber);
		// The money view starts with the plate number; only rows with a punitId replace it with
		// the expiry text further down, so rows without one keep showing the plate there.
		helper.setText(R.id.park_payMoney, item.carNumber);
		if (StringTimeUtils.isBlank(item.punitName)){
			helper.itemView.findViewById(R.id.pay_view).setEnabled(false);
			helper.itemView.findViewById(R.id.item_list_online_relative).setVisibility(View.GONE);
		}else if (!StringTimeUtils.isBlank(item.punitName)){
			helper.itemView.findViewById(R.id.item_list_online_relative).setVisibility(View.VISIBLE);
			helper.itemView.findViewById(R.id.pay_view).setEnabled(true);
			helper.itemView.setBackgroundColor(mContext.getResources().getColor(com.meltevel.web.R.color.white));
		}
		String punitId = item.punitId;
		// This check uses punitId, not punitName, so a row with a unit name but no id still shows
		// its section while its pay view is hidden.
		if (null == punitId || punitId.isEmpty()) {
			helper.setVisible(R.id.pay_view, false);
			helper.setText(R.id.park_place, mContext.getString(R.string.text_parking_name1));
		} else {
			helper.setVisible(R.id.pay_view, true);
			String str = mContext.getString(R.string.text_parking_name)+item.punitName;

			helper.setText(R.id.park_place, str);
			// Only rows with a unit id register the pay view, so only those rows report taps to
			// the fragment.
			helper.addOnClickListener(R.id.pay_view);

			// The label reads "valid until:" and is followed by endDate as formatted by
			// StringTimeUtils.formatDate.
			String str2  = "有效期至：" + StringTimeUtils.formatDate(item.endDate);
			helper.setText(R.id.park_payMoney, str2);
		}
	}

	@Override
	public void setNewData(List<Car> data) {
		super.setNewData(data);

	}
}
