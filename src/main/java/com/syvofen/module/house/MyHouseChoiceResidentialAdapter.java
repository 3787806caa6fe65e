/*
 * Fills each residential list row with the item's punit name in one text view and its address in
 * the other.
 */
package com.syvofen.module.house;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.ResidentialBean;
import com.syvofen.tenet.R;

import java.util.List;

public class MyHouseChoiceResidentialAdapter extends BaseQuickAdapter<ResidentialBean, BaseViewHolder> {
    public MyHouseChoiceResidentialAdapter(int layoutResId, List<ResidentialBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResidentialBean item) {
        // Both texts are set on every bind, because recycled rows still hold the previous item's
        // values.
        helper.setText(R.id.id_residential_tv, item.getPunitName());
        helper.setText(R.id.residential_address_tv, item.getAddr());
    }
}
