/*
 * Binds the policy dialog's view into its PrivacyPolicyCompat helper, fills in the policy text,
 * and wires the agree button to a listener that records consent.
 */
package com.syvofen.privacy;

import android.view.View;

import com.syvofen.tenet.databinding.PrivacyPolicyDialogBinding;
import com.meltevel.community.common.dialog.v3.CommonDialog;
import com.meltevel.community.common.util.ViewUtils;

class PrivacyPolicyCallback implements CommonDialog.DialogBindListener {

    final PrivacyPolicyCompat helper;

    PrivacyPolicyCallback(PrivacyPolicyCompat helper) {
        this.helper = helper;
    }

    @Override
    public void onBind(CommonDialog dialog, View view) {
        // The helper's binding has to be set before showPolicyText runs, because that method
        // writes into it.
        helper.binding = PrivacyPolicyDialogBinding.bind(view);
        helper.showPolicyText();
        ViewUtils.setup(helper.binding.agreeButton);
        helper.binding.agreeButton.setOnClickListener(new PrivacyPolicyClickListener(this));
    }
}
