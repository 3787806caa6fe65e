/*
 * Pages one HouseCardFragment per house and, as a RoomCardPageSource, supplies each page's card
 * view and a fixed page margin. The constructor builds every fragment up front, using its list
 * index and house. A null or empty house list gives a count of zero.
 */
package com.syvofen.module.house2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.syvofen.bean.house.HouseBean;
import com.syvofen.module.house2.fragment.HouseCardFragment;
import com.syvofen.view.roomCard.RoomCardPageSource;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class HouseCardFragmentPagerAdapter extends FragmentStatePagerAdapter implements RoomCardPageSource {

    /**
     * Holds 2 dp converted to pixels at construction, so it scales with the screen density of the
     * context passed in.
     */
    private float pageMargin;
    /**
     * The index in this list equals the pager position, and instantiateItem keeps each entry
     * pointing at the fragment the pager is actually using.
     */
    private List<HouseCardFragment> fragments = new ArrayList<>();
    private List<HouseBean> houses;

    public HouseCardFragmentPagerAdapter(Context context, FragmentManager fm, List<HouseBean> houses) {
        super(fm);
        this.pageMargin = AutoSizeUtils.dp2px(context, 2.0F);
        this.houses = houses;
        if (this.houses != null && !this.houses.isEmpty()) {
            for (int i = 0; i < this.houses.size(); i++) {
                fragments.add(HouseCardFragment.newInstance(i, this.houses.get(i)));
            }
        }
    }

    @Override
    public View getView(int position) {
        // Returns the card view of the fragment at that position; the position must be below
        // getCount.
        return fragments.get(position).getCardView();
    }

    @Override
    public float refresh() {
        return pageMargin;
    }

    @Override
    public int getCount() {
        // Counted from the fragments rather than the houses, so a null house list gives 0 pages
        // instead of failing.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // FragmentStatePagerAdapter may hand back a restored fragment instead of the one built in
        // the constructor. Storing it keeps getView pointed at the live instance.
        HouseCardFragment fragment = (HouseCardFragment) super.instantiateItem(container, position);
        // The cast assumes every page is a HouseCardFragment, which holds as long as getItem only
        // returns entries from this list.
        fragments.set(position, fragment);
        return fragment;
    }
}
