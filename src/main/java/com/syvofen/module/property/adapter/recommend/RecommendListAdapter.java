/*
 * Shows recommended articles with a picture, title and read count, choosing a large-image row or a
 * normal row for each position. The item type comes only from getDefItemViewType, which checks the
 * flag set at construction. Each type maps to its own layout, registered in the constructor.
 * Clicks on a row's container go to the adapter's child click listener, and getItemId exposes the
 * article id.
 */
package com.syvofen.module.property.adapter.recommend;

import android.widget.ImageView;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.house.HouseRecommend;
import com.syvofen.tenet.R;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class RecommendListAdapter extends BaseMultiItemQuickAdapter<HouseRecommend, BaseViewHolder> {

    /**
     * When false, every row uses the normal layout.
     */
    private boolean useImageLayout;

    public RecommendListAdapter(List<HouseRecommend> data) {
        // By default the first row uses the image layout.
        this(data, true);
    }

    public RecommendListAdapter(List<HouseRecommend> data, boolean multiItemType) {
        super(data);
        this.useImageLayout = multiItemType;

        addItemType(1, R.layout.property_recommend_image_item);
        addItemType(2, R.layout.property_recommend_normal_item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HouseRecommend data) {
        // The same default picture serves as the placeholder while loading and as the fallback
        // when the load fails.
        BitmapRequestBuilder builder = Glide.with(mContext).load(data.getPicUrl()).asBitmap();
        builder.placeholder((R.mipmap.bg_punit_recommend_default));
        builder.error((R.mipmap.bg_punit_recommend_default));
        builder.into(((ImageView) helper.getView(R.id.image)));

        helper.setText(R.id.title_text, data.getTitle());
        helper.setText(R.id.read_count_text, String.format("阅读量：%d", data.getReadCount()));

        ViewUtils.applyTouchEffect(helper.getView(R.id.container));
        helper.addOnClickListener(R.id.container);
    }

    // Only the first item uses the image layout (type 1); all others use the normal layout (type 2)
    @Override
    protected int getDefItemViewType(int position) {
        if (!useImageLayout) return 2;

        if (position == 0) return 1;

        return 2;
    }

    @Override
    public long getItemId(int position) {
        // Out-of-range positions return -1 instead of throwing.
        if (position < 0 || position >= getData().size()) return -1;
        return getItem(position).getId();
    }
}
