/*
 * Binds each message to a row showing its text, a relative send time and an avatar. The avatar
 * shows only when the sender type changes from the row above; sender type 1 gets one image and
 * every other type gets the second. INVISIBLE rather than GONE keeps the text aligned on rows
 * without an avatar. The data list is the one the activity refills before notifying the adapter.
 */
package com.syvofen.module.repairs;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.MsgBean;
import com.syvofen.tenet.R;
import com.syvofen.util2.StringTimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Message rows for a repair; the avatar appears only where the sender type differs from the row
 * directly above.
 */
public class RepairDetailsAdapter extends BaseQuickAdapter<MsgBean, BaseViewHolder> {


    /**
     * Holds the most recently bound item; the activity resets it through clearLastMsg after a
     * message is sent.
     */
    private MsgBean lastMsg = new MsgBean();

    public RepairDetailsAdapter(Context context, List<MsgBean> data, int layoutId) {
        super(layoutId, data);
        List<String> datass = new ArrayList<>();
        lastMsg.setSendType(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgBean item) {
        helper.setText(R.id.item_msg_text, item.getMsgContent());
        // The numeric send time is turned into a string before it is formatted as relative time.
        helper.setText(R.id.item_msg_time, StringTimeUtils.formatRelativeTimeFromString(String.valueOf(item.getSendTime())));
        // The comparison uses the row directly above in the data; the first row compares against type 0.
        int pos = helper.getLayoutPosition() - getHeaderLayoutCount();
        // The layout position includes header rows, so the header count is subtracted first. With
        // one header, layout position 3 gives pos 2 and compares against data item 1. The bounds
        // check yields null for the first row.
        MsgBean prev = pos > 0 && pos - 1 < getData().size() ? getData().get(pos - 1) : null;
        if ((prev != null ? prev.getSendType() : 0) == item.getSendType()) {
            helper.getConvertView().findViewById(R.id.item_msg_img).setVisibility(View.INVISIBLE);
        } else {
            helper.getConvertView().findViewById(R.id.item_msg_img).setVisibility(View.VISIBLE);
            if (item.getSendType() == 1) {
                helper.setImageResource(R.id.item_msg_img, R.mipmap.head_my);
            } else {
                helper.setImageResource(R.id.item_msg_img, R.mipmap.head);
            }
        }
        lastMsg = item;
    }

    public void clearLastMsg() {
        lastMsg = new MsgBean();
    }
}
