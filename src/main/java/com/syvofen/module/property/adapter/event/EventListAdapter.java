/*
 * Binds house events to cards that show a Glide-loaded background image, a state label, a title, a
 * deadline line and an address line. The whole card forwards clicks to the adapter's child click
 * listener, and item ids come from the event ids.
 */
package com.syvofen.module.property.adapter.event;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.house.HouseEvent;
import com.syvofen.tenet.R;
import com.syvofen.util2.StringTimeUtils;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class EventListAdapter extends BaseQuickAdapter<HouseEvent, BaseViewHolder> {

    public EventListAdapter(@Nullable List<HouseEvent> data) {
        super(R.layout.property_event_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseEvent item) {
        // The same default image is used while loading and on failure, so a card always shows an
        // image. centerCrop fills the view and may crop the edges.
        BitmapRequestBuilder builder = Glide.with(mContext).load(item.getBgImg())
                .asBitmap();
        builder.centerCrop();
        builder.placeholder(R.mipmap.bg_punit_event_default);
        builder.error(R.mipmap.bg_punit_event_default);
        builder.into((ImageView) helper.getView(R.id.image));
        helper.setText(R.id.label_text, item.getStateText());
        helper.setText(R.id.title_text, item.getTitle());
        // Events that need sign-up show the sign-up end date; other events show the event end
        // date. Both dates go through formatFullDateTime.
        if (item.isNeedSign()) {
            helper.setText(R.id.time_text, "报名截止：" + StringTimeUtils.formatFullDateTime(item.getSignEndDate()));
        } else {
            helper.setText(R.id.time_text, "活动截止：" + StringTimeUtils.formatFullDateTime(item.getEndDate()));
        }
        // A blank address is printed as 无 after the label instead of being left empty.
        helper.setText(R.id.address_text, "地址：" + (StringTimeUtils.isBlank(item.getAddress()) ?
                "无" : item.getAddress()));

        ViewUtils.applyClickEffect(helper.getView(R.id.container));
        helper.addOnClickListener(R.id.container);
    }

    @Override
    public long getItemId(int position) {
        if (position < 0 || position >= getData().size()) {
            return -1;
        }
        return getItem(position).getId();
    }
}
