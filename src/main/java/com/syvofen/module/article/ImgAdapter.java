/*
 * Binds the photo grid cells. Each local file path is decoded at up to 300 by 300, and taps on the
 * image and on its delete button are sent to the host through the adapter's child click mechanism.
 */
package com.syvofen.module.article;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.PicBean;
import com.syvofen.tenet.R;
import com.meltevel.community.common.util.ImageUtils;

import java.io.File;
import java.util.List;

/**
 * 物品放行照片格：url 为空的一项是“添加”格，其余显示本地照片和删除按钮
 */
public class ImgAdapter extends BaseQuickAdapter<PicBean, BaseViewHolder> {

    public ImgAdapter(List<PicBean> data, Activity activity) {
        super(R.layout.item_article_imgs, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PicBean item) {
        ImageView imageView = helper.getView(R.id.item_article_img);
        if (item.url == null || item.url.isEmpty()) {
            imageView.setImageResource(R.mipmap.camera);
            helper.setVisible(R.id.item_article_img_delete, false);
        } else {
            // Decoded again from the file path on every bind, at a reduced size so that large
            // photos stay small in memory.
            imageView.setImageBitmap(ImageUtils.decodeFile(new File(item.url), 300, 300));
            helper.setVisible(R.id.item_article_img_delete, true);
        }
        // Both ids are registered so the host's item child click listener can tell a tap on the
        // picture apart from a tap on delete.
        helper.addOnClickListener(R.id.item_article_img, R.id.item_article_img_delete);
    }
}
