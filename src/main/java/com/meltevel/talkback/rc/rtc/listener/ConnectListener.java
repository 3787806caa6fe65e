package com.meltevel.talkback.rc.rtc.listener;

import io.rong.imlib.RongIMClient;

/**
 * Outcome of connecting to the IM server with a token.
 */
public interface ConnectListener {

    /**
     * The token was refused; a new one must be fetched.
     */
    void onTokenIncorrect();

    /**
     * userId is the id the server gives the token's user.
     */
    void onSuccess(String userId);

    void onError(RongIMClient.ErrorCode errorCode);
}
