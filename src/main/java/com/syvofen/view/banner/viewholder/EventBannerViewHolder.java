package com.syvofen.view.banner.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.a_2;
import com.bumptech.glide.g;
import com.syvofen.bean.house.HouseEvent;
import com.syvofen.util2.StringTimeUtils;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.web.R;
import com.zhpan.bannerview.BaseViewHolder;

/**
 * Binds a HouseEvent to one banner page: cover image, state label, title, deadline, address and
 * the apply button.
 */
public class EventBannerViewHolder extends BaseViewHolder<HouseEvent> {
    public EventBannerViewHolder(@NonNull View view) {
        super(view);
    }

    @Override
    public void e(HouseEvent item, int position, int pageSize) {
        ImageView imageView = (ImageView) c(R.id.image);
        a_2 request = g.x(imageView.getContext()).y(item.getBgImg()).R();
        request.A();
        // The same default event image resource goes to both of these calls.
        request.J(com.syvofen.tenet.R.mipmap.bg_punit_event_default);
        request.E(com.syvofen.tenet.R.mipmap.bg_punit_event_default);
        request.n(imageView);

        ((TextView) c(com.syvofen.tenet.R.id.label_text)).setText(item.getStateText());
        ((TextView) c(com.syvofen.tenet.R.id.title_text)).setText(item.getTitle());

        // Events that need sign-up show the sign-up deadline. All others show the event end time.
        if (item.isNeedSign()) {
            ((TextView) c(com.syvofen.tenet.R.id.time_text)).setText("报名截止：" + StringTimeUtils.formatFullDateTime(item.getSignEndDate()));
        } else {
            ((TextView) c(com.syvofen.tenet.R.id.time_text)).setText("活动截止：" + StringTimeUtils.formatFullDateTime(item.getEndDate()));
        }
        ((TextView) c(com.syvofen.tenet.R.id.address_text)).setText("地址：" + (!StringTimeUtils.isBlank(item.getAddress()) ? item.getAddress() : "无"));

        View view = c(com.syvofen.tenet.R.id.apply_button);
        ViewUtils.prepare(view);
        // A new listener on every bind, so a click always acts on the item and position from this
        // bind, not a recycled page's.
        d(com.syvofen.tenet.R.id.apply_button, new ApplyClickListener(this, position, item));
    }
}
