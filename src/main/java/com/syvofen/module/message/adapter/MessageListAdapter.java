/*
 * Keeps the check state either as a select-all flag or as a set of message ids, never both at
 * once. Setting the flag clears the set, and a toggle while the flag is on turns it into explicit
 * ids. isSelected reads this combined state both when drawing checks and in getSelectedIdsString,
 * so the drawn checks and the ids sent agree. Every change redraws the whole list.
 */
package com.syvofen.module.message.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.message.Message;
import com.syvofen.tenet.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 消息列表：编辑模式下显示勾选框，点击整项切换选中；全选时提交 isAll
 */
public class MessageListAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {

    private boolean editMode;
    /**
     * True means every row in the current data counts as selected, including rows appended later
     * by refreshList.
     */
    private boolean selectAll;
    /**
     * Ids of the checked messages; used only while selectAll is false.
     */
    private final Set<Integer> selectedIds = new HashSet<>();

    public MessageListAdapter(ArrayList<Message> data) {
        super(R.layout.message_item_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvContent, item.getContent());
        helper.setText(R.id.tvTime, item.getCreateDateStr());
        helper.getView(R.id.vUnread).setVisibility(item.isRead() ? View.INVISIBLE : View.VISIBLE);
        Glide.with(mContext).load(item.getMsgTypeIcon()).into((ImageView) helper.getView(R.id.ivIcon));
        ImageView check = helper.getView(R.id.ivCheck);
        // The check box is GONE outside edit mode, so it takes no space.
        check.setVisibility(editMode ? View.VISIBLE : View.GONE);
        check.setImageResource(isSelected(item) ? R.mipmap.selected_pre : R.mipmap.selected_nor);
        helper.addOnClickListener(com.meltevel.web.R.id.llContainer);
    }

    private boolean isSelected(Message message) {
        return selectAll || selectedIds.contains(message.getId());
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * 进出编辑模式都清空选择
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        selectAll = false;
        selectedIds.clear();
        notifyDataSetChanged();
    }

    public boolean isSelectAll() {
        return selectAll;
    }

    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
        selectedIds.clear();
        notifyDataSetChanged();
    }

    /**
     * 切换一条的选中；全选状态下先把其余各条记为选中再取消这一条
     */
    public void toggleSelection(Message message) {
        // Example: rows 1, 2 and 3 under select-all, and message 2 is toggled; the set becomes {1,
        // 2, 3}, then 2 is removed, leaving {1, 3}.
        if (selectAll) {
            selectAll = false;
            for (Message m : getData()) {
                selectedIds.add(m.getId());
            }
        }
        // remove returns false when the id was absent, so the id is added instead; together this
        // is a toggle.
        if (!selectedIds.remove(message.getId())) {
            selectedIds.add(message.getId());
        }
        notifyDataSetChanged();
    }

    /**
     * 选中的消息 id，逗号分隔
     */
    public String getSelectedIdsString() {
        // Ids follow list order: checked rows 4 and 9 give "4,9", and no checked row gives an
        // empty string.
        StringBuilder sb = new StringBuilder();
        for (Message m : getData()) {
            if (isSelected(m)) {
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(m.getId());
            }
        }
        return sb.toString();
    }

    /**
     * replace 为 true 时替换整个列表，否则追加
     */
    public void refreshList(List<Message> messages, boolean replace) {
        if (replace) {
            // Replacing resets the selection, since the old ids may not be in the new list;
            // appending keeps it.
            selectedIds.clear();
            selectAll = false;
            setNewData(messages);
        } else {
            addData(messages);
        }
    }
}
