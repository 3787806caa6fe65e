/*
 * Binds each HouseLife entry to a row showing its read count, name, address and two price lines, a
 * Glide-loaded cover image, and a nested tag list run by LifeTagAdapter. Touches on the tag list
 * go to the row container, which is registered for child-click callbacks, so the whole row acts as
 * one target. getItemId maps positions to entity ids.
 */
package com.syvofen.module.property.adapter.life;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.syvofen.bean.house.HouseLife;
import com.syvofen.tenet.R;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class LifeDetailListAdapter extends BaseQuickAdapter<HouseLife, BaseViewHolder> {

	public LifeDetailListAdapter(@Nullable List<HouseLife> data) {
		super(R.layout.property_life_detail_item, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, HouseLife item) {

		helper.setText(R.id.mark_count_text, String.format("阅读量：%d", item.getMarkCount()));
		helper.setText(R.id.title_text, item.getName());
		// An address, price or sale price that StringUtils2 reports empty is replaced with fixed
		// fallback text, so the view never shows blank.
		helper.setText(R.id.description_text, !StringUtils2.isEmpty(item.getAddress()) ? item.getAddress() : "暂无地址信息");
		helper.setText(R.id.hot_sale_1_text, !StringUtils2.isEmpty(item.getPrice()) ? item.getPrice() : "无促销信息");
		helper.setText(R.id.hot_sale_2_text, !StringUtils2.isEmpty(item.getSalePrice()) ? item.getSalePrice() : "无促销信息");

		ImageView imageView = helper.getView(com.meltevel.web.R.id.image);
		// The same empty-image drawable is shown while loading and stays if the load fails.
		BitmapRequestBuilder request = Glide.with(mContext).load(item.getBgImg()).asBitmap();
		request.placeholder(R.mipmap.ic_image_empty);
		request.error(R.mipmap.ic_image_empty);
		request.into(imageView);

		RecyclerView tagRecycler = helper.getView(R.id.tag_recycler);
		// A fresh adapter and layout manager are set on every bind, so a recycled row never keeps
		// the tags of the item it showed before.
		LifeTagAdapter tagAdapter = new LifeTagAdapter(item.getTagList());
		tagRecycler.setAdapter(tagAdapter);

		FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
		// Flexbox values: wrap 1 lets tags flow onto new lines, direction 0 lays them in a row,
		// and justify and align 0 pin them to the start edge.
		flexboxLayoutManager.setFlexWrap(1);
		flexboxLayoutManager.setFlexDirection(0);

		flexboxLayoutManager.setJustifyContent(0);
		flexboxLayoutManager.setAlignItems(0);
		tagRecycler.setLayoutManager(flexboxLayoutManager);

		// forward touches on the tag list to the item container so the whole item stays clickable
		tagRecycler.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// When the container consumes the event, returning true skips the tag list's own
				// touch handling.
				return helper.getView(com.meltevel.web.R.id.container).onTouchEvent(event);
			}
		});

		helper.addOnClickListener(com.meltevel.web.R.id.container);
		ViewUtils.applyPressEffect(helper.getView(com.meltevel.web.R.id.container));
	}

	@Override
	public long getItemId(int position) {
		// Out-of-range positions such as -1 or size() return -1 instead of reaching getItem.
		if (position >= 0 && position < getData().size()) {
			return getItem(position).getId();
		}
		return -1L;
	}

}
