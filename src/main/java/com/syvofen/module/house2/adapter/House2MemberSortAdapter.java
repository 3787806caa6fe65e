/*
 * Binds a draggable member row that shows its one-based rank, the member name and a type badge.
 * Only the top row shows the priority-call marker.
 */
package com.syvofen.module.house2.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.house.HouseMember;
import com.syvofen.tenet.R;

import java.util.List;

public class House2MemberSortAdapter extends BaseItemDraggableAdapter<HouseMember, BaseViewHolder> {

    public House2MemberSortAdapter(int layoutResId, @Nullable List<HouseMember> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseMember item) {
        // The rank comes from the position at bind time, so after a drag the numbers match the new
        // order only once rows are bound again.
        int position = helper.getAdapterPosition();
        helper.setText(R.id.index, (position + 1) + "");
        // setGone shows the view when passed true, so only position 0 displays the priority-call
        // mark.
        helper.setGone(R.id.priorityCall, position == 0);
        //将字符串内容显示在文本控件里面
        helper.setText(R.id.name, item.getPname());
        TextView type = helper.getView(R.id.type);
        type.setText(item.getTypeStr());
        type.setBackgroundResource(item.isMaster() ? R.drawable.bg_house_member_master : R.drawable.bg_house_member_normal);
    }
}
