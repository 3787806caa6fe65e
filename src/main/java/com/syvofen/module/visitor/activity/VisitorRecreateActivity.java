/*
 * Lets the user re-authorise an existing visitor record. It reads the record and ids from the
 * launching intent, asks the presenter for the visitor config, then for door channels, and reveals
 * the form only after channels arrive. The config sets the expire-time window and the use-count
 * choices, and the channel result preselects every returned channel. Taps open a date picker or
 * pickers launched for result with codes 102 and 103, whose replies overwrite the count or the
 * channels. Commit passes the record, ids, remark, displayed expire text, count, switch state and
 * channels to the presenter, and a result opens the result screen and closes this one.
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

import com.syvofen.App;
import com.syvofen.base.BaseActivity;
import com.syvofen.bean.common.CheckItem;
import com.syvofen.bean.doorchannel.DoorChannel;
import com.syvofen.bean.doorchannel.DoorChannelAuth;
import com.syvofen.bean.visitor.VisitorConfig;
import com.syvofen.bean.visitor.VisitorRecord;
import com.syvofen.bean.visitor.VisitorRecordResult;
import com.syvofen.config.RefreshConfig;
import com.syvofen.module.common.activity.CheckItemActivity;
import com.syvofen.module.doorchannel.activity.DoorChannelListActivity;
import com.syvofen.visitor.view.VisitorDetailView;
import com.syvofen.visitor.view.VisitorRecordSubmitView;
import com.syvofen.visitor.presenter.VisitorFaceCommitPresenter;
import com.syvofen.tenet.R;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.SwitchView;
import com.syvofen.view.progress.DotProgressBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltevel.community.app.dialog.DialogUtils;
import com.meltevel.community.app.dialog.listener.IntentUtil.DateSelectListener;
import com.meltevel.community.common.util.DateUtil;
import com.meltevel.community.common.util.KeyboardUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Receives presenter callbacks through VisitorDetailView; the state fields below are filled in by
 * those callbacks and by picker results.
 */
public class VisitorRecreateActivity extends BaseActivity implements VisitorDetailView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.progressMain)
    DotProgressBar progressMain;
    @BindView(R.id.tvExpireTime)
    TextView tvExpireTime;
    @BindView(R.id.llUseCount)
    LinearLayout llUseCount;
    @BindView(R.id.tvUseCount)
    TextView tvUseCount;
    @BindView(R.id.ivUseCountLabel)
    ImageView ivUseCountLabel;
    @BindView(R.id.tvChannel)
    TextView tvChannel;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.llOutConfirm)
    LinearLayout llOutConfirm;
    @BindView(R.id.outConfirm)
    SwitchView switchOutConfirm;
    private ButtonTitleBar titleBar;
    private VisitorConfig visitorConfig;
    /**
     * startTime is the date picker's lower bound and maxExpireTime its upper bound, which stays
     * null when the config sets no day limit; expireTime is the current choice.
     */
    private Date startTime, expireTime, maxExpireTime;
    /**
     * Choices offered to the count picker; null when the config has no count limit, which also
     * leaves useCountItem null and means unlimited.
     */
    private List<CheckItem> useCountItems;
    private CheckItem useCountItem;
    private VisitorRecord visitorRecord;
    private String buildingId;
    private String burId;
    private List<DoorChannel> doorChannels;
    /**
     * Channels to authorise on submit; starts as every loaded channel and is replaced by the
     * channel picker's reply.
     */
    private List<DoorChannelAuth> authorizedChannels;
    private VisitorRecordSubmitView presenter;

    @Override
    protected void initView() {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setRightTextRes(R.string.home_guest_data);
        titleBar.setTitle("访客授权");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setRightClickListener(new ButtonTitleBar.OnRightClickListener() {
            @Override
            public void onClick(View view) {
                // The right button opens the visitor record list without closing this screen.
                startActivity(new Intent(activity, VisitorRecordListActivity.class));
            }
        });
        titleBar.bindClickListeners();
        RefreshConfig.initOfScroll(this, mRefreshLayout);
    }

    @Override
    protected void initData() {
        setContentView(R.layout.visitor_activity_recreate);
    }

    @Override
    protected void initListeners() {
        // visitorRecord must be non-null: showDetailConfig and showDetailResult read from it without
        // checks.
        visitorRecord = (VisitorRecord) getIntent().getSerializableExtra("data");
        // Both ids go to the presenter unchanged; burId also goes to the channel picker.
        buildingId = getIntent().getStringExtra("buId");
        burId = getIntent().getStringExtra("burId");
        presenter = new VisitorFaceCommitPresenter(this, this);
        // The form stays invisible until showDetailDoorChannels calls showContent, so no field can be
        // tapped before config has arrived.
        showProgressBar();
        presenter.loadConfig();
    }

    /**
     * On a config failure the spinner stops but the form stays hidden, leaving only the toast.
     */
    @Override
    public void showDetailWarning(String result) {
        showToast6(result);
        progressMain.setVisibility(View.GONE);
        progressMain.stopProgress();
        mRefreshLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showDetailConfig(VisitorConfig result) {
        visitorConfig = result;
        Calendar calendar = Calendar.getInstance();
        startTime = calendar.getTime();
        // -1 means the expire date has no upper bound
        if (visitorConfig.getDayLimit() != -1) {
            // Example: a day limit of 7 puts maxExpireTime exactly seven days after startTime.
            calendar.add(Calendar.DAY_OF_YEAR, visitorConfig.getDayLimit());
            maxExpireTime = calendar.getTime();
        }
        // default expire time: one hour from now
        calendar.setTime(startTime);
        calendar.add(Calendar.HOUR, 1);
        expireTime = calendar.getTime();
        updateExpireTimeText();

        // A count limit of 3 builds items with ids 1, 2 and 3, labelled 使用1次 to 使用3次, and
        // preselects id 3, the largest; -1 leaves both fields null, so the row shows 不限制.
        if (visitorConfig.getCountLimit() != -1) {
            useCountItems = new ArrayList<>();
            for (int i = 1; i <= visitorConfig.getCountLimit(); i++) {
                CheckItem checkItem = new CheckItem(i, String.format("使用%d次", i));
                useCountItems.add(checkItem);
            }
            useCountItem = useCountItems.get(useCountItems.size() - 1);
        }
        updateUseCountView();
        updateOutConfirmVisibility();
        // Channels are requested only after config, because showDetailDoorChannels is what reveals the
        // form.
        presenter.loadDoorChannels(visitorRecord.getPunitId() + "", burId);
    }

    @Override
    public void showDetailDoorChannels(List<DoorChannel> result) {
        // A null or empty result leaves authorizedChannels as it was, so on first load the channel
        // text stays empty; otherwise every channel is preselected by its dchId and fnum.
        doorChannels = result;
        if (doorChannels != null && doorChannels.size() > 0) {
            authorizedChannels = new ArrayList<>();
            for (DoorChannel doorChannel : doorChannels) {
                authorizedChannels.add(new DoorChannelAuth(doorChannel.getDchId(), doorChannel.getFnum()));
            }
        }
        updateChannelText();
        showContent();
    }

    @Override
    public void showMessage(String error) {
        // Hides both the spinner and the form, so an error at this point leaves only the toast on
        // screen.
        showToast6(error);
        progressMain.setVisibility(View.GONE);
        progressMain.stopProgress();
        mRefreshLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showDetailResult(VisitorRecordResult result) {
        // The result gets the plate, mobile and unit name before it is handed on; finishing after
        // the start removes this form from the back stack, so back does not return to it.
        result.setShowRecord(false);
        result.setCarPlate(visitorRecord.getVplateNum());
        result.setMobile(visitorRecord.getVmobile());
        result.setPunitName(App.getInstance().getUserInfo().getPunitName());
        Intent intent = new Intent(this, VisitorRecordResultActivity.class);
        intent.putExtra("data", result);
        startActivity(intent);
        finish();
    }

    @Override
    public void showDetailInfo(String result) {
        showToast6(result);
    }

    @Override
    public void showDetailQrCode(String error) {
        showToast6(error);
    }

    @Override
    public void showToast(String message) {
        // Opens a loading dialog with the message; showProgress below dismisses it.
        showLoadingDialog(message);
    }

    public void showProgressBar() {
        progressMain.setVisibility(View.VISIBLE);
        progressMain.startProgress();
        mRefreshLayout.setVisibility(View.INVISIBLE);
    }

    public void showContent() {
        progressMain.setVisibility(View.GONE);
        progressMain.stopProgress();
        mRefreshLayout.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.llExpireTime, R.id.llUseCount, R.id.llChannel, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llExpireTime:
                KeyboardUtils.hideSoftInput(this);
                // The picker starts at the current expireTime and is bounded by startTime and
                // maxExpireTime, which is null when there is no day limit.
                DialogUtils.showDateRangePickerDefault(this, expireTime, startTime, maxExpireTime, new DateSelectListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        expireTime = date;
                        updateExpireTimeText();
                    }
                });
                break;
            case R.id.llUseCount:
                // Sends the full item list and the selected id; the row is disabled whenever
                // useCountItem is null, so this branch runs only with a selection.
                Intent useCountIntent = new Intent(this, CheckItemActivity.class);
                useCountIntent.putExtra("title", "选择次数");
                useCountIntent.putExtra("data", (Serializable) useCountItems);
                useCountIntent.putExtra("id", useCountItem.getId());
                startActivityForResult(useCountIntent, 102);
                break;
            case R.id.llChannel:
                Intent intent = new Intent(this, DoorChannelListActivity.class);
                intent.putExtra("burId", burId);
                // Passes the loaded channels and the current selection, which is null if no
                // channels were loaded.
                intent.putExtra("doorChannel", (Serializable) doorChannels);
                intent.putExtra("selectedDoorChannel", (Serializable) authorizedChannels);
                startActivityForResult(intent, 103);
                break;
            case R.id.commit:
                if (validateExpireTime()) {
                    String remark = etRemark.getText().toString().trim();
                    // This local shadows the field: the presenter gets the displayed yyyy-MM-dd
                    // HH:mm text, so seconds are dropped.
                    String expireTime = tvExpireTime.getText().toString().trim();
                    // -1 is sent when there is no count limit, the same marker the config uses.
                    int useCount = useCountItem != null ? useCountItem.getId() : -1;
                    boolean outConfirm = switchOutConfirm.isOpened();
                    presenter.submitRecord(visitorRecord, buildingId, burId, remark, expireTime, useCount, outConfirm, authorizedChannels);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 102: use count picker, 103: door channel picker
        if (requestCode == 102 && resultCode == RESULT_OK) {
            // The picker's reply replaces the selection; a cancelled picker keeps the previous
            // choice.
            useCountItem = (CheckItem) data.getSerializableExtra("data");
            updateUseCountView();
        } else if (requestCode == 103 && resultCode == RESULT_OK) {
            authorizedChannels = (List<DoorChannelAuth>) data.getSerializableExtra("data");
            updateChannelText();
        }
    }

    @Override
    public Context getContext4() {
        return this;
    }

    @Override
    public void showProgress() {
        // Dismisses the loading dialog opened by showToast.
        dismissLoading2();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    private void updateExpireTimeText() {
        // The text is cleared only if expireTime is null; showDetailConfig always sets it.
        if (expireTime != null) {
            tvExpireTime.setText(DateUtil.formatDate(expireTime, "yyyy-MM-dd HH:mm"));
        } else {
            tvExpireTime.setText("");
        }
    }

    private void updateUseCountView() {
        // Disabling the row when there is no count limit keeps the picker from opening with a null
        // item; the label icon shows only when a count can be chosen.
        if (useCountItem != null) {
            llUseCount.setEnabled(true);
            tvUseCount.setText(String.format("使用%d次", useCountItem.getId()));
            ivUseCountLabel.setVisibility(View.VISIBLE);
        } else {
            llUseCount.setEnabled(false);
            tvUseCount.setText("不限制");
            ivUseCountLabel.setVisibility(View.GONE);
        }
    }

    private void updateChannelText() {
        // Shows a fixed label whenever a selection list exists, without checking its size, so even
        // an empty list reads as selected.
        if (authorizedChannels != null) {
            tvChannel.setText("已选中授权通道");
        } else {
            tvChannel.setText("");
        }
    }

    private void updateOutConfirmVisibility() {
        // Hidden when no config is loaded or when showOutConfirm() returns false.
        llOutConfirm.setVisibility(visitorConfig != null && visitorConfig.showOutConfirm() ? View.VISIBLE : View.GONE);
    }

    private boolean validateExpireTime() {
        // Blocks submit until an expire time exists; showDetailConfig sets one by default.
        if (expireTime == null) {
            showToast6("请选择失效日期");
            return false;
        }
        return true;
    }
}
