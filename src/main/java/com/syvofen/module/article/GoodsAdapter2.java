/*
 * Backs a ListView of editable goods rows for a new release and edits the caller's Goods list in
 * place. Each row's two EditTexts feed TextWatchers that copy typed text straight into the Goods
 * bound to that row, so the list holds what was typed without a save step. The delete icon reports
 * its position to whatever listener is set. The adapter itself implements that listener, so
 * registering it on itself makes delete remove the row.
 */
package com.syvofen.module.article;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;

import com.syvofen.bean.Goods;
import com.syvofen.tenet.R;

import java.util.List;

/**
 * 新增物品放行的物品行：名称、数量直接写回 Goods，删除按钮经 OnGoodsDeleteListener 通知
 */
public class GoodsAdapter2 extends BaseAdapter implements OnGoodsDeleteListener {

    private final Activity activity;
    /**
     * Shared with the caller rather than copied, so removals and edits here change the caller's
     * list.
     */
    private final List<Goods> goodsList;
    /**
     * While this is null, tapping the delete icon does nothing.
     */
    private OnGoodsDeleteListener listener;

    public GoodsAdapter2(Activity activity, List<Goods> goodsList) {
        this.activity = activity;
        this.goodsList = goodsList;
    }

    public void setListener(OnGoodsDeleteListener listener) {
        this.listener = listener;
    }

    /**
     * 删掉该行；只剩一行时不删
     */
    @Override
    public void onGoodsDelete(int position) {
        // Example: with rows [A, B], position 1 removes B; with only [A] nothing happens, so at
        // least one row remains. Out-of-range positions are ignored.
        if (goodsList.size() > 1 && position >= 0 && position < goodsList.size()) {
            goodsList.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return goodsList.size();
    }

    @Override
    public Object getItem(int position) {
        return goodsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Watchers are attached only once, when the row is inflated, and are then just retargeted.
        // Adding them on every bind would stack several watchers on a recycled row.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_article_add_goods, parent, false);
            holder = new ViewHolder();
            holder.nameEdit = convertView.findViewById(R.id.item_article_add_goods_name);
            holder.countEdit = convertView.findViewById(R.id.item_article_add_goods_sum);
            holder.deleteView = convertView.findViewById(R.id.item_article_add_goods_delete);
            holder.nameEdit.addTextChangedListener(holder.nameWatcher);
            holder.countEdit.addTextChangedListener(holder.countWatcher);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 先解绑再填值，避免复用的行把文字写进别的物品
        Goods goods = goodsList.get(position);
        // setText triggers afterTextChanged; while goods is null the watchers return early instead
        // of writing the text into the row's previous Goods.
        holder.nameWatcher.goods = null;
        holder.countWatcher.goods = null;
        holder.nameEdit.setText(goods.name);
        // count is a String, so it is set as text and not taken as a resource id.
        holder.countEdit.setText(goods.count);
        holder.nameWatcher.goods = goods;
        holder.countWatcher.goods = goods;
        // A new listener on each bind captures this row's current position; after a delete,
        // notifyDataSetChanged rebinds the rows so the positions are refreshed.
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onGoodsDelete(position);
                }
            }
        });
        return convertView;
    }

    /**
     * Per-row views, plus the two watchers that stay attached to the EditTexts for the whole life
     * of the row.
     */
    private static class ViewHolder {
        EditText nameEdit;
        EditText countEdit;
        ImageView deleteView;
        final GoodsWatcher nameWatcher = new GoodsWatcher(true);
        final GoodsWatcher countWatcher = new GoodsWatcher(false);
    }

    /**
     * Copies text into either the name or the count of whichever Goods it is currently bound to;
     * getView switches that Goods on every bind.
     */
    private static class GoodsWatcher implements TextWatcher {
        private final boolean isName;
        Goods goods;

        GoodsWatcher(boolean isName) {
            this.isName = isName;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Null while getView is filling the fields, so programmatic setText is not written
            // back.
            if (goods == null) {
                return;
            }
            if (isName) {
                goods.name = s.toString();
            } else {
                goods.count = s.toString();
            }
        }
    }
}
