/*
 * Binds each Notice to one list row: the title, the creation time as relative text from
 * StringTimeUtils, the read count as a string and an importance mark, then loads the cover image.
 */
package com.syvofen.tenet.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.syvofen.base.BaseAdapter;
import com.syvofen.base.BaseHolder;
import com.syvofen.bean.notice.Notice;
import com.syvofen.config.AppConfig;
import com.syvofen.tenet.R;
import com.syvofen.util2.StringTimeUtils;

import java.util.List;

/**
 * 公告列表：标题、发布时间、浏览量、封面图，重要公告显示标记
 */
public class NoticeAdapter extends BaseAdapter<Notice> {

    private Context context;

    public NoticeAdapter(Context context, List<Notice> notices, int layoutRes) {
        super(context, notices, layoutRes);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder holder, Notice notice, int position) {
        holder.setText2(R.id.title, notice.getTitle());
        holder.setText2(R.id.time, StringTimeUtils.formatRelativeTime(notice.getCreateDate()));
        holder.setText2(R.id.readCount, String.valueOf(notice.getReadCount()));
        // GONE rather than INVISIBLE, so ordinary notices leave no gap where the mark would be.
        holder.setVisibility2(R.id.important, notice.important() ? View.VISIBLE : View.GONE);
        ImageView image = holder.getView(R.id.image);
        // The app logo shows until the cover has loaded, using the context given at construction.
        Glide.with(context).load(notice.getBgImg()).placeholder(AppConfig.getAppLogo()).into(image);
    }
}
