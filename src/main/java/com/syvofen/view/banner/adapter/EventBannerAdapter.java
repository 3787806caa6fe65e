/*
 * Lets a banner show HouseEvent items. Each page view gets an EventBannerViewHolder, and each item
 * goes to that holder's bindData together with its position and pageSize.
 */
package com.syvofen.view.banner.adapter;

import android.view.View;

import com.syvofen.bean.house.HouseEvent;
import com.syvofen.tenet.R;
import com.syvofen.view.banner.viewholder.EventBannerViewHolder;
import com.zhpan.bannerview.BaseBannerAdapter;

public class EventBannerAdapter extends BaseBannerAdapter<HouseEvent, EventBannerViewHolder> {

    @Override
    public EventBannerViewHolder createViewHolder(View itemView, int viewType) {
        return new EventBannerViewHolder(itemView);
    }

    @Override
    protected void onBind(EventBannerViewHolder holder, HouseEvent data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    /**
     * viewType is ignored, so every page uses banner_event.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.banner_event;
    }

}
