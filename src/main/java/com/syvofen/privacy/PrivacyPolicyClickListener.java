/*
 * Handles the agree button. It stores consent under the key that checkPrivacyPolicy reads, closes
 * the dialog, then runs the helper's callback if there is one.
 */
package com.syvofen.privacy;

import android.view.View;

import com.syvofen.util2.ResponseParser;

class PrivacyPolicyClickListener implements View.OnClickListener {
    final PrivacyPolicyCallback callback;

    PrivacyPolicyClickListener(PrivacyPolicyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        ResponseParser.getKvStore().putBoolean("agreedPrivacyPolicy", true);

        callback.helper.dialog.dismiss();
        if(callback.helper.listener != null) {
            callback.helper.listener.onAction();
        }
    }
}
