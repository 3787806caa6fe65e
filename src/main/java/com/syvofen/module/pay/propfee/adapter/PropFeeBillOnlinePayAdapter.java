/*
 * Binds online-payment bills into rows in the same layout as the history list. The date slot
 * instead shows the bill number after a label, and the container is registered as a clickable
 * child.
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

public class PropFeeBillOnlinePayAdapter extends BaseQuickAdapter<PropFeeBillBean.Bill, BaseViewHolder> {

    public PropFeeBillOnlinePayAdapter(@Nullable List<PropFeeBillBean.Bill> data) {
        super(R.layout.item_not_pay_fee, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropFeeBillBean.Bill item) {
        helper.setText(R.id.tvDate, "账单编号：" + item.billNo);
        helper.setText(R.id.tvPayType, item.payTypeStr);
        helper.setText(R.id.tvName, item.hinfo);
        helper.setText(R.id.tvMoney, ResponseParser.formatMoneyString(item.money, true));
        helper.setText(R.id.tvPayWay, item.chargeTypeStr);
        // payTime must parse as a long; null or non-numeric text throws NumberFormatException
        // here.
        helper.setText(R.id.tvPayTime, "支付时间: " + StringTimeUtils.formatMonthDayTime(Long.parseLong(item.payTime)));
        ViewUtils.setupContainer(helper.getView(com.meltevel.web.R.id.llContainer));
        // Container taps reach the adapter's item-child click listener.
        helper.addOnClickListener(com.meltevel.web.R.id.llContainer);
    }
}
