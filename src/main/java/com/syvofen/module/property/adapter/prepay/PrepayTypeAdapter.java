/*
 * Binds each string to the row title and registers the row container for child-click callbacks.
 */
package com.syvofen.module.property.adapter.prepay;

import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Describe: 缴费类别
 */
public class PrepayTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

	protected PrepayTypeAdapter() {
		super(0);
	}

	@Override
	protected void convert(BaseViewHolder helper, String item) {

		helper.setText(R.id.title, item);
		helper.addOnClickListener(com.meltevel.web.R.id.container);
	}
}
