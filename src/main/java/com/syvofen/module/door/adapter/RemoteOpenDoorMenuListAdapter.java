package com.syvofen.module.door.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.door.AuthDoor;
import com.syvofen.tenet.R;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.widget.swipe.SwipeLayout;

import java.util.List;

/**
 * Binds authorised doors to swipeable rows whose right-edge menu offers either an add or a remove
 * action, chosen by the mode passed to the constructor. Button taps and container long presses are
 * passed to the host's child-click and child-long-click listeners, which open the menu and act on
 * the door.
 */
public class RemoteOpenDoorMenuListAdapter extends BaseQuickAdapter<AuthDoor, BaseViewHolder> {
    /**
     * Mode in which only the add-to-common button is shown.
     */
    public static final int MENU_ADD = 1;
    /**
     * Mode in which only the remove-from-common button is shown.
     */
    public static final int MENU_REMOVE = 2;
    private int mode;

    public RemoteOpenDoorMenuListAdapter(@Nullable List<AuthDoor> data, int mode) {
        super(R.layout.remote_open_door_menu_item, data);
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, AuthDoor item) {
        SwipeLayout swipeLayout = helper.getView(R.id.swipeLayout);
        // Attaches the menu layout to the right edge, so swiping left or calling open() reveals
        // it.
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, helper.getView(R.id.swipe_menu_layout));

        if (item.isCommonUse()) {
            helper.setImageResource(com.meltevel.web.R.id.image, R.mipmap.house_key_common_use);
        } else {
            helper.setImageResource(com.meltevel.web.R.id.image, R.mipmap.house_key);
        }

        helper.setText(R.id.name_text, item.getDname());
        helper.setText(R.id.label_text, item.getDcName());
        // Each button is shown only in its own mode, so a row offers add in MENU_ADD mode and
        // remove in MENU_REMOVE mode, and any other mode value shows neither.
        helper.setGone(R.id.add_common_use_layout, mode == MENU_ADD);
        helper.setGone(R.id.remove_common_use_layout, mode == MENU_REMOVE);
        ViewUtils.setup(helper.getView(R.id.add_common_use_layout));
        ViewUtils.setup(helper.getView(R.id.remove_common_use_layout));
        // Both buttons are registered even though one is hidden, since the host tells them apart
        // by view id.
        helper.addOnClickListener(R.id.add_common_use_layout);
        helper.addOnClickListener(R.id.remove_common_use_layout);
        helper.addOnLongClickListener(R.id.container_layout);
    }
}
