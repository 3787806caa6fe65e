/*
 * Binds a list of check records to rows of item_articletrack. Each row shows a stage label with
 * status text, the record's note, and a connector line. The stage label comes from getNode() and
 * the status wording from getResult(). Node 3 uses inspection and release wording, while every
 * other node uses review wording.
 */
package com.syvofen.module.article;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvofen.bean.ArticleCheckBean;
import com.syvofen.tenet.R;

import java.util.List;

public class ArticleTrackAdapter extends RecyclerView.Adapter<ArticleTrackAdapter.ArticleTrackViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * The constructor stores the caller's list reference, so changes the caller makes to that list
     * show here after a notify call.
     */
    private List<ArticleCheckBean> items = null;
    // 声明列表点击监听器
    private ClickMarker clickMarker = null;

    public ArticleTrackAdapter(Context context, List<ArticleCheckBean> items){
        this.context = context;
        this.items = items;
    }

    @Override
    public ArticleTrackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView        = LayoutInflater.from(context).inflate(R.layout.item_articletrack, parent, false);
        ArticleTrackViewHolder holder      = new ArticleTrackViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ArticleTrackViewHolder holder, int position) {
        //模块名字，返回码和note

        //模块名字
        if (items!=null&& items.size()>0) {
            // Only nodes 1 to 3 get a label. Any other node value leaves this empty, so the row
            // shows just the status text: node 4 with result 1 gives "审核通过".
            String nodeName = "";

            switch (items.get(position).getNode()) {
                case 1:
                    nodeName = "户主";
                    break;
                case 2:
                    nodeName = "物业 ";
                    break;
                case 3:
                    nodeName = "门岗";
                    break;
            }
            //返回码
            if (items.get(position).getNode() == 3) {
            if (items.get(position).getResult() == 0) {
                holder.nodeNameView.setText(nodeName + "查验中,请耐心等待");
            } else if (items.get(position).getResult() == 1) {
                holder.nodeNameView.setText(nodeName + "放行通过");
            } else if (items.get(position).getResult() == 2) {
                holder.nodeNameView.setText(nodeName + "查验不通过");
            }
        } else {
            if (items.get(position).getResult() == 0) {
                holder.nodeNameView.setText(nodeName + "审核中,请耐心等待");
            } else if (items.get(position).getResult() == 1) {
                holder.nodeNameView.setText(nodeName + "审核通过");
            } else if (items.get(position).getResult() == 2) {
                holder.nodeNameView.setText(nodeName + "审核不通过");
            }
        }

            holder.contentView.setText(items.get(position).getNote());

            // Both branches set visibility explicitly because holders are recycled. A holder that
            // last showed the final row would otherwise keep its line GONE when it is reused
            // mid-list.
            if (position == items.size() - 1) {
                //如果是最后一条从数据，那么线就不显示了
                holder.lineView.setVisibility(View.GONE);
            } else {
                holder.lineView.setVisibility(View.VISIBLE);
            }
        }



    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the three child views once when the holder is created, so binding does no further
     * findViewById calls.
     */
    public class ArticleTrackViewHolder extends RecyclerView.ViewHolder {
        TextView nodeNameView;
        TextView contentView;
        View lineView;
        public ArticleTrackViewHolder(View itemView) {
            super(itemView);
            nodeNameView = itemView.findViewById(R.id.nodeName_tv);
            contentView  = itemView.findViewById(R.id.content_tv);
            lineView  =  itemView.findViewById(R.id.view_line);
        }
    }

    @Override
    public void onClick(View v) {
        if (clickMarker != null) {
            v.getId();
        }
    }


    // 列表点击接口
    public interface ClickMarker {
    }
}
