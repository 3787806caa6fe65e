/*
 * Builds the single-image upload that HttpClientHolder.uploadImage gives to TaskExecutor: a
 * multipart form with a "data" text part and one "file" part, posted to the url with data also in
 * its query. When compress is true, the image goes through WatermarkProcessor first, and
 * ImageUploadCallback adds the part and sends. Otherwise the file is added as it is and the holder
 * enqueues the request here.
 */
package com.syvofen.f.upload;

import android.net.Uri;
import android.content.Context;

import com.syvofen.config.AppConfig;
import com.syvofen.f.response.ResponseCallback;
import com.meltevel.community.common.util.WatermarkProcessor;
import com.meltevel.community.common.util.StringUtils2;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

class ImageUploadTask implements Runnable {
    final HttpClientHolder holder;
    final String url,params;
    /**
     * Chooses the WatermarkProcessor path in run; set from uploadImage's compressed argument.
     */
    final boolean compress;
    /**
     * Must be non-null, since file.getName() is called directly; unlike the voice tasks, there is
     * no placeholder fallback.
     */
    final File file;
    final Context context;
    final String tag;
    final ResponseCallback callback;

    ImageUploadTask(HttpClientHolder holder, String url, String params, boolean compress, File file, Context context, String tag, ResponseCallback callback) {
        this.holder = holder;
        this.url = url;
        this.params = params;
        this.compress = compress;
        this.file = file;
        this.context = context;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The data string is appended encoded and joined with "&", so url must already contain a
        // query part.
        final String urlWithData = url + "&data=" + Uri.encode(params);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("data", params);

        if (compress) {
            final MultipartBody.Builder _builder = builder;
            final ArrayList<File> files = new ArrayList<>();
            files.add(file);

            int appLogo = AppConfig.getAppLogo();
            // A fresh list holding the one file is passed. The builder, which already has the data
            // part, travels with the callback that finishes the request.
            new WatermarkProcessor(context, appLogo, new ImageUploadCallback(this, _builder, urlWithData)).handleFiles(new ArrayList<>(files));
        } else {
            Request.Builder request;
            MultipartBody body;
            builder.addFormDataPart("file", file.getName(),
                    RequestBody.create(MediaType.parse("image/png"), file));
            body = builder.build();
            request = new Request.Builder();
            request.url(urlWithData);
            request.post(body);
            request.tag(StringUtils2.isEmpty(tag) ? "defaultHttpTag" : tag);
            request.addHeader("channel", holder.channel);
            Request finalRequest = request.build();

            holder.enqueueCall(finalRequest, callback);
        }
    }
}
