/*
 * List adapter that shows each PermissionItem as a row. The row displays the module title, with
 * the text color and check icon chosen by the checked state. The row container is registered as a
 * click target. indexOfModule locates a row by module id.
 */
package com.meltevel.community.common.permission.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.R;
import com.meltevel.community.common.permission.bean.PermissionItem;
import com.meltevel.community.common.permission.bean.PermissionModule;

import java.util.List;

public class PermissionItemAdapter extends BaseQuickAdapter<PermissionItem, BaseViewHolder> {

    public PermissionItemAdapter(@Nullable List<PermissionItem> data) {
        super(data);
        // Sets the row layout through the base adapter's field after super(data).
        mLayoutResId = R.layout.permission_item;
    }

    @Override
    protected void convert(BaseViewHolder helper, PermissionItem item) {
        TextView tvTitle = helper.getView(R.id.tvTitle);
        tvTitle.setText(item.getModule().getTitle());

        if (item.isChecked()) {
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.permission_open));
            helper.setImageResource(R.id.ivCheck, R.mipmap.ic_permission_check_checked);
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.permission_close));
            helper.setImageResource(R.id.ivCheck, R.mipmap.ic_permission_check_normal);
        }

        // Registers the container as a child-click view, so taps reach the adapter's item-child
        // click listener rather than the plain item click listener.
        helper.addOnClickListener(R.id.llContainer);
    }

    /**
     * Uses a linear scan that compares module ids. It returns -1 for a null module or when nothing
     * matches, and the first index when ids repeat. Example: with rows Camera then OpenGPS,
     * passing OpenGPS (id 6) returns 1.
     */
    public int indexOfModule(PermissionModule module) {
        if (module == null)
            return -1;

        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getModule().getId() == module.getId()) {
                return i;
            }
        }

        return -1;
    }
}
