/*
 * Shows each tag string as one label from property_life_tag_item; LifeDetailListAdapter creates
 * one of these per detail row and fills it with that row's tag list.
 */
package com.syvofen.module.property.adapter.life;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.tenet.R;

import java.util.List;

public class LifeTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

	public LifeTagAdapter(@Nullable List<String> data) {
		super(R.layout.property_life_tag_item, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, String item) {

		helper.setText(R.id.label_text, item);

	}

}
