package com.syvofen.module.main.fragment;

import android.view.View;

// Clicks are throttled by the click aspect woven in at build time.
class SelectAllClickListener implements View.OnClickListener {

    /**
     * Holds the fragment to reach its adapter and to refresh the select-all label.
     */
    final MessageFragment fragment;
    SelectAllClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        performSelectAll(v);
    }

    private void performSelectAll(View v) {
        // This flips the adapter's select-all flag, then redraws the label from the new value.
        fragment.adapter.setSelectAll(!fragment.adapter.isSelectAll());
        fragment.updateSelectAllState();
    }

}
