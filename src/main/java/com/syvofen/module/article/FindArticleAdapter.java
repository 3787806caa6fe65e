/*
 * Renders each Article into item_find_article1 in one of two styles, chosen by isRelease.
 * Unreleased rows show a red type label with handlingDate. Released rows show greyed text with
 * pmName and releaseDate.
 */
package com.syvofen.module.article;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.Article;
import com.syvofen.tenet.R;
import com.syvofen.util2.DateUtil;

import java.util.List;

public class FindArticleAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {
    private Context context;
    public FindArticleAdapter(@Nullable List<Article> articles,Context context) {
        super(R.layout.item_find_article1, articles);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Article item) {
        helper.setText(R.id.find_article_no,"房间号：" + item.burName);
        // isRelease 0 takes the unreleased style, and any other value, such as 1 or -1, takes the
        // released one.
        if(item.isRelease==0){
            helper.setText(R.id.find_article_type,context.getResources().getString(R.string.find_article_type1));
            helper.setTextColor(R.id.find_article_type,helper.getConvertView().getResources().getColor(R.color.color_red));
            helper.setTextColor(R.id.find_article_no,helper.getConvertView().getResources().getColor(R.color.color_333333));
            helper.setText(R.id.find_article_time_hint,context.getResources().getString(R.string.article_time1));
            // handlingDate goes through Long.valueOf and is then formatted by
            // DateUtil.formatTimestamp.
            helper.setText(R.id.find_article_time, DateUtil.formatTimestamp(Long.valueOf(item.handlingDate)));
            helper.setTextColor(R.id.find_article_time,helper.getConvertView().getResources().getColor(R.color.color_333333));
            // Cleared explicitly because rows are recycled. A row last bound in the released style
            // would otherwise keep its release date here.
            helper.setText(R.id.find_article_time1,"");

        }else{
            helper.setText(R.id.find_article_type,context.getResources().getString(R.string.find_article_type2));
            helper.setTextColor(R.id.find_article_type,helper.getConvertView().getResources().getColor(R.color.color_c6));
            helper.setTextColor(R.id.find_article_no,helper.getConvertView().getResources().getColor(R.color.color_c6));
            helper.setText(R.id.find_article_time_hint,context.getResources().getString(R.string.article_name));
            // Appending an empty string turns a null reference pmName into the text "null" rather
            // than throwing.
            helper.setText(R.id.find_article_time, item.pmName+"");
            helper.setTextColor(R.id.find_article_time,helper.getConvertView().getResources().getColor(R.color.color_c6));
            helper.setText(R.id.find_article_time1, DateUtil.formatTimestamp(Long.valueOf(item.releaseDate)));
        }

        // Registers the row layout as a child-click target. Taps on it go to the activity's
        // onItemChildClick with this row's position.
        helper.addOnClickListener(R.id.item_find_car_linear);

    }

}
