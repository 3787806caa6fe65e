/*
 * Shows complaint and repair history records as RecyclerView rows. Each row has a status label, a
 * business type name with an optional sub-name, and a formatted submit time. When a holder is
 * created, the row's outer layout gets the adapter itself as its click listener. Each bind stores
 * the row position as that layout's tag. onClick reads the tag back and forwards the click to the
 * registered ItemClickListener with ViewName.LLRECORDE. The adapter keeps the caller's list by
 * reference and reads it on every bind.
 */
package com.syvofen.module.worklist.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvofen.bean.CmpRepRecordeBean;
import com.syvofen.util2.DateUtil;
import com.syvofen.tenet.R;
import com.syvofen.view.TextViewBorder;

import java.util.List;

/**
 * 创建投诉、报修 历史记录列表数据适配器
 */
public class CmpRepRecordeAdapter extends RecyclerView.Adapter<CmpRepRecordeAdapter.CmpRepRecordeViewHolder> implements View.OnClickListener {

    private Context context;
    private List<CmpRepRecordeBean> recordes;

    /**
     * The list must be non-null, because getItemCount calls size() on it unconditionally.
     */
    public CmpRepRecordeAdapter(Context context, List<CmpRepRecordeBean> recordes) {
        this.context = context;
        this.recordes = recordes;
    }

    @Override
    public CmpRepRecordeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so layout params resolve.
        View view = LayoutInflater.from(context).inflate(R.layout.item_cmpreprecorde, viewGroup, false);
        return new CmpRepRecordeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CmpRepRecordeViewHolder viewHolder, int i) {
        if (null != recordes && recordes.size() > 0) {
            // The tag is rewritten on every bind, so a recycled row always carries its current
            // position for onClick.
            viewHolder.recordeLayout.setTag(i);
            // 等待支付时显示为待支付，否则显示当前状态
            if (1 == recordes.get(i).getWaitPay()) {
                viewHolder.stateView.setText("待支付");
            } else {
                if (!TextUtils.isEmpty(recordes.get(i).getCurrentState())) {
                    viewHolder.stateView.setText(recordes.get(i).getCurrentState());
                } else {
                    // Rows are recycled, so the text is cleared explicitly; otherwise an earlier
                    // record's state would stay visible.
                    viewHolder.stateView.setText("");
                }
            }
            // With busiName "水电" and busiSubName "漏水" the result is "水电 (漏水)". With only the
            // sub-name it is " (漏水)", with a leading space.
            StringBuffer typeNameStr = new StringBuffer();
            if (!TextUtils.isEmpty(recordes.get(i).getBusiName())) {
                typeNameStr.append(recordes.get(i).getBusiName());
            }
            if (!TextUtils.isEmpty(recordes.get(i).getBusiSubName())) {
                typeNameStr.append(" (" + recordes.get(i).getBusiSubName() + ")");
            }
            viewHolder.typeName.setText(typeNameStr.toString());
            if (!TextUtils.isEmpty(recordes.get(i).getSubmitDate())) {
                // submitDate must be a plain decimal number, otherwise Long.parseLong throws
                // NumberFormatException.
                Long timestamp = Long.parseLong(recordes.get(i).getSubmitDate());
                viewHolder.timeView.setText(DateUtil.formatTimestampWithOptions(timestamp, true, false));
            } else {
                viewHolder.timeView.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        return recordes.size();
    }

    public class CmpRepRecordeViewHolder extends RecyclerView.ViewHolder {
        TextView typeName, timeView;
        TextViewBorder stateView;
        LinearLayout recordeLayout;
        public CmpRepRecordeViewHolder(View itemView) {
            super(itemView);

            recordeLayout = itemView.findViewById(R.id.ll_recorde);
            // Every holder shares the adapter as its listener, so onClick tells rows apart by view
            // id and tag.
            recordeLayout.setOnClickListener(CmpRepRecordeAdapter.this);
            typeName = itemView.findViewById(R.id.typename_tv);
            stateView = itemView.findViewById(R.id.state_tv);
            timeView = itemView.findViewById(R.id.time_tv);
            // The border colour is set once per holder at creation rather than on each bind.
            stateView.setBorderColor(context.getResources().getColor(R.color.colorRedBg2));
        }
    }

    /**
     * Stays null until setItemClickListener is called; until then clicks are read but not
     * forwarded.
     */
    private ItemClickListener itemClickListener = null;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public enum ViewName {
        LLRECORDE
    }

    public interface ItemClickListener{
        void onItemClick(View v, ViewName viewName, int position);
    }

    @Override
    public void onClick(View v) {
        ViewName viewName = null;
        // The tag holds the Integer position stored during binding and is unboxed by the cast.
        int position = (int) v.getTag();
        if (null != itemClickListener) {
            // Only the record layout id dispatches a callback; any other id falls through
            // silently.
            switch (v.getId()) {
                case R.id.ll_recorde:
                    viewName = ViewName.LLRECORDE;
                    itemClickListener.onItemClick(v, viewName, position);
                    break;
            }
        }
    }
}
