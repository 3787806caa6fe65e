/*
 * Binds open-door records to list rows. Each row shows a title, a relative time and the content,
 * plus a fixed visitor label for visitor records. The detail area and the clickable container are
 * turned on only when the record has a non-blank detail URL, and container taps are passed to the
 * adapter's child-click listener.
 */
package com.syvofen.module.door.adapter;

import androidx.annotation.Nullable;

import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.OpenDoorRecord;
import com.syvofen.util2.StringTimeUtils;

import java.util.List;

public class OpenDoorRecordListAdapter extends BaseQuickAdapter<OpenDoorRecord, BaseViewHolder> {
    public OpenDoorRecordListAdapter(int layoutResId, @Nullable List<OpenDoorRecord> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenDoorRecord item) {
        helper.setText(butterknife.R.id.title, item.getTitle());
        // The creation date string is shown as a time relative to now, not as the raw value.
        helper.setText(R.id.time, StringTimeUtils.formatRelativeTimeFromString(item.getCreateDate()));
        helper.setText(com.meltevel.web.R.id.content, item.getContent());
        // Shown only for records with a non-blank detail URL and hidden entirely otherwise.
        helper.setGone(com.syvofen.tenet.R.id.detailLayout, !StringTimeUtils.isBlank(item.getDetailUrl()));
        // For non-visitor records the label is invisible but still takes up its space.
        helper.setVisible(com.meltevel.web.R.id.label, item.isVisitor());

        if(item.isVisitor()){
            helper.setText(com.meltevel.web.R.id.label, "访客提醒");
        }

        // Disables the container for records without a detail URL, so only rows with details
        // respond to taps.
        helper.getView(com.meltevel.web.R.id.container).setEnabled(!StringTimeUtils.isBlank(item.getDetailUrl()));
        helper.addOnClickListener(com.meltevel.web.R.id.container);
    }
}
