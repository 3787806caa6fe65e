/*
 * Finishes the multipart upload that FilesUploadTask starts once WatermarkProcessor returns. Each
 * returned file becomes a "files" part typed image/png on the task's builder. The request is then
 * posted to fullUrl with the tag fallback and the channel header, and the task's holder enqueues
 * it. A processing failure goes to the holder's notifyFailure with a null request, so nothing is
 * sent.
 */
package com.syvofen.f.upload;

import com.meltevel.community.common.util.WatermarkProcessor;
import com.meltevel.community.common.util.StringUtils2;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

class FilesUploadCallback implements WatermarkProcessor.WatermarkCallback {
    final FilesUploadTask task;
    final MultipartBody.Builder builder;
    final String fullUrl;

    FilesUploadCallback(FilesUploadTask task, MultipartBody.Builder builder, String fullUrl) {
        this.task = task;
        this.builder = builder;
        this.fullUrl = fullUrl;
    }

    @Override
    public void onSuccess(ArrayList<File> files) {
        // The builder already holds the "data" part added by the task, so these parts follow it in
        // the form.
        for (int i = 0; i < files.size(); i++) {
            builder.addFormDataPart("files", files.get(i).getName(),
                    RequestBody.create(MediaType.parse("image/png"), files.get(i)));
        }

        MultipartBody body = builder.build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(fullUrl);
        requestBuilder.post(body);
        requestBuilder.tag(StringUtils2.isEmpty(task.tag) ? "defaultHttpTag" : task.tag);
        requestBuilder.addHeader("channel", task.holder.channel);
        Request requestFinal = requestBuilder.build();

        task.holder.enqueueCall(requestFinal, task.callback);
    }

    @Override
    public void onFailure() {
        task.holder.notifyFailure(null, new RuntimeException("处理失败"), task.callback);
    }
}
