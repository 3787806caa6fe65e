/*
 * Builds a multipart upload of a data string plus image files, run as a task given to TaskExecutor
 * by HttpClientHolder.uploadFilesAsync. With at least one file, a copy of the list goes to
 * WatermarkProcessor, and FilesUploadCallback adds the parts and sends the request. With no files,
 * the holder's zero-byte empty.png is sent as the single "files" part and the request is enqueued
 * here.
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
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

class FilesUploadTask implements Runnable {
    final HttpClientHolder holder;
    final String url,params;
    /**
     * Raw List. Its elements are copied into an ArrayList<File>, so each must be a File.
     */
    final List files;
    final Context context;
    final String tag;
    final ResponseCallback callback;
    FilesUploadTask(HttpClientHolder holder, String url, String params, List files, Context context, String tag, ResponseCallback callback) {
        this.holder = holder;
        this.url = url;
        this.params = params;
        this.files = files;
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
        // The data travels twice: once encoded in the url query and once as this form part.
        builder.addFormDataPart("data", params);
        if (files != null && files.size() > 0) {
            // The copy shadows the field, so the processor never receives the caller's list.
            final ArrayList<File> files = new ArrayList<>(this.files);

            int appLogo = AppConfig.getAppLogo();
            new WatermarkProcessor(context, appLogo, new FilesUploadCallback(this, builder, urlWithData)).handleFiles(files);
        } else {
            // A null or empty list still gets a "files" part, backed by the placeholder file.
            File fileTmp = holder.getEmptyPngFile(context);
            builder.addFormDataPart("files", fileTmp.getName(), RequestBody.create(MediaType.parse("image/png"), fileTmp));

            MultipartBody body = builder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(urlWithData);
            requestBuilder.post(body);
            requestBuilder.tag(StringUtils2.isEmpty(tag) ? "defaultHttpTag" : tag);
            requestBuilder.addHeader("channel", holder.channel);

            Request request = requestBuilder.build();
            holder.enqueueCall(request, callback);
        }
    }
}
