package com.syvofen.module.memberCheck.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.MemberApplyBean;
import com.syvofen.util2.StringTimeUtils;
import com.syvofen.tenet.R;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

/**
 * Binds member applications to list rows; each row exposes accept, refuse, call and whole-row
 * clicks to the adapter's child-click listener.
 */
public class MemberCheckListAdapter extends BaseItemDraggableAdapter<MemberApplyBean, BaseViewHolder> {
    public MemberCheckListAdapter(@Nullable List<MemberApplyBean> data) {
        super(R.layout.membercheck_item_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberApplyBean item) {
        helper.setText(com.meltevel.web.R.id.tvTitle, item.getPname());
        helper.setText(R.id.tvType, item.getTypeStr());
        helper.setText(R.id.tvHouseName, item.getBuName() + item.getBurName());
        helper.setText(R.id.tvPunitName, item.getUnitName());
        helper.setText(R.id.tvTime, "申请时间：" + StringTimeUtils.formatMonthDayTime(item.getCreateDate()));
        // The operation bar shows only for status 0; any other status, including unknown values,
        // hides it.
        helper.setGone(R.id.llOperation, item.getStatus() == 0);
        helper.setText(R.id.tvState, item.getStatusStr());
        // Both branches set color and background, because recycled rows keep the last row's
        // styling otherwise.
        if (item.getStatus() == 0) {
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_normal);
        } else if (item.getStatus() == 1) {
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_green));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_green);
        } else if (item.getStatus() == 2) {
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_red));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_red);
        } else {
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_normal);
        }
        // The text is cleared when there is no remark so a recycled row cannot show another row's
        // remark.
        if (!StringUtils2.isBlank(item.getRemark())) {
            helper.setGone(R.id.llRemark, true);
            helper.setText(R.id.tvRemark, "审核意见：" + item.getRemark());
        } else {
            helper.setGone(R.id.llRemark, false);
            helper.setText(R.id.tvRemark, "");
        }

        // The call button only appears when a mobile number is present; a blank or null number
        // hides it.
        helper.setVisible(R.id.btnCall, StringUtils2.isBlank(item.getMobile()) ? false : true);
        //防止重复点击
        ViewUtils.setDebounce(helper.getView(R.id.btnAccept));
        ViewUtils.setDebounce(helper.getView(R.id.btnRefuse));

        helper.addOnClickListener(R.id.btnAccept);
        helper.addOnClickListener(R.id.btnRefuse);
        helper.addOnClickListener(R.id.btnCall);
        helper.addOnClickListener(com.meltevel.web.R.id.llContainer);
    }
}
