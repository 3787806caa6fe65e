/*
 * Builds one multipart form carrying data, one voice recording and image files;
 * HttpClientHolder.uploadVoiceAndFiles runs it through TaskExecutor. The voice part is added
 * first, using the holder's empty.wav when no file is given. Images then go through
 * WatermarkProcessor, and VoiceUploadCallback finishes the request. With no images, the holder's
 * empty.png is added instead and the request is enqueued here, so both parts appear even when the
 * caller supplies neither.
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

class VoiceUploadTask implements Runnable {
    final HttpClientHolder holder;
    final String url,params;
    final File file;
    final Context context;
    /**
     * Raw List of images. It is copied into an ArrayList<File> in run, so each element must be a
     * File.
     */
    final List files;
    final String tag;
    final ResponseCallback callback;

    VoiceUploadTask(HttpClientHolder holder, String url, String params, File file, Context context, List files, String tag, ResponseCallback callback) {
        this.holder = holder;
        this.url = url;
        this.params = params;
        this.file = file;
        this.context = context;
        this.files = files;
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
        // Added before any image part, so on both paths the form order is data, then voice, then
        // files.
        if (file != null) {
            builder.addFormDataPart("voice", file.getName(), RequestBody.create(MediaType.parse("audio/wav"), file));
        } else {
            File fileTmp = holder.getEmptyWavFile(context);
            builder.addFormDataPart("voice", fileTmp.getName(), RequestBody.create(MediaType.parse("audio/wav"), fileTmp));
        }

        if (files != null && files.size() > 0) {
            // The copy shadows the field and is the list WatermarkProcessor receives.
            final ArrayList<File> files = new ArrayList<>(this.files);
            int appLogo = AppConfig.getAppLogo();
            new WatermarkProcessor(context, appLogo, new VoiceUploadCallback(this, builder, urlWithData)).handleFiles(files);
        } else {
            // No images, or a null list: the zero-byte placeholder fills the "files" part.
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
