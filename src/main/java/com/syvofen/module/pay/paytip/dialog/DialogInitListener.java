/*
 * Sets up the fee-tip dialog's content once its layout view is handed over. It binds the views,
 * hooks up the close button and configures the refresh layout. It then builds a vertical list with
 * dividers and fills it from the owner's feeTips.
 */
package com.syvofen.module.pay.paytip.dialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvofen.config.RefreshConfig;
import com.syvofen.module.pay.paytip.adapter.PayTipAdapter;
import com.syvofen.view.RecycleViewDivider;
import com.meltevel.community.common.dialog.v3.CommonDialog;
import com.meltevel.web.R;

class DialogInitListener implements CommonDialog.DialogBindListener {
	final PayTipDialog outer;
	DialogInitListener(PayTipDialog outer) {
		this.outer = outer;
	}

	@Override
	public void onBind(CommonDialog dialog, View view) {
		// The holder's constructor runs the ButterKnife binding that fills recyTip, srlTip and
		// ivClose from view.
		PayTipDialog.ContainerViewHolder holder = new PayTipDialog.ContainerViewHolder(view);
		holder.ivClose.setOnClickListener(new CloseClickListener(this));
		RefreshConfig.initOfScroll(outer.activity, holder.srlTip);
		LinearLayoutManager manager = new LinearLayoutManager(outer.activity);
		manager.setOrientation(RecyclerView.VERTICAL);
		holder.recyTip.setLayoutManager(manager);
		holder.recyTip.addItemDecoration(new RecycleViewDivider(outer.activity, 0, R.drawable.divider));
		// With no item animator, rows appear and change without animation.
		holder.recyTip.setItemAnimator(null);
		PayTipAdapter adapter = new PayTipAdapter(outer.feeTips);
		adapter.bindToRecyclerView(holder.recyTip);
		// Row container clicks registered by the adapter are forwarded to the owner's
		// onTipSelected.
		adapter.setOnItemChildClickListener(new ItemChildClickListener(this));
	}
}
