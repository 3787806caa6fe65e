/*
 * Shows each ResidentialBean as an item_list_parking row with its parking unit name and address.
 */
package com.syvofen.module.lockcar;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.ResidentialBean;
import com.syvofen.tenet.R;

import java.util.List;

public class ParkingAdapter extends BaseQuickAdapter<ResidentialBean, BaseViewHolder> {

    public ParkingAdapter(List<ResidentialBean> house_list, Context mContext) {
        super(R.layout.item_list_parking, house_list);
    }
    /**
     * Called per visible row; fills the parking_name and address views from getPunitName and
     * getAddr.
     */
    @Override
    protected void convert(BaseViewHolder helper, ResidentialBean item) {
        helper.setText(R.id.parking_name, item.getPunitName());
        helper.setText(R.id.address, item.getAddr());
    }
}
