/*
 * Collects a visitor authorization (visitor details, expiry time, use count, door channels and an
 * optional face photo) and submits it through a presenter, acting as the view the presenter calls
 * back. The visitor config delivered to showVisitorConfig sets the date bounds, the default expiry
 * and the use-count choices. Screens started for result with request codes 101 (visitor info), 102
 * (use count) and 103 (channels) write their results back into fields. A face photo arrives as an
 * EventBus event, registered in initView and unregistered in onDestroy. Each update method redraws
 * one field from its state, so every state change is followed by the matching update call.
 */
package com.syvofen.module.visitor.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.syvofen.App;
import com.syvofen.base.BaseActivity;
import com.syvofen.bean.common.CheckItem;
import com.syvofen.bean.doorchannel.DoorChannel;
import com.syvofen.bean.doorchannel.DoorChannelAuth;
import com.syvofen.bean.visitor.VisitorConfig;
import com.syvofen.bean.visitor.VisitorRecordResult;
import com.syvofen.bo.visitor.VisitorInfoBO;
import com.syvofen.config.RefreshConfig;
import com.syvofen.visitor.presenter.VisitorRecordPresenter;
import com.syvofen.visitor.view.VisitorInfoView;
import com.syvofen.visitor.view.VisitorSubmitView;
import com.syvofen.event.BaseEvent;
import com.syvofen.util2.StringTimeUtils;
import com.syvofen.module.common.activity.CheckItemActivity;
import com.syvofen.module.common.activity.PhotoPreviewActivity;
import com.syvofen.module.doorchannel.activity.DoorChannelListActivity;
import com.syvofen.module.intoFace.activity.IntoFaceStartActivity;
import com.syvofen.tenet.R;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.progress.DotProgressBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltevel.community.app.dialog.DialogUtils;
import com.meltevel.community.app.dialog.listener.IntentUtil;
import com.meltevel.community.common.util.InputUtil;
import com.meltevel.community.common.util.KeyboardUtils;
import com.meltevel.community.common.util.DateUtil;
import com.meltevel.community.common.util.StringUtils2;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddVisitorActivity extends BaseActivity implements VisitorInfoView {
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.etPersonCount)
    EditText etPersonCount;
    @BindView(R.id.tvVisitorInfo)
    TextView tvVisitorInfo;
    @BindView(R.id.tvExpireTime)
    TextView tvExpireTime;
    @BindView(R.id.ivUseCountLabel)
    ImageView ivUseCountLabel;
    @BindView(R.id.addFaceImage)
    ImageView mAddFaceImage;
    @BindView(R.id.faceImage)
    ImageView mFaceImage;
    @BindView(R.id.deleteFaceImage)
    ImageView mDeleteFaceImage;
    @BindView(R.id.tvUseCount)
    TextView tvUseCount;
    @BindView(R.id.llUseCount)
    LinearLayout llUseCount;
    @BindView(R.id.tvChannel)
    TextView tvChannel;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.progressMain)
    DotProgressBar progressMain;

    /**
     * A null value means no count limit. The item's id doubles as the count itself, so id 3 stands
     * for three uses.
     */
    private CheckItem useCountItem;
    /**
     * Built in initListeners; onDestroy calls it, so it must exist by then.
     */
    private VisitorSubmitView presenter;
    private VisitorConfig visitorConfig;
    /**
     * Date bounds handed to the picker. endTime stays null when the config's day limit is -1.
     */
    private Date startTime;
    private Date endTime;
    /**
     * The chosen expiry, which defaults to one hour after startTime.
     */
    private Date expireTime;
    /**
     * Choices 1..countLimit built from the config; stays null when the limit is -1.
     */
    private List<CheckItem> useCountItems;
    private VisitorInfoBO visitorInfo;
    private ButtonTitleBar titleBar;
    /**
     * The last channel list received from the presenter. It is passed to the channel picker
     * together with the current selection.
     */
    private List<DoorChannel> doorChannels;
    /**
     * Authorizations sent with the submission; null means none are selected.
     */
    private List<DoorChannelAuth> doorChannelAuths;

    private void updateChannelText() {
        // Only null versus non-null is tested, so an empty list returned by the picker still shows
        // the selected text.
        if (doorChannelAuths != null)
            tvChannel.setText("已选中授权通道");
        else
            tvChannel.setText("");
    }

    private void updateExpireText() {
        if (expireTime != null) {
            // Shown at minute precision. The submit step reads this text back rather than the
            // Date, so the expiry it sends has no seconds.
            tvExpireTime.setText(DateUtil.formatDate(expireTime, "yyyy-MM-dd HH:mm"));
        } else {
            tvExpireTime.setText("");
        }
    }

    private void updateFaceImage() {
        // A blank path, including the empty string set by delete, shows the add button. Otherwise
        // the photo and delete button are shown and Glide loads the file.
        if (!StringTimeUtils.isBlank(faceImagePath)) {
            mAddFaceImage.setVisibility(View.GONE);
            mDeleteFaceImage.setVisibility(View.VISIBLE);
            mFaceImage.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(new File(faceImagePath))
                    .into(mFaceImage);
        } else {
            mAddFaceImage.setVisibility(View.VISIBLE);
            mDeleteFaceImage.setVisibility(View.GONE);
            mFaceImage.setVisibility(View.GONE);
        }
    }

    private void updateUseCountText() {
        if (useCountItem != null) {
            llUseCount.setEnabled(true);
            // The id is printed as the count, for example id 5 gives the text for five uses.
            tvUseCount.setText(String.format("使用%d次", useCountItem.getId()));
            ivUseCountLabel.setVisibility(View.VISIBLE);
        } else {
            // Disabling the row keeps its click handler from running when there is no item; that
            // handler reads useCountItem's id.
            llUseCount.setEnabled(false);
            tvUseCount.setText("不限制");
            ivUseCountLabel.setVisibility(View.GONE);
        }
    }

    private void updateVisitorInfoText() {
        // Shows the visitor's name, or clears the text while no visitor has been chosen.
        tvVisitorInfo.setText(visitorInfo != null ? visitorInfo.getName() : "");
    }

    @Override
    protected void initData() {
        setContentView(R.layout.visitor_activity_edit);
    }

    /**
     * Set by the CHOOSE_FACE_SUCCESS event and reset to the empty string on delete; a blank value
     * means no photo.
     */
    private String faceImagePath;

    @Override
    public void showQrCode(String qrCode) {
        showToast6(qrCode);
    }

    @Override
    public void showRecordResult(VisitorRecordResult visitorRecordResult) {
        // Adds the visitor's plate and mobile and the logged-in user's unit name to the server
        // result before it goes to the result screen. finish then removes this form from the back
        // stack.
        visitorRecordResult.setShowRecord(true);
        visitorRecordResult.setCarPlate(visitorInfo.getCarPlate());
        visitorRecordResult.setMobile(visitorInfo.getMobile());
        visitorRecordResult.setPunitName(App.getInstance().getUserInfo().getPunitName());
        Intent intent = new Intent(this, VisitorRecordResultActivity.class);
        intent.putExtra("data", visitorRecordResult);
        startActivity(intent);
        finish();
    }

    @Override
    public void showProgress() {
        dismissLoading2();
    }

    @Override
    public void showToast(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void showEmptyState() {
        // Hides the spinner and shows the form again; hideDoorChannels does the reverse.
        progressMain.setVisibility(View.GONE);
        progressMain.stopProgress();
        mRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDoorChannels(List<DoorChannel> dataList) {
        doorChannels = dataList;
        // A null or empty result clears any earlier doorChannelAuths. Otherwise every
        // channel returned becomes authorized.
        doorChannelAuths = null;
        if (doorChannels != null && doorChannels.size() > 0) {
            doorChannelAuths = new ArrayList<>();
            for (DoorChannel doorChannel : doorChannels) {
                doorChannelAuths.add(new DoorChannelAuth(doorChannel.getDchId(), doorChannel.getFnum()));
            }
        }
        updateChannelText();
    }

    @Override
    public void hideDoorChannels() {
        progressMain.setVisibility(View.VISIBLE);
        progressMain.startProgress();
        // INVISIBLE hides the form but keeps its layout space while the spinner runs.
        mRefreshLayout.setVisibility(View.INVISIBLE);
    }

    private boolean checkInput() {
        // Checks run in order (visitor, expiry, person count), and the first one that fails shows
        // a toast and stops. Remark, channels and photo are optional.
        if (visitorInfo == null) {
            // The visitor field's hint text is reused as the error message.
            showToast6(tvVisitorInfo.getHint().toString());
            return false;
        }

        if (expireTime == null) {
            showToast6("请选择失效日期");
            return false;
        }

        if (StringTimeUtils.isBlank(etPersonCount.getText().toString().trim())) {
            showToast6(getString(R.string.invite_visitor_person_count_hint));
            return false;
        }
        return true;
    }

    @Override
    protected void initView() {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setRightTextRes(R.string.home_guest_data);
        titleBar.setTitleRes(R.string.home_guest_auth);
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightClickListener(new ButtonTitleBar.OnRightClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, VisitorRecordListActivity.class));
            }
        });
        titleBar.bindClickListeners();
        // Must happen before any CHOOSE_FACE_SUCCESS event can reach onBaseEvent; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);

        RefreshConfig.initOfScroll(this, mRefreshLayout);

        // Limits the person count to at most three characters.
        InputUtil.setMaxLength(etPersonCount, 3);
    }

    @OnClick({R.id.llVisitorInfo, R.id.llExpireTime, R.id.llUseCount, R.id.llChannel, R.id.commit, R.id.addFaceImage, R.id.faceImage, R.id.deleteFaceImage})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.commit:
                if (checkInput()) {
                    String personCount = etPersonCount.getText().toString();
                    String remark = etRemark.getText().toString().trim();
                    // This local copies the displayed expiry text and hides the Date field of the
                    // same name.
                    String expireTime = tvExpireTime.getText().toString().trim();
                    // -1 is sent when no count limit was configured.
                    int useCountId = useCountItem != null ? useCountItem.getId() : -1;
                    // No file is sent when no photo is set.
                    File imagePath = StringTimeUtils.isBlank(faceImagePath) ? null : new File(faceImagePath);
                    presenter.submitVisitor(visitorInfo.getCarPlate(), visitorInfo.getName(), visitorInfo.getMobile(), personCount, visitorInfo.getBuId(), visitorInfo.getBurId(), visitorInfo.getVisitorTypeId(), remark, expireTime, useCountId, visitorInfo.isOutConfirm(), doorChannelAuths, imagePath);
                }
                break;
            case R.id.addFaceImage:
                startActivity(new Intent(this, IntoFaceStartActivity.class));
                break;
            case R.id.faceImage:
                // The preview screen takes a list, so the single path goes in at position 0.
                ArrayList<String> urlList = new ArrayList<>();
                urlList.add(faceImagePath);
                intent = new Intent(this, PhotoPreviewActivity.class);
                intent.putExtra("url", urlList);
                intent.putExtra("position", 0);
                intent.putExtra("fileModel", true);
                startActivity(intent);
                break;
            case R.id.deleteFaceImage:
                // Cleared to the empty string rather than null so the isBlank checks treat it as
                // no photo.
                faceImagePath = "";
                updateFaceImage();
                break;
            case R.id.llVisitorInfo:
                intent = new Intent(this, VisitorEditInfoActivity.class);
                intent.putExtra("visitorInfo", visitorInfo);
                // Needs visitorConfig to have arrived already. The out-confirm option is offered
                // only when the config value is exactly 1.
                intent.putExtra("showOutConfirm", visitorConfig.getShowOutConfirm() == 1);
                startActivityForResult(intent, 101);
                break;
            case R.id.llUseCount:
                intent = new Intent(this, CheckItemActivity.class);
                intent.putExtra("title", "选择次数");
                intent.putExtra("data", (Serializable) useCountItems);
                // The current item's id is passed so the picker can mark it; the row is disabled
                // whenever this item is null.
                intent.putExtra("id", useCountItem.getId());
                startActivityForResult(intent, 102);
                break;
            case R.id.llExpireTime:
                KeyboardUtils.hideSoftInput(this);
                // Opens the picker on the current expiry, with startTime and endTime also passed;
                // endTime may be null when days are unlimited.
                DialogUtils.showDateRangePickerDefault(this
                        , expireTime
                        , startTime
                        , endTime
                        , new IntentUtil.DateSelectListener() {
                            @Override
                            public void onDateSelected(Date date) {
                                // The chosen date replaces the field, and the text is redrawn so
                                // submit reads the new value.
                                expireTime = date;
                                updateExpireText();
                            }
                        });
                break;
            case R.id.llChannel:
                // Channels depend on the visitor's burId, so a visitor must be chosen first.
                if (visitorInfo == null) {
                    showToast6(tvVisitorInfo.getHint().toString());
                    return;
                }

                intent = new Intent(this, DoorChannelListActivity.class);
                intent.putExtra("burId", visitorInfo.getBurId());
                // Sends both the loaded channels and the current selection so the picker can start
                // from them.
                intent.putExtra("doorChannel", (Serializable) doorChannels);
                intent.putExtra("selectedDoorChannel", (Serializable) doorChannelAuths);
                startActivityForResult(intent, 103);
                break;
            default:
        }
    }

    @Override
    public void showMessage(String message) {
        showToast6(message);
    }

    @Override
    public void showInfo(String message) {
        showToast6(message);
    }

    @Override
    public void showVisitorConfig(VisitorConfig visitorConfig) {
        this.visitorConfig = visitorConfig;
        // Worked example with day limit 7 at 10:00: endTime is seven days later, and expireTime is
        // 11:00 today.
        Calendar calendar = Calendar.getInstance(); //默认开始时间为当前时间
        startTime = calendar.getTime();
        if (visitorConfig.getDayLimit() != -1) { //-1标识不限制日期
            calendar.add(Calendar.DAY_OF_YEAR, visitorConfig.getDayLimit());
            endTime = calendar.getTime(); //默认的结束日期
        }
        // Resets the calendar because the day-limit add moved it, so the one-hour default is
        // always counted from now.
        calendar.setTime(startTime); //默认的失效日期
        calendar.add(Calendar.HOUR, 1);
        expireTime = calendar.getTime();
        updateExpireText();

        if (visitorConfig.getCountLimit() != -1) { //-1标识不限制次数
            useCountItems = new ArrayList<>();
            // For example, a limit of 3 gives items 1, 2 and 3, and item 3 becomes the default.
            for (int i = 1; i <= visitorConfig.getCountLimit(); i++) {
                CheckItem checkItem = new CheckItem(i, String.format("使用%d次", i));
                useCountItems.add(checkItem);
            }
            //默认使用次数为最大值
            useCountItem = useCountItems.get(useCountItems.size() - 1);
        }
        updateUseCountText();
    }

    @Override
    protected void initListeners() {
        // The presenter gets this activity as both context and view. The update calls that follow
        // draw the initial empty state of each field.
        presenter = new VisitorRecordPresenter(this, this);
        presenter.onSubmitFinished();
        updateVisitorInfoText();
        updateFaceImage();
        updateChannelText();
    }

    @Override
    public Context getContext4() {
        return this;
    }

    @Override
    public void showWarning(String message) {
        showToast6(message);
        // On a warning both the spinner and the form stay hidden.
        progressMain.setVisibility(View.GONE);
        progressMain.stopProgress();
        mRefreshLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK) {
            VisitorInfoBO visitorInfoBO = (VisitorInfoBO) data.getSerializableExtra("visitorInfo");
            // Computed before visitorInfo is replaced so it compares the old burId with the new
            // one. For example, an unchanged burId with channels already loaded skips the reload
            // and keeps the current selection.
            boolean needRefreshChannel = visitorInfo == null
                    || doorChannels == null || doorChannels.isEmpty()
                    || !StringUtils2.equals(visitorInfo.getBurId(), visitorInfoBO.getBurId());
            visitorInfo = visitorInfoBO;
            updateVisitorInfoText();
            if (needRefreshChannel)
                presenter.showSubmitError(App.getInstance().getUserInfo().getPunitId(), visitorInfo.getBurId());
        } else if (requestCode == 102 && resultCode == RESULT_OK) {
            // Only RESULT_OK results change state; a cancelled picker leaves the earlier value in
            // place.
            useCountItem = (CheckItem) data.getSerializableExtra("data");
            updateUseCountText();
        } else if (requestCode == 103 && resultCode == RESULT_OK) {
            // Replaces the whole selection with the one returned by the picker.
            doorChannelAuths = (List<DoorChannelAuth>) data.getSerializableExtra("data");
            updateChannelText();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        // Only CHOOSE_FACE_SUCCESS is handled, and its data is the photo's file path. MAIN
        // delivery lets updateFaceImage touch views.
        switch (event.getType()) {
            case CHOOSE_FACE_SUCCESS:
                faceImagePath = (String) event.getData();
                updateFaceImage();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs the registration made in initView; then the presenter is told the view is going
        // away.
        EventBus.getDefault().unregister(this);
        presenter.onDestroy();
    }
}
