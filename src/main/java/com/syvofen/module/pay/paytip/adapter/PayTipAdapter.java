/*
 * Fills each row of the fee-tip list with the unit name and an amount, and makes the whole row
 * clickable so its clicks reach the adapter's item-child listener.
 */
package com.syvofen.module.pay.paytip.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.PropFeeTipsBean;
import com.syvofen.tenet.R;
import com.syvofen.util2.ResponseParser;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class PayTipAdapter extends BaseQuickAdapter<PropFeeTipsBean.FeeTip, BaseViewHolder> {
	public PayTipAdapter(@Nullable List<PropFeeTipsBean.FeeTip> data) {
		super(R.layout.pay_tip_item, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, PropFeeTipsBean.FeeTip item) {
		helper.setText(com.meltevel.web.R.id.tvTitle, item.getUnitName());
		//费用
		if(!StringUtils2.isEmpty(item.getMoney())){
			helper.setText(R.id.tvMoney, ResponseParser.formatMoneyString(item.getMoney(), true));
		}else {
			helper.setText(R.id.tvMoney, "￥0.00");
		}
		// The title and container ids come from the com.meltevel.web resources, while tvMoney is
		// the app's own id.
		ViewUtils.applyClickEffect(helper.getView(com.meltevel.web.R.id.llContainer));
		helper.addOnClickListener(com.meltevel.web.R.id.llContainer);
	}
}
