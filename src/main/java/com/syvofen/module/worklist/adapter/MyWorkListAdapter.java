/*
 * Shows the work menu as rows with a name and an icon, with the icon loaded by Glide from the
 * item's URL and the app logo as placeholder. Binding stores each row's position as a tag on its
 * menu layout. The adapter is that layout's click listener, set once in the holder. It reads the
 * tag back and reports the click with ViewName.LLMENU to the MyWorkListClickListener.
 */
package com.syvofen.module.worklist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvofen.bean.WorkBean;
import com.syvofen.config.AppConfig;
import com.syvofen.tenet.R;

import java.util.List;

public class MyWorkListAdapter extends RecyclerView.Adapter<MyWorkListAdapter.WorkListViewHolder> implements View.OnClickListener {
    /**
     * Stays null unless assigned. With no listener, onClick does nothing.
     */
    private MyWorkListClickListener listener;
    private Context context;
    /**
     * getItemCount calls size() on this list directly, so the list passed to the constructor must
     * be non-null.
     */
    private List<WorkBean> works;

    @Override
    public void onBindViewHolder(WorkListViewHolder holder, int position) {
        if (works != null && works.size() > 0) {
            holder.menuTv.setText(works.get(position).getName()); //显示名称

            // Glide shows the app logo from AppConfig while the icon loads.
            com.bumptech.glide.DrawableRequestBuilder request = Glide.with(context)
                    .load(works.get(position).getIconUrl());
            request.placeholder(AppConfig.getAppLogo());
            request.into(holder.menuIv);

            // The tag carries the position to onClick, and each rebind of a recycled holder
            // replaces it.
            holder.llMenu.setTag(position);
        }
    }

    public MyWorkListAdapter(Context context,List<WorkBean> works){
        this.context = context;
        this.works = works;
    }
    @Override
    public WorkListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //加载Item的布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_worklist, parent, false);

        return new WorkListViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return works.size();
    }

    @Override
    public void onClick(View view) {
        // The cast relies on the tag set during binding. Clicking a layout before it has been
        // bound would find no tag.
        int position = (Integer) view.getTag();
        if (listener != null && view.getId() == R.id.ll_menu) {
            listener.onItemClick(view, ViewName.LLMENU, position);
        }
    }
    public class WorkListViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMenu;
        ImageView menuIv;
        TextView menuTv;

        /***获取item中的控制 */
        public WorkListViewHolder(View itemView) {
            super(itemView);

            llMenu = itemView.findViewById(R.id.ll_menu);
            // Registered once per holder. All rows share the adapter as their click listener and
            // are told apart only by their tags.
            llMenu.setOnClickListener(MyWorkListAdapter.this);
            menuIv = itemView.findViewById(R.id.menu_iv);
            menuTv = itemView.findViewById(R.id.menu_tv);
        }
    }

    public interface MyWorkListClickListener {
        void onItemClick(View view, ViewName viewName, int position);
    }

    public enum ViewName {
        LLMENU,
    }
}
