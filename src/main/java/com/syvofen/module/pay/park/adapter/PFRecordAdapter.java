/*
 * Plain RecyclerView adapter that lists parking-fee payment records held in a ParkFeeHistoryBean.
 * The caller supplies the records through setHistory, and the item count is taken from
 * history.data. Each bind reads the record at its position, formats the pay time as relative time
 * and fills six text views cached in RecordViewHolder. setHistory calls no notify method, so the
 * list changes only when the caller triggers a refresh.
 */
package com.syvofen.module.pay.park.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvofen.bean.ParkFeeHistoryBean;
import com.syvofen.tenet.R;
import com.syvofen.util2.StringTimeUtils;

public class PFRecordAdapter extends RecyclerView.Adapter<PFRecordAdapter.RecordViewHolder> {
    /**
     * Null until setHistory is called. getItemCount returns 0 in that case, so onBindViewHolder
     * only runs once records exist.
     */
    private ParkFeeHistoryBean history;
    private Context context;
    public PFRecordAdapter(Context context) {
        this.context =context;
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, int position) {
        // Every field is read from history.data by position, which is valid because getItemCount
        // sized the list from the same data.
        holder.orderTypeView.setText(history.data.get(position).getOrderTypeName());
        String time =  StringTimeUtils.formatRelativeTimeFromString(history.data.get(position).payTime);
        holder.payTimeView.setText(time);
        holder.unitNameView.setText(history.data.get(position).unitName);
        holder.plateNumView.setText(history.data.get(position).plateNum);
        // A null or empty pay type name falls back to the literal label meaning "payment method",
        // so the view never shows a blank value.
        if (history.getData().get(position).getPayTypeName() == null || history.getData().get(position).getPayTypeName().isEmpty()) {
            holder.payTypeView.setText("支付方式");
        } else {
            holder.payTypeView.setText(history.getData().get(position).getPayTypeName());
        }
        // The paid amount follows a literal prefix meaning "paid: ￥". The value is joined by
        // string concatenation.
        holder.realPayView.setText("实付：￥" + history.data.get(position).realPayMoney);
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params while
        // leaving RecyclerView to attach the view itself.
        return new RecordViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pay_record, parent, false));
    }

    public void setHistory(ParkFeeHistoryBean history) {
        this.history =history;
    }

    @Override
    public int getItemCount() {
        // A null history or null data gives 0; for example, a data list of 3 records gives 3 rows.
        return history != null && history.data != null ?history.data.size() : 0;

    }

    /**
     * Looks up the six text views once when the holder is created, so each bind only sets text.
     */
    class RecordViewHolder extends RecyclerView.ViewHolder
    {
        TextView payTimeView;
        TextView unitNameView;
        TextView plateNumView;
        TextView payTypeView;
        TextView realPayView;
        TextView orderTypeView;
        public RecordViewHolder(View itemView) {
            super(itemView);
            payTimeView =  itemView.findViewById(R.id.pay_time_tv);
            unitNameView =  itemView.findViewById(R.id.unitName_tv);
            plateNumView = itemView.findViewById(R.id.plateNum);
            payTypeView =  itemView.findViewById(R.id.pay_type_tv);
            realPayView =  itemView.findViewById(R.id.real_pay_money_tv);
            orderTypeView = itemView.findViewById(R.id.orderTypeName_text);

        }
    }
}
