/*
 * Loading-state callback that inflates the empty-notice layout, swaps its message text for a fixed
 * loading string, and intercepts clicks.
 */
package com.syvofen.load.loading;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.syvofen.tenet.R;
import com.meltevel.community.common.loading.callback.Callback;

public class NoticeLoadingCallback extends Callback {

    @Override
    protected void onViewInflated(Context context, View view) {
        super.onViewInflated(context, view);

        TextView tv = view.findViewById(R.id.message_text);

        // Overwrites whatever text the shared layout carries, so the same layout can serve as a
        // loading view.
        tv.setText("正在加载中...");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.data_notice_empty_view;
    }

    @Override
    protected boolean shouldInterceptClick(Context context, View view) {
        return true;
    }
}
