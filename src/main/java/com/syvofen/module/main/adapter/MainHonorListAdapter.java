/*
 * Binds each honor member to a main_honor_item row: name, title and tag texts, and a profile photo
 * loaded by Glide with a default image while loading and on error. The container is registered as
 * a child click target, so taps reach the host's OnItemChildClickListener.
 */
package com.syvofen.module.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.house.HouseHonorInfo;
import com.syvofen.tenet.R;

import java.util.List;

/**
 * 小区介绍页的荣誉榜：头像、姓名、称号、标签，整项可点
 */
public class MainHonorListAdapter extends BaseQuickAdapter<HouseHonorInfo.User, BaseViewHolder> {

    public MainHonorListAdapter(@Nullable List<HouseHonorInfo.User> data) {
        super(R.layout.main_honor_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseHonorInfo.User item) {
        helper.setText(R.id.name_text, item.getName());
        helper.setText(R.id.label_text, item.getTitle());
        helper.setText(R.id.tag_text, item.getTag());
        Glide.with(mContext).load(item.getProfPhoto())
                .placeholder(R.mipmap.bg_punit_honor_member_default)
                .error(R.mipmap.bg_punit_honor_member_default)
                .into((ImageView) helper.getView(R.id.image));
        helper.addOnClickListener(com.meltevel.web.R.id.container);
    }
}
