/*
 * Receives either the response text or the failed request and its exception.
 */
package com.syvofen.f.response;

import okhttp3.Request;

public abstract class ResponseCallback {

    public abstract void onSuccess(String response);

    public abstract void onFailure(Request request, Exception exception);
}
