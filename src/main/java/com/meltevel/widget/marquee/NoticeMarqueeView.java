/*
 * Scrolling notice board built on a view flipper. setData drops notices with empty titles, packs
 * the rest two to an inflated row, and hands the rows to setViews. setViews replaces the flipper's
 * children and starts flipping every four seconds, using the slide animations loaded in init. Each
 * half of a row reports its notice's index in the caller's list through the listener set with
 * setOnItemClickListener.
 */
package com.meltevel.widget.marquee;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.meltevel.widget.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 通告信息的循环滚动
 */

public class NoticeMarqueeView extends ViewFlipper {

    private Context context;
    /**
     * Package-private so the row click listeners can read it at click time. A null value means
     * clicks are ignored.
     */
    OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public NoticeMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;
        // 设置翻页的时间间隔为4秒
        this.setFlipInterval(4000);
        this.setInAnimation(AnimationUtils.loadAnimation(this.context, R.anim.anim_marquee_in));
        this.setOutAnimation(AnimationUtils.loadAnimation(this.context, R.anim.anim_marquee_out));
    }

    private void setViews(List<View> views) {
        // Null or empty input leaves the current rows and flipping state unchanged.
        if (null == views || views.size() == 0) {
            return;
        }

        removeAllViews();

        //添加视图
        for (int i = 0; i < views.size(); i++) {
            ViewGroup viewGroup = (ViewGroup) views.get(i).getParent();
            if (viewGroup != null) {
                // addView throws if the view still has a parent. This call also clears every other
                // child of that old parent.
                viewGroup.removeAllViews();//先将子view从原父布局中移除
            }

            addView(views.get(i));
        }
        //开始翻页
        startFlipping();
    }

    /**
     * 设置数据,每条信息用 NoticeItem 封装
     *
     * @param noticeItems Item
     */
    public void setData(List<NoticeItem> noticeItems) {
        // Returning early here means the previous notices keep scrolling.
        if (null == noticeItems || noticeItems.isEmpty()) {
            return;
        }

        List<NoticeItem> filteredItems = new ArrayList<>();
        for (NoticeItem item : noticeItems) {
            if (!TextUtils.isEmpty(item.getTitle())) {
                filteredItems.add(item);
            }
        }

        List<View> views = new ArrayList<>();
        for (int i = 0; i < filteredItems.size(); i++) {
            // Only even indices start a row, so notices pair as (0,1), (2,3) and so on. With five
            // titled notices the rows are (0,1), (2,3) and (4,0).
            if (i % 2 == 0) {
                LinearLayout view = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.notice_marquee_item, null);
                NoticeItem item1 = filteredItems.get(i);
                NoticeItem item2;
                if (i + 1 < filteredItems.size()) {
                    item2 = filteredItems.get(i + 1);
                } else {
                    // With an odd count the last notice has no partner, so notice 0 fills the
                    // second slot and appears twice.
                    item2 = filteredItems.get(0);
                }

                TextView label1 = view.findViewById(R.id.label1);
                TextView label2 = view.findViewById(R.id.label2);
                TextView title1 = view.findViewById(R.id.title1);
                TextView title2 = view.findViewById(R.id.title2);

                // Labels are made visible only when they have text. Otherwise they keep the
                // visibility the layout gives them.
                if (!TextUtils.isEmpty(item1.getLabel())) {
                    label1.setVisibility(View.VISIBLE);
                    label1.setText(item1.getLabel());
                }

                if (!TextUtils.isEmpty(item2.getLabel())) {
                    label2.setVisibility(View.VISIBLE);
                    label2.setText(item2.getLabel());
                }

                title1.setText(item1.getTitle());
                title2.setText(item2.getTitle());
                // Each row reports the index of its own notice in the list given here, untitled ones included.
                ((View) title1.getParent()).setOnClickListener(new ItemClickListener(this, noticeItems.indexOf(item1), noticeItems));
                ((View) title2.getParent()).setOnClickListener(new ItemClickListener(this, noticeItems.indexOf(item2), noticeItems));

                views.add(view);
            }
        }
        // If every title was empty, views is empty and setViews leaves the flipper as it was.
        setViews(views);
    }
}
