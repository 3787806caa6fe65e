/*
 * Lists service team members with name, job title and a centre-cropped profile photo; each row is
 * clickable through its container view. getItemId returns the member id, so rows can be identified
 * by their data rather than by position.
 */
package com.syvofen.module.property.adapter.team;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.house.HouseServiceTeam;
import com.syvofen.tenet.R;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class ServiceTeamListAdapter extends BaseQuickAdapter<HouseServiceTeam, BaseViewHolder> {

    public ServiceTeamListAdapter(@Nullable List<HouseServiceTeam> data) {
        super(R.layout.property_service_team_item, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HouseServiceTeam data) {
        helper.setText(R.id.title_text, data.getName());
        helper.setText(R.id.position_text, data.getTitle());

        BitmapRequestBuilder builder = Glide.with(mContext).load(data.getProfPhoto()).asBitmap();
        // Centre crop fills the image view by trimming the photo's edges instead of letterboxing
        // it.
        builder.centerCrop();
        builder.placeholder((R.mipmap.bg_punit_honor_member_default));
        builder.error((R.mipmap.bg_punit_honor_member_default));
        builder.into(((ImageView) helper.getView(R.id.image)));

        ViewUtils.applyTouchEffect(helper.getView(R.id.container));
        // Row clicks arrive through the adapter's child click listener, keyed on the container id.
        helper.addOnClickListener(R.id.container);
    }

    @Override
    public long getItemId(int position) {
        // Positions outside the data list give -1 rather than an index exception.
        if (position < 0 || position >= getData().size()) return -1;
        return getItem(position).getId();
    }
}
