/*
 * Drives a two-section channel-menu editor in one RecyclerView: a header, the selected menus from
 * myMenus, a second header, then every menu from otherMenus. Tapping a lower row copies its menu
 * to the end of myMenus and hides that row's add icon, and tapping a selected row removes it.
 * Long-pressing or dragging a selected row starts an ItemTouchHelper drag, whose moves come back
 * through onItemMoved. The click listeners read both lists directly with the same header offsets
 * used here. save persists the selected order and then notifies the listener.
 */
package com.syvofen.module.menu.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.syvofen.bean.menu.ChannelMenu;
import com.syvofen.module.menu.DragStateListener;
import com.syvofen.module.menu.ItemMoveListener;
import com.syvofen.tenet.R;

import java.util.ArrayList;
import java.util.List;

public class ChannelMenuEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ItemMoveListener {
    // view types
    private static final int TYPE_HEADER_SELECTED = 0;
    private static final int TYPE_ITEM_SELECTED = 1;
    private static final int TYPE_HEADER_OTHER = 2;
    private static final int TYPE_ITEM_OTHER = 3;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the adapter; it is used only for the delayed refresh.
     */
    private Handler handler = new Handler();
    private LayoutInflater inflater;
    /**
     * Selected menus in display order; adapter positions 1 to size map to indexes 0 to size-1.
     */
    List<ChannelMenu> myMenus;
    /**
     * A menu stays in this list after being added, so membership in myMenus alone decides whether
     * its add icon shows.
     */
    List<ChannelMenu> otherMenus;
    private ItemTouchHelper itemTouchHelper;
    private OnMenuSavedListener menuSavedListener;
    /**
     * Time of the last ACTION_DOWN on any selected name, shared by all selected holders, and reset
     * to 0 when the touch ends.
     */
    private long lastTouchTime;

    public ChannelMenuEditAdapter(Context context, ItemTouchHelper itemTouchHelper,
                                  List<ChannelMenu> myMenus, List<ChannelMenu> otherMenus
            , OnMenuSavedListener l) {
        this.inflater = LayoutInflater.from(context);
        this.itemTouchHelper = itemTouchHelper;
        this.myMenus = myMenus;
        this.otherMenus = otherMenus;
        this.menuSavedListener = l;

    }

    /**
     * 添加多余项目到功能区末尾
     */
    final void addAndRefresh(OtherMenuHolder holder, boolean delayed) {
        // moveToSelected returns -1 only when the position lies past the end of otherMenus, and
        // then nothing is refreshed.
        int posMy = moveToSelected(holder);
        if (posMy == -1) {
            return;
        }
        // With delayed true the refresh waits 360 ms on the handler. Either way the whole list is
        // rebound, because adding shifts the second header and every lower row down by one.
        if (delayed) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            }, 360L);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * 添加项目到功能末尾
     *
     * @return the current position of the added item
     */
    private int moveToSelected(OtherMenuHolder holder) {
        int posAll = holder.getAdapterPosition();
        // With two selected menus, adapter position 5 maps to otherMenus index 1.
        int posOther = posAll - myMenus.size() - 2;
        if (posOther > otherMenus.size() - 1) {
            return -1;
        }
        ChannelMenu menu = otherMenus.get(posOther);
        // The menu is appended, not moved, so otherMenus keeps it and onBindViewHolder hides its
        // add icon.
        myMenus.add(menu);
        // Returns the adapter position of the tapped lower row, not the new index in myMenus.
        return posAll;
    }

    /**
     * 将某功能从功能区移除
     */
    final void removeFromSelected(SelectedMenuHolder holder) {
        int posOfMy = holder.getAdapterPosition();
        // Position 0 is the header, so adapter position 1 is myMenus index 0.
        int posOfModel = posOfMy - 1;
        // Ignores a stale position outside the selected list.
        if (posOfModel < 0 || posOfModel > myMenus.size() - 1) {
            return;
        }
        myMenus.remove(posOfModel);
        // Removal shifts the second header and all lower rows up, so everything is rebound, which
        // also shows the removed menu's add icon again.
        notifyDataSetChanged();
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // Both arguments are adapter positions; subtracting 1 for the header gives list indexes.
        // Moving from 1 to 3 removes index 0 and reinserts it at index 2.
        ChannelMenu fromMenu = myMenus.get(fromPosition - 1);
        myMenus.remove(fromPosition - 1);
        myMenus.add(toPosition - 1, fromMenu);
        // Only the move is reported, so the drag animation goes on without a full rebind.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public int getItemCount() {
        // Two extra rows for the two headers.
        return myMenus.size() + otherMenus.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order: 0 is the first header, myMenus.size()+1 the second, positions
        // between are selected rows, and everything after is a lower row. With two selected menus,
        // position 3 is the second header.
        if (position == 0) {
            return TYPE_HEADER_SELECTED;
        }
        if (position == myMenus.size() + 1) {
            return TYPE_HEADER_OTHER;
        }
        if (position > 0 && position < myMenus.size() + 1) {
            return TYPE_ITEM_SELECTED;
        }
        return TYPE_ITEM_OTHER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        final OtherMenuHolder menuHolder;
        final SelectedMenuHolder selectedHolder;
        switch (viewType) {
            case TYPE_HEADER_SELECTED:
                View header = inflater.inflate(R.layout.item_my_channel_header_edit, parent, false);
                holder = new MyHeaderHolder(header);
                break;
            case TYPE_ITEM_SELECTED:
                View view = inflater.inflate(R.layout.item_channel_menu_selected, parent, false);
                selectedHolder = new SelectedMenuHolder(view);
                RemoveClickListener removeClickListener = new RemoveClickListener(this, selectedHolder);
                selectedHolder.name.setOnClickListener(removeClickListener);
                selectedHolder.edit.setOnClickListener(removeClickListener);

                selectedHolder.name.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        itemTouchHelper.startDrag(selectedHolder);
                        return true;
                    }
                });
                // Tracks press duration, so a move more than 100 ms after touch-down starts a drag
                // without waiting for the long-press timeout.
                selectedHolder.name.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent motionEvent) {
                        switch (MotionEventCompat.getActionMasked(motionEvent)) {
                            case MotionEvent.ACTION_DOWN:
                                lastTouchTime = System.currentTimeMillis();
                                break;
                            case MotionEvent.ACTION_MOVE:
                                if (System.currentTimeMillis() - lastTouchTime > 100) {
                                    itemTouchHelper.startDrag(selectedHolder);
                                }
                                break;
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                lastTouchTime = 0;
                                break;
                        }
                        // Returning false leaves the event to the view, so the click and
                        // long-click listeners still fire.
                        return false;
                    }
                });
                holder = selectedHolder;
                break;
            case TYPE_HEADER_OTHER:
                View headerOther = inflater.inflate(R.layout.item_other_channel_header, parent, false);
                // The second header binds no data, so an anonymous holder is enough.
                holder = new RecyclerView.ViewHolder(headerOther) {
                };
                break;
            case TYPE_ITEM_OTHER:
                View item = inflater.inflate(R.layout.item_channel_menu_all, parent, false);
                menuHolder = new OtherMenuHolder(item);
                AddClickListener clickListener = new AddClickListener(this, menuHolder);
                // Taps anywhere on the row container go to the add handler.
                menuHolder.container.setOnClickListener(clickListener);
                holder = menuHolder;
                break;
        }

        return holder;
    }

    public void save() {
        List<Integer> indexes = new ArrayList<>();
        // Stores each selected menu's index in display order, so both the choice and the drag
        // order are kept; the listener runs only after ChannelMenu.save returns.
        for (ChannelMenu menu : myMenus) {
            indexes.add(menu.getIndex());
        }
        ChannelMenu.save(indexes);
        menuSavedListener.onMenuSaved();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header holders match neither branch and keep their inflated content.
        if (holder instanceof SelectedMenuHolder) {
            SelectedMenuHolder selectedMenuHolder = (SelectedMenuHolder) holder;
            ChannelMenu menu = myMenus.get(position - 1);
            selectedMenuHolder.name.setText(menu.getName());
            selectedMenuHolder.image.setImageResource(menu.getIcon());
        } else if (holder instanceof OtherMenuHolder) {
            OtherMenuHolder otherMenuHolder = (OtherMenuHolder) holder;
            ChannelMenu menu = otherMenus.get(position - myMenus.size() - 2);
            otherMenuHolder.name.setText(menu.getName());
            otherMenuHolder.image.setImageResource(menu.getIcon());
            // A menu already in myMenus keeps its lower row but loses the add icon.
            boolean hidden = myMenus.contains(menu);
            int visibility = hidden ? View.GONE : View.VISIBLE;
            otherMenuHolder.add.setVisibility(visibility);
        }
    }

    public interface OnMenuSavedListener {
        void onMenuSaved();
    }

    class MyHeaderHolder extends RecyclerView.ViewHolder {

        public MyHeaderHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Selected row; as a DragStateListener it gives the name the bg_channel_p background during a
     * drag and restores bg_channel when the drag ends.
     */
    class SelectedMenuHolder extends RecyclerView.ViewHolder implements DragStateListener {
        private TextView name;
        private ImageView image;
        private ImageView edit;

        public SelectedMenuHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            image = itemView.findViewById(com.meltevel.web.R.id.image);
            edit = itemView.findViewById(R.id.edit);
        }

        @Override
        public void onDragStarted() {
            name.setBackgroundResource(R.drawable.bg_channel_p);
        }

        @Override
        public void onDragFinished() {
            name.setBackgroundResource(R.drawable.bg_channel);
        }
    }

    /**
     * Lower-list row: container receives the add tap, and add is the icon whose visibility follows
     * selection.
     */
    class OtherMenuHolder extends RecyclerView.ViewHolder{
        private RelativeLayout container;
        private TextView name;
        private ImageView image;
        private ImageView add;

        public OtherMenuHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(com.meltevel.web.R.id.container);
            name = itemView.findViewById(R.id.name);
            image = itemView.findViewById(com.meltevel.web.R.id.image);
            add = itemView.findViewById(com.meltevel.web.R.id.add);
        }
    }
}
