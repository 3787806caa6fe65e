/*
 * Entry screen for face enrollment that offers an album pick or the camera, each behind its own
 * permission dialog. An album pick goes through openResult: with a HouseMember it opens
 * IntoFaceResultActivity to upload immediately, and otherwise it only posts CHOOSE_FACE_SUCCESS
 * with the path. The camera choice hands the member to IntoFaceCameraActivity and finishes, so
 * that activity makes the same choice after capture.
 */
package com.syvofen.module.intoFace.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.syvofen.base.BaseActivity;
import com.syvofen.bean.house.HouseMember;
import com.syvofen.event.BaseEvent;
import com.syvofen.event.BaseEventType;
import com.syvofen.feedback.callback.CameraPermission;
import com.syvofen.feedback.callback.ChoosePhotoPermission;
import com.syvofen.photo.PhotoPicker;
import com.syvofen.tenet.R;
import com.syvofen.view.ButtonTitleBar;
import com.meltevel.community.app.callback.ActionCallback;
import com.meltevel.community.permission.PermissionDialog;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class IntoFaceStartActivity extends BaseActivity {

    private ButtonTitleBar titleBar;
    /**
     * Taken from the "data" extra. A null member selects the event-only branch of openResult.
     */
    private HouseMember houseMember;
    private PermissionDialog permission;

    @Override
    protected void initData() {
        setContentView(R.layout.activity_into_face_start);
    }

    @Override
    protected void initView() {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle(getString(R.string.into_face_start_title));
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();
        permission = new PermissionDialog(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first selected album path is passed on.
        if (resultCode == Activity.RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE) {
            ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            if (photos != null && photos.size() > 0) {
                File file = new File(photos.get(0));
                openResult(file.getAbsolutePath());
            }
        }
    }

    @OnClick({R.id.choosePhoto, R.id.camera})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choosePhoto:  // 相册
                // The picker starts only after the permission callback runs, and is limited to one
                // photo in four columns with no camera tile.
                permission.show(new ChoosePhotoPermission(new ActionCallback() {
                    @Override
                    public void onAction() {
                        PhotoPicker.Builder builder = PhotoPicker.builder();
                        builder.setPhotoCount(1);
                        builder.setGridColumnCount(4);
                        builder.setShowCamera(false);
                        builder.start(IntoFaceStartActivity.this);
                    }
                }));
                break;
            case R.id.camera:   // 拍照
                permission.show(new CameraPermission(new ActionCallback() {
                    @Override
                    public void onAction() {
                        Intent intentCamera = new Intent(getActivity(), IntoFaceCameraActivity.class);
                        intentCamera.putExtra("data", houseMember);
                        startActivity(intentCamera);
                        // Finishes so that going back from the camera screen does not return here.
                        finish();
                    }
                }));
                break;
        }
    }

    @Override
    protected void initListeners() {
        houseMember = (HouseMember) getIntent().getSerializableExtra("data");
    }

    // 跳转到结果页面
    private void openResult(String path) {
        if (houseMember != null) {
            Intent intent = new Intent(IntoFaceStartActivity.this, IntoFaceResultActivity.class);
            intent.putExtra("data", houseMember);
            intent.putExtra("initUpload", true);
            intent.putExtra("uploadFilePath", path);
            startActivity(intent);
            finish();
        } else {
            // No setResult here: without a member, the path reaches listeners only through the
            // event bus, whereas IntoFaceCameraActivity also returns it as a result.
            EventBus.getDefault().post(new BaseEvent(BaseEventType.CHOOSE_FACE_SUCCESS, path));
            finish();
        }
    }
}
