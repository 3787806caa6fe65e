/*
 * Renders each PunitBeanNew as a row showing its unit name and address; the constructor passes
 * context, list and item layout id to the shared BaseAdapter.
 */
package com.syvofen.module.house;

import android.content.Context;

import com.syvofen.base.BaseAdapter;
import com.syvofen.base.BaseHolder;
import com.syvofen.bean.PunitBeanNew;
import com.syvofen.tenet.R;

import java.util.List;

public class SwitchCMUAdapter extends BaseAdapter<PunitBeanNew> {
    public SwitchCMUAdapter(Context context, List<PunitBeanNew> dataList, int mItemLayoutId) {
        super(context, dataList, mItemLayoutId);
    }

    @Override
    public void convert(BaseHolder holder, PunitBeanNew homeBean, int position) {
        holder.setText2(R.id.id_residential_tv, homeBean.getPunitName());
        holder.setText2(R.id.residential_address_tv, homeBean.getAddr());
    }

    public void replaceData(List<PunitBeanNew> devicesList) {
    }
}
