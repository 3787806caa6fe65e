/*
 * Fills one visitor_item_record_list row for each VisitorRecord in convert and shows the plate,
 * remark and photo parts only when their value is non-empty. The unit text comes from
 * joinNotEmpty. The four buttons are registered as child clicks, so their taps reach whatever
 * OnItemChildClickListener the caller sets.
 */
package com.syvofen.module.visitor.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.visitor.VisitorRecord;
import com.syvofen.tenet.R;

import java.util.ArrayList;

/**
 * 访客记录：访客、车牌、有效期、人数、次数、备注与状态；拨号、再次邀请、分享、看照片按钮交给调用方
 */
public class VisitorRecordListAdapter extends BaseQuickAdapter<VisitorRecord, BaseViewHolder> {

    public VisitorRecordListAdapter(ArrayList<VisitorRecord> data) {
        super(R.layout.visitor_item_record_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitorRecord item) {
        helper.setText(R.id.tvTitle, item.getVname());
        helper.setText(R.id.tvType, item.getVtName());
        helper.setText(R.id.tvTime, item.getExpireTime());
        helper.setText(R.id.tvPersonCount, String.valueOf(item.getPeopleNum()));
        helper.setText(R.id.tvUseCount, String.valueOf(item.getValidCount()));
        helper.setText(R.id.tvPunitName, joinNotEmpty(item.getBuName(), item.getBurName()));
        // isValid drives both the state text and the enabled state of the label view, so the two
        // always agree.
        helper.setText(R.id.tvState, item.isValid() ? "有效" : "已失效");
        helper.getView(R.id.vStateLabel).setEnabled(item.isValid());

        boolean hasPlate = !TextUtils.isEmpty(item.getVplateNum());
        helper.getView(R.id.llCarPlate).setVisibility(hasPlate ? View.VISIBLE : View.GONE);
        // The text is set even when the row is hidden, so a recycled holder never keeps an earlier
        // record's plate.
        helper.setText(R.id.tvCarPlate, item.getVplateNum());

        boolean hasRemark = !TextUtils.isEmpty(item.getNote());
        helper.getView(R.id.llRemark).setVisibility(hasRemark ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tvRemark, item.getNote());

        helper.getView(R.id.btnSelectImage).setVisibility(TextUtils.isEmpty(item.getFaceImg()) ? View.GONE : View.VISIBLE);
        helper.addOnClickListener(R.id.btnCall, R.id.btnCreate, R.id.btnShare, R.id.btnSelectImage);
    }

    /**
     * Joins the two parts with no separator and skips any part that is null or empty: ("A", null)
     * gives "A", and two empty parts give an empty string.
     */
    private static String joinNotEmpty(String a, String b) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(a)) {
            sb.append(a);
        }
        if (!TextUtils.isEmpty(b)) {
            sb.append(b);
        }
        return sb.toString();
    }
}
