package com.syvofen.module.main.fragment;

import android.view.View;

// Clicks are throttled by the click aspect woven in at build time.
class MarkReadClickListener implements View.OnClickListener {

    /**
     * Holds the fragment to reach its presenter and adapter.
     */
    final MessageFragment fragment;
    MarkReadClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        performMarkRead(v);
    }

    private void performMarkRead(View v) {
        // Sends the selected ids string together with the select-all flag.
        fragment.presenter.deleteMessage(fragment.adapter.getSelectedIdsString(), fragment.adapter.isSelectAll());
    }

}
