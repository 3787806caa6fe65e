/*
 * Keeps a Context; appendText reads the text for a resource id, casting it to String, and returns
 * this helper so calls can be chained.
 */
package com.meltevel.door.ble;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

public class ContextTextHelper {
    private Context context;

	public ContextTextHelper(Context context) {
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }

        };
		this.context = context;
	}

	public ContextTextHelper appendText(int resourceId) {
        String str = (String) context.getText(resourceId);
		return this;
	}
}
