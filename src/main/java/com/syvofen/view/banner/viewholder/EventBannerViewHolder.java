/*
 * Binds one HouseEvent to a banner page. It loads the event's background image, fills in the
 * label, title, deadline and address texts, and wires the apply button to an ApplyClickListener
 * that opens the event link.
 */
package com.syvofen.view.banner.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.syvofen.bean.house.HouseEvent;
import com.syvofen.util2.StringTimeUtils;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.web.R;
import com.zhpan.bannerview.BaseViewHolder;

public class EventBannerViewHolder extends BaseViewHolder<HouseEvent> {
    public EventBannerViewHolder(@NonNull View view) {
        super(view);
    }

    @Override
    public void bindData(HouseEvent item, int position, int pageSize) {
        ImageView imageView = (ImageView) findView(R.id.image);
        // The image loads as a center-cropped bitmap, with the same default event drawable as
        // placeholder and error image, so a missing or failing image URL still shows the default.
        BitmapRequestBuilder request = Glide.with(imageView.getContext()).load(item.getBgImg()).asBitmap();
        request.centerCrop();
        request.placeholder(com.syvofen.tenet.R.mipmap.bg_punit_event_default);
        request.error(com.syvofen.tenet.R.mipmap.bg_punit_event_default);
        request.into(imageView);

        ((TextView) findView(com.syvofen.tenet.R.id.label_text)).setText(item.getStateText());
        ((TextView) findView(com.syvofen.tenet.R.id.title_text)).setText(item.getTitle());

        // Events that need sign-up show the sign-up end date, and all others show the event end
        // date; both dates go through the same full date-time formatter.
        if (item.isNeedSign()) {
            ((TextView) findView(com.syvofen.tenet.R.id.time_text)).setText("报名截止：" + StringTimeUtils.formatFullDateTime(item.getSignEndDate()));
        } else {
            ((TextView) findView(com.syvofen.tenet.R.id.time_text)).setText("活动截止：" + StringTimeUtils.formatFullDateTime(item.getEndDate()));
        }
        ((TextView) findView(com.syvofen.tenet.R.id.address_text)).setText("地址：" + (!StringTimeUtils.isBlank(item.getAddress()) ? item.getAddress() : "无"));

        View view = findView(com.syvofen.tenet.R.id.apply_button);
        ViewUtils.prepare(view);
        // A new listener is created on every bind and captures this holder, the position and the
        // item, so a recycled page opens the event that was bound most recently.
        setOnClickListener(com.syvofen.tenet.R.id.apply_button, new ApplyClickListener(this, position, item));
    }
}
