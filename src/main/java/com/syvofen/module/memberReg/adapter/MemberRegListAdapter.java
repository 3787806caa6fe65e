/*
 * Fills one row of the application list for each MemberApplyBean, using the memberreg_item_list
 * layout. convert sets the text fields, then uses the bean's status to pick the detail button's
 * icon, label and color, the visibility of cancel and remind, and the colors of the status label.
 * The review remark and the call button are shown only when their strings are not empty. Last, it
 * registers the four buttons as child click targets, which routes their taps to the item-child
 * listener that MemberRegListActivity sets.
 */
package com.syvofen.module.memberReg.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.MemberApplyBean;
import com.syvofen.util2.StringTimeUtils;
import com.syvofen.tenet.R;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.util.List;

public class MemberRegListAdapter extends BaseQuickAdapter<MemberApplyBean, BaseViewHolder> {


    public MemberRegListAdapter(@Nullable List<MemberApplyBean> data) {
        super(R.layout.memberreg_item_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberApplyBean item) {
        helper.setText(com.meltevel.web.R.id.tvTitle, item.getPname());
        helper.setText(R.id.tvType, item.getTypeStr());
        // Building and room names are joined with no separator.
        helper.setText(R.id.tvHouseName, item.getBuName() + item.getBurName());
        helper.setText(R.id.tvPunitName, item.getUnitName());
        helper.setText(R.id.tvTime, "申请时间：" + StringTimeUtils.formatMonthDayTime(item.getCreateDate()));
        // Status 2 turns the detail button into "re-edit". Status 0 shows cancel and remind, and
        // every other status hides them.
        if (item.getStatus() == 2) {
            helper.setImageResource(R.id.btnDetailImage, R.mipmap.ic_member_edit);
            helper.setText(R.id.btnDetailText, "重新编辑");
            helper.setTextColor(R.id.btnDetailText, ContextCompat.getColor(mContext, R.color.state_green));
            // Each branch sets the visibility of both buttons because row views are recycled;
            // leaving one out would keep the state of whichever row this view showed last.
            helper.setVisible(R.id.btnCancel, false);
            helper.setVisible(R.id.btnRemindCheck, false);
        } else {
            helper.setImageResource(R.id.btnDetailImage, R.mipmap.ic_member_detail);
            helper.setText(R.id.btnDetailText, "查看详情");
            helper.setTextColor(R.id.btnDetailText, ContextCompat.getColor(mContext, R.color.state_blue));
            if (item.getStatus() == 0) {
                helper.setVisible(R.id.btnCancel, true);
                helper.setVisible(R.id.btnRemindCheck, true);
            } else {
                helper.setVisible(R.id.btnCancel, false);
                helper.setVisible(R.id.btnRemindCheck, false);
            }
        }

        // Status 2 is the only red state, and it is the same status that switches the detail
        // button to re-edit above.
        helper.setText(R.id.tvState, item.getStatusStr());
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
        if (!StringUtils2.isEmpty(item.getRemark())) {
            // setGone with true shows the remark block and with false removes it from the layout,
            // so rows without a remark leave no gap for it.
            helper.setGone(R.id.llRemark, true);
            helper.setText(R.id.tvRemark, "审核意见：" + item.getRemark());
        } else {
            helper.setGone(R.id.llRemark, false);
            // The text is also cleared, for the same reason of view reuse.
            helper.setText(R.id.tvRemark, "");
        }
        // setVisible hides with INVISIBLE, so the call button keeps its space when the row has no
        // mobile.
        helper.setVisible(R.id.btnCall, !StringUtils2.isEmpty(item.getMobile()));
        ViewUtils.preventRepeatClick(helper.getView(R.id.btnDetail));
        ViewUtils.preventRepeatClick(helper.getView(R.id.btnCancel));
        ViewUtils.preventRepeatClick(helper.getView(R.id.btnRemindCheck));
        // These ids must match the cases in the activity's onItemChildClick switch, because a
        // button that is not registered here never reaches it.
        helper.addOnClickListener(R.id.btnDetail);
        helper.addOnClickListener(R.id.btnCall);
        helper.addOnClickListener(R.id.btnCancel);
        helper.addOnClickListener(R.id.btnRemindCheck);
    }
}
