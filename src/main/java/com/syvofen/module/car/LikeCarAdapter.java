/*
 * Binds each Car's plate number into a row of item_list_like_car and makes the row's delete_car
 * view report child clicks, which LikeCarActivity answers with its delete dialog.
 */
package com.syvofen.module.car;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.car.Car;
import com.syvofen.tenet.R;

import java.util.List;

/**
 * @说明: 车辆列表适配器
 */
public class LikeCarAdapter extends BaseQuickAdapter<Car, BaseViewHolder> {
    public LikeCarAdapter(List<Car> data, Context context) {
        super(R.layout.item_list_like_car, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Car car) {
        helper.setText(R.id.car_number, car.carNumber);
        helper.addOnClickListener(R.id.delete_car);
    }

    @Override
    public void setNewData(List<Car> data) {
        // Only delegates to the base adapter.
        super.setNewData(data);
    }
}
