/*
 * Click listener for one marquee row that keeps its notice index and owning marquee view, and
 * forwards clicks to that view's item listener.
 */
package com.meltevel.widget.marquee;

import android.view.View;

import java.util.List;

class ItemClickListener implements View.OnClickListener {

    final int position;
    final NoticeMarqueeView noticeMarqueeView;
    final List items;

    ItemClickListener(NoticeMarqueeView noticeMarqueeView, int position, List items) {
        this.noticeMarqueeView = noticeMarqueeView;
        this.position = position;
        this.items = items;
    }

    @Override
    public void onClick(View v) {
        dispatchItemClick(this, v);
    }

    private static void dispatchItemClick(ItemClickListener adapter, View v) {
        // The marquee's listener is read when the click happens, so one set after setData still
        // receives clicks. With none set, the click is dropped.
        if (adapter.noticeMarqueeView.itemClickListener != null) {
            // Passes the clicked row with the index of its notice.
            adapter.noticeMarqueeView.itemClickListener.onItemClick(adapter.position, v);
        }
    }
}
