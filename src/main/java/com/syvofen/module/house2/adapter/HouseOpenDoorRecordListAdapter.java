/*
 * Binds one entry/exit record row: door name, open type, device, formatted time, open status and
 * direction, plus an optional card-number row and an optional photo. Taps on the photo are
 * reported as child clicks, which the record list screen uses to open a preview.
 */
package com.syvofen.module.house2.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.house.HouseOpenDoorRecord;
import com.syvofen.tenet.R;
import com.syvofen.util2.StringTimeUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.util.List;

public class HouseOpenDoorRecordListAdapter extends BaseQuickAdapter<HouseOpenDoorRecord, BaseViewHolder> {

    public HouseOpenDoorRecordListAdapter(@Nullable List<HouseOpenDoorRecord> data) {
        super(R.layout.house_open_door_record_item_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseOpenDoorRecord item) {
        helper.setText(R.id.title_text, item.getDcName());
        helper.setText(R.id.open_type_text , item.getOpenTypeStr());
        helper.setText(R.id.device_name_text , item.getDname());
        // The creation date is formatted as month, day and time by the shared utility before it is
        // displayed.
        helper.setText(R.id.time_text , StringTimeUtils.formatMonthDayTime(item.getCreateDate()));
        helper.setText(R.id.open_status_text , item.getOpenStatusStr());
        helper.setText(R.id.io_type_text , item.getIoTypeStr());
        // setGone shows the view when passed true, so the card-number row appears only when a card
        // number is present.
        helper.setGone(R.id.card_no_layout , !StringUtils2.isEmpty(item.getCardNo()));
        helper.setText(R.id.card_no_text , item.getCardNo());
        // The image visibility is set on both branches, because rows are recycled and a row
        // without a picture would otherwise keep the previous record's photo visible.
        if(!StringUtils2.isEmpty(item.getPicUrl())){
            helper.setGone(com.meltevel.web.R.id.image , true);
            BitmapRequestBuilder urlAndGlidePathCommonTransformation = Glide.with(mContext).load(item.getPicUrl()).asBitmap();
            urlAndGlidePathCommonTransformation.centerCrop();
            ImageView imageView = helper.getView(com.meltevel.web.R.id.image);
            urlAndGlidePathCommonTransformation.into(imageView);
        }else{
            helper.setGone(com.meltevel.web.R.id.image , false);
        }
        // Registered even when the image is hidden. The screen's click handler also returns early
        // on a blank URL.
        helper.addOnClickListener(com.meltevel.web.R.id.image);
    }
}
