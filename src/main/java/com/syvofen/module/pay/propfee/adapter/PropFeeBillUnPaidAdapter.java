/*
 * Binds unpaid bills into rows showing the bill date, formatted amount and house info. The row
 * container is made a clickable child so the hosting screen can react to taps on a bill.
 */
package com.syvofen.module.pay.propfee.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.PropFeeBillBean;
import com.syvofen.tenet.R;
import com.syvofen.util2.ResponseParser;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class PropFeeBillUnPaidAdapter extends BaseQuickAdapter<PropFeeBillBean.Bill, BaseViewHolder> {

    public PropFeeBillUnPaidAdapter(@Nullable List<PropFeeBillBean.Bill> data) {
        super(R.layout.item_already_pay_fee, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropFeeBillBean.Bill item) {
        helper.setText(R.id.tvDate, item.billDate);
        helper.setText(R.id.tvMoney, ResponseParser.formatMoneyString(item.money, true));
        helper.setText(R.id.tvName, item.hinfo);
        ViewUtils.setupContainer(helper.getView(com.meltevel.web.R.id.llContainer));
        // Taps arrive through the adapter's item-child click listener.
        helper.addOnClickListener(com.meltevel.web.R.id.llContainer);
    }
}
