/*
 * Passes each request down the OkHttp chain and returns the response it receives unchanged, after
 * reading its status code.
 */
package com.syvofen.f.upload;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ResponseCheckInterceptor implements Interceptor {
    public ResponseCheckInterceptor() {
        Gson gson = new Gson();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        response.code();
        return response;
    }

}
