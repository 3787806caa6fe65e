/*
 * Binds payment-history bills into rows. Each row shows the bill date, pay type, house info,
 * formatted amount, charge type and pay time, and its container is a clickable child.
 */
package com.syvofen.module.pay.propfee.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.PropFeeBillBean;
import com.syvofen.tenet.R;
import com.syvofen.util2.ResponseParser;
import com.syvofen.util2.StringTimeUtils;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class PropFeeBillHistoryAdapter extends BaseQuickAdapter<PropFeeBillBean.Bill, BaseViewHolder> {

    public PropFeeBillHistoryAdapter(@Nullable List<PropFeeBillBean.Bill> data) {
        super(R.layout.item_not_pay_fee, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropFeeBillBean.Bill item) {
        helper.setText(R.id.tvDate, item.billDate);
        helper.setText(R.id.tvPayType, item.payTypeStr);
        helper.setText(R.id.tvName, item.hinfo);
        helper.setText(R.id.tvMoney, ResponseParser.formatMoneyString(item.money, true));
        helper.setText(R.id.tvPayWay, item.chargeTypeStr);
        // payTime must be a decimal integer string; Long.parseLong throws on null or non-numeric
        // text, failing this row's binding.
        helper.setText(R.id.tvPayTime, "支付时间: " + StringTimeUtils.formatMonthDayTime(Long.parseLong(item.payTime)));
        ViewUtils.setupContainer(helper.getView(com.meltevel.web.R.id.llContainer));
        // Routes container taps to the adapter's item-child click listener rather than a row
        // click.
        helper.addOnClickListener(com.meltevel.web.R.id.llContainer);
    }
}
