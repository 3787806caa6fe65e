/*
 * Shows each CheckItem's name in a list row and shows a check mark only on the item whose id
 * equals the id given at construction. Each row's container gets a click effect and is registered
 * for child-click callbacks.
 */
package com.syvofen.module.common.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.common.CheckItem;
import com.syvofen.tenet.R;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class CheckItemAdapter extends BaseQuickAdapter<CheckItem, BaseViewHolder> {
    /**
     * Set only in the constructor, so clicking a row never moves the check mark inside this
     * adapter.
     */
    private int selectedId=-1;

    public CheckItemAdapter(@Nullable List<CheckItem> data, int selectedId) {
        super(R.layout.check_item_list, data);
        this.selectedId=selectedId;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckItem item) {
        helper.setText(com.meltevel.web.R.id.tvTitle,item.getName());
        helper.setVisible(com.meltevel.web.R.id.ivCheck,item.getId()==selectedId);
        ViewUtils.applyClickEffect(helper.getView(com.meltevel.web.R.id.llContainer));
        helper.addOnClickListener(com.meltevel.web.R.id.llContainer);
    }
}
