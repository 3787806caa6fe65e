/*
 * Renders each house contact as a row showing a name and a phone number, plus a call icon. Clicks
 * on the icon are registered with the adapter, so they reach the owner's item-child click listener
 * together with the row position.
 */
package com.syvofen.module.property.adapter.contact;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvofen.bean.house.HouseContact;
import com.syvofen.tenet.R;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class ContactListAdapter extends BaseQuickAdapter<HouseContact, BaseViewHolder> {

    public ContactListAdapter(@Nullable List<HouseContact> data) {
        super(R.layout.property_contact_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseContact item) {
        helper.setText(R.id.name_text, item.getName());
        helper.setText(R.id.tel_text, item.getTel());

        // Gives the call icon its click effect before it is registered as a clickable child.
        ViewUtils.applyClickEffect(helper.getView(R.id.call_image));
        helper.addOnClickListener(R.id.call_image);
    }
}
