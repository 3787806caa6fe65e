/*
 * Feeds a ViewPager card pager with one PrepayRoomCardFragment per house and exposes each page's
 * card view and spacing through RoomCardPageSource. Fragments are built up front in house order,
 * each given its index, so the page count equals the number of houses and is zero for a null or
 * empty list. instantiateItem swaps in the fragment the pager actually uses, so getView keeps
 * matching the displayed pages.
 */
package com.syvofen.module.property.adapter.prepay;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.syvofen.bean.property.PrepayInfo;
import com.syvofen.module.property.fragment.prepay.PrepayRoomCardFragment;
import com.syvofen.view.roomCard.RoomCardPageSource;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Describe: 房间预缴费用
 */
public class PrepayCardFragmentPagerAdapter extends FragmentStatePagerAdapter implements RoomCardPageSource {

	private List<PrepayRoomCardFragment> fragments = new ArrayList<>();
	private List<PrepayInfo.House> houses;
	/**
	 * Page spacing in pixels, computed once from 2 dp for the screen density of the given context.
	 */
	private float pageSpacing;

	public PrepayCardFragmentPagerAdapter(Context context, FragmentManager fragmentManager, List<PrepayInfo.House> houses) {
		super(fragmentManager);
		this.pageSpacing = AutoSizeUtils.dp2px(context, 2);
		this.houses = houses;
		if (this.houses != null && !this.houses.isEmpty()) {
			for (int i = 0; i < this.houses.size(); i++) {
				fragments.add(PrepayRoomCardFragment.newInstance(i, this.houses.get(i)));
			}
		}
	}

	@Override
	public View getView(int i) {
		// Valid only for 0 to getCount()-1. The view comes from whichever fragment instance is
		// stored at that index.
		return fragments.get(i).getCardView();
	}

	@Override
	public float refresh() {
		// Returns the fixed spacing; nothing is recomputed on each call.
		return pageSpacing;
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int i) {
		return fragments.get(i);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// After restoration the pager may return a fragment instance other than the one built in
		// the constructor. Storing it here keeps getView pointing at the fragment that is on
		// screen.
		Object obj=super.instantiateItem(container, position);
		fragments.set(position, (PrepayRoomCardFragment)obj);
		return obj;
	}
}
