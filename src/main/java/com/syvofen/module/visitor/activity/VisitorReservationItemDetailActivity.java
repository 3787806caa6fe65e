/*
 * Shows one visitor reservation, then lets the user accept it through a check form or refuse it.
 * VisitorReservationPresenter loads the detail and handles the refusal and the house lookup. The
 * check form is filled in a fixed order: showCheckForm rebinds the views and creates
 * ReservationSubmitPresenter, showCheckConfig derives the default times and use count, and
 * showCheckDoorChannels selects every returned channel and reveals the form. beginTime,
 * expireTime, maxExpireTime, useCountItem and authorizedChannels are shared by the pickers,
 * onActivityResult and the commit. After an acceptance, a list refresh event is posted and the
 * screen closes; after a refusal, the detail reloads.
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
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.syvofen.App;
import com.syvofen.base.BaseActivity;
import com.syvofen.bean.NewHouseBean;
import com.syvofen.bean.common.CheckItem;
import com.syvofen.bean.doorchannel.DoorChannel;
import com.syvofen.bean.doorchannel.DoorChannelAuth;
import com.syvofen.bean.visitor.VisitorConfig;
import com.syvofen.bean.visitor.VisitorRecordResult;
import com.syvofen.bean.visitor.VisitorReservation;
import com.syvofen.bo.reservation.CheckReservationBO;
import com.syvofen.config.RefreshConfig;
import com.syvofen.visitor.presenter.ReservationSubmitPresenter;
import com.syvofen.visitor.presenter.VisitorReservationPresenter;
import com.syvofen.visitor.view.VisitorReservationCheckView;
import com.syvofen.visitor.view.VisitorReservationDetailView;
import com.syvofen.visitor.view.VisitorReservationSubmitView;
import com.syvofen.visitor.view.VisitorReservationView;
import com.syvofen.event.BaseEvent;
import com.syvofen.event.BaseEventType;
import com.syvofen.module.common.activity.CheckItemActivity;
import com.syvofen.module.common.activity.PhotoPreviewActivity;
import com.syvofen.module.doorchannel.activity.DoorChannelListActivity;
import com.syvofen.module.visitor.adapter.VisitorReservationListAdapter;
import com.syvofen.tenet.R;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.SwitchView;
import com.syvofen.view.progress.DotProgressBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltevel.community.app.dialog.DialogUtils;
import com.meltevel.community.app.dialog.listener.IntentUtil;
import com.meltevel.community.app.dialog.listener.OnItemSelectListener;
import com.meltevel.community.common.util.CallUtils;
import com.meltevel.community.common.util.DateUtil;
import com.meltevel.community.common.util.StringUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * One visitor reservation, loaded by the "punitId" and "id" extras. A waiting reservation can be
 * refused with a reason, or accepted: after a house is chosen the screen turns into the check form
 * (visitor_activity_reservation_check: begin and expiry time, use count, door channels, exit
 * confirmation, remark), whose commit sends the acceptance.
 * Both layouts share one binder, so every view is optional and only those of the shown layout are
 * set.
 */
public class VisitorReservationItemDetailActivity extends BaseActivity implements VisitorReservationDetailView, VisitorReservationCheckView {

    /**
     * Hidden with INVISIBLE, so it keeps its space, while a request runs or after a failure, and
     * shown again by showContent.
     */
    @Nullable
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Animated spinner shown in place of mRefreshLayout while loading.
     */
    @Nullable
    @BindView(R.id.progressMain)
    DotProgressBar progressMain;
    // Detail layout
    @Nullable
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @Nullable
    @BindView(R.id.tvType)
    TextView tvType;
    @Nullable
    @BindView(R.id.vStateLabel)
    View vStateLabel;
    @Nullable
    @BindView(R.id.tvState)
    TextView tvState;
    @Nullable
    @BindView(R.id.tvTime)
    TextView tvTime;
    @Nullable
    @BindView(R.id.tvSubscribeTime)
    TextView tvSubscribeTime;
    @Nullable
    @BindView(R.id.tvPersonCount)
    TextView tvPersonCount;
    @Nullable
    @BindView(R.id.tvPunitName)
    TextView tvPunitName;
    @Nullable
    @BindView(R.id.llCarPlate)
    LinearLayout llCarPlate;
    @Nullable
    @BindView(R.id.tvCarPlate)
    TextView tvCarPlate;
    @Nullable
    @BindView(R.id.llRemark)
    LinearLayout llRemark;
    @Nullable
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @Nullable
    @BindView(R.id.btnCall)
    ImageView btnCall;
    @Nullable
    @BindView(R.id.btnSelectImage)
    View btnSelectImage;
    @Nullable
    @BindView(R.id.llOperation)
    LinearLayout llOperation;
    // Check layout
    @Nullable
    @BindView(R.id.tvBeginTime)
    TextView tvBeginTime;
    @Nullable
    @BindView(R.id.tvExpireTime)
    TextView tvExpireTime;
    @Nullable
    @BindView(R.id.llUseCount)
    LinearLayout llUseCount;
    @Nullable
    @BindView(R.id.tvUseCount)
    TextView tvUseCount;
    @Nullable
    @BindView(R.id.ivUseCountLabel)
    ImageView ivUseCountLabel;
    @Nullable
    @BindView(R.id.tvChannel)
    TextView tvChannel;
    @Nullable
    @BindView(R.id.llOutConfirm)
    LinearLayout llOutConfirm;
    @Nullable
    @BindView(R.id.outConfirm)
    SwitchView switchOutConfirm;
    @Nullable
    @BindView(R.id.etRemark)
    EditText etRemark;

    /**
     * A new bar is built on each initTitle call, so after the layout switch the check form gets
     * its own bar.
     */
    private ButtonTitleBar titleBar;
    /**
     * Taken from the intent, or else from the logged-in user; it is passed to every presenter
     * call.
     */
    private String punitId;
    /**
     * Is -1 when the intent has no "id" extra. It is used for loading and refusing, while the
     * commit sends reservation.getId() instead.
     */
    private int reservationId;
    /**
     * Stays null until the first showReservationDetail. onViewClicked ignores every click while it
     * is null.
     */
    private VisitorReservation reservation;
    private VisitorReservationView presenter;

    /**
     * Created only in showCheckForm, so it is null on the detail layout; onDestroy checks for
     * that.
     */
    private VisitorReservationSubmitView submitPresenter;
    /**
     * The house chosen for acceptance. It is sent when channels load, to the channel picker, and
     * with the commit.
     */
    private String burId;
    private VisitorConfig visitorConfig;
    /**
     * A null maxExpireTime means the expiry picker has no upper bound.
     */
    private Date beginTime, expireTime, maxExpireTime;
    /**
     * Built only when the config limits the number of uses; it stays null when uses are unlimited.
     */
    private List<CheckItem> useCountItems;
    /**
     * Null means unlimited uses; otherwise its id is the count that is sent, for example 3.
     */
    private CheckItem useCountItem;
    private List<DoorChannel> doorChannels;
    /**
     * Null when no channels came back, in which case the channel row stays blank.
     */
    private List<DoorChannelAuth> authorizedChannels;

    /**
     * Only the detail layout is set here; showCheckForm later replaces it with the check layout.
     */
    @Override
    protected void initData() {
        setContentView(R.layout.visitor_activity_reservation_item_detail);
    }

    /**
     * The back arrow finishes the activity. Called again after the layout switch so that the bar
     * and the refresh setup act on the newly bound views.
     */
    private void initTitle(String title) {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle(title);
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();
        RefreshConfig.initOfScroll(this, mRefreshLayout);
    }

    @Override
    public void initView() {
        initTitle("来访预约详情");
    }

    /**
     * Reads the extras, creates the detail presenter and starts the first load; everything after
     * that is driven by presenter callbacks.
     */
    @Override
    public void initListeners() {
        punitId = getIntent().getStringExtra("punitId");
        // A push may come without punitId; the current unit is used then.
        if (StringUtils2.isEmpty(punitId) && App.getInstance().getUser() != null) {
            punitId = App.getInstance().getUser().getPunitId();
        }
        reservationId = getIntent().getIntExtra("id", -1);
        presenter = new VisitorReservationPresenter(this);
        loadReservation();
    }

    /**
     * Shared by the first load and the reload after a refusal.
     */
    private void loadReservation() {
        // The presenter passes its two arguments on as punitId and vrId.
        presenter.showReservationStatus(punitId, reservationId);
    }

    /**
     * Used by both layouts, so it relies on progressMain and mRefreshLayout being bound in each of
     * them.
     */
    private void showLoadingState() {
        progressMain.setVisibility(View.VISIBLE);
        progressMain.startProgress();
        mRefreshLayout.setVisibility(View.INVISIBLE);
    }

    private void showContent() {
        progressMain.setVisibility(View.GONE);
        progressMain.stopProgress();
        mRefreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The content stays INVISIBLE after a failure; only a later showContent brings it back.
     */
    private void showLoadFailed(String msg) {
        showToast6(msg);
        progressMain.setVisibility(View.GONE);
        progressMain.stopProgress();
        mRefreshLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Presenter callback that switches the screen to the spinner.
     */
    @Override
    public void onReservationSaved() {
        showLoadingState();
    }

    /**
     * Presenter callback that hides the spinner and shows the content.
     */
    @Override
    public void onReservationCancelled() {
        showContent();
    }

    @Override
    public void showReservationError(String result) {
        showLoadFailed(result);
    }

    /**
     * Fills the detail layout on each load, including the reload after a refusal. A null result
     * closes the screen.
     */
    @Override
    public void showReservationDetail(VisitorReservation remoteVisitorReservation) {
        reservation = remoteVisitorReservation;
        if (reservation == null) {
            showToast6("获取失败");
            finish();
            return;
        }
        tvTitle.setText(reservation.getName());
        tvType.setText(reservation.getType());
        // vtimeBegin and createDate are in seconds.
        tvTime.setText(DateUtil.formatMillis(reservation.getTime() * 1000L, "yyyy-MM-dd HH:mm"));
        tvSubscribeTime.setText(DateUtil.formatMillis(reservation.getCreateDate() * 1000L, "yyyy-MM-dd HH:mm"));
        tvPersonCount.setText(String.valueOf(reservation.getPeopleNum()));
        tvPunitName.setText(reservation.getInfo());
        tvState.setText(reservation.getStateStr());
        // Gives the state the same style used in the list adapter.
        VisitorReservationListAdapter.setStateStyle(tvState, vStateLabel, reservation);

        // Rows and buttons whose value is blank are hidden, so call and photo preview are offered
        // only when a number or an image exists.
        llCarPlate.setVisibility(StringUtils2.isBlank(reservation.getPlateNum()) ? View.GONE : View.VISIBLE);
        tvCarPlate.setText(reservation.getPlateNum());
        llRemark.setVisibility(StringUtils2.isBlank(reservation.getNote()) ? View.GONE : View.VISIBLE);
        tvRemark.setText(reservation.getNote());
        btnCall.setVisibility(StringUtils2.isBlank(reservation.getMobile()) ? View.GONE : View.VISIBLE);
        btnSelectImage.setVisibility(StringUtils2.isBlank(reservation.getFaceImg()) ? View.GONE : View.VISIBLE);
        // Only a reservation still waiting can be accepted or refused.
        llOperation.setVisibility(reservation.isNormal() ? View.VISIBLE : View.GONE);
    }

    /**
     * Answer to btnAccept. With no house, only a toast is shown and the screen stays. With one
     * house, the form opens directly. With several, a list dialog opens; its position indexes
     * houses, because the names were added in the same order.
     */
    @Override
    public void showReservationWithHouses(VisitorReservation remoteVisitorReservation, final List<NewHouseBean.House> houses) {
        if (houses == null || houses.isEmpty()) {
            showToast6("当前用户没有住所");
        } else if (houses.size() == 1) {
            showCheckForm(houses.get(0));
        } else {
            List<String> houseNames = new ArrayList<>();
            for (NewHouseBean.House house : houses) {
                houseNames.add(house.hinfo);
            }
            DialogUtils.showListDialog(this, houseNames, new OnItemSelectListener() {
                @Override
                public void onClick(String item, int position) {
                    showCheckForm(houses.get(position));
                }
            });
        }
    }

    /**
     * Turns the screen into the check form for the chosen house and loads the visitor limits, then
     * the house's door channels.
     */
    private void showCheckForm(NewHouseBean.House house) {
        burId = house.burId;
        // setContentView drops the detail views, so ButterKnife.bind re-binds every field:
        // detail-only fields become null and check-form fields get set.
        setContentView(R.layout.visitor_activity_reservation_check);
        ButterKnife.bind(this);
        initTitle("同意来访");
        // The spinner stays up until showCheckDoorChannels or a failure callback.
        showLoadingState();
        submitPresenter = new ReservationSubmitPresenter(this, this);
        // First request of the form's load chain; showCheckConfig continues it.
        submitPresenter.onReservationSubmitted();
    }

    /**
     * For example, a reservation for 10:00 tomorrow gives a begin of 10:00 and a default expiry of
     * 11:00. A reservation time that has passed begins now.
     */
    @Override
    public void showCheckConfig(VisitorConfig data) {
        visitorConfig = data;
        // The visit begins at the reserved time, or now when that has passed.
        Date now = new Date();
        // getTime() is in seconds and is scaled to milliseconds before it is compared with now.
        beginTime = reservation.getTime() * 1000L > now.getTime() ? new Date(reservation.getTime() * 1000L) : now;
        updateBeginTimeText();
        resetExpireTime();

        // -1 means no limit on uses; otherwise 1..countLimit, the largest preselected.
        if (visitorConfig.getCountLimit() != -1) {
            useCountItems = new ArrayList<>();
            // For example, countLimit 3 gives items 1, 2 and 3, with item 3 preselected.
            for (int i = 1; i <= visitorConfig.getCountLimit(); i++) {
                useCountItems.add(new CheckItem(i, String.format("使用%d次", i)));
            }
            useCountItem = useCountItems.get(useCountItems.size() - 1);
        }
        updateUseCountText();
        // The outConfirm switch is shown only when the config allows it; its state is still read
        // at commit.
        llOutConfirm.setVisibility(visitorConfig.showOutConfirm() ? View.VISIBLE : View.GONE);
        // The presenter passes its two arguments on as punitId and burId.
        submitPresenter.showReservationSubmitError(punitId, burId);
    }

    /**
     * The expiry defaults to one hour after the begin time and may reach dayLimit days after it
     * (-1: no bound).
     */
    private void resetExpireTime() {
        // For example, dayLimit 7 with a begin on Monday 09:00 gives a bound of the next Monday
        // 09:00 and an expiry of Monday 10:00. Any expiry picked earlier is replaced.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(beginTime);
        maxExpireTime = null;
        if (visitorConfig.getDayLimit() != -1) {
            calendar.add(Calendar.DAY_OF_YEAR, visitorConfig.getDayLimit());
            maxExpireTime = calendar.getTime();
            // Resets to the begin time so the one-hour default counts from the begin and not from
            // the bound.
            calendar.setTime(beginTime);
        }
        calendar.add(Calendar.HOUR, 1);
        expireTime = calendar.getTime();
        updateExpireTimeText();
    }

    /**
     * Last step of the form's load chain; it reveals the form even when no channels came back.
     */
    @Override
    public void showCheckDoorChannels(List<DoorChannel> data) {
        doorChannels = data;
        // Every returned channel is authorized by default.
        if (doorChannels != null && doorChannels.size() > 0) {
            authorizedChannels = new ArrayList<>();
            for (DoorChannel doorChannel : doorChannels) {
                authorizedChannels.add(new DoorChannelAuth(doorChannel.getDchId(), doorChannel.getFnum()));
            }
        }
        updateChannelText();
        showContent();
    }

    /**
     * Both failure callbacks stop the spinner and leave the form hidden.
     */
    @Override
    public void showCheckWarning(String message) {
        showLoadFailed(message);
    }

    @Override
    public void showCheckInfo(String message) {
        showLoadFailed(message);
    }

    private void updateBeginTimeText() {
        tvBeginTime.setText(DateUtil.formatDate(beginTime, "yyyy-MM-dd HH:mm"));
    }

    private void updateExpireTimeText() {
        // Shows an empty label while no expiry exists.
        tvExpireTime.setText(expireTime != null ? DateUtil.formatDate(expireTime, "yyyy-MM-dd HH:mm") : "");
    }

    private void updateUseCountText() {
        if (useCountItem != null) {
            llUseCount.setEnabled(true);
            tvUseCount.setText(String.format("使用%d次", useCountItem.getId()));
            ivUseCountLabel.setVisibility(View.VISIBLE);
        } else {
            // Disabling the row stops the count picker from opening while there is no list or
            // current item.
            llUseCount.setEnabled(false);
            tvUseCount.setText("不限制");
            ivUseCountLabel.setVisibility(View.GONE);
        }
    }

    private void updateChannelText() {
        // Shows only whether a selection exists, not how many channels are in it.
        tvChannel.setText(authorizedChannels != null ? "已选中授权通道" : "");
    }

    /**
     * Result of the commit. An empty result shows the default success toast, and the list refresh
     * is posted in either case. Pass data, when present, opens the result screen. The check form
     * always closes.
     */
    @Override
    public void showReservationCheck(String result, CheckReservationBO data) {
        showToast6(StringUtils2.isEmpty(result) ? "提交成功" : result);
        EventBus.getDefault().post(new BaseEvent(BaseEventType.VISITOR_RESERVATION_LIST_REFRESH));
        // A plain success carries the pass (code and QR code), shown on the result screen.
        if (data != null) {
            VisitorRecordResult recordResult = new VisitorRecordResult();
            recordResult.setShowRecord(false);
            recordResult.setCarPlate(reservation.getPlateNum());
            recordResult.setMobile(reservation.getMobile());
            // The unit name comes from the logged-in user, not from the reservation.
            recordResult.setPunitName(App.getInstance().getUserInfo().getPunitName());
            recordResult.setBeginDate(data.getBeginDate());
            recordResult.setValidDate(data.getValidDate());
            recordResult.setCode(data.getCode());
            recordResult.setQRCodeMsg(data.getQrcodeMsg());
            recordResult.setQRCodeUrl(data.getQrcodeUrl());
            recordResult.setSMSMsg(data.getSmsMsg());
            Intent intent = new Intent(this, VisitorRecordResultActivity.class);
            intent.putExtra("data", recordResult);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void showReservationId(String message) {
        showToast6(message);
    }

    @Override
    public void showCheckedReservation(String result, CheckReservationBO data, String qrCodeUrl) {
        // The refusal went through: the lists reload and so does this detail.
        showToast6(result);
        EventBus.getDefault().post(new BaseEvent(BaseEventType.VISITOR_RESERVATION_LIST_REFRESH));
        loadReservation();
    }

    @Override
    public void showReservationNotice(String message) {
        showToast6(message);
    }

    @Override
    public void showReservationMessage(String message) {
        showToast6(message);
    }

    /**
     * These two hooks drive the base class's loading dialog: showToast passes its text to
     * showLoadingDialog, and showProgress calls dismissLoading2.
     */
    @Override
    public void showProgress() {
        dismissLoading2();
    }

    @Override
    public void showToast(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void showMessage(String message) {
        showToast6(message);
    }

    /**
     * Interface hook that returns the activity itself as the Context.
     */
    @Override
    public Context getContext4() {
        return this;
    }

    @Optional
    @OnClick({R.id.btnCall, R.id.btnSelectImage, R.id.btnAccept, R.id.btnRefuse, R.id.llBeginTime, R.id.llExpireTime, R.id.llUseCount, R.id.llChannel, R.id.commit})
    public void onViewClicked(View view) {
        // Clicks before the first successful load are ignored.
        if (reservation == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnCall:
                startActivity(CallUtils.getCallIntent(reservation.getMobile()));
                break;
            case R.id.btnSelectImage:
                ArrayList<String> photos = new ArrayList<>();
                photos.add(reservation.getFaceImg());
                Intent intent = new Intent(this, PhotoPreviewActivity.class);
                intent.putExtra("url", photos);
                intent.putExtra("position", 0);
                intent.putExtra("fileModel", false);
                startActivity(intent);
                break;
            case R.id.btnAccept:
                // Starts acceptance; the house choice that leads to the check form follows in
                // showReservationWithHouses.
                presenter.showReservation(reservation);
                break;
            case R.id.btnRefuse:
                DialogUtils.showInputDialog(this, "拒绝原因", false, "请输入拒绝原因", new IntentUtil.InputDialogCallback() {
                    @Override
                    public void onConfirm(String text) {
                        // A refusal uses the id from the intent; on success,
                        // showCheckedReservation reloads the detail.
                        presenter.showReservationResult(punitId, reservationId, text);
                    }
                });
                break;
            case R.id.llBeginTime:
                // The begin can be picked from now on with no upper bound. A new begin resets the
                // expiry and its bound.
                DialogUtils.showDateRangePickerDefault(this, beginTime, new Date(), null, new IntentUtil.DateSelectListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        beginTime = date;
                        updateBeginTimeText();
                        resetExpireTime();
                    }
                });
                break;
            case R.id.llExpireTime:
                // The expiry can be picked only between the begin time and maxExpireTime, or with
                // no upper bound when that is null.
                DialogUtils.showDateRangePickerDefault(this, expireTime, beginTime, maxExpireTime, new IntentUtil.DateSelectListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        expireTime = date;
                        updateExpireTimeText();
                    }
                });
                break;
            case R.id.llUseCount:
                Intent useCountIntent = new Intent(this, CheckItemActivity.class);
                useCountIntent.putExtra("title", "选择次数");
                useCountIntent.putExtra("data", (Serializable) useCountItems);
                // useCountItem is non-null here, because llUseCount is disabled while it is null.
                useCountIntent.putExtra("id", useCountItem.getId());
                // The request code 102 is matched in onActivityResult.
                startActivityForResult(useCountIntent, 102);
                break;
            case R.id.llChannel:
                Intent channelIntent = new Intent(this, DoorChannelListActivity.class);
                channelIntent.putExtra("burId", burId);
                // Both lists are passed so the picker opens with the current selection; the result
                // comes back under 103.
                channelIntent.putExtra("doorChannel", (Serializable) doorChannels);
                channelIntent.putExtra("selectedDoorChannel", (Serializable) authorizedChannels);
                startActivityForResult(channelIntent, 103);
                break;
            case R.id.commit:
                // after() is strict, so a begin and expiry both at 10:00 are rejected.
                if (expireTime == null || !expireTime.after(beginTime)) {
                    showToast6("失效时间需晚于开始时间");
                    return;
                }
                String remark = etRemark.getText().toString().trim();
                // validDate is the shown text in yyyy-MM-dd HH:mm form, not a timestamp.
                String validDate = tvExpireTime.getText().toString().trim();
                // A null count leaves the number of uses unlimited.
                Integer validCount = useCountItem != null ? useCountItem.getId() : null;
                // The presenter passes these on as punitId, vrId, burId, remark, vtimeBegin (in
                // seconds), validDate, validCount, outConfirm and the channels.
                submitPresenter.submitReservation(punitId, reservation.getId(), burId, remark, beginTime.getTime() / 1000L,
                        validDate, validCount, switchOutConfirm.isOpened(), authorizedChannels);
                break;
        }
    }

    /**
     * Cancelled results and other request codes leave the state unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102 && resultCode == RESULT_OK) {
            useCountItem = (CheckItem) data.getSerializableExtra("data");
            updateUseCountText();
        } else if (requestCode == 103 && resultCode == RESULT_OK) {
            authorizedChannels = (List<DoorChannelAuth>) data.getSerializableExtra("data");
            updateChannelText();
        }
    }

    /**
     * Either presenter may never have been created, so each is checked before onDestroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (submitPresenter != null) {
            submitPresenter.onDestroy();
        }
    }
}
