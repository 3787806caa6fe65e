/*
 * Lists recharge log entries with the fee name, a relative time and a signed, colored amount
 * chosen by business type.
 */
package com.syvofen.module.property.adapter.prepay;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.property.RechargeRecord;
import com.syvofen.tenet.R;
import com.syvofen.util2.ResponseParser;
import com.syvofen.util2.StringTimeUtils;

import java.util.List;

public class PrepayRechargeRecordAdapter extends BaseQuickAdapter<RechargeRecord.Log, BaseViewHolder> {


	public PrepayRechargeRecordAdapter(@Nullable List<RechargeRecord.Log> data) {
		super(data);
		// The list-only constructor takes no layout, so the row layout is assigned to the
		// inherited field afterwards. It must be set before any view holder is created.
		mLayoutResId = R.layout.prepay_item_recy_recharge_record;
	}

	@Override
	protected void convert(BaseViewHolder helper, RechargeRecord.Log item) {
		helper.setText(butterknife.R.id.title, item.getFeeName());
		helper.setText(butterknife.R.id.time, StringTimeUtils.formatRelativeTime(item.getDate()));
		// busiType 2 shows the amount with a plus sign in orange, and 1 shows it with a minus sign
		// in red. Any other type hides the amount view, because setGone hides it when given false.
		if (item.getBusiType() == 2) {
			helper.setGone(R.id.money, true);
			helper.setText(R.id.money, "+" + ResponseParser.formatMoney(item.getMoney(), true));
			helper.setTextColor(R.id.money, ContextCompat.getColor(mContext, R.color.color_orange));
		} else if (item.getBusiType() == 1) {
			helper.setGone(R.id.money, true);
			helper.setText(R.id.money, "-" + ResponseParser.formatMoney(item.getMoney(), true));
			helper.setTextColor(R.id.money, ContextCompat.getColor(mContext, R.color.color_red));
		} else {
			helper.setGone(R.id.money, false);
		}
	}
}
