/*
 * Submits a visitor record again from an existing VisitorRecord. When the record has a face image,
 * it first downloads the image with Glide and saves it as a PNG. It also loads the authorised door
 * channels and the visitor configuration for a VisitorDetailView. submitRecord decides whether to
 * download, and every path that submits ends in commitVisitorRecord, which calls addVisitor with
 * the optional image file. Requests read the signed-in user from App, and callbacks check the view
 * field, which onDestroy clears, before reporting.
 */
package com.syvofen.visitor.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.alibaba.fastjson.JSON;
import com.syvofen.App;
import com.syvofen.api.CacheManager;
import com.syvofen.api2.PeopleRegApi;
import com.syvofen.api2.VisitorRequest;
import com.syvofen.bean.ResponseBean;
import com.syvofen.bean.doorchannel.DoorChannel;
import com.syvofen.bean.doorchannel.DoorChannelAuth;
import com.syvofen.bean.visitor.VisitorConfig;
import com.syvofen.bean.visitor.VisitorRecord;
import com.syvofen.bean.visitor.VisitorRecordResult;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.tenet.R;
import com.syvofen.util2.MediaScanUtils;
import com.syvofen.util2.StringTimeUtils;
import com.syvofen.visitor.view.VisitorDetailView;
import com.syvofen.visitor.view.VisitorRecordSubmitView;

import java.io.File;
import java.util.List;

import okhttp3.Request;

/**
 * 根据已有访客记录提交访客信息，有人脸照片时先下载保存再提交
 */
public class VisitorFaceCommitPresenter implements VisitorRecordSubmitView {

    /**
     * Cleared by onDestroy; every network callback returns early when it is null.
     */
    private VisitorDetailView view;
    private VisitorRequest dataManager;
    private PeopleRegApi localStore;
    /**
     * The activity passed in; used to start Glide, to locate the image cache directory and to read
     * the commit_failure string.
     */
    private Context context;

    public VisitorFaceCommitPresenter(Activity activity, VisitorDetailView view) {
        this.context = activity;
        this.view = view;
        dataManager = VisitorRequest.getInstance();
        localStore = PeopleRegApi.getInstance();
    }

    @Override
    public void submitRecord(final VisitorRecord record, final String remark, final String address, final String cardNo, final String remark2, final int sex
            , final boolean updateface, final List<DoorChannelAuth> doorChannels) {
        User user = App.getInstance().getUser();
        if (user == null) return;
        // A blank face image URL skips the download and submits with no file.
        if (!StringTimeUtils.isBlank(record.getFaceImg())) {
            com.bumptech.glide.request.RequestListener<String, Bitmap> listener = new com.bumptech.glide.request.RequestListener<String, Bitmap>() {
                @Override
                public boolean onException(Exception e, String model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
                    // A failed image load still submits the record, only without a face file.
                    commitVisitorRecord(null, record, remark, address, cardNo, remark2, sex, updateface, doorChannels);
                    return false;
                }
                @Override
                public boolean onResourceReady(Bitmap resource, String model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    // Returning false from both listener methods leaves Glide's default handling
                    // of the result in place.
                    if (resource == null) return false;
                    // The file is named after the current time in milliseconds under the cache
                    // image directory, so repeated submissions write distinct files.
                    String filePath = CacheManager.getImageDir(context) + "/" + System.currentTimeMillis() + ".png";
                    File saveFile = MediaScanUtils.saveBitmap(context, resource, filePath);
                    // The record is committed only when the save returns an existing file. After a
                    // null bitmap or a failed save, no request is sent for this call.
                    if (saveFile != null && saveFile.exists()) {
                        commitVisitorRecord(saveFile, record, remark, address, cardNo, remark2, sex, updateface, doorChannels);
                    }
                    return false;
                }
            };

            // The listener must be attached before into() starts the load; the result is delivered
            // only through that listener, not through a view target.
            com.bumptech.glide.BitmapTypeRequest<String> request = com.bumptech.glide.Glide.with(context).load(record.getFaceImg()).asBitmap();
            request.listener(listener);
            // 以原始尺寸加载
            request.into(Integer.MIN_VALUE, Integer.MIN_VALUE);

        } else {
            commitVisitorRecord(null, record, remark, address, cardNo, remark2, sex, updateface, doorChannels);
        }
    }

    /**
     * Expects a signed-in user, as checked by submitRecord. faceState carries the updateface flag,
     * and logo is null when no face image was saved.
     */
    private void commitVisitorRecord(File logo, VisitorRecord record, String remark, String address, String cardNo, String remark2, int sex
            , boolean faceState, List<DoorChannelAuth> doorChannels) {
        User user = App.getInstance().getUser();
        String userId = user.getRuid();
        String punitId = user.getPunitId();
        view.showToast(view.getContext4().getString(R.string.committing));
        // The record supplies the plate, name, mobile, people count and visitor type; the
        // remaining fields come from the caller.
        dataManager.addVisitor(userId, punitId, record.getVplateNum(), record.getVname(), record.getVmobile()
                , record.getPeopleNum(), remark, address, record.getVtId(), cardNo, remark2, sex, faceState, doorChannels, logo, new ResponseCallback() {
                    @Override
                    public void onFailure(Request call, Exception e) {
                        if (view == null) return;
                        view.showDetailQrCode(context.getString(R.string.commit_failure));
                        view.showProgress();
                    }

                    @Override
                    public void onSuccess(String result) {
                        if (view == null) return;
                        ResponseBean bean = ResponseBean.get(result);
                        if (bean == null) {
                            onFailure(null, null);
                            return;
                        }
                        // Status 88 is handled like a success, and its data is parsed into
                        // VisitorRecordResult. Any other non-success message goes to
                        // showDetailQrCode.
                        if (bean.isSuccess() || bean.getStatusCode() == 88) {
                            VisitorRecordResult response = JSON.parseObject(bean.getData(), VisitorRecordResult.class);
                            view.showDetailResult(response);
                        } else {
                            view.showDetailQrCode(bean.getMessage());
                        }
                        // Called after either branch, once a reply has been parsed.
                        view.showProgress();
                    }
                });
    }

    /**
     * userId is passed as the third argument of fetchAuthDoorChannels; the first argument is
     * always the signed-in user's id.
     */
    @Override
    public void loadDoorChannels(String houseId, String userId) {
        if (view == null) return;
        User user = App.getInstance().getUser();
        if (user == null) return;
        final String u = user.getRuid();
        localStore.fetchAuthDoorChannels(u, houseId, userId, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) return;
                view.showDetailInfo(e != null ? e.getMessage() : view.getContext4().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String data) {
                if (view == null) return;
                ResponseBean bean = ResponseBean.get(data);
                // A null bean is routed through onFailure with a null exception, so the view gets
                // the get_failure text.
                if (bean == null) {
                    onFailure(null, null);
                    return;
                }
                if (bean.isSuccess()) {
                    List<DoorChannel> response = JSON.parseArray(bean.getData(), DoorChannel.class);
                    view.showDetailDoorChannels(response);
                } else {
                    onFailure(null, new Exception(bean.getMessage()));
                }
            }
        });
    }

    /**
     * Loads the visitor configuration for the user's unit; success goes to showDetailConfig, and
     * any failure goes to showDetailWarning.
     */
    @Override
    public void loadConfig() {
        if (view == null) return;
        User user = App.getInstance().getUser();
        if (user == null) return;
        String userId = user.getRuid();
        String punitId = user.getPunitId();
        dataManager.getVisitorConfig(userId, punitId, new ResponseCallback() {
            @Override
            public void onFailure(Request call, Exception e) {
                if (view == null) return;
                view.showDetailWarning(e != null ? e.getMessage() : view.getContext4().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String data) {
                if (view == null) return;
                ResponseBean bean = ResponseBean.get(data);
                if (bean == null) {
                    onFailure(null, null);
                    return;
                }
                if (bean.isSuccess()) {
                    VisitorConfig response = JSON.parseObject(bean.getData(), VisitorConfig.class);
                    view.showDetailConfig(response);
                } else {
                    onFailure(null, new Exception(bean.getMessage()));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        view = null;
    }

}
