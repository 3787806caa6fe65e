/*
 * Closes the fee-tip dialog when clicked, reaching it through the init listener's owning
 * PayTipDialog.
 */
package com.syvofen.module.pay.paytip.dialog;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	final DialogInitListener dialogListener;
	CloseClickListener(DialogInitListener dialogListener) {
		this.dialogListener = dialogListener;
	}

	@Override
	public void onClick(View v) {
		dialogListener.outer.dialog.dismiss();
	}
}
