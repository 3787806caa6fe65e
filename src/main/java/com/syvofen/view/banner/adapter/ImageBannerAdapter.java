/*
 * Lets a banner show BannerImageItem entries. Each page view gets an ImageBannerViewHolder, and
 * onBind forwards each item with its position and pageSize to bindData.
 */
package com.syvofen.view.banner.adapter;

import android.view.View;

import com.syvofen.tenet.R;
import com.syvofen.view.banner.viewholder.ImageBannerViewHolder;
import com.syvofen.view.carousel.model.BannerImageItem;
import com.zhpan.bannerview.BaseBannerAdapter;

public class ImageBannerAdapter extends BaseBannerAdapter<BannerImageItem, ImageBannerViewHolder> {

    @Override
    public ImageBannerViewHolder createViewHolder(View itemView, int viewType) {
        return new ImageBannerViewHolder(itemView);
    }

    @Override
    protected void onBind(ImageBannerViewHolder holder, BannerImageItem data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    /**
     * Returns banner_image for any viewType, so all pages share one layout.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.banner_image;
    }

}
