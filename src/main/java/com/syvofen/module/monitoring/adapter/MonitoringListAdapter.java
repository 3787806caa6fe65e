/*
 * Binds MonitoringVideo items to a grid or a list row layout. The layout is chosen once for the
 * whole adapter by the current MonitoringListViewType, not per item. The multi-type delegate
 * returns that enum's ordinal for every item, and the constructor registers one layout per
 * ordinal, so each enum value needs a registered layout. setViewType switches the mode and rebinds
 * every row. convert fills the title, the online badge, the thumbnail and the play button.
 */
package com.syvofen.module.monitoring.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.BitmapRequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.syvofen.bean.monitoring.MonitoringVideo;
import com.syvofen.module.monitoring.type.MonitoringListViewType;
import com.syvofen.tenet.R;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class MonitoringListAdapter extends BaseQuickAdapter<MonitoringVideo, BaseViewHolder> {
    private MonitoringListViewType viewType;

    public MonitoringListAdapter(@Nullable List<MonitoringVideo> data, MonitoringListViewType viewType) {
        super(data);
        this.viewType = viewType;
        setMultiTypeDelegate(new MultiTypeDelegate<MonitoringVideo>() {
            @Override
            protected int getItemType(MonitoringVideo video) {
                // Reads the field when called, not a captured constructor value, so a later
                // setViewType changes the type of every item.
                return MonitoringListAdapter.this.viewType.ordinal();
            }
        });
        getMultiTypeDelegate().registerItemType(MonitoringListViewType.GRID.ordinal(), R.layout.monitoring_item_grid)
                .registerItemType(MonitoringListViewType.LIST.ordinal(), R.layout.monitoring_item_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonitoringVideo item) {
        helper.setText(R.id.title, item.getChannelName());  //设置标题

        // The badge text and background both follow isOnline, so the two states can't mix.
        if (item.isOnline()) {  //如果在线
            helper.setText(R.id.tvStatus, "在线");
            helper.setBackgroundRes(R.id.flStatus, R.drawable.bg_corner_status_online);
        } else {
            helper.setText(R.id.tvStatus, "离线");
            helper.setBackgroundRes(R.id.flStatus, R.drawable.bg_corner_status_offline);  //参数是drawable的ID值
        }

        // The same default image serves as placeholder while loading and as the fallback when
        // picUrl fails.
        BitmapRequestBuilder requestBuilder = Glide.with(mContext).load(item.getPicUrl()).asBitmap();

        requestBuilder.placeholder(R.mipmap.bg_monitoring_grid_default);
        requestBuilder.error(R.mipmap.bg_monitoring_grid_default);

        requestBuilder.into((ImageView) helper.getView(R.id.image));

        ViewUtils.applyClickEffect(helper.getView(R.id.play));    //播放
        // Play taps are not handled here; they reach whatever item-child click listener the owner
        // set on this adapter.
        helper.addOnClickListener(R.id.play);       //子控件点击，由 adapter 的子控件点击回调处理
    }

    public void setViewType(MonitoringListViewType viewType) {
        this.viewType = viewType;

        // A full rebind is needed because the item type of every row changes at once, and recycled
        // holders must be inflated again with the other layout.
        notifyDataSetChanged();
    }
}
