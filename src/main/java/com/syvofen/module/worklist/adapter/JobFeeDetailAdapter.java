/*
 * Binds JobFeeDetailBean records into rows of string fields. It shows material, labour and other
 * costs with a 元 suffix, a pay state label, a payment method mapped from a numeric code, a
 * description, and a subtotal. Each field is written only when its value is present. Empty text
 * and the literal "null" count as absent everywhere, and for the fee fields "0" does too. A
 * skipped field leaves the view unchanged.
 */
package com.syvofen.module.worklist.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvofen.bean.JobFeeDetailBean;
import com.syvofen.tenet.R;

import java.util.List;

/**
 *  审核报价列表数据适配器
 */

public class JobFeeDetailAdapter extends RecyclerView.Adapter<JobFeeDetailAdapter.JobFeeDetailViewHolder> implements View.OnClickListener {

    /**
     * No constructor is shown, so context and details stay null unless set elsewhere; the list
     * then shows no rows.
     */
    private Context context;
    /**
     * When null, getItemCount returns 0, so binding never runs.
     */
    private List<JobFeeDetailBean> details;

    @Override
    public JobFeeDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so the context field is not needed here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jobfeedetail, parent, false);
        return new JobFeeDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(JobFeeDetailViewHolder holder, int position) {

        // Same guard shape as the other adapters; with zero rows binding is never reached.
        if (null != details && details.size() > 0) {

            // >>>>>>>> 设置BindViewHolder标题 <<<<<<<<<<
            if (!TextUtils.isEmpty(details.get(position).getMaterialsFee())
                    && !details.get(position).getMaterialsFee().equals("null") && !details.get(position).getMaterialsFee().equals("0")) {
                // For example "120" becomes "120元". "0" is skipped, so a zero fee never shows
                // "0元".
                holder.materialCostText.setText(""+details.get(position).getMaterialsFee() +"元");
            }

            if (!TextUtils.isEmpty(details.get(position).getLaborFee())
                    && !details.get(position).getLaborFee().equals("null") && !details.get(position).getLaborFee().equals("0")) {
                holder.laborCostText.setText(""+details.get(position).getLaborFee()+"元");
            }

            if (!TextUtils.isEmpty(details.get(position).getOtherFee()) &&
                    !details.get(position).getOtherFee().equals("null") && !details.get(position).getOtherFee().equals("0")) {
                holder.otherCostText.setText(""+details.get(position).getOtherFee()+"元");
            }

            if (!TextUtils.isEmpty(details.get(position).getPayState())
                    && !details.get(position).getPayState().equals("null")) {

                // Only "1" and "0" are recognised; any other state string leaves the label as it
                // was.
                if(details.get(position).getPayState().equals("1")){
                    holder.payStateText.setText("已支付");
                }else if(details.get(position).getPayState().equals("0")){
                    holder.payStateText.setText("未支付");
                }
            }

            if (!TextUtils.isEmpty(details.get(position).getPayType())
                    && !details.get(position).getPayType().equals("null")) {

                String payWasigStr = "";

                // getPayType must parse as an int. A value such as "1.0" makes Integer.parseInt
                // throw NumberFormatException.
                switch (Integer.parseInt(details.get(position).getPayType())) {
                    case 0: //现金
                        payWasigStr = "现金";
                        break;
                    case 1://微信
                        payWasigStr = "微信";
                        break;
                    case 2: //支付宝
                        payWasigStr = "支付宝";
                        break;
                    // Codes 3 and 4 map to an empty label, clearing the pay way text.
                    case 3:
                        payWasigStr = "";
                        break;
                    case 4:
                        payWasigStr = "";
                        break;
                    case 5: //刷卡支付
                        payWasigStr = "刷卡支付";
                        break;
                    case 6: //银行托收
                        payWasigStr = "银行托收";
                        break;
                    case 99: //其他
                        payWasigStr = "其他";
                        break;
                    // Unlisted codes such as 7 fall to the default and show 【未知】.
                    default: //【未知】
                        payWasigStr = "【未知】";
                        break;
                }

                holder.payWayText.setText(payWasigStr);
            }

            if (!TextUtils.isEmpty(details.get(position).getMaterials())
                    && !details.get(position).getMaterials().equals("null")) {
                // Unlike the fees, the description has no "0" exclusion, so "0" is shown as-is.
                holder.descText.setText(""+details.get(position).getMaterials());
            }

            // The subtotal gets no 元 suffix, unlike the three cost fields, and a "0" total is not
            // written.
            if (!TextUtils.isEmpty(details.get(position).getTotalFee()) && !details.get(position).getTotalFee().equals("null") && !details.get(position).getTotalFee().equals("0")) {
                holder.subtotalCostText.setText(""+details.get(position).getTotalFee());
            }

        }
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero items.
        return null == details ? 0 : details.size();
    }

    public class JobFeeDetailViewHolder extends RecyclerView.ViewHolder {

        TextView materialCostText, laborCostText, otherCostText, payStateText, payWayText, subtotalCostText, descText;



        public JobFeeDetailViewHolder(View itemView) {
            super(itemView);
            View lineView = itemView.findViewById(R.id.view_line);

            materialCostText = itemView.findViewById(R.id.material_cost);
            laborCostText = itemView.findViewById(R.id.labor_cost);
            otherCostText = itemView.findViewById(R.id.other_cost);
            payStateText = itemView.findViewById(R.id.pay_state);
            payWayText = itemView.findViewById(R.id.pay_way);
            subtotalCostText = itemView.findViewById(R.id.subtotal_cost);
            descText = itemView.findViewById(R.id.et_desc);

        }
    }

    private DetailClickListener clickListener;


    public interface DetailClickListener{

    }

    @Override
    public void onClick(View v) {

        int position = (int) v.getTag();
        if (null != clickListener) {
            v.getId();
        }

    }
}
