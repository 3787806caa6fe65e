/*
 * Binds prepaid recharge templates into rows that show the original amount struck through, the
 * amount to pay, the discount text and a check icon. The adapter holds a single selected index.
 * After a click, the host calls setSelectedPosition, which redraws every row so only the matching
 * row shows the selected icon. resetData clears that index before swapping in new data, so an old
 * index never marks a row in the new list.
 */
package com.syvofen.module.property.adapter.prepay2;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.property.PrepayChargeInfo;
import com.syvofen.util2.ResponseParser;
import com.syvofen.tenet.R;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class Prepay2ChargeAdapter extends BaseQuickAdapter<PrepayChargeInfo.Template, BaseViewHolder> {

    /**
     * -1 selects no row, because layout positions start at 0.
     */
    private int selectedPosition = -1;

    public Prepay2ChargeAdapter(@Nullable List<PrepayChargeInfo.Template> data) {
        super(data);
        mLayoutResId = R.layout.prepay2_item_charge;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, PrepayChargeInfo.Template data) {
        TextView tvMoney = viewHolder.getView(R.id.tvMoney);
        // The strike-through shows the original price as replaced by the pay amount below it.
        tvMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.setText(R.id.tvMoney, "原价：" + ResponseParser.formatMoney(data.getReChargeMoney(), true));
        viewHolder.setText(R.id.tvPayMoney, ResponseParser.formatMoney(data.getPayMoney(), true));
        viewHolder.setText(R.id.tvDiscount, data.getDiscountStr());

        // Each bind recomputes the icon from selectedPosition, so a recycled view never keeps the
        // previous row's state.
        viewHolder.setImageResource(R.id.checked,
                selectedPosition == viewHolder.getLayoutPosition() ?
                        R.mipmap.selected_pre : R.mipmap.selected_nor);
        viewHolder.addOnClickListener(R.id.text);

        View view = viewHolder.getView(R.id.llContainer);
        ViewUtils.applyTouchEffect(view);
        viewHolder.addOnClickListener(R.id.llContainer);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void resetData(List<PrepayChargeInfo.Template> data) {
        selectedPosition = -1;
        setNewData(data);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is needed because both the old and the new selected rows must be rebound.
        notifyDataSetChanged();
    }
}
