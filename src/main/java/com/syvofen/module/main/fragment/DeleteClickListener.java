package com.syvofen.module.main.fragment;

import android.view.View;

// Clicks are throttled by the click aspect woven in at build time.
class DeleteClickListener implements View.OnClickListener {

    /**
     * Holds the fragment to reach its presenter and adapter.
     */
    final MessageFragment fragment;
    DeleteClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        performDelete(v);
    }

    private void performDelete(View v) {
        // Sends the selected ids string and the select-all flag. The flag is passed as well as the
        // ids string.
        fragment.presenter.commitMessage(fragment.adapter.getSelectedIdsString(), fragment.adapter.isSelectAll());
    }

}
