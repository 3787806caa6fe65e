/*
 * Profile editor backed by ProfileEditPresenterImpl: initListeners creates the presenter and asks
 * it to load the profile, which comes back through showUser. Edits live only in the views and in
 * the gender and headFile fields until save. Names return from EditActivity through
 * onActivityResult, gender from a list dialog, and the head image from PhotoPicker. Save sends the
 * current texts, the gender value or null, and the picked file or null. Success closes the screen,
 * and onDestroy passes the destroy on to the presenter.
 */
package com.syvofen.module.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.syvofen.base.BaseActivity;
import com.syvofen.db.bean.User;
import com.syvofen.em.common.GenderEm;
import com.syvofen.feedback.contract.ProfileEditPresenter;
import com.syvofen.feedback.contract.ProfileEditView;
import com.syvofen.feedback.presenter.ProfileEditPresenterImpl;
import com.syvofen.module.common.activity.EditActivity;
import com.syvofen.photo.PhotoPicker;
import com.syvofen.tenet.R;
import com.syvofen.view.ButtonTitleBar;
import com.meltevel.community.app.dialog.DialogUtils;
import com.meltevel.community.app.dialog.listener.OnItemSelectListener;

import java.io.File;
import java.util.ArrayList;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Profile screen: loads the user's head image, names, gender and mobile, lets the head image, real
 * name, nick name and gender be changed, and commits them with save.
 */
public class UserInfo2Activity extends BaseActivity implements ProfileEditView {
    /**
     * These codes must differ from PhotoPicker.REQUEST_CODE, since all three are case labels of
     * one switch in onActivityResult.
     */
    private static final int REQUEST_REAL_NAME = 101;
    private static final int REQUEST_NICK_NAME = 102;

    @BindView(R.id.accountFace)
    CircleImageView mAccountFaceImage;
    @BindView(R.id.realName)
    TextView mRealNameText;
    @BindView(R.id.nickName)
    TextView mNickNameText;
    @BindView(R.id.sex)
    TextView mSexText;
    @BindView(R.id.tel)
    TextView mTelText;

    private ButtonTitleBar titleBar;
    private ProfileEditPresenter presenter;
    /**
     * Null until a profile with a known gender loads or the user picks one; save then sends null
     * for gender.
     */
    private GenderEm gender;
    /**
     * Null until a photo is picked, in which case save passes null for the head file.
     */
    private File headFile;

    @Override
    protected void initData() {
        setContentView(R.layout.activity_user_info2);
    }

    @Override
    protected void initView() {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("个人信息");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();
    }

    @Override
    protected void initListeners() {
        // The profile request starts while the screen is being set up, and showUser fills the
        // views when it returns.
        presenter = new ProfileEditPresenterImpl(this);
        presenter.loadProfile();
    }

    @OnClick({R.id.accountFaceLayout, R.id.realNameLayout, R.id.nickNameLayout, R.id.sexLayout, R.id.telLayout, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.accountFaceLayout:
                PhotoPicker.Builder builder = PhotoPicker.builder();
                // One photo at most, which is why onActivityResult reads only element 0 of the
                // returned paths.
                builder.setMaxCount(1);
                builder.setColumnCount(4);
                builder.start(this);
                break;
            case R.id.realNameLayout:
                // The current text is passed as the starting content, and the request code tells
                // onActivityResult which field the returned "result" extra fills.
                edit("真实姓名", mRealNameText.getText().toString(), REQUEST_REAL_NAME);
                break;
            case R.id.nickNameLayout:
                edit("昵称", mNickNameText.getText().toString(), REQUEST_NICK_NAME);
                break;
            case R.id.sexLayout:
                DialogUtils.showListDialog(getAppCompatActivity(), GenderEm.getLabels(this), new OnItemSelectListener() {
                    @Override
                    public void onClick(String element, int position) {
                        // The list position indexes GenderEm.values() directly, so the labels from
                        // getLabels must be in the same order as the enum constants.
                        gender = GenderEm.values()[position];
                        mSexText.setText(element);
                    }
                });
                break;
            case R.id.telLayout:
                // the mobile is shown only; this screen does not change it
                break;
            case R.id.save:
                // Sends what the views show, not only what changed, so untouched fields are sent
                // with their loaded values.
                presenter.commitProfile(mRealNameText.getText().toString(), mNickNameText.getText().toString(),
                        gender != null ? gender.getValue() : null, headFile);
                break;
        }
    }

    private void edit(String title, String content, int requestCode) {
        Intent intent = new Intent(this, EditActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or edit, or one with no data, leaves the screen unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        switch (requestCode) {
            case PhotoPicker.REQUEST_CODE:
                ArrayList<String> paths = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                // A null or empty selection keeps the previous headFile and image.
                if (paths != null && paths.size() > 0) {
                    // The preview is loaded from the local file at once, before anything is saved.
                    headFile = new File(paths.get(0));
                    Glide.with(getActivity()).load(headFile).centerCrop().into(mAccountFaceImage);
                }
                break;
            case REQUEST_REAL_NAME:
                mRealNameText.setText(data.getStringExtra("result"));
                break;
            case REQUEST_NICK_NAME:
                mNickNameText.setText(data.getStringExtra("result"));
                break;
        }
    }

    @Override
    public void showLoading(String loading) {
        showLoadingDialog(loading);
    }

    @Override
    public void hideLoading() {
        dismissLoading2();
    }

    @Override
    public void showError(String message) {
        showToast6(message);
    }

    @Override
    public void showSuccess(String msg) {
        showToast6(msg);
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showUser(User user) {
        // With a null user the views keep their layout defaults.
        if (user == null) return;
        mRealNameText.setText(user.getRealName());
        mNickNameText.setText(user.getNickName());
        mTelText.setText(user.getMobile());
        // When fromValue gives null, the sex text is blank and save sends null unless the user
        // picks a gender.
        gender = GenderEm.fromValue(user.getGender());
        mSexText.setText(gender != null ? getString(gender.getLabelRes()) : "");
        // Loaded as a bitmap and centre-cropped, with the default head both as a placeholder while
        // loading and as the fallback on error.
        com.bumptech.glide.BitmapRequestBuilder request = Glide.with(getActivity()).load(user.getHead()).asBitmap();
        request.centerCrop();
        request.error(R.mipmap.ic_default_head);
        request.placeholder(R.mipmap.ic_default_head);
        request.into(mAccountFaceImage);
    }

    @Override
    public void showLoadError(String msg) {
        showToast6(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checked because the presenter is only created in initListeners.
        if (presenter != null) presenter.onDestroy();
    }
}
