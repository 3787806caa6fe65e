/*
 * Captures a face photo from a live CameraView preview, or takes one photo picked from the album,
 * and passes its file path on. A shutter tap takes a preview snapshot. onPictureTaken scales it to
 * a bitmap, saves it as a JPEG in the app's image cache directory and posts message 1 to the
 * handler. That message sets hasPhoto, so updateLayoutVisibility swaps the capture layout for the
 * confirm/retake layout. Confirming calls returnResult: with a HouseMember extra it opens
 * IntoFaceResultActivity to upload, and otherwise it posts CHOOSE_FACE_SUCCESS and returns the
 * path through setResult. onResume and retake both reset photoPath and hasPhoto to the capture
 * state.
 */
package com.syvofen.module.intoFace.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.media.MediaActionSound;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.syvofen.api.CacheManager;
import com.syvofen.base.BaseActivity;
import com.syvofen.bean.house.HouseMember;
import com.syvofen.event.BaseEvent;
import com.syvofen.event.BaseEventType;
import com.syvofen.photo.PhotoPicker;
import com.syvofen.tenet.R;
import com.syvofen.view.ButtonTitleBar;
import com.meltevel.community.common.util.ImageUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.io.File;
import java.util.ArrayList;

import me.jessyan.autosize.utils.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

public class IntoFaceCameraActivity extends BaseActivity {

    @BindView(R.id.cameraPicLayout)
    RelativeLayout mCameraPicLayout;
    @BindView(R.id.cameraOptLayout)
    LinearLayout mCameraOptLayout;
    @BindView(R.id.cameraView)
    CameraView mCameraView;
    private ButtonTitleBar titleBar;
    /**
     * True once a snapshot has been saved to photoPath; it alone decides which of the two layouts
     * updateLayoutVisibility shows.
     */
    private boolean hasPhoto;
    /**
     * Absolute path of the last saved snapshot. An empty string means there is nothing to confirm,
     * and the okLayout click then behaves like a retake.
     */
    private String photoPath;
    /**
     * Member taken from the "data" extra. When it is null, returnResult sends the path back to the
     * caller instead of opening IntoFaceResultActivity.
     */
    private HouseMember houseMember;
    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that constructs
     * the activity, the main thread. The bitmap callback posts message 1 here so the layout change
     * runs on that thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                hasPhoto = true;
                updateLayoutVisibility();
            }
        }
    };


    @Override
    protected void initData() {
        setContentView(R.layout.activity_into_face_camera);
    }

    @Override
    protected void initView() {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle(getString(R.string.into_face_start_title));
        titleBar.setRightText(getString(R.string.photo_album));
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightClickListener(new ButtonTitleBar.OnRightClickListener() {
            @Override
            public void onClick(View v) {
                // Album pick of one photo with no camera tile; the choice comes back in
                // onActivityResult under PhotoPicker.REQUEST_CODE.
                PhotoPicker.Builder builder = PhotoPicker.builder();
                builder.setPhotoCount(1);
                builder.setGridColumnCount(4);
                builder.setShowCamera(false);
                builder.start(IntoFaceCameraActivity.this);
            }
        });
        titleBar.bindClickListeners();

        // 相机预览尺寸
        mCameraView.setPreviewStreamSize(SizeSelectors.and(
                SizeSelectors.maxWidth(ScreenUtils.getScreenSize(this)[0]), SizeSelectors.biggest()));

        // Ties camera open and close to the activity lifecycle. The preview size set above first
        // keeps only sizes no wider than the screen, then picks the biggest of those.
        mCameraView.setLifecycleOwner(this);
        // The listener turns each snapshot into a saved file and shows a toast on camera errors.
        mCameraView.addCameraListener(new CameraEventListener());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An album photo skips the confirm step and goes straight to returnResult; only the first
        // selected path is used.
        if (resultCode == Activity.RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE) {
            ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            if (photos != null && photos.size() > 0) {
                File file = new File(photos.get(0));
                returnResult(file.getAbsolutePath());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending message 1, so a save that finishes after destruction does not touch the
        // views.
        if (handler != null){
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground discards an unconfirmed photo and shows the capture layout
        // again. The file that was already written is not deleted here.
        photoPath = "";
        hasPhoto = false;
        updateLayoutVisibility();
    }

    @OnClick({R.id.camera, R.id.changeCamera, R.id.refreshLayout, R.id.okLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.camera:   // 拍照
                // The shutter sound plays on every tap, even when takePicture then ignores the
                // tap.
                MediaActionSound sound = new MediaActionSound();
                sound.play(MediaActionSound.SHUTTER_CLICK);
                takePicture();
                break;
            case R.id.changeCamera: // 切换相机
                switchCamera();
                break;
            case R.id.okLayout: // 录入
                if (!StringUtils2.isEmptyText(photoPath)) {
                    returnResult(photoPath);
                    break;
                }
                // 没有照片时按重拍处理
            case R.id.refreshLayout:
                // Reopens the camera, which onBitmapReady closed after saving, before going back
                // to the capture layout.
                mCameraView.open();
                photoPath = "";
                hasPhoto = false;
                updateLayoutVisibility();
                break;
        }
    }

    @Override
    protected void initListeners() {
        // A null member selects the result-returning branch of returnResult.
        houseMember = (HouseMember) getIntent().getSerializableExtra("data");
        updateLayoutVisibility();
    }

    // 拍照
    private void takePicture() {
        // Ignores taps while a capture is still running, so only one snapshot is in flight at a
        // time.
        if (mCameraView.isTakingPicture()) {
            return;
        }
        // Snapshots are taken only with a GL_SURFACE preview. With any other preview the tap does
        // nothing and no message is shown.
        if (mCameraView.getPreview() != Preview.GL_SURFACE) {
            return;
        }
        mCameraView.takePictureSnapshot();
    }

    // 拍照状态变化
    private void updateLayoutVisibility() {
        // The confirm/retake layout and the shutter/switch layout are shown one at a time, never
        // together.
        if (hasPhoto) {
            mCameraOptLayout.setVisibility(View.VISIBLE);
            mCameraPicLayout.setVisibility(View.GONE);
        } else {
            mCameraOptLayout.setVisibility(View.GONE);
            mCameraPicLayout.setVisibility(View.VISIBLE);
        }
    }

    // 返回结果
    private void returnResult(String path) {
        // Both branches finish this activity. With a member, initUpload true makes
        // IntoFaceResultActivity upload the path as soon as it starts.
        if (houseMember != null) {
            Intent intent = new Intent(IntoFaceCameraActivity.this, IntoFaceResultActivity.class);
            intent.putExtra("data", houseMember);
            intent.putExtra("initUpload", true);
            intent.putExtra("uploadFilePath", path);
            startActivity(intent);
            finish();
        } else {
            // Without a member, the path is both broadcast as CHOOSE_FACE_SUCCESS and returned
            // under "path". This serves bus listeners as well as a caller waiting in
            // onActivityResult, such as IntoFaceResultActivity with request code 100.
            EventBus.getDefault().post(new BaseEvent(BaseEventType.CHOOSE_FACE_SUCCESS, path));
            Intent intent = new Intent();
            intent.putExtra("path", path);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    // 切换相机
    private void switchCamera() {
        // Facing is not switched while a picture or a video is being captured.
        if (mCameraView.isTakingPicture() || mCameraView.isTakingVideo()) {
            return;
        }
        mCameraView.toggleFacing();
    }

    private class CameraEventListener extends CameraListener {
        @Override
        public void onVideoRecordingEnd() {
            super.onVideoRecordingEnd();
        }

        @Override
        public void onVideoRecordingStart() {
            super.onVideoRecordingStart();
        }

        @Override
        public void onCameraError(@NonNull CameraException exception) {
            super.onCameraError(exception);
            // Any camera error, including a failure to open, shows the same capture-failed toast.
            showToast6("拍摄失败");
        }

        @Override
        public void onCameraOpened(@NonNull com.otaliastudios.cameraview.CameraOptions result) {
            super.onCameraOpened(result);
        }

        @Override
        public void onPictureTaken(@NonNull PictureResult result) {
            super.onPictureTaken(result);
            // Pictures that arrive while video is recording are ignored.
            if (mCameraView.isTakingVideo()) {
                return;
            }
            // Decodes to a bitmap at most 1000 by 1000. The callback builds a
            // face_<currentTimeMillis>.jpg name in the image cache directory and saves the file
            // before it posts message 1, so hasPhoto never becomes true before photoPath is set.
            result.toBitmap(1000, 1000, new BitmapCallback() {
                @Override
                public void onBitmapReady(@NonNull Bitmap result) {
                    photoPath = CacheManager.getImageDir(getContext2()).getAbsolutePath() + "/face_" + System.currentTimeMillis() + ".jpg";
                    ImageUtils.save(result, photoPath, Bitmap.CompressFormat.JPEG, true);
                    handler.sendEmptyMessage(1);
                    // The camera stays closed while the confirm layout is shown; retake or the
                    // lifecycle owner opens it again.
                    mCameraView.close();
                }
            });
            if (result.isSnapshot()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(result.getData(), 0, result.getData().length, options);
            }
        }

        @Override
        public void onVideoTaken(@NonNull VideoResult gesture) {
            super.onVideoTaken(gesture);
        }

        @Override
        public void onZoomChanged(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingers) {
            super.onZoomChanged(newValue, bounds, fingers);
        }

        @Override
        public void onExposureCorrectionChanged(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingers) {
            super.onExposureCorrectionChanged(newValue, bounds, fingers);
        }
    }
}
