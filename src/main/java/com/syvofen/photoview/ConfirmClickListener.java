/*
 * Click handler for the delete prompt's confirm button: it puts the fragment's page position in
 * the "data" extra, sets result code 88 and finishes the host activity.
 */
package com.syvofen.photoview;

import android.content.Intent;
import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final ImageDetailFragment fragment;

    ConfirmClickListener(ImageDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("data", fragment.position);
        fragment.getActivity().setResult(88, intent);
        fragment.getActivity().finish();
    }
}
