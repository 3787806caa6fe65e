/*
 * Binds each RegionInfo to a hot-city item by writing its name into the id_tv_cityname text view;
 * the constructor passes context, list and item layout id to the shared BaseAdapter.
 */
package com.syvofen.module.house;

import android.content.Context;

import com.syvofen.base.BaseAdapter;
import com.syvofen.base.BaseHolder;
import com.syvofen.db.bean.RegionInfo;
import com.syvofen.tenet.R;

import java.util.List;

public class MyHouseHotCityAdapter extends BaseAdapter<RegionInfo> {
    public MyHouseHotCityAdapter(Context context, List<RegionInfo> dataList, int mItemLayoutId) {
        super(context, dataList, mItemLayoutId);
    }

    @Override
    public void convert(BaseHolder holder, RegionInfo homeBean, int position) {
        holder.setText2(R.id.id_tv_cityname, homeBean.getName());
    }
}
