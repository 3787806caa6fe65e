/*
 * Builds one shared OkHttp client and turns form and upload calls into requests on it. Every path
 * ends in enqueueCall, which sends asynchronously and passes the outcome to notifySuccess or
 * notifyFailure. uploadFiles resolves MediaItem paths, swaps in cache-dir placeholders and may
 * route images through WatermarkProcessor before postMultipart builds the form. The other upload
 * methods hand task objects or a Runnable to TaskExecutor.runTask; those classes read channel and
 * call back into enqueueCall and notifyFailure.
 */
package com.syvofen.f.upload;

import android.net.Uri;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.syvofen.config.AppConfig;
import com.syvofen.attachment.MediaItem;
import com.syvofen.f.cookie.CookieJarAdapter;
import com.syvofen.f.cookie.MemoryCookieStore;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.util2.TaskExecutor;
import com.meltevel.community.common.util.WatermarkProcessor;
import com.meltevel.community.common.util.ImageCompressor;
import com.syvofen.util2.Logger;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.Utils;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Singleton OkHttp client for form posts and multipart uploads; results are delivered on the main thread.
 */
public class HttpClientHolder {
    private static final MediaType MEDIATYPE_JSON = MediaType.parse("application/json; charset=utf-8; multipart/form-data");
    private static final MediaType MEDIATYPE_STREAM = MediaType.parse("application/octet-stream");
    private static HttpClientHolder instance;
    /**
     * Bound to the main looper. notifySuccess and notifyFailure post through it, so
     * ResponseCallback methods run on that thread rather than on OkHttp's callback thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private OkHttpClient client;
    /**
     * Value of the "channel" header, read directly by the task and callback classes in this
     * package.
     */
    String channel = AppConfig.HttpChannelValue;

    /**
     * Runs once, from getInstance. Connect, read and write each time out after 15 seconds, and the
     * BODY-level logger records request and response headers and bodies.
     */
    private HttpClientHolder() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.readTimeout(15, TimeUnit.SECONDS);
        builder.writeTimeout(15, TimeUnit.SECONDS);
        builder.addInterceptor(new ResponseCheckInterceptor());
        builder.addInterceptor(logging);
        //这样做是为了保持整个应用的cookie持久化都是一个内存
        final CookieJarAdapter cookieJarAdapter = new CookieJarAdapter(new MemoryCookieStore());
        // Cookies from each response go to the memory store and are loaded back for later requests
        // to the same host, for every call made on this client.
        builder.cookieJar(cookieJarAdapter);

        client = builder.build();
    }

    /**
     * Picks a placeholder in the cache dir by item type: empty.png for file-type items and
     * empty.wav for voice-type items, each first passed to ImageCompressor.touch. Returns null for
     * any other type or when an exception is thrown, and uploadFiles then skips the item.
     */
    private File emptyPlaceholderFile(Context context, MediaItem item) {
        try {
            File file;

            if (item.isFileType()) {
                file = new File(context.getCacheDir(), "empty.png");
                ImageCompressor.touch(file);
            } else if (item.isVoiceType()) {
                file = new File(context.getCacheDir(), "empty.wav");
                ImageCompressor.touch(file);
            } else {
                return null;
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Sends the request asynchronously. A transport failure, an HTTP error status or an unreadable
     * body goes to notifyFailure; any other response's body text goes to notifySuccess.
     */
    final void enqueueCall(final Request request, final ResponseCallback callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                notifyFailure(request, e, callback);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Statuses 400 to 599 count as failures, with the body text as the exception
                // message. For example, a 404 whose body reads "not found" arrives as a
                // RuntimeException with that message. Every other status is treated as success.
                if (response.code() >= 400 && response.code() <= 599) {
                    try {
                        notifyFailure(response.request(), new RuntimeException(response.body().string()), callback);
                    } catch (IOException e) {
                        // Reading the body can still fail after the status arrives; a fixed
                        // message then stands in for the body text.
                        notifyFailure(response.request(), new RuntimeException("服务器返回结果码在（400-599）之间,但读取具体信息出错"), callback);
                    }
                } else {
                    try {
                        final String responseText = response.body().string();
                        notifySuccess(responseText, callback);
                    } catch (IOException e) {
                        notifyFailure(response.request(), new RuntimeException("读取具体信息出错"), callback);
                    }
                }

            }

        });
    }

    /**
     * Creates the holder on first use and returns the same one afterwards. The second null check
     * inside the lock keeps two threads that both saw null from building two clients.
     */
    public static HttpClientHolder getInstance() {
        if (instance == null) {
            synchronized (HttpClientHolder.class) {
                if (instance == null) {
                    instance = new HttpClientHolder();
                }
            }
        }

        return instance;
    }

    /**
     * Builds the multipart form: a "data" text part, then one part per item named by
     * item.getName(), using the file name from its path. File-type items are typed image/png and
     * voice-type items audio/wav; items of any other type add no part. The data is also appended
     * to the url query.
     */
    private void postMultipart(String url, String data, List<MediaItem> items,
                               String tag, ResponseCallback callback) {
        Logger.debug("url:" + url);
        Logger.debug("params: " + data);

        // The data string is appended encoded and assumes url already has a query part, since it
        // joins with "&".
        String urlWithData = url + "&data=" + Uri.encode(data);

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("data", data);
        Request.Builder request;
        MultipartBody body;

        for (MediaItem item : items) {
            File file = new File(item.getPath());
            if (item.isFileType()) {
                builder.addFormDataPart(item.getName(), file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
            } else if (item.isVoiceType()) {
                builder.addFormDataPart(item.getName(), file.getName(), RequestBody.create(MediaType.parse("audio/wav"), file));
            }
        }

        body = builder.build();
        request = new Request.Builder();
        request.url(urlWithData);
        request.post(body);
        // An empty tag becomes "defaultHttpTag", so every request built here carries a tag; the
        // task and callback classes apply the same rule.
        request.tag(StringUtils2.isEmpty(tag) ? "defaultHttpTag" : tag);
        request.addHeader("channel", channel);

        enqueueCall(request.build(), callback);
    }

    /**
     * Skipped when callback is null. The request may be null for failures raised before any
     * request existed, such as a failed WatermarkProcessor run.
     */
    final void notifyFailure(final Request request, final Exception exception, final ResponseCallback callback) {
        if (callback == null)
            return;

        handler.post(new Runnable() {
            @Override
            public void run() {
                Exception e = exception;
                // Any timeout is replaced by a new SocketTimeoutException with a fixed message, so
                // the callback always sees the same text for it; other exceptions pass through
                // unchanged.
                if (exception instanceof SocketTimeoutException) {
                    e = new SocketTimeoutException("请求失败");
                }
                callback.onFailure(request, e);
            }
        });
    }

    private void notifySuccess(final String response, final ResponseCallback callback) {
        if (callback == null)
            return;

        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(response);
            }
        });
    }

    /**
     * Returns empty.png in the cache dir, creating it as a zero-byte file when missing and reusing
     * it afterwards. A creation error is only printed, and the File is returned anyway.
     */
    public File getEmptyPngFile(Context context) {
        File file = new File(context.getCacheDir(), "empty.png");

        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return file;
    }

    public File getEmptyWavFile(Context context) {
        File file = new File(context.getCacheDir(), "empty.wav");

        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return file;
    }

    public void uploadSingleFile(String url, String data, MediaItem item, String tag, ResponseCallback callback) {
        List<MediaItem> items = new ArrayList<>();
        items.add(item);
        uploadFiles(url, data, items, tag, callback);
    }

    /**
     * Posts a URL-encoded form with one "data" field. Unlike the multipart paths, url is used
     * unchanged and data is not added to its query.
     */
    public void postForm(String url, String data, String tag, ResponseCallback callback) {
        Logger.debug("url:" + url);
        Logger.debug("params: " + data);

        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("data", data);
        FormBody form = formBuilder.build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.post(form);

        requestBuilder.tag(StringUtils2.isEmpty(tag) ? "defaultHttpTag" : tag);
        requestBuilder.addHeader("channel", channel);

        Request request = requestBuilder.build();
        enqueueCall(request, callback);
    }

    /**
     * @param url      Set url mapping to upload data.
     * @param data     Set client-server session data.
     * @param items    Set files beside data.
     * @param tag      Set TAG used to refer this upload request.
     * @param callback Receives onSuccess() with the response text, or onFailure() on errors.
     */
    public void uploadFiles(final String url, final String data, final List<MediaItem> items, final String tag, final ResponseCallback callback) {
        // With no items, or a null list, the request is sent with only the data part.
        if (items == null || items.isEmpty()) {
            postMultipart(url, data, items == null ? new ArrayList<MediaItem>() : items, tag, callback);
            return;
        }

        List<MediaItem> toCompress = new ArrayList<>();
        // Items are numbered from 1 in list order before any are skipped, so three items get 1, 2
        // and 3 even if the second has no usable file.
        int index = 1;
        for (MediaItem item : items) {
            item.setIndex(index++);
            boolean usePlaceholderFile = false;
            // An empty path, or a file that does not exist, falls back to the type's placeholder.
            // usePlaceholderFile records this, so a placeholder is never queued for
            // WatermarkProcessor.
            File file = StringUtils2.isEmpty(item.getPath()) ? null : new File(item.getPath());
            if (file == null || !file.exists()) {
                file = emptyPlaceholderFile(Utils.getContext(), item);
                usePlaceholderFile = true;
            }

            if (file == null) {
                continue;
            }

            // Worked case: an existing image with isCompressed true is queued; a missing image
            // gets the empty.png path; a missing voice gets the empty.wav path; an existing voice
            // keeps its path.
            if (item.isFileType()) {
                if (item.isCompressed() && !usePlaceholderFile) {
                    toCompress.add(item);
                } else {
                    //Since the item is not optimized for compression, copy the path directly.
                    item.setPath(file.getAbsolutePath());
                }
            } else if (usePlaceholderFile) {
                item.setPath(file.getAbsolutePath());
            }
        }

        // Queued files go to WatermarkProcessor in queue order, and on success the i-th returned
        // file becomes the i-th queued item's path. These items are the same objects held in
        // items, so postMultipart sees the new paths.
        if (toCompress.size() > 0) {
            final List<MediaItem> _items = items;
            ArrayList<File> toCompressFiles = new ArrayList<>();
            for (MediaItem item : toCompress) {
                toCompressFiles.add(new File(item.getPath()));
            }
            new WatermarkProcessor(Utils.getContext(), AppConfig.getAppLogo(), new WatermarkProcessor.WatermarkCallback() {
                @Override
                public void onSuccess(ArrayList<File> files) {
                    for (int i = 0; i < files.size(); i++) {
                        toCompress.get(i).setPath(files.get(i).getAbsolutePath());
                    }

                    //Merge toCompress back to original items.
                    for (MediaItem item : toCompress) {
                        int index = _items.indexOf(item.getIndex());
                        if (index != -1) {
                            _items.set(index, item);
                        }
                    }

                    //Upload
                    postMultipart(url, data, _items, tag, callback);
                }

                @Override
                public void onFailure() {
                    // If processing fails, nothing is uploaded and the failure is reported with a
                    // null request.
                    notifyFailure(null, new RuntimeException("处理失败"), callback);
                }
            }).handleFiles(toCompressFiles);
        } else {
            postMultipart(url, data, items, tag, callback);
        }
    }

    /**
     * This is going to post data asynchronously.
     *
     * @param context  Application context
     * @param files    The files to be uploaded.
     * @param url      Set url mapping to upload data.
     * @param data     Set client-server session data.
     * @param tag      Set TAG used to refer this upload request.
     * @param callback Call back to onSuccess() or onFailure().
     */
    public void uploadFilesAsync(Context context, List<File> files, String url, String data, String tag, ResponseCallback callback) {
        // The request is built inside FilesUploadTask, which TaskExecutor.runTask executes;
        // results still arrive through this holder's enqueueCall or notifyFailure.
        FilesUploadTask task = new FilesUploadTask(this, url, data, files, context, tag, callback);
        TaskExecutor.runTask(task);
    }

    /**
     * Builds a form with the "data" part and one "voice" part inside a Runnable given to
     * TaskExecutor.runTask, using empty.wav when file is null.
     */
    public void uploadVoice(final Context context, final File file, final String url, final String data, final String tag, final ResponseCallback callback) {
        TaskExecutor.runTask(new Runnable() {
            @Override
            public void run() {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                builder.addFormDataPart("data", data);
                if (file != null) {
                    builder.addFormDataPart("voice", file.getName(), RequestBody.create(MediaType.parse("audio/wav"), file));
                } else {
                    File fileTmp = getEmptyWavFile(context);
                    builder.addFormDataPart("voice", fileTmp.getName(), RequestBody.create(MediaType.parse("audio/wav"), fileTmp));
                }

                MultipartBody body = builder.build();
                Request.Builder requestBuilder = new Request.Builder();
                // Unlike the other multipart uploads, url is used unchanged, so the data is only
                // in the form body.
                requestBuilder.url(url);
                requestBuilder.post(body);
                requestBuilder.tag(StringUtils2.isEmpty(tag) ? "defaultHttpTag" : tag);
                requestBuilder.addHeader("channel", channel);
                Request request = requestBuilder.build();

                enqueueCall(request, callback);
            }
        });
    }

    public void uploadVoiceAndFiles(Context context, File voice, List<File> files, String url,
                                    String data, String tag, ResponseCallback callback) {
        VoiceUploadTask task = new VoiceUploadTask(this, url, data, voice, context, files, tag, callback);
        TaskExecutor.runTask(task);
    }

    /**
     * compressed decides whether ImageUploadTask sends the image through WatermarkProcessor before
     * the upload.
     */
    public void uploadImage(Context context, File file, String url, String data, String tag, boolean compressed, ResponseCallback callback) {
        ImageUploadTask task = new ImageUploadTask(this, url, data, compressed, file, context, tag, callback);
        TaskExecutor.runTask(task);
    }

    public void uploadImageDefaultTag(Context context, File file, String url, String data, boolean compressed, ResponseCallback callback) {
        uploadImage(context, file, url, data, "defaultHttpTag", compressed, callback);
    }
}
