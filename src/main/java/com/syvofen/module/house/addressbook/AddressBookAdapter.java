/*
 * Fills a row's name_tv and phone_tv from a HouseMember's real name and mobile on top of
 * BaseAdapter, whose constructor receives null, null and 0 here.
 */
package com.syvofen.module.house.addressbook;

import com.syvofen.base.BaseAdapter;
import com.syvofen.base.BaseHolder;
import com.syvofen.bean.house.HouseMember;
import com.syvofen.tenet.R;

public class AddressBookAdapter extends BaseAdapter<HouseMember> {

    protected AddressBookAdapter() {
        super(null, null, 0);
    }

    @Override
    public void convert(BaseHolder holder, HouseMember addressBook, int position) {
        holder.setText2(R.id.name_tv, addressBook.getRealName());
        holder.setText2(R.id.phone_tv, addressBook.getMobile());
    }
}
