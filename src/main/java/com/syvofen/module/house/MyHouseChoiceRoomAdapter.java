/*
 * Shows each room's name in the single text view of its list row.
 */
package com.syvofen.module.house;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.RoomBean;
import com.syvofen.tenet.R;

import java.util.List;

public class MyHouseChoiceRoomAdapter extends BaseQuickAdapter<RoomBean, BaseViewHolder> {
    public MyHouseChoiceRoomAdapter(int layoutResId, List<RoomBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomBean item) {
        helper.setText(R.id.id_name_tv, item.getBurName());
    }
}
