/*
 * Binds each Entrance to a row of the entrance list, showing only its name, in the row layout
 * chosen by the caller.
 */
package com.syvofen.module.house;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.house.Entrance;
import com.syvofen.tenet.R;

import java.util.List;

public class MyHouseChoiceEntranceAdapter extends BaseQuickAdapter<Entrance, BaseViewHolder> {
    public MyHouseChoiceEntranceAdapter(int layoutResId, @Nullable List<Entrance> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Entrance item) {
        helper.setText(R.id.id_name_tv, item.getBueName());
    }
}
