/*
 * Binds a house-member row: the face photo loaded with Glide with a default-face placeholder and
 * error image, the name, a type badge, a face-capture status, and a follow toggle styled by the
 * member's open-door push flag. Clicks on the container, the photo and the follow button are
 * registered as child clicks for the hosting screen to handle.
 */
package com.syvofen.module.house2.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.house.HouseMember;
import com.syvofen.tenet.R;

import java.util.List;

public class House2MemberAdapter extends BaseQuickAdapter<HouseMember, BaseViewHolder> {

    public House2MemberAdapter(int layoutResId, @Nullable List<HouseMember> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseMember item) {
        // The request is cropped to the center and uses the default face both while loading and on
        // error, so a missing or broken URL still shows an image.
        BitmapRequestBuilder urlAndGlidePathCommonTransformation = Glide.with(mContext).load(item.getFaceImg()).asBitmap();
        urlAndGlidePathCommonTransformation.placeholder(R.mipmap.ic_house_default_face);
        urlAndGlidePathCommonTransformation.error(R.mipmap.ic_house_default_face);
        urlAndGlidePathCommonTransformation.centerCrop();
        ImageView imageView = helper.getView(com.meltevel.web.R.id.image);
        urlAndGlidePathCommonTransformation.into(imageView);

        helper.setText(R.id.name, item.getPname());


        TextView type = helper.getView(R.id.type);
        type.setText(item.getTypeStr());
        // Master members get their own badge background; all others share the normal one.
        type.setBackgroundResource(item.isMaster() ? R.drawable.bg_house_member_master : R.drawable.bg_house_member_normal);

        ImageView faceStatusImage = helper.getView(R.id.faceStatusImage);
        TextView faceStatusLabel = helper.getView(R.id.faceStatusLabel);
        // The four states are checked in order and only the first match is applied. If none match,
        // the icon and label keep whatever they showed before this bind.
        if (item.isFaceNoEntry()) {
            faceStatusImage.setImageResource(R.mipmap.face_icon_1);
            faceStatusLabel.setTextColor(ContextCompat.getColor(mContext, R.color.face_no));
            faceStatusLabel.setText("未采集人脸信息");
        } else if (item.isFaceSuccess()) {
            faceStatusImage.setImageResource(R.mipmap.face_icon_3);
            faceStatusLabel.setTextColor(ContextCompat.getColor(mContext, R.color.face_success));
            faceStatusLabel.setText("人脸采集正常");
        } else if (item.isFaceInvalid()) {
            faceStatusImage.setImageResource(R.mipmap.face_icon_2);
            faceStatusLabel.setTextColor(ContextCompat.getColor(mContext, R.color.face_failure));
            faceStatusLabel.setText("人脸不合格");
        } else if (item.isFaceOverdue()) {
            faceStatusImage.setImageResource(R.mipmap.face_icon_2);
            faceStatusLabel.setTextColor(ContextCompat.getColor(mContext, R.color.face_failure));
            faceStatusLabel.setText("人脸已过期");
        }

        // A member with open-door push enabled is shown as already followed; otherwise the button
        // offers to follow.
        if (item.isOpenDoorPush()) {
            helper.setBackgroundRes(R.id.llFollow, R.drawable.btn_border_line);
            helper.setImageResource(R.id.ivFollow, R.mipmap.ic_member_follow_selected);
            helper.setText(R.id.tvFollow, "已关注");
            helper.setTextColor(R.id.tvFollow, ContextCompat.getColor(mContext, R.color.state_normal));
        } else {
            helper.setBackgroundRes(R.id.llFollow, R.drawable.btn_border_blue);
            helper.setImageResource(R.id.ivFollow, R.mipmap.ic_member_follow_normal);
            helper.setText(R.id.tvFollow, "关注");
            helper.setTextColor(R.id.tvFollow, ContextCompat.getColor(mContext, R.color.state_blue));
        }

        // These ids are reported through the adapter's child-click listener; the llFollow tap is
        // how the host toggles following.
        helper.addOnClickListener(com.meltevel.web.R.id.llContainer);
        helper.addOnClickListener(com.meltevel.web.R.id.image);
        helper.addOnClickListener(R.id.llFollow);
    }
}
