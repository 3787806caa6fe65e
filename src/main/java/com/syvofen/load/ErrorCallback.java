/*
 * Error-state view using the data_error_view layout, keeping the base class's click handling.
 */
package com.syvofen.load;

import com.syvofen.tenet.R;
import com.meltevel.community.common.loading.callback.Callback;

public class ErrorCallback extends Callback {

    @Override protected int getLayoutId() {
        return R.layout.data_error_view;
    }
}
