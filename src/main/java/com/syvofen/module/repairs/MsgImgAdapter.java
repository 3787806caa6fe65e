/*
 * Binds each picture entry to one image cell in a list and opens a full-screen viewer when a cell
 * is tapped. An entry whose url is null or empty gets a collapsed cell. Otherwise the image is
 * fetched from the url joined with getItp(), at 200 by 150, with a fallback drawable. A tap on a
 * cell with a url starts ImgActivity with a one-element array under "PIC". That array holds
 * getUrl() alone, without the getItp() suffix.
 */
package com.syvofen.module.repairs;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.PicBean;
import com.syvofen.module.article.ImgActivity;
import com.syvofen.tenet.R;
import com.syvofen.util2.ImageLoader;
import com.syvofen.util2.Logger;

import java.util.List;

public class MsgImgAdapter extends BaseQuickAdapter<PicBean, BaseViewHolder> {
    /**
     * Used both to load images and to start the viewer activity.
     */
    Context context;

    public MsgImgAdapter(List<PicBean> data, Context context) {
        super(R.layout.item_msg_imgs, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PicBean item) {
        Logger.logTagged("MsgImgAdapter", item.toString());
        ImageView imageView = helper.getConvertView().findViewById(R.id.item_article_img);
        if (item.url == null || item.url.isEmpty()) {
            // GONE, not INVISIBLE, so an entry with no url takes up no room in the list.
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(context, imageView,
                    item.url + item.getItp(), R.mipmap.img_del, 200, 150);
        }
        // The listener is attached to every cell, so the click handler checks the url again and
        // does nothing for the collapsed cells.
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.url != null && !item.url.isEmpty()) {
                    String[] urls = {item.getUrl()};
                    Intent intent = new Intent();
                    intent.putExtra("PIC", urls);
                    intent.setClass(MsgImgAdapter.this.context, ImgActivity.class);
                    MsgImgAdapter.this.context.startActivity(intent);
                }
            }
        });
    }


}
