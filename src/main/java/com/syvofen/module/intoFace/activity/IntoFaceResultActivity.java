/*
 * Shows a household member's face status and uploads a new face image. When the launcher passes
 * initUpload and uploadFilePath, initListeners compresses that file and uploads it at once: mode 1
 * uploads it for face comparison with the member's ids, mode 2 uploads it as an avatar, and mode 3
 * only views the image with retake hidden. The showFaceAccepted and showFaceRejected callbacks set
 * picState to 1 or -1, post a member-list refresh and redraw the status text. Retake opens
 * IntoFaceCameraActivity for request 100 without a member, so the new path comes back through
 * onActivityResult and is uploaded there.
 */
package com.syvofen.module.intoFace.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.syvofen.base.BaseActivity;
import com.syvofen.bean.house.HouseMember;
import com.syvofen.event.BaseEvent;
import com.syvofen.event.BaseEventType;
import com.syvofen.module.common.activity.PhotoPreviewActivity;
import com.syvofen.feedback.contract.FaceUploadView;
import com.syvofen.feedback.presenter.FaceUploadPresenter;
import com.syvofen.feedback.callback.CameraPermission;
import com.syvofen.util2.StringTimeUtils;
import com.syvofen.view.ButtonTitleBar;
import com.meltevel.community.app.callback.ActionCallback;
import com.meltevel.community.permission.PermissionDialog;
import com.meltevel.community.common.util.ActivityStackUtils;
import com.meltevel.community.common.util.ImageCompressor;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.web.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class IntoFaceResultActivity extends BaseActivity implements FaceUploadView {

    @BindView(R.id.image)
    CircleImageView mImage;
    @BindView(com.syvofen.tenet.R.id.status)
    TextView mStatusText;
    @BindView(com.syvofen.tenet.R.id.camera)
    TextView tvCamera;
    private ButtonTitleBar titleBar;
    private HouseMember houseMember;
    /**
     * True when the launcher already holds a fresh image; initListeners then uploads filePath
     * straight away.
     */
    private boolean initUpload;
    /**
     * Local image path, set from uploadFilePath or from a retake result. It is preferred over the
     * member's stored faceImg when the image is opened for preview.
     */
    private String filePath;
    private FaceUploadPresenter presenter;
    /**
     * Intent action string. When present, the camera button starts that action and finishes,
     * instead of opening the camera.
     */
    private String action;
    private String title;
    private PermissionDialog permissionHelper;
    /**
     * 1 means face comparison upload and is the default, 2 means avatar upload, and 3 means view
     * only with the camera button hidden.
     */
    private int mode;

    @Override
    protected void initData() {
        setContentView(com.syvofen.tenet.R.layout.activity_into_face_result);
    }

    @Override
    public void showUploadError() {
        dismissLoading2();
        showToast6("人脸上传失败");
    }

    public HouseMember getHouseMember() {
        return houseMember;
    }

    public ButtonTitleBar getTitleBar() {
        return titleBar;
    }

    @Override
    public void showFaceRejected() {
        dismissLoading2();
        // -1 is the rejected state in updateStatus. The member object is changed only locally, and
        // the refresh event asks list screens to reload.
        houseMember.setPicState(-1L);
        EventBus.getDefault().post(new BaseEvent(BaseEventType.HOUSE_MEMBER_LIST_REFRESH));
        updateStatus(houseMember.getPicState());
        ActivityStackUtils.finishActivity(IntoFaceCameraActivity.class);
    }

    @Override
    public void showFaceAccepted() {
        dismissLoading2();
        houseMember.setPicState(1L);
        EventBus.getDefault().post(new BaseEvent(BaseEventType.HOUSE_MEMBER_LIST_REFRESH));
        updateStatus(houseMember.getPicState());
        ActivityStackUtils.finishActivity(IntoFaceCameraActivity.class);
    }

    // 上传图片
    private void uploadImage() {
        // This dialog is dismissed only in showUploadError, showFaceRejected or showFaceAccepted.
        showLoadingDialog("上传中...");
        // The file is compressed before upload, and only the first compressed file is sent.
        ImageCompressor.compress(this, new File(filePath), new ImageCompressor.CompressCallback() {
            @Override
            public void onCompressed(File... file) {
                switch (mode) {
                    // 人脸识别比对
                    case 1:
                        // Face comparison reads the member's unit, building, id and id type, so
                        // houseMember must be set in mode 1.
                        presenter.uploadFace(String.valueOf(houseMember.getPunitId()), String.valueOf(houseMember.getBurId()),
                                houseMember.getId(), houseMember.getIdType(), file[0]);
                        break;
                    // 用户头像上传
                    case 2:
                        presenter.updateAvatar(file[0]);
                        break;
                }
            }
        });
    }

    private void updateStatus(Long picState) {
        // The null check comes first because comparing the Long with a long unboxes it. States map
        // as -1 unqualified (red), 1 qualified (green), -2 expired (red), and null or any other
        // value not collected.
        if (picState != null && picState == -1L) {
            mStatusText.setText("人脸信息不合格");
            mStatusText.setTextColor(getResources().getColor(com.syvofen.tenet.R.color.state_red));
        } else if (picState != null && picState == 1L) {
            mStatusText.setText("人脸信息合格");
            mStatusText.setTextColor(getResources().getColor(com.syvofen.tenet.R.color.state_green));
        } else if (picState != null && picState == -2L) {
            mStatusText.setText("人脸信息已过期");
            mStatusText.setTextColor(getResources().getColor(com.syvofen.tenet.R.color.state_red));
        } else {
            mStatusText.setText("未采集人脸信息");
            mStatusText.setTextColor(getResources().getColor(com.syvofen.tenet.R.color.state_normal));
        }
    }

    @Override
    protected void initView() {
        // A missing or empty "title" extra falls back to the default result title.
        title = getIntent().getStringExtra("title");
        if (StringUtils2.isEmptyText(title)) {
            title = "录入结果";
        }
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(com.syvofen.tenet.R.mipmap.back);
        titleBar.setTitle(title);
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();
        // This dialog guards the camera launch in onViewClicked.
        permissionHelper = new PermissionDialog(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code the camera button uses. With no member passed,
        // IntoFaceCameraActivity returns its saved path under "path", which replaces filePath, is
        // shown and is uploaded straight away.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            if (data != null) {
                filePath = data.getStringExtra("path");
                Glide.with(this).load(new File(filePath)).into(mImage);
                uploadImage();
            }
        }
    }

    @OnClick({R.id.image, com.syvofen.tenet.R.id.camera})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image:    // 点击查看大图
                boolean fileModel = true;   // 初始加载为本地文件图片
                String imagePath = filePath;
                // The local file wins. Without one, the member's stored faceImg is used and
                // fileModel false tells PhotoPreviewActivity it is not a local file. If both are
                // blank, the click does nothing.
                if (StringTimeUtils.isBlank(imagePath) && houseMember != null) {
                    imagePath = houseMember.getFaceImg();
                    fileModel = false;
                }
                if (StringTimeUtils.isBlank(imagePath)) return;
                ArrayList<String> url = new ArrayList<>();
                url.add(imagePath);

                Intent intent = new Intent(this, PhotoPreviewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("position", 0);
                intent.putExtra("fileModel", fileModel);
                startActivity(intent);
                break;
            case com.syvofen.tenet.R.id.camera:
                if (!StringTimeUtils.isBlank(action)) {
                    startActivity(new Intent(action));
                    finish();
                } else {
                    // The camera opens only after the permission dialog's callback runs. No member
                    // is passed, so the photo comes back here instead of opening another result
                    // screen.
                    permissionHelper.show(new CameraPermission(new ActionCallback() {
                        @Override
                        public void onAction() {
                            startActivityForResult(new Intent(getActivity(), IntoFaceCameraActivity.class), 100);
                        }
                    }));
                }
                break;
        }
    }

    @Override
    protected void initListeners() {
        // The presenter must exist before uploadImage can be reached further down.
        presenter = new FaceUploadPresenter(this, this);
        houseMember = (HouseMember) getIntent().getSerializableExtra("data");
        initUpload = getIntent().getBooleanExtra("initUpload", false);
        filePath = getIntent().getStringExtra("uploadFilePath");
        action = getIntent().getStringExtra("action");
        mode = getIntent().getIntExtra("mode", 1);
        // A null picState, including the case where no member was passed, shows the not-collected
        // status.
        Long picState = null;
        if (houseMember != null) {
            picState = houseMember.getPicState();
        }
        updateStatus(picState);
        // Mode 3 is view only: the retake button is hidden and only the stored faceImg is shown.
        if (mode != 3) {
            tvCamera.setVisibility(View.VISIBLE);
            if (!StringUtils2.isEmptyText(filePath)) {
                Glide.with(this).load(new File(filePath)).into(mImage);
            }

            // A fresh image is uploaded at once. Otherwise the local file is shown without upload,
            // or the stored faceImg is shown when no local path was given.
            if (initUpload) {
                uploadImage();
            } else {
                if (StringUtils2.isEmptyText(filePath)) {
                    if (houseMember != null) {
                        if (!StringUtils2.isEmptyText(houseMember.getFaceImg())) {
                            Glide.with(this).load(houseMember.getFaceImg()).into(mImage);
                        }
                    }
                }
            }
        }else {
            tvCamera.setVisibility(View.GONE);
            if (houseMember != null) {
                Glide.with(this).load(houseMember.getFaceImg()).into(mImage);
            }
        }
    }
}
