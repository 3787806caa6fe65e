/*
 * Completes the compressed path of ImageUploadTask. After WatermarkProcessor returns, the first
 * returned file is added as the "file" part typed image/png. The request then goes to fullUrl with
 * the task's tag fallback and the holder's channel header, and the holder enqueues it. On
 * processing failure, notifyFailure reports a RuntimeException with a null request.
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

class ImageUploadCallback implements WatermarkProcessor.WatermarkCallback {
    final ImageUploadTask task;
    final MultipartBody.Builder builder;
    final String fullUrl;
    ImageUploadCallback(ImageUploadTask task, MultipartBody.Builder builder, String fullUrl) {
        this.task = task;
        this.builder = builder;
        this.fullUrl = fullUrl;
    }
    @Override
    public void onSuccess(ArrayList<File> files) {
        // Reads index 0 only; the task hands the processor a list holding one file.
        builder.addFormDataPart("file", files.get(0).getName(),
                RequestBody.create(MediaType.parse("image/png"), files.get(0)));

        MultipartBody body = builder.build();
        Request.Builder request = new Request.Builder();
        request.url(fullUrl);
        request.post(body);
        request.tag(StringUtils2.isEmpty(task.tag) ? "defaultHttpTag" : task.tag);
        request.addHeader("channel", task.holder.channel);
        Request finalRequest = request.build();

        task.holder.enqueueCall(finalRequest, task.callback);
    }

    @Override
    public void onFailure() {
        task.holder.notifyFailure(null, new RuntimeException("处理失败"), task.callback);
    }
}
