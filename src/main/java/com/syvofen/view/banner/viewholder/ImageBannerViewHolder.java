package com.syvofen.view.banner.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.g;
import com.syvofen.tenet.R;
import com.syvofen.view.carousel.model.BannerImageItem;
import com.zhpan.bannerview.BaseViewHolder;

/**
 * Loads one banner image, either from a local source or from a URL.
 */
public class ImageBannerViewHolder extends BaseViewHolder<BannerImageItem> {

    public ImageBannerViewHolder(@NonNull View view) {
        super(view);
    }

    @Override
    public void e(BannerImageItem item, int position, int pageSize) {
        ImageView imageView = (ImageView) c(R.id.banner_image);
        if (item.isLocal()) {
            g.x(imageView.getContext())
                    .w(item.getLocalSource())
                    .R()
                    .n(imageView);
        } else {
            // A placeholder resource of 0 means none, so the placeholder calls are skipped for
            // those items.
            if (item.getPlaceholderRes() != 0) {
                com.bumptech.glide.a_2 request = g.x(imageView.getContext())
                        .y(item.getUrl())
                        .R();
                request.J(item.getPlaceholderRes());
                request.E(item.getPlaceholderRes());
                request.n(imageView);
            } else
                g.x(imageView.getContext())
                        .y(item.getUrl())
                        .R()
                        .n(imageView);

        }
    }
}
