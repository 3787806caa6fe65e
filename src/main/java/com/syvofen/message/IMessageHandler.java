/*
 * Contract for opening the screen that belongs to a message object.
 */
package com.syvofen.message;

import android.content.Context;

public interface IMessageHandler {

    void toDetail(Context context, Object data);
}
