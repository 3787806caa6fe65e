/*
 * Turns a click on a row's container into a tip selection on the owning PayTipDialog, passing the
 * fee tip at the clicked position.
 */
package com.syvofen.module.pay.paytip.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvofen.bean.PropFeeTipsBean;
import com.meltevel.web.R;

class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
	final DialogInitListener dialogListener;
	ItemChildClickListener(DialogInitListener dialogListener) {
		this.dialogListener = dialogListener;
	}

	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		// Any other child view registered for clicks is ignored.
		if(view.getId() == R.id.llContainer){
			dialogListener.outer.onTipSelected((PropFeeTipsBean.FeeTip) adapter.getItem(position));
		}
	}
}
