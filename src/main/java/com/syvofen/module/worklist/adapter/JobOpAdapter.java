/*
 * Shows a list of operation buttons, one text row per BtnBean name. The flow matches the job list
 * adapter. Binding tags each row's choose layout with its position. The adapter, registered as
 * that layout's listener when the holder is created, turns a click into a JobOpClickListener call
 * with ViewName.LLCHOOSE.
 */
package com.syvofen.module.worklist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvofen.bean.BtnBean;
import com.syvofen.tenet.R;

import java.util.List;

/**
 * 工单操作按钮 adapter
 */

public class JobOpAdapter extends RecyclerView.Adapter<JobOpAdapter.JobOpViewHolder>implements View.OnClickListener {
    /**
     * Stays null until setListener is called, and clicks are ignored until then.
     */
    private JobOpAdapter.JobOpClickListener listener = null;
    /**
     * Kept as the caller's list. getItemCount calls size() on it, so it must be non-null.
     */
    private List<BtnBean> operations;
    private Context context;

    public JobOpAdapter(Context context, List<BtnBean> operations){
        this.context = context;
        this.operations = operations;
    }

    @Override
    public void onBindViewHolder(JobOpViewHolder holder, int position) {
        //实现数据填充
        if (operations != null && operations.size() > 0) {
            // The tag carries the row index to onClick. Rebinding a recycled holder overwrites it
            // with the new position.
            holder.llChoose.setTag(position);
            holder.tvName.setText(operations.get(position).getName());

        }
    }

    @Override
    public JobOpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //加载Item的布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_jobop_text, parent, false);
        return new JobOpViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return operations.size();
    }

    @Override
    public void onClick(View v) {
        // Reads the index stored at bind time. The id check keeps other views that might share
        // this listener from firing the callback.
        int position = (Integer) v.getTag();
        if (listener != null && v.getId() == R.id.ll_choose) {
            listener.onItemClick(v, ViewName.LLCHOOSE, position);
        }
    }

    // tag字段 获取布局中对应的View控件
    public class JobOpViewHolder extends RecyclerView.ViewHolder {
        TextView  tvName;
        LinearLayout llChoose;
        /**
         * The listener is attached once per holder here, so binding only has to update the text
         * and tag.
         */
        public JobOpViewHolder(View itemView) {
            super(itemView);
            llChoose=itemView.findViewById(R.id.ll_choose); //包含有跳转
            tvName=itemView.findViewById(R.id.tv_name);
            llChoose.setOnClickListener(JobOpAdapter.this);

        }
    }


    /*** 设置item的监听事件的接口，在Activity中设置监听器时，需要用到*/
    public void setListener(JobOpAdapter.JobOpClickListener listener) {
        this.listener = listener;
    }

    public interface JobOpClickListener {
        void onItemClick(View view, JobOpAdapter.ViewName viewName, int position);
    }

    /**
     * This enum has one value. It tells the callback which clickable region of the row was hit.
     */
    public enum ViewName {
        LLCHOOSE,
    }
}
