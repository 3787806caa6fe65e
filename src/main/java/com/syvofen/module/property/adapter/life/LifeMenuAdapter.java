/*
 * Binds each HouseLifeInfo.Item to a menu tile with its name and icon, and registers the tile
 * container for child-click callbacks. getItemId returns the item's id, or -1 for positions
 * outside the data.
 */
package com.syvofen.module.property.adapter.life;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.house.HouseLifeInfo;
import com.syvofen.tenet.R;

import java.util.List;

public class LifeMenuAdapter extends BaseQuickAdapter<HouseLifeInfo.Item, BaseViewHolder> {

	public LifeMenuAdapter(@Nullable List<HouseLifeInfo.Item> data) {
		super(R.layout.property_life_item, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, HouseLifeInfo.Item item) {

		helper.setText(R.id.title_text, item.getName());

		// Local items carry a drawable resource id that is set directly. Other items load their
		// image URL through Glide, which shows the more-menu icon while loading and if the load
		// fails.
		if (item.isLocalItem()) {
			ImageView imageView = helper.getView(com.meltevel.web.R.id.image);
			imageView.setImageResource(item.getImgRes());
		} else {
			ImageView imageView = helper.getView(com.meltevel.web.R.id.image);
			BitmapRequestBuilder request = Glide.with(mContext).load(item.getBgImg()).asBitmap();
			request.placeholder(R.mipmap.ic_life_menu_more);
			request.error(R.mipmap.ic_life_menu_more);
			request.into(imageView);
		}

		helper.addOnClickListener(com.meltevel.web.R.id.container);
	}

	@Override
	public long getItemId(int position) {
		if (position >= 0 && position < getData().size()) {
			return getItem(position).getId();
		}
		return -1L;
	}

}
