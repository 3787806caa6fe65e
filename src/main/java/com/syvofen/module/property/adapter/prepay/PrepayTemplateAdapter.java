/*
 * Shows recharge templates as selectable tiles with the recharge amount and the paid amount, each
 * followed by the yuan sign. The tile whose layout position equals selectedPosition is
 * highlighted. Callers move the highlight with selectPosition and replace the list with
 * refreshTemplates.
 */
package com.syvofen.module.property.adapter.prepay;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.property.PrepayChargeInfo;
import com.syvofen.tenet.R;
import com.syvofen.util2.ResponseParser;

import java.util.List;

/**
 * Describe: 充值模板
 */
public class PrepayTemplateAdapter extends BaseQuickAdapter<PrepayChargeInfo.Template, BaseViewHolder> {

	/**
	 * -1 matches no layout position, so no tile starts highlighted.
	 */
	private int selectedPosition = -1;

	public PrepayTemplateAdapter(@Nullable List<PrepayChargeInfo.Template> data) {
		super(data);
		mLayoutResId = R.layout.prepay_item_recy_charge;
	}

	@Override
	protected void convert(BaseViewHolder helper, PrepayChargeInfo.Template item) {

		if (selectedPosition == helper.getLayoutPosition()) {
			helper.getView(com.meltevel.web.R.id.llContainer).setBackgroundResource(R.drawable.recharge_shape);
		} else {
			helper.getView(com.meltevel.web.R.id.llContainer).setBackgroundResource(R.drawable.recharge_shape_normal);
		}
		helper.setText(R.id.tvMoney, ResponseParser.formatDoubleString(item.getReChargeMoney()) + "元");
		helper.setText(R.id.tvPayMoney, ResponseParser.formatDoubleString(item.getPayMoney()) + "元");
		helper.addOnClickListener(com.meltevel.web.R.id.llContainer);
	}

	public void refreshTemplates(List<PrepayChargeInfo.Template> templates) {
		// The selection is cleared first, so an index from the old list cannot highlight a tile in
		// the new one.
		selectedPosition = -1;
		setNewData(templates);
	}

	public void selectPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
		// A full refresh rebinds every row, so both the old and the new selected tiles update
		// their backgrounds.
		notifyDataSetChanged();
	}
}
