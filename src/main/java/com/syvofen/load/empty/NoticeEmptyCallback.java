/*
 * Empty-state view that extends Callback directly instead of EmptyCallback. It therefore uses its
 * own data_notice_empty_view layout, is unaffected by emptyLayoutId, and repeats the true
 * click-interception answer itself. After inflation it fills message_text with its own text.
 */
package com.syvofen.load.empty;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.syvofen.tenet.R;
import com.meltevel.community.common.loading.callback.Callback;

/**
 * 功能：通知为空
 */
public class NoticeEmptyCallback extends Callback {

    @Override
    protected void onViewInflated(Context context, View view) {
        super.onViewInflated(context, view);
        TextView tv = view.findViewById(R.id.message_text);
        tv.setText("物业暂未发布公告");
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
