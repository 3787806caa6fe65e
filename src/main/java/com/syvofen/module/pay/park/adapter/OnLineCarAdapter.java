/*
 * Binds each Car to a row of the online parking-fee list, showing the plate, the amount due and
 * the parking unit name. The row is greyed and its pay view disabled when the unit name is blank.
 * Taps on the pay view are reported through the base adapter's child-click listener, which
 * OnLineCarFragment sets.
 */
package com.syvofen.module.pay.park.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.car.Car;
import com.syvofen.tenet.R;
import com.syvofen.util2.Logger;
import com.syvofen.util2.StringTimeUtils;

import java.util.List;

public class OnLineCarAdapter extends BaseQuickAdapter<Car, BaseViewHolder> {

	public OnLineCarAdapter(List<Car> dataList, Context context) {
		super(R.layout.item_list_online_car,dataList);

	}

	@Override
	protected void convert(BaseViewHolder helper, Car item) {
		Logger.log(TAG, item.toString());
		helper.setText(R.id.car_number, item.carNumber);
		// Both branches set the background and the enabled state, because RecyclerView reuses row
		// views and a reused row would otherwise keep the previous car's look; the else test is
		// the exact opposite, so exactly one branch runs.
		if (StringTimeUtils.isBlank(item.punitName)){
			helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.color_horizontal_line));
			helper.itemView.findViewById(R.id.pay_view).setEnabled(false);
		}else if (!StringTimeUtils.isBlank(item.punitName)){
			helper.itemView.findViewById(R.id.pay_view).setEnabled(true);
			helper.itemView.setBackgroundColor(mContext.getResources().getColor(com.meltevel.web.R.color.white));
		}
		// The amount view is re-enabled on every bind, whatever the unit name is.
		helper.itemView.findViewById(R.id.park_payMoney).setEnabled(true);
		helper.setText(R.id.park_payMoney, "￥"+item.payMoney);
		helper.setText(R.id.park_place, item.punitName);
		// Registering the pay view here routes its taps to onItemChildClick with this row's
		// position.
		helper.addOnClickListener(R.id.pay_view);
	}

	@Override
	public void setNewData(List<Car> data) {
		super.setNewData(data);

	}
}
