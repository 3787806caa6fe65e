/*
 * Binds HouseNews entries to two row layouts: type 1 with an image and type 2 as plain text. The
 * type comes from the row position, not the item. In mixed layout every third row from 0 is type
 * 1. Divider visibility follows the same pattern, so dividers sit between plain rows but not
 * before an image row or after the last row.
 */
package com.syvofen.module.property.adapter.news;

import android.widget.ImageView;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.house.HouseNews;
import com.syvofen.tenet.R;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

/**
 * Describe: 资讯列表
 */
public class NewsListAdapter extends BaseMultiItemQuickAdapter<HouseNews, BaseViewHolder> {

	private boolean mixedLayout;

	public NewsListAdapter(List<HouseNews> data) {
		// The single-argument constructor defaults to the mixed layout.
		this(data, true);
	}

	public NewsListAdapter(List<HouseNews> data, boolean mixedLayout) {
		super(data);
		this.mixedLayout = mixedLayout;
		//图文
		addItemType(1, R.layout.property_news_image_item);
		//纯文本
		addItemType(2, R.layout.property_news_normal_item);
	}

	@Override
	protected void convert(BaseViewHolder helper, HouseNews item) {

		ImageView imageView = helper.getView(com.meltevel.web.R.id.image);
		BitmapRequestBuilder request = Glide.with(mContext).load(item.getBgImg()).asBitmap();
		request.placeholder(R.mipmap.bg_punit_news_default);
		request.error(R.mipmap.bg_punit_news_default);
		request.into(imageView);

		helper.setText(R.id.title_text, item.getTitle());
		helper.setText(R.id.read_count_text, String.format("阅读量：%d", item.getReadCount()));

		if (helper.getItemViewType() == 2) {
			if (mixedLayout) {
				// setGone shows the divider when true. With 5 rows, row 1 shows it, row 2 hides it
				// because row 3 is an image row, and row 4 hides it as the last row.
				helper.setGone(R.id.divider, ((helper.getLayoutPosition() + 1) % 3 != 0 && helper.getLayoutPosition() != getItemCount() - 1));
			} else {
				helper.setGone(R.id.divider, helper.getLayoutPosition() != getItemCount() - 1);
			}
		} else if (helper.getItemViewType() == 1) {
			// An image row shows its divider only at position 0.
			helper.setGone(R.id.divider, helper.getLayoutPosition() != 0);
		}

		ViewUtils.applyPressEffect(helper.getView(com.meltevel.web.R.id.container));
		helper.addOnClickListener(com.meltevel.web.R.id.container);
	}

	@Override
	public long getItemId(int position) {
		if (position >= 0 && position < getData().size()) {
			return getItem(position).getId();
		}
		return -1L;
	}

	@Override
	protected int getDefItemViewType(int position) {
		if (!mixedLayout) return 2;
		// In mixed layout, positions 0, 3 and 6 give type 1, and 1, 2, 4 and 5 give type 2.
		return position % 3 == 0 ? 1 : 2;
	}
}
