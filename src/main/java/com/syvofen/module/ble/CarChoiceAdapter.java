/*
 * Binds each MyCar row to its plate number text; the caller chooses the row layout through
 * layoutRes.
 */
package com.syvofen.module.ble;

import android.content.Context;

import com.syvofen.base.BaseAdapter;
import com.syvofen.base.BaseHolder;
import com.syvofen.db.bean.MyCar;
import com.syvofen.tenet.R;

import java.util.List;

/**
 * 开闸时选择车辆：列出车牌号
 */
public class CarChoiceAdapter extends BaseAdapter<MyCar> {

    public CarChoiceAdapter(Context context, List<MyCar> cars, int layoutRes) {
        super(context, cars, layoutRes);
    }

    @Override
    public void convert(BaseHolder holder, MyCar car, int position) {
        holder.setText2(R.id.car_number_tv, car.carNumber);
    }
}
