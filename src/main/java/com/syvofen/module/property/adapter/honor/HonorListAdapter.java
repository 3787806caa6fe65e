/*
 * Binds honor entries to rows that show a title, a relative publish time and a center-cropped
 * background image. The row container forwards clicks to the adapter's child click listener, and
 * item ids come from each entry's id.
 */
package com.syvofen.module.property.adapter.honor;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.house.HouseHonor;
import com.syvofen.tenet.R;
import com.syvofen.util2.StringTimeUtils;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class HonorListAdapter extends BaseQuickAdapter<HouseHonor, BaseViewHolder> {

    public HonorListAdapter(@Nullable List<HouseHonor> data) {
        super(R.layout.property_honor_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseHonor item) {
        helper.setText(R.id.title_text, item.getTitle());

        helper.setText(R.id.time_text, String.format("发布时间:%s",
                StringTimeUtils.formatRelativeTime(item.getCreateDate())));

        // No placeholder or error image is set here, unlike in the event list.
        BitmapRequestBuilder builder = Glide.with(mContext).load(item.getBgImg()).asBitmap();
        builder.centerCrop();
        builder.into((ImageView) helper.getView(R.id.image));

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
