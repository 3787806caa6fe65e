/*
 * Renders each Goods into item_article_goods with prefixed name and count labels, and logs the
 * item at debug level on every bind.
 */
package com.syvofen.module.article;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.Goods;
import com.syvofen.tenet.R;
import com.syvofen.util2.Logger;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {
    public GoodsAdapter(@Nullable List<Goods> articles, Context context) {
        super(R.layout.item_article_goods, articles);
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
            // Logs on each bind, including re-binds of recycled rows while scrolling.
            Logger.debug(GoodsAdapter.TAG,item.toString());
            helper.setText(R.id.item_name,"名称：" + item.name);
            helper.setText(R.id.item_count,"数量：" + item.count);

    }
}
