/*
 * Screen for editing an existing house member passed in the data extra: it fills the form, lets
 * the user replace or clear the face photo, and submits name and door-push changes through the
 * presenter. A face chosen elsewhere arrives as a CHOOSE_FACE_SUCCESS event on the EventBus
 * registered in initView and unregistered in onDestroy. refreshFaceImage redraws the face area
 * from two pieces of state, the local facePath and the member's temp-empty flag, and is called
 * after each change to either. After submission, showHouseDetail posts a list refresh and, if a
 * local face was picked, hands it to the face result screen before closing.
 */
package com.syvofen.module.house2.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.BitmapRequestBuilder;
import com.syvofen.base.BaseActivity;
import com.syvofen.bean.house.HouseMember;
import com.syvofen.house.presenter.HouseSubmitPresenter;
import com.syvofen.house.view.HouseDetailView;
import com.syvofen.house.view.MemberEditPresenter;
import com.syvofen.event.BaseEvent;
import com.syvofen.event.BaseEventType;
import com.syvofen.util2.StringTimeUtils;
import com.syvofen.module.common.activity.PhotoPreviewActivity;
import com.syvofen.module.intoFace.activity.IntoFaceResultActivity;
import com.syvofen.module.intoFace.activity.IntoFaceStartActivity;
import com.syvofen.tenet.R;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.SwitchView;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class House2MemberModifyActivity extends BaseActivity
        implements HouseDetailView {

    @BindView(R.id.addressBook)
    ImageView mAddressBookImage;
    @BindView(R.id.name)
    EditText mNameEdit;
    @BindView(R.id.no)
    EditText mNoEdit;
    @BindView(R.id.type)
    TextView mTypeText;
    @BindView(R.id.pushMasterSwitch)
    SwitchView mPushMasterSwitch;
    @BindView(R.id.faceLabel)
    TextView mFaceLabelText;
    @BindView(R.id.face)
    ImageView mFaceImage;
    @BindView(R.id.deleteFace)
    ImageView mDeleteFaceImage;

    private ButtonTitleBar titleBar;
    private MemberEditPresenter presenter;
    /**
     * Read from the intent in initListeners; the click handlers and refreshFaceImage use it
     * without a null check, so they rely on initListeners having set it.
     */
    private HouseMember member;
    /**
     * Local path of a newly chosen face photo; blank means none was chosen or it was deleted, and
     * then the member's own image decides what is shown.
     */
    private String facePath;
    /**
     * False when the extra is absent; without it only the face can change and commit sends no
     * edit.
     */
    private boolean modifyPermission;
    @Override
    protected void initData() {
        setContentView(R.layout.activity_house2_member_modify);
    }

    @Override
    public void dismissLoading() {
        dismissLoading2();
    }

    @Override
    public void showToast(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void showError(String msg) {
        showToast6(msg);
    }

    @Override
    protected void initView() {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("编辑信息");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                House2MemberModifyActivity.this.finish();
            }
        });
        titleBar.bindClickListeners();
        EventBus.getDefault().register(this);

        // The number field and address book icon stay disabled; only the name and push switch can
        // be enabled later, in initListeners.
        mAddressBookImage.setImageResource(R.mipmap.ic_visitor_address_book_disable);
        mNoEdit.setEnabled(false);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Result code 100 carries a HouseMember under addressBook; a blank name or mobile leaves
        // that field as it was, and the cursor then moves to the end of the name.
        if (resultCode == 100) {
            HouseMember addressBook = (HouseMember) data.getSerializableExtra("addressBook");
            if (addressBook != null) {
                if (!StringTimeUtils.isBlank(addressBook.getRealName())) {
                    mNameEdit.setText(addressBook.getRealName());
                }
                if (!StringTimeUtils.isBlank(addressBook.getMobile())) {
                    mNoEdit.setText(addressBook.getMobile());
                }
                mNameEdit.setSelection(mNameEdit.getText().toString().length());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent baseEvent) {
        // Only CHOOSE_FACE_SUCCESS is handled, its data taken as the chosen image's local path;
        // other event types are ignored.
        switch (baseEvent.getType()) {
            case CHOOSE_FACE_SUCCESS:
                facePath = (String) baseEvent.getData();
                refreshFaceImage();
                break;
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.presenter != null) {
            this.presenter.onDestroy();
        }
        // Balances the register call in initView so a destroyed screen gets no more events.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.commit, R.id.deleteFace, R.id.face})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Checks run in order: a newly chosen local file is previewed first, with fileModel
            // marking it as a file, then the member's stored image unless it was deleted; only
            // when neither exists does face capture start.
            case R.id.face:
                if (!StringTimeUtils.isBlank(facePath)) {
                    ArrayList<String> photos = new ArrayList<>();
                    photos.add(facePath);
                    Intent intent = new Intent(this, PhotoPreviewActivity.class);
                    intent.putExtra("url", photos);
                    intent.putExtra("position", 0);
                    intent.putExtra("fileModel", true);
                    startActivity(intent);
                } else {
                    if (!member.isImageTempEmpty() && !StringTimeUtils.isBlank(member.getFaceImg())) {
                        ArrayList<String> photos = new ArrayList<>();
                        photos.add(member.getFaceImg());
                        Intent intent = new Intent(this, PhotoPreviewActivity.class);
                        intent.putExtra("url", photos);
                        intent.putExtra("position", 0);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, IntoFaceStartActivity.class);
                        startActivity(intent);
                    }

                }
                break;
            case R.id.deleteFace:
                // Setting both the blank path and the temp-empty flag sends refreshFaceImage to
                // its placeholder branch and makes a later face tap start capture instead of
                // previewing the old image.
                facePath = "";
                member.setImageTempEmpty(true);
                refreshFaceImage();
                break;
            case R.id.commit:
                // Without permission nothing is submitted; calling showHouseDetail directly still
                // refreshes the list and passes on a newly chosen face.
                if (modifyPermission) {
                    if (!validateName()) return;
                    String name = mNameEdit.getText().toString();
                    // The mobile comes from the member, not the disabled number field, so only the
                    // name and push setting can differ from the stored values.
                    String punitId = String.valueOf(member.getPunitId());
                    String buId = String.valueOf(member.getBuId());
                    String buRoomId = String.valueOf(member.getBurId());
                    presenter.submitMemberEdit(member.getId(), punitId, buId,
                            buRoomId, name,
                            member.getType(), member.getMobile(),
                            mPushMasterSwitch.isOpened());
                } else {
                    showHouseDetail("");
                }

                break;
        }
    }

    @Override
    public void showHouseDetail(String data) {
        // Runs as the HouseDetailView callback and from commit without permission, where data is
        // empty; both paths finish this screen.
        showToast6(data);
        EventBus.getDefault().post(new BaseEvent(BaseEventType.HOUSE_MEMBER_LIST_REFRESH));
        // A pending local face goes to IntoFaceResultActivity with a minimal member holding only
        // id, punit id and room id, plus the file path and initUpload set to true.
        if (!StringTimeUtils.isBlank(facePath)) {
            HouseMember member = new HouseMember();
            member.setId(this.member.getId());
            member.setPunitId(this.member.getPunitId());
            member.setBurId(this.member.getBurId());
            Intent intent = new Intent(this, IntoFaceResultActivity.class);
            intent.putExtra("data", member);
            intent.putExtra("initUpload", true);
            intent.putExtra("uploadFilePath", facePath);
            startActivity(intent);
            finish();
        } else {
            finish();
        }

    }

    private boolean validateName() {
        // A blank name shows a prompt and makes commit return before any request.
        if (StringTimeUtils.isBlank(mNameEdit.getText().toString())) {
            showToast6("请输入姓名");
            return false;
        }
        return true;
    }

    private void refreshFaceImage() {
        // A local file takes precedence: it is center-cropped into the face view, the delete
        // button appears and the label reverts to the neutral text.
        if (!StringTimeUtils.isBlank(facePath)) {
            BitmapRequestBuilder request = Glide.with(this).load(new File(facePath)).asBitmap();
            request.centerCrop();
            request.into(mFaceImage);
            mDeleteFaceImage.setVisibility(View.VISIBLE);
            mFaceLabelText.setText("(非必填)");
            mFaceLabelText.setTextColor(getResources().getColor(R.color.item_label));
        } else {
            // With no local file and no deletion, the stored image or the add placeholder is
            // shown, and the label reflects the face status.
            if (!member.isImageTempEmpty()) {

                if (!StringTimeUtils.isBlank(member.getFaceImg())) {
                    BitmapRequestBuilder request = Glide.with(this).load(member.getFaceImg()).asBitmap();
                    request.centerCrop();
                    request.into(mFaceImage);
                    mDeleteFaceImage.setVisibility(View.VISIBLE);
                } else {
                    mFaceImage.setImageResource(R.mipmap.ic_into_face_add);
                    mDeleteFaceImage.setVisibility(View.GONE);
                }

                // Status checks run invalid, success, overdue in that order, so a member flagged
                // both invalid and overdue shows the red invalid label; none set gives the neutral
                // label.
                if (member.isFaceInvalid()) {
                    mFaceLabelText.setText("(不合格)");
                    mFaceLabelText.setTextColor(getResources().getColor(R.color.state_red));
                } else if (member.isFaceSuccess()) {
                    mFaceLabelText.setText("(合格)");
                    mFaceLabelText.setTextColor(getResources().getColor(R.color.state_green));
                } else if (member.isFaceOverdue()) {
                    mFaceLabelText.setText("(已过期)");
                    mFaceLabelText.setTextColor(getResources().getColor(R.color.state_red));
                } else {
                    mFaceLabelText.setText("(非必填)");
                    mFaceLabelText.setTextColor(getResources().getColor(R.color.item_label));
                }
            } else if (member.isImageTempEmpty()) {
                mFaceImage.setImageResource(R.mipmap.ic_into_face_add);
                mDeleteFaceImage.setVisibility(View.GONE);
                mFaceLabelText.setText("(非必填)");
                mFaceLabelText.setTextColor(getResources().getColor(R.color.item_label));
            }
        }

    }

    @Override
    protected void initListeners() {
        // Built before the member is read, so onDestroy can release it even when a missing member
        // closes the screen at once.
        presenter = new HouseSubmitPresenter(this);
        member = (HouseMember) getIntent().getSerializableExtra("data");
        modifyPermission = getIntent().getBooleanExtra("modifyPermission", false);
        if (member == null) {
            finish();
            return;
        }
        mNameEdit.setText(member.getPname());
        mTypeText.setText(member.getTypeStr());
        mTypeText.setTextColor(ContextCompat.getColor(this, R.color.item_label));
        mNoEdit.setText(member.getMobile());
        mNoEdit.setTextColor(ContextCompat.getColor(this, R.color.item_label));
        mPushMasterSwitch.setOpened(member.isOpenDoorPush());
        // Only shows a message for the state the switch reports on click; commit reads the state
        // again.
        mPushMasterSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPushMasterSwitch.isOpened()) {
                    showToast6("您已设置开门（闸）记录推送给户主");
                } else {
                    showToast6("户主将不会收到您的开启开门（闸）记录");
                }
            }
        });

        // Without permission the name and switch are greyed out and a message says only the face
        // can be updated.
        if (modifyPermission) {
            mNameEdit.setEnabled(true);
            mNameEdit.setTextColor(ContextCompat.getColor(this, R.color.color_main_text));
            mPushMasterSwitch.setEnabled(true);
        } else {
            mNameEdit.setEnabled(false);
            mNameEdit.setTextColor(ContextCompat.getColor(this, R.color.item_label));
            mPushMasterSwitch.setEnabled(false);
            showToast6("当前仅能更新人脸信息，如需修改其他信息，请联系户主或物业管理处");
        }

        refreshFaceImage();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
