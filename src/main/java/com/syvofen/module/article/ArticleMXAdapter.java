/*
 * Lists ArticleItemDataBean entries as rows of item_article_mx, each showing the item's name and
 * count. Holders only look up the two text views, and binding copies the values for the requested
 * position from the list passed in at construction.
 */
package com.syvofen.module.article;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvofen.bean.ArticleItemDataBean;
import com.syvofen.tenet.R;

import java.util.List;

public class ArticleMXAdapter extends RecyclerView.Adapter<ArticleMXAdapter.ArticleMXHolder> implements View.OnClickListener {
    private Context context;
    private List<ArticleItemDataBean> items;

    // 点击事件回调接口
    private OnMXItemClickListener listener = null;

    public ArticleMXAdapter(Context context, List<ArticleItemDataBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(ArticleMXHolder holder, int position) {
        if (this.items != null && this.items.size() > 0) {
            holder.nameView.setText(this.items.get(position).getName());
            // Appending an empty string turns the count into text, so setText gets a CharSequence
            // rather than an int, which TextView would read as a string resource ID.
            holder.countView.setText(this.items.get(position).getCount() + "");
        }
    }

    @Override
    public ArticleMXHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_article_mx, parent, false);
        ArticleMXHolder holder = new ArticleMXHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, since its size is read here.
        return items.size();
    }

    public class ArticleMXHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView countView;

        public ArticleMXHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            countView = itemView.findViewById(R.id.tv_count);
        }
    }

    @Override
    public void onClick(View v) {
        if (this.listener != null) {
            switch (v.getId()) {
            }
        }
    }

    // 点击监听器
    public interface OnMXItemClickListener {

    }
}
