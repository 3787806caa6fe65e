/*
 * Binds a BannerImageItem to a banner page's image view, loading either a local source or a URL as
 * a bitmap through Glide.
 */
package com.syvofen.view.banner.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.syvofen.tenet.R;
import com.syvofen.view.carousel.model.BannerImageItem;
import com.zhpan.bannerview.BaseViewHolder;

public class ImageBannerViewHolder extends BaseViewHolder<BannerImageItem> {

    public ImageBannerViewHolder(@NonNull View view) {
        super(view);
    }

    @Override
    public void bindData(BannerImageItem item, int position, int pageSize) {
        ImageView imageView = (ImageView) findView(R.id.banner_image);
        // Local items load from getLocalSource with no placeholder or error image.
        if (item.isLocal()) {
            Glide.with(imageView.getContext())
                    .load(item.getLocalSource())
                    .asBitmap()
                    .into(imageView);
        } else {
            // A placeholder resource of 0 means none, and the URL is then loaded bare. Otherwise
            // the same resource serves as both placeholder and error image, so a failed download
            // falls back to it.
            if (item.getPlaceholderRes() != 0) {
                com.bumptech.glide.BitmapRequestBuilder request = Glide.with(imageView.getContext())
                        .load(item.getUrl())
                        .asBitmap();
                request.placeholder(item.getPlaceholderRes());
                request.error(item.getPlaceholderRes());
                request.into(imageView);
            } else
                Glide.with(imageView.getContext())
                        .load(item.getUrl())
                        .asBitmap()
                        .into(imageView);

        }
    }
}
