/*
 * Shows the steps of a work order's flow as a vertical timeline. Each row shows the node name,
 * content, note and, if the step has pictures, a count and a thumbnail of the first one. Binding
 * attaches a new JobTrackPhotoClickListener to the thumbnail for that row's position. That
 * listener calls back into openPhotoPreview, which starts PhotoPreviewActivity with the picture
 * URLs. The connector line is hidden on the last row so the timeline ends there.
 */
package com.syvofen.module.worklist.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvofen.bean.ProcessBean;
import com.syvofen.module.common.activity.PhotoPreviewActivity;
import com.syvofen.tenet.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 工单流转 adapter
 */

public class JobTrackAdapter extends RecyclerView.Adapter<JobTrackAdapter.JobTrackViewHolder> implements View.OnClickListener {
    private JobTrackClickListener listener = null;
    private Context context;
    /**
     * Package-private so JobTrackPhotoClickListener can read the current picture list at click
     * time.
     */
    List<ProcessBean> processes;
    public JobTrackAdapter(Context context,List<ProcessBean> processes){
        this.context = context;
        this.processes = processes;
    }

    @Override
    public void onBindViewHolder(final JobTrackViewHolder holder, final int position) {
        //实现数据填充
        if (processes != null && processes.size() > 0) {
            // A new listener is made on every bind with this position, so a recycled holder never
            // keeps the old row's index.
            holder.image.setOnClickListener(new JobTrackPhotoClickListener(this,position));
            //节点名称
            if(!TextUtils.isEmpty(processes.get(position).getNodeName())&&!processes.get(position).getNodeName().equals("null")){
                holder.nodeName.setText(processes.get(position).getNodeName());
            }else{
                holder.nodeName.setText("");
            }

            // The literal text "null" is treated like empty content and clears the view.
            if(!TextUtils.isEmpty(processes.get(position).getContent())&&!processes.get(position).getContent().equals("null")){
                holder.content.setText(processes.get(position).getContent());
            }else{
                holder.content.setText("");
            }

            holder.tips.setText(processes.get(position).getNote());
            // The picture block only shows when the list is non-null and non-empty. Otherwise it
            // is set to GONE so it takes no space.
            if(processes.get(position).getPicList() != null && processes.get(position).getPicList().size() > 0){
                holder.images.setVisibility(View.VISIBLE);
                // For example, three pictures produce "共3张,点击可查看".
                holder.count.setText("共"+processes.get(position).getPicList().size()+"张,点击可查看");

                // Only the first picture is loaded as a thumbnail. The camera placeholder is shown
                // until the load finishes.
                com.bumptech.glide.DrawableRequestBuilder request = Glide.with(context)
                        .load(processes.get(position).getPicList().get(0));

                request.placeholder(R.mipmap.camera);
                request.into(holder.image);
            }else{
                holder.images.setVisibility(View.GONE);
            }

            // For a list of 4 steps, position 3 hides the line and positions 0 to 2 show it.
            if(position == processes.size()-1){
                holder.line.setVisibility(View.GONE);
            }else{
                holder.line.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public JobTrackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //加载Item的布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_jobdetail, parent, false);

        return new JobTrackViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return processes.size();
    }

    @Override
    public void onClick(View v) {
       if (listener != null) {
           switch (v.getId()){
               default:

                   break;
           }
       }
    }



    // tag字段 获取布局中对应的View控件
    public class JobTrackViewHolder extends RecyclerView.ViewHolder {

        TextView nodeName,content,tips,count;
        ImageView image;
        LinearLayout images;
        View line;
        public JobTrackViewHolder(View itemView) {
            super(itemView);
            nodeName = itemView.findViewById(R.id.nodeName_tv);
            content = (TextView)itemView.findViewById(R.id.content_tv);
            tips = (TextView)itemView.findViewById(R.id.tips_tv);
            image=itemView.findViewById(R.id.img_iv);
            images = itemView.findViewById(R.id.ll_images);
            count = (TextView)itemView.findViewById(R.id.count_tv);
            line = itemView.findViewById(R.id.view_line);

        }
    }

    public interface JobTrackClickListener {
    }

    /**
     * Passes the full URL list under "url" and the starting index under "position" to the preview
     * screen.
     */
    protected void openPhotoPreview(int position, ArrayList<String> urlList){
        Intent intent = new Intent(context,PhotoPreviewActivity.class);
        intent.putExtra("url",urlList);
        intent.putExtra("position",position);
        context.startActivity(intent);

    }
}
