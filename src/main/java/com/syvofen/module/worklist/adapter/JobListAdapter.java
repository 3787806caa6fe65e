/*
 * Binds work orders (工单) to rows of a RecyclerView, filling each row's content, submit time, total
 * fee, order number and unit name. Each row's clickable detail layout stores its position as a tag
 * when bound. The adapter is the single click listener for all of these layouts. It reads the tag
 * back and forwards the position to the registered JobListClickListener with ViewName.job_detail.
 */
package com.syvofen.module.worklist.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvofen.bean.JobListBean;
import com.syvofen.tenet.R;
import com.syvofen.util2.StringTimeUtils;

import java.util.List;

/**
 * 工单列表 adapter
 */

public class JobListAdapter extends RecyclerView.Adapter<JobListAdapter.JobListAdapterViewHolder>implements View.OnClickListener {
    /**
     * Stays null until setListener is called, and clicks are dropped until then.
     */
    private JobListClickListener listener = null;
    /**
     * Stored as passed, so later changes by the caller show after the rows are rebound.
     * getItemCount calls size() on it directly, so it must not be null.
     */
    private List<JobListBean.JobBean> jobs;
    private Context context;

    public JobListAdapter(Context context, List<JobListBean.JobBean> jobs){
        this.context = context;
        this.jobs = jobs;
    }

    @Override
    public void onBindViewHolder(JobListAdapterViewHolder holder, int position) {
        //实现数据填充
        if (jobs != null && jobs.size() > 0) {
            // onClick reads this tag back to find the row. It is only set here, so a click relies
            // on the holder having been bound at least once.
            holder.llDetail.setTag(position);

            // Empty text and the literal string "null" are not shown, so the content view is
            // cleared for them.
            if(!TextUtils.isEmpty(jobs.get(position).content)&&!jobs.get(position).content.equals("null")){
                holder.content.setText(jobs.get(position).content);
            }else{
                holder.content.setText("");
            }
            holder.submitDate.setText(jobs.get(position).content + "");
            // The relative-time text is formatted from String.valueOf(submitDate), so the field's
            // value goes through its string form first.
            holder.submitDate.setText(StringTimeUtils.formatRelativeTimeFromString(String.valueOf(jobs.get(position).submitDate)));//提交时间
            // Appending "" gives setText a CharSequence. A numeric fee is then shown as text and
            // not taken as a string resource id.
            holder.totalFee.setText(jobs.get(position).totalFee + "");//总金额
            holder.jobNo.setText(jobs.get(position).jobNo); //工单编号
            holder.unitName.setText(jobs.get(position).unitName); //预约房屋

        }
    }

    @Override
    public JobListAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //加载Item的布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_job, parent, false);

        return new JobListAdapterViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return jobs.size();
    }

    @Override
    public void onClick(View v) {
        // The cast assumes the tag was set in onBindViewHolder. The position is the one from the
        // last bind, not a fresh adapter position.
        int position = (Integer) v.getTag();
        if (listener != null && v.getId() == R.id.ll_detail) {
            listener.onItemClick(v, ViewName.job_detail, position);
        }
    }

    // tag字段 获取布局中对应的View控件
    public class JobListAdapterViewHolder extends RecyclerView.ViewHolder {

        TextView  content,submitDate,totalFee,jobNo,unitName ;
        LinearLayout llDetail;
        /**
         * Each holder registers the enclosing adapter as its layout's click listener once, at
         * creation, not on every bind.
         */
        public JobListAdapterViewHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(com.meltevel.web.R.id.content);
            submitDate=(TextView) itemView.findViewById(R.id.submitDate);
            totalFee=(TextView) itemView.findViewById(R.id.totalFee);
            jobNo=(TextView) itemView.findViewById(R.id.jobNo);
            unitName=(TextView) itemView.findViewById(R.id.unitName);
            llDetail=itemView.findViewById(R.id.ll_detail); //包含有跳转
            llDetail.setOnClickListener(JobListAdapter.this);

        }
    }


    /*** 设置item的监听事件的接口，在Activity中设置监听器时，需要用到*/
    public void setListener(JobListClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callers get the clicked view, which region was hit, and the bound row index.
     */
    public interface JobListClickListener {
        void onItemClick(View view, ViewName viewName, int position);
    }

    public enum ViewName {
        job_detail,
    }
}
