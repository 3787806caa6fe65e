/*
 * Opens the evaluation dialog on the outer view when the floating button is tapped.
 */
package com.syvofen.punit.view;

import android.view.View;

class EvaluateClickListener implements
        View.OnClickListener {
    final PunitServiceEvaluateView outer;

    EvaluateClickListener(PunitServiceEvaluateView outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.showEvaluateDialog();
    }
}
