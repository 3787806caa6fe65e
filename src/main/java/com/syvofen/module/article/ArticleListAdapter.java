/*
 * Renders each Article as a row of item_article_detail, filling name, type, state, unit, burName
 * and time texts and showing the release and verify buttons by per-article flags. The list is the
 * caller's own reference, so changes the caller makes show up after its notify call. Each row's
 * three buttons share this adapter as click listener: binding stores the row position in their
 * tags, and onClick reads the tag back and passes the position, with a ViewName matching the
 * button ID, to the listener given to setListener.
 */
package com.syvofen.module.article;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvofen.bean.Article;
import com.syvofen.tenet.R;
import com.syvofen.util2.StringTimeUtils;
import com.syvofen.view.TextViewBorder;

import java.util.List;

public class ArticleListAdapter extends RecyclerView.Adapter<ArticleListAdapter.ArticleListViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Shared with the caller; getItemCount reads its size, so it must not be null.
     */
    private List<Article> articles;

    private OnViewClickListener listener = null;

    public ArticleListAdapter(Context context, List<Article> articles) {
        this.context = context;
        this.articles = articles;
    }

    public void setListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ArticleListViewHolder holder, int position) {
        if (this.articles != null && this.articles.size() > 0) {
            // onClick casts these tags back to int, so every button using this adapter as listener
            // needs one set here.
            holder.releaseButton.setTag(position);
            holder.verifyButton.setTag(position);
            holder.detailButton.setTag(position);
            // Empty values and the literal text "null" are both treated as missing, and the view
            // is then cleared.
            if (!TextUtils.isEmpty(articles.get(position).regName) && !articles.get(position).regName.equals("null")) {
                holder.nameView.setText(articles.get(position).regName);
            } else {
                holder.nameView.setText("");
            }
            holder.typeView.setVisibility(View.VISIBLE);
            holder.typeView.setText(articles.get(position).ptypeStr);
            holder.typeView.setBorderColor(context.getResources().getColor(R.color.yellow2));

            holder.stateView.setText(articles.get(position).checkResultStr);
            // State color follows curCheckResult, 0 normal, 1 green, 2 red, with the same mapping
            // whether curNode is 3 or not; any other value leaves whatever color the recycled view
            // last had.
            if (this.articles.get(position).curNode==3){
                if(articles.get(position).curCheckResult==0) {
                    holder.stateView.setTextColor(context.getResources().getColor(R.color.state_normal));
                } else if(articles.get(position).curCheckResult==1) {
                    holder.stateView.setTextColor(context.getResources().getColor(R.color.state_green));
                }else if(articles.get(position).curCheckResult==2) {
                    holder.stateView.setTextColor(context.getResources().getColor(R.color.state_red));
                }
            }else {
                if(articles.get(position).curCheckResult==0) {
                    holder.stateView.setTextColor(context.getResources().getColor(R.color.state_normal));
                } else if(articles.get(position).curCheckResult==1) {
                    holder.stateView.setTextColor(context.getResources().getColor(R.color.state_green));
                }else if(articles.get(position).curCheckResult==2) {
                    holder.stateView.setTextColor(context.getResources().getColor(R.color.state_red));
                }
            }
            if (!TextUtils.isEmpty(articles.get(position).unitName) && !articles.get(position).unitName.equals("null")) {
                holder.unitView.setText(articles.get(position).unitName);
            } else {
                holder.unitView.setText("");
            }

            if (!TextUtils.isEmpty(articles.get(position).burName) && !articles.get(position).burName.equals("null")) {
                holder.burView.setText(articles.get(position).burName);
            } else {
                holder.burView.setText("");
            }
            // A handlingDate of 0 counts as unset and blanks the field; otherwise its decimal
            // string is passed to StringTimeUtils for a relative time.
            if(articles.get(position).handlingDate != 0){
                holder.timeView.setText(StringTimeUtils.formatRelativeTimeFromString(String.valueOf(this.articles.get(position).handlingDate)));
            } else {
                holder.timeView.setText("");
            }

            // Flag value 1 shows the button and any other value hides it with GONE so it takes no
            // space; the detail button is never hidden here.
            if (this.articles.get(position).showQRBtn == 1) {
                holder.releaseButton.setVisibility(View.VISIBLE);
            } else {
                holder.releaseButton.setVisibility(View.GONE);
            }

            if (this.articles.get(position).showCheckBtn == 1) {
                holder.verifyButton.setVisibility(View.VISIBLE);
            } else {
                holder.verifyButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public ArticleListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_article_detail, parent, false);
        ArticleListViewHolder holder = new ArticleListViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    /**
     * Inner rather than static so each holder can register the enclosing adapter as click listener
     * on its buttons.
     */
    public class ArticleListViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView stateView;
        TextView unitView;
        TextView burView;
        TextView timeView;
        TextViewBorder typeView;
        TextView releaseButton;
        TextView verifyButton;
        TextView detailButton;

        public ArticleListViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.apply_name);
            stateView = itemView.findViewById(R.id.releas_state);
            unitView = itemView.findViewById(R.id.current_punit);
            burView = itemView.findViewById(R.id.bur_name);
            timeView = itemView.findViewById(R.id.apply_time);
            typeView = itemView.findViewById(R.id.type_tv);
            releaseButton = itemView.findViewById(R.id.releas_article);
            releaseButton.setOnClickListener(ArticleListAdapter.this);
            verifyButton = itemView.findViewById(R.id.verify_article);
            verifyButton.setOnClickListener(ArticleListAdapter.this);
            detailButton = itemView.findViewById(R.id.check_detail);
            detailButton.setOnClickListener(ArticleListAdapter.this);
        }
    }

    /**
     * With no listener set, clicks are dropped; IDs other than the three buttons fall through the
     * switch and do nothing.
     */
    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        if (this.listener != null) {
            switch (v.getId()) {
                case R.id.releas_article:
                    this.listener.onViewClick(v, ViewName.releas_article, position);
                    break;
                case R.id.verify_article:
                    this.listener.onViewClick(v, ViewName.verify_article, position);
                    break;
                case R.id.check_detail:
                    this.listener.onViewClick(v, ViewName.check_detail, position);
                    break;
            }
        }
    }

    /**
     * Constant names match the button view IDs that onClick maps from.
     */
    public enum ViewName {
        releas_article,
        verify_article,
        check_detail,
    }

    public interface OnViewClickListener {
        void onViewClick(View view, ViewName name, int position);
    }
}
