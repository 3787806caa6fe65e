/*
 * Supplies a card pager with one PrepayRechargeBalanceFragment per balance and exposes each card's
 * view and spacing through RoomCardPageSource. Fragments are created eagerly in list order with
 * their index, so a null or empty balance list gives zero pages. instantiateItem replaces the
 * stored fragment with the instance the pager really shows, which may be a restored one, so
 * getView keeps returning live card views.
 */
package com.syvofen.module.property.adapter.prepay;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.syvofen.bean.property.RechargeBalance;
import com.syvofen.module.property.fragment.prepay.PrepayRechargeBalanceFragment;
import com.syvofen.view.roomCard.RoomCardPageSource;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RechargeBalanceCardFragmentPagerAdapter extends FragmentStatePagerAdapter implements RoomCardPageSource {

	private List<PrepayRechargeBalanceFragment> fragments = new ArrayList<>();
	private List<RechargeBalance> balances;
	/**
	 * Pixel spacing derived once from 2 dp using the context's density.
	 */
	private float pageSpacing;

	public RechargeBalanceCardFragmentPagerAdapter(Context context, FragmentManager fragmentManager, List<RechargeBalance> balances) {
		super(fragmentManager);
		this.pageSpacing = AutoSizeUtils.dp2px(context, 2);
		this.balances = balances;
		if (this.balances != null && !this.balances.isEmpty()) {
			for (int i = 0; i < this.balances.size(); i++) {
				fragments.add(PrepayRechargeBalanceFragment.newInstance(i, this.balances.get(i)));
			}
		}
	}

	@Override
	public View getView(int i) {
		// Index must be within 0 to getCount()-1. The result is the card view of the fragment
		// currently stored there.
		return fragments.get(i).getCardView();
	}

	@Override
	public float refresh() {
		// Always returns the spacing fixed in the constructor.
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
		// Replaces the stored fragment with the instance the pager actually uses, which may be a
		// restored one, so getView returns its current card view.
		Object obj=super.instantiateItem(container, position);
		fragments.set(position, (PrepayRechargeBalanceFragment)obj);
		return obj;
	}
}
