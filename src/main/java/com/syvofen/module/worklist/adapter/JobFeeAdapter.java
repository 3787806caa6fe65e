/*
 * Binds fee records into rows showing the materials text, four amounts prefixed with ¥, and a paid
 * or unpaid label. Pay time and pay type are visible only for paid records. The list comes from
 * the constructor and is read by position on every bind.
 */
package com.syvofen.module.worklist.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvofen.bean.JobFeeDetailsBean;
import com.syvofen.util2.StringTimeUtils;
import com.syvofen.tenet.R;

import java.util.List;

/**
 *  审核报价列表数据适配器
 */

public class JobFeeAdapter extends RecyclerView.Adapter<JobFeeAdapter.JobFeeAdapterViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Must be non-null, because getItemCount calls size() on it directly.
     */
    private List<JobFeeDetailsBean.Data.JobFeeDetail> jobFees;

    public JobFeeAdapter(Context context, List<JobFeeDetailsBean.Data.JobFeeDetail> jobFees) {
        this.context = context;
        this.jobFees = jobFees;
    }


    @Override
    public JobFeeAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_jobfee, parent, false);
        return new JobFeeAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(JobFeeAdapterViewHolder holder, int position) {


        // Guards binding when the list is null or empty.
        if (null != jobFees && jobFees.size() > 0) {

            // >>>>>>>> 设置BindViewHolder标题 <<<<<<<<<<
            if (!TextUtils.isEmpty(jobFees.get(position).materials)
                    && !jobFees.get(position).materials.equals("null")) {
                holder.materialsText.setText(""+jobFees.get(position).materials);
            } else {
                holder.materialsText.setText("");
            }

            // Amounts are concatenated with their default string form, with no rounding or
            // formatting applied here.
            holder.laborFeeText.setText("¥"+jobFees.get(position).laborFee);
            holder.materialsFeeText.setText("¥"+jobFees.get(position).materialsFee);
            holder.otherFeeText.setText("¥"+jobFees.get(position).otherFee);
            holder.totalFeeText.setText("¥"+jobFees.get(position).totalFee);

            // Only 0 means unpaid. Any other payState value, for example 2, is shown as 已支付 and
            // reveals the time and type views.
            if(jobFees.get(position).payState ==0){
                holder.payStateText.setText("未支付");
                holder.payTimeText.setVisibility(View.GONE);
                holder.payTypeText.setVisibility(View.GONE);
            }else{
                holder.payStateText.setText("已支付");
                holder.payTimeText.setVisibility(View.VISIBLE);
                holder.payTypeText.setVisibility(View.VISIBLE);
            }

            // payTime is passed as its decimal string to StringTimeUtils; values of 0 or less skip
            // this update.
            if(jobFees.get(position).payTime >0) {
                String dateRelatild= StringTimeUtils.formatRelativeTimeFromString(String.valueOf(jobFees.get(position).payTime));
                holder.payTimeText.setText(dateRelatild);
            }

            // As with materials, the literal "null" text counts as absent.
            if (!TextUtils.isEmpty(jobFees.get(position).payType)
                    && !jobFees.get(position).payType.equals("null")) {
                holder.payTypeText.setText(""+jobFees.get(position).payType);
            }

        }
    }

    @Override
    public int getItemCount() {
        // getItemCount has no null check, unlike the guard in binding.
        return jobFees.size();
    }

    public class JobFeeAdapterViewHolder extends RecyclerView.ViewHolder {

        private TextView materialsText,laborFeeText,materialsFeeText,otherFeeText,totalFeeText,payStateText,payTimeText,payTypeText;

        public JobFeeAdapterViewHolder(View itemView) {
            super(itemView);

            materialsText = itemView.findViewById(R.id.materials);
            laborFeeText = itemView.findViewById(R.id.laborFee);
            materialsFeeText = itemView.findViewById(R.id.materialsFee);
            otherFeeText = itemView.findViewById(R.id.otherFee);
            totalFeeText = itemView.findViewById(R.id.totalFee);
            payStateText = itemView.findViewById(R.id.payState);
            payTimeText = itemView.findViewById(R.id.payTime);
            payTypeText = itemView.findViewById(R.id.payType);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
