/*
 * Binds each BuildingBean to one row of the building list, showing only its name in the layout
 * given to the constructor.
 */
package com.syvofen.module.house;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.BuildingBean;
import com.syvofen.tenet.R;

import java.util.List;

public class MyHouseChoiceBuildingAdapter extends BaseQuickAdapter<BuildingBean, BaseViewHolder> {
    public MyHouseChoiceBuildingAdapter(int layoutResId, @Nullable List<BuildingBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildingBean item) {
        helper.setText(R.id.id_name_tv, item.getBuName());
    }
}
