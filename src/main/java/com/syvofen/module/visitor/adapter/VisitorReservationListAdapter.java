/*
 * Fills one visitor_item_reservation_list row for each VisitorReservation in convert. It hides the
 * call, photo, plate and remark parts when their value is empty, and hides the accept/refuse block
 * unless isNormal. setStateStyle colors the state text and its label. The registered child ids are
 * the ones VisitorReservationListActivity switches on.
 */
package com.syvofen.module.visitor.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.visitor.VisitorReservation;
import com.syvofen.tenet.R;
import com.meltevel.community.common.util.DateUtil;

import java.util.ArrayList;

/**
 * 来访预约：访客、类型、来访时间、人数、房屋、车牌、备注与状态；待处理的预约才显示同意/拒绝，按钮交给调用方
 */
public class VisitorReservationListAdapter extends BaseQuickAdapter<VisitorReservation, BaseViewHolder> {

    public VisitorReservationListAdapter(ArrayList<VisitorReservation> data) {
        super(R.layout.visitor_item_reservation_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitorReservation item) {
        helper.setText(R.id.tvTitle, item.getName());
        helper.setText(R.id.tvType, item.getType());
        // vtimeBegin and createDate are in seconds.
        helper.setText(R.id.tvTime, DateUtil.formatMillis(item.getTime() * 1000L, "yyyy-MM-dd HH:mm"));
        // Both times use the same seconds-to-milliseconds step; the L in 1000L keeps the product a
        // long, so 2,000,000,000 s becomes 2,000,000,000,000 ms rather than overflowing int.
        helper.setText(R.id.tvSubscribeTime, DateUtil.formatMillis(item.getCreateDate() * 1000L, "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tvPersonCount, String.valueOf(item.getPeopleNum()));
        helper.setText(R.id.tvPunitName, item.getInfo());
        helper.setText(R.id.tvState, item.getStateStr());
        // The style is set on every bind, as the state text is, so a recycled row takes on the new
        // item's colors.
        setStateStyle((TextView) helper.getView(R.id.tvState), helper.getView(R.id.vStateLabel), item);

        boolean hasPlate = !TextUtils.isEmpty(item.getPlateNum());
        helper.getView(R.id.llCarPlate).setVisibility(hasPlate ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tvCarPlate, item.getPlateNum());

        boolean hasRemark = !TextUtils.isEmpty(item.getNote());
        helper.getView(R.id.llRemark).setVisibility(hasRemark ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tvRemark, item.getNote());

        helper.getView(R.id.btnSelectImage).setVisibility(TextUtils.isEmpty(item.getFaceImg()) ? View.GONE : View.VISIBLE);
        // With no mobile number the call button is GONE, so the activity's dial handler never
        // receives an empty number.
        helper.getView(R.id.btnCall).setVisibility(TextUtils.isEmpty(item.getMobile()) ? View.GONE : View.VISIBLE);
        // Only a reservation still waiting (state 0) can be accepted or refused.
        helper.getView(R.id.llOperation).setVisibility(item.isNormal() ? View.VISIBLE : View.GONE);
        // llContainer is registered along with the buttons, so a tap on the row body also arrives
        // as a child click, which the activity uses to open the detail screen.
        helper.addOnClickListener(R.id.llContainer, R.id.btnCall, R.id.btnAccept, R.id.btnRefuse, R.id.btnSelectImage);
    }

    /**
     * Waiting, agreed and refused get the normal, green and red styles; other states the normal one.
     */
    public static void setStateStyle(TextView tvState, View vStateLabel, VisitorReservation item) {
        // isAgree is checked before isReject, so an item that reports both gets the green style;
        // every branch sets both the color and the background, so nothing carries over from a
        // recycled row.
        if (item.isAgree()) {
            tvState.setTextColor(ContextCompat.getColor(tvState.getContext(), R.color.state_green));
            vStateLabel.setBackgroundResource(R.drawable.ic_state_label_green);
        } else if (item.isReject()) {
            tvState.setTextColor(ContextCompat.getColor(tvState.getContext(), R.color.state_red));
            vStateLabel.setBackgroundResource(R.drawable.ic_state_label_red);
        } else {
            tvState.setTextColor(ContextCompat.getColor(tvState.getContext(), R.color.state_normal));
            vStateLabel.setBackgroundResource(R.drawable.ic_state_label_normal);
        }
    }
}
