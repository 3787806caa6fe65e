/*
 * Binds repair records to list rows. Each row shows a type icon and label, a state icon, absolute
 * and relative creation dates and the content text, and opens the details screen on tap. context5
 * keeps the constructor context for RecordItemClickListener to start that screen.
 */
package com.syvofen.module.repairs;

import android.content.Context;

import com.syvofen.base.BaseAdapter;
import com.syvofen.base.BaseHolder;
import com.syvofen.bean.RepairBean;
import com.syvofen.util2.DateUtil;
import com.syvofen.util2.StringTimeUtils;
import com.syvofen.tenet.R;

import java.util.List;

public class RepairRecordAdapter extends BaseAdapter<RepairBean> {

    Context context5;


    public RepairRecordAdapter(Context context, List<RepairBean> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
        this.context5 = context;

    }

    @Override
    public void convert(BaseHolder holder, final RepairBean bean, int pos) {
        // Only types 0, 1 and 2 set the type icon; any other type leaves it as it is.
        if (bean.getType()==0){
            holder.setImageResource2(R.id.text_type, R.mipmap.msg_repair);
        }
        else if(1==bean.getType()){
            holder.setImageResource2(R.id.text_type, R.mipmap.msg_complaint);
        }
        else if (2==bean.getType()){
            holder.setImageResource2(R.id.text_type, R.mipmap.msg_post);
        }
        // The type label goes into the view with id re_address.
        holder.setText2(R.id.re_address, getTypeText(bean.getType()));
        holder.setImageResource2(R.id.re_state, getStateIcon(bean.getState()));
        holder.setText2(R.id.re_date, DateUtil.formatTimestamp(bean.getCreateDate()));
        holder.setText2(R.id.re_cause, bean.getContent());
        holder.setText2(R.id.re_createDate, "发布日期："+ StringTimeUtils.formatRelativeTimeFromString(bean.getCreateDate()+""));
        holder.setOnClickListener2(R.id.item_repair_linear, new RecordItemClickListener(RepairRecordAdapter.this,bean));
    }

    /**
     * States 3 and 5 map to forcomment, 4 maps to finished, and any other value maps to dealing.
     */
    public static int getStateIcon(int state) {
        switch (state) {
            case 3:
            case 5:
                return R.mipmap.forcomment;

            case 4:
                return R.mipmap.finished;

            default:
                return R.mipmap.dealing;
        }
    }

    /**
     * Unknown types fall back to the label for 0, so type 9 reads 报修 (repair).
     */
    public static String getTypeText(int type) {
        switch (type) {
            case 0:
                return "报修";
            case 1:
                return "投诉";
            case 2:
                return "报事";
            default:
                return "报修";
        }
    }


}
