/*
 * Shows one member application record and, depending on the "mode" extra, lets the user only view
 * it or send it through updatePeople (mode 2), submitPeopleInfo (mode 3) or submitPeople (mode 4).
 * initView reads the mode and builds the title bar. initListeners then creates the presenter,
 * shows the progress bar, attaches the required-info view and the extra-info editor, and applies
 * the mode to the form. The record arrives in showMemberApply, which fills the form and reveals
 * it. Attribute taps go to presenter.loadAttrs and come back through showAttrs, and commit results
 * return through the PeopleView callbacks.
 */
package com.syvofen.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvofen.base.BaseActivity;
import com.syvofen.bean.MemberApplyBean;
import com.syvofen.bean.MemberInfoEditResult;
import com.syvofen.bean.PeopleAttr;
import com.syvofen.bean.PeopleAttrType;
import com.syvofen.bean.house.HouseMember;
import com.syvofen.config.RefreshConfig;
import com.syvofen.event.BaseEvent;
import com.syvofen.event.BaseEventType;
import com.syvofen.module.common.view.MemberInfoEditView;
import com.syvofen.module.common.view.MemberInfoRequiredView;
import com.syvofen.module.house2.activity.House2AddResultActivity;
import com.syvofen.module.intoFace.activity.IntoFaceResultActivity;
import com.syvofen.module.memberReg.activity.MemberRegItemDetailActivity;
import com.syvofen.people.contract.PeopleAttrPresenter;
import com.syvofen.people.contract.PeopleView;
import com.syvofen.member.presenter.MemberApplyPresenterImpl;
import com.syvofen.tenet.R;
import com.syvofen.util2.StringTimeUtils;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.progress.DotProgressBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltevel.community.common.util.ActivityStackUtils;
import com.meltevel.community.common.util.DateUtil;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.app.dialog.DialogUtils;
import com.meltevel.community.app.dialog.listener.OnItemSelectListener;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MemberEditActivity extends BaseActivity implements PeopleView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.name)
    EditText etName;
    @BindView(R.id.llMobile)
    LinearLayout llMobile;
    @BindView(R.id.mobile)
    EditText etMobile;
    @BindView(R.id.type)
    TextView tvPeopleType;
    @BindView(R.id.gender)
    TextView tvGender;
    @BindView(R.id.cardType)
    TextView tvCardType;
    @BindView(R.id.cardNo)
    EditText etCardNo;
    @BindView(R.id.requiredView)
    FrameLayout mRequiredLoadingView;
    @BindView(R.id.commit)
    TextView btnCommit;
    @BindView(R.id.typeLabel)
    ImageView typeLabel;
    @BindView(R.id.genderLabel)
    ImageView genderLabel;
    @BindView(R.id.cardTypeLabel)
    ImageView cardTypeLabel;
    @BindView(R.id.progressMain)
    DotProgressBar progressMain;

    /**
     * Derived from mode in initView; when false, every click in onViewClicked is ignored and
     * applyEditMode turns the form read-only.
     */
    private boolean editable;
    /**
     * Building and room ids copied from the loaded record. They stay 0 until bindMemberData runs
     * and are sent as decimal strings, so 42 becomes "42".
     */
    private long unitId;
    private long roomId;
    private String punitId;
    /**
     * Read from the "id" extra, defaulting to -1; passed to submitPeopleInfo in mode 3 and to
     * deletePeople.
     */
    private int memberId;
    private MemberInfoRequiredView loadingView;
    /**
     * Current picks for the three basic attributes, seeded from the record and replaced by the
     * list dialog; their ids are what commit sends.
     */
    private PeopleAttr genderAttr, cardTypeAttr, peopleTypeAttr;
    private PeopleAttrPresenter presenter;
    private MemberInfoEditView memberInfoView;
    private ButtonTitleBar titleBar;
    /**
     * Intent mode: 1 view only, 2 calls updatePeople, 3 submitPeopleInfo, 4 submitPeople; any
     * other value is editable but commit sends nothing.
     */
    private int mode;
    /**
     * Last record from showMemberApply, or null before it arrives; the face button reads it.
     */
    private MemberApplyBean memberApply;

    @Override
    protected void initData() {
        setContentView(R.layout.member_activity_edit);
    }

    @Override
    public void showMessage(String str) {
        showToast6(str);
    }

    @Override
    public void showLoading(String str) {
        showLoadingDialog(str);
    }

    @Override
    public void showToast(String str) {
        showLoadingDialog(str);
    }

    /**
     * Posts a check-list refresh event before toasting and closing this screen.
     */
    @Override
    public void onDeleteSuccess(String str) {
        EventBus.getDefault().post(new BaseEvent(BaseEventType.MEMBER_CHECK_LIST_REFRESH));
        showToast6(str);
        finish();
    }

    @Override
    protected void initView() {
        // mode 1 is read-only; every other mode allows editing
        mode = getIntent().getIntExtra("mode", 1);
        editable = mode != 1;
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle(mode == 1 ? "详细信息" : "编辑信息");
        titleBar.setRightText("查看人脸");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the face viewer in mode 3 with a HouseMember carrying only the record's picture
        // state and face image; it does nothing before a record has loaded.
        titleBar.setRightClickListener(new ButtonTitleBar.OnRightClickListener() {
            @Override
            public void onClick(View v) {
                if (memberApply == null) return;
                Intent intent = new Intent(getActivity(), IntoFaceResultActivity.class);
                intent.putExtra("title", "查看人脸");
                HouseMember houseMember = new HouseMember();
                houseMember.setPicState(memberApply.getPicState());
                houseMember.setFaceImg(memberApply.getFaceImg());
                intent.putExtra("data", houseMember);
                intent.putExtra("mode", 3);
                startActivity(intent);
            }
        });
        titleBar.bindClickListeners();
        // Stays hidden until showMemberApply finds a non-blank face image.
        titleBar.setRightVisible(false);
        RefreshConfig.initOfScroll(this, mRefreshLayout);
    }

    /**
     * Reports a message that ends this screen: it hides the form and the progress bar, shows the
     * toast and finishes.
     */
    @Override
    public void showTip(String str) {
        mRefreshLayout.setVisibility(View.INVISIBLE);
        progressMain.setVisibility(View.GONE);
        progressMain.stopProgress();
        showToast6(str);
        finish();
    }

    /**
     * Presenter result for loadAttrs. The three basic attributes open this activity's list dialog,
     * and every other type goes to the extra-info editor, which is skipped while it is not yet
     * built.
     */
    @Override
    public void showAttrs(PeopleAttrType type, List<PeopleAttr> attrs) {
        switch (type) {
            case PeopleType:
            case Gender:
            case CardType:
                showPeopleAttrPicker(type, attrs);
                break;
            default:
                if (memberInfoView != null) memberInfoView.showAttrPicker(type, attrs);
                break;
        }
    }

    /**
     * Posts a registration-list refresh, closes any open MemberRegItemDetailActivity, opens the
     * result screen with status -1 and finishes.
     */
    @Override
    public void onCheckFailed(String msg) {
        EventBus.getDefault().post(new BaseEvent(BaseEventType.MEMBER_REG_LIST_REFRESH));
        ActivityStackUtils.finishActivity(MemberRegItemDetailActivity.class);
        Intent intent = new Intent(MemberEditActivity.this, House2AddResultActivity.class);
        intent.putExtra("status", -1);
        startActivity(intent);
        finish();
    }

    @Override
    public void onSubmitSuccess(String msg) {
        showToast6(msg);
    }

    @Override
    public void onSubmitFailed(String msg) {
        showToast6(msg);
    }

    @Override
    public void onUpdateFailed(String msg) {
        showToast6(msg);
    }

    /**
     * Same sequence as onCheckFailed: refresh event, close the detail screen, open the result
     * screen with status -1, then finish.
     */
    @Override
    public void onUpdateSuccess(String msg) {
        EventBus.getDefault().post(new BaseEvent(BaseEventType.MEMBER_REG_LIST_REFRESH));
        ActivityStackUtils.finishActivity(MemberRegItemDetailActivity.class);
        Intent intent = new Intent(MemberEditActivity.this, House2AddResultActivity.class);
        intent.putExtra("status", -1);
        startActivity(intent);
        finish();
    }

    @Override
    public void showError(String msg) {
        showToast6(msg);
    }

    @Override
    public void showProgress() {
        dismissLoading2();
    }

    @Override
    public Context getContext4() {
        return this;
    }

    /**
     * Handles the three attribute rows and commit; the presenter answers attribute requests
     * through showAttrs.
     */
    @OnClick({R.id.typeLayout, R.id.genderLayout, R.id.cardTypeLayout, R.id.commit})
    public void onViewClicked(View view) {
        if (!editable) return;
        switch (view.getId()) {
            case R.id.typeLayout: {
                presenter.loadAttrs(PeopleAttrType.PeopleType);
            }
            break;
            case R.id.genderLayout: {
                presenter.loadAttrs(PeopleAttrType.Gender);
            }
            break;
            case R.id.cardTypeLayout: {
                presenter.loadAttrs(PeopleAttrType.CardType);
            }
            break;
            case R.id.commit: {
                // The extra fields come from the editor and are read before the people-type check.
                MemberInfoEditResult result = memberInfoView.getResult();
                String name = etName.getText().toString();
                String mobile = etMobile.getText().toString();
                String cardNo = etCardNo.getText().toString();
                // -1 marks an unset card type or gender.
                int cardType = cardTypeAttr != null ? cardTypeAttr.getId() : -1;
                int sex = genderAttr != null ? genderAttr.getId() : -1;
                if (peopleTypeAttr == null) return;

                // Each mode reads peopleTypeAttr.getId() and memberInfoView.getResult(), so commit
                // does nothing while no people type is bound or picked.
                if (mode == 2) {
                    // Ids go out as strings, so unitId 7 and roomId 12 become "7" and "12". No
                    // mobile is sent, matching its row being hidden in this mode.
                    presenter.updatePeople(punitId, unitId + "", roomId + "", name, peopleTypeAttr.getId(), cardNo,
                            cardType, sex, result.getNationCode(), result.getNationalityCode(), result.getBirthPlace(), result.getDateOfBirth(),
                            result.getHouseType(), result.getCheckInTime(), result.getPeopleCategory(), result.getHouseSepState(), result.getComeTime(),
                            result.getEngLastName(), result.getEngName(), result.getVisaValidPeriod());
                } else if (mode == 3) {
                    // Identifies the member by memberId and room only, and also sends no mobile.
                    presenter.submitPeopleInfo(memberId, roomId + "", name, peopleTypeAttr.getId(), cardNo,
                            cardType, sex, result.getNationCode(), result.getNationalityCode(), result.getBirthPlace(), result.getDateOfBirth(),
                            result.getHouseType(), result.getCheckInTime(), result.getPeopleCategory(), result.getHouseSepState(), result.getComeTime(),
                            result.getEngLastName(), result.getEngName(), result.getVisaValidPeriod());
                } else if (mode == 4) {
                    // The only call that sends mobile. The field is disabled in this mode, so it
                    // carries the value bound from the record.
                    presenter.submitPeople(punitId, unitId + "", roomId + "", name, peopleTypeAttr.getId(), mobile,
                            cardNo, cardType, sex, result.getNationCode(), result.getNationalityCode(), result.getBirthPlace(), result.getDateOfBirth(),
                            result.getHouseType(), result.getCheckInTime(), result.getPeopleCategory(), result.getHouseSepState(), result.getComeTime(),
                            result.getEngLastName(), result.getEngName(), result.getVisaValidPeriod());
                }
            }
            break;
        }
    }

    @Override
    protected void initListeners() {
        // The intent extras are read here, after initView has set mode; applyEditMode at the end
        // depends on both.
        punitId = getIntent().getStringExtra("punitId");
        memberId = getIntent().getIntExtra("id", -1);
        presenter = new MemberApplyPresenterImpl(this);
        // The form stays invisible behind the progress bar until showMemberApply or showTip ends
        // the wait.
        mRefreshLayout.setVisibility(View.INVISIBLE);
        progressMain.setVisibility(View.VISIBLE);
        progressMain.startProgress();
        // applyEditMode must run after initMemberInfoView, since it calls setEditable on the
        // editor field.
        initRequiredLoadingView();
        initMemberInfoView();
        applyEditMode();
    }

    /**
     * Mode 2 hides the mobile row and modes 3 and 4 disable it. Read-only mode also hides commit,
     * disables all three inputs, hides the picker labels and rewrites the hints.
     */
    private void applyEditMode() {
        if (mode == 2) {
            llMobile.setVisibility(View.GONE);
        } else {
            llMobile.setVisibility(View.VISIBLE);
        }

        if (mode == 3 || mode == 4) {
            etMobile.setEnabled(false);
        } else {
            etMobile.setEnabled(true);
        }

        if (editable) {
            btnCommit.setVisibility(View.VISIBLE);
        } else {
            btnCommit.setVisibility(View.GONE);
            etName.setEnabled(false);
            etMobile.setEnabled(false);
            etCardNo.setEnabled(false);
            // Swaps the "please enter" and "please select" wording for "not entered" and "not
            // selected" so empty read-only fields read as unset. Each of these views needs a hint
            // in the layout, since a null hint would throw here.
            etName.setHint(etName.getHint().toString().replaceAll("请输入", "未输入"));
            etMobile.setHint(etMobile.getHint().toString().replaceAll("请输入", "未输入"));
            etCardNo.setHint(etCardNo.getHint().toString().replaceAll("请输入", "未输入"));
            tvPeopleType.setHint(tvPeopleType.getHint().toString().replaceAll("请选择", "未选择"));
            tvGender.setHint(tvGender.getHint().toString().replaceAll("请选择", "未选择"));
            tvCardType.setHint(tvCardType.getHint().toString().replaceAll("请选择", "未选择"));
            typeLabel.setVisibility(View.GONE);
            genderLabel.setVisibility(View.GONE);
            cardTypeLabel.setVisibility(View.GONE);
        }
        memberInfoView.setEditable(editable);
    }

    /**
     * Subclasses the editor so its own attribute pickers go through the same presenter; their
     * results return in the default branch of showAttrs.
     */
    private void initMemberInfoView() {
        memberInfoView = new MemberInfoEditView(getAppCompatActivity()) {
            @Override
            public void openAttrPicker(PeopleAttrType type) {
                presenter.loadAttrs(type);
            }
        };
        FrameLayout container = findViewById(R.id.memberInfoEditContainer);
        // Clearing first keeps a repeated call from stacking a second editor in the container.
        if (container.getChildCount() > 0)
            container.removeAllViews();
        container.addView(memberInfoView.getRootView());
    }

    /**
     * Attaches the required-info view to its container and starts it with punitId. Its showPhotos
     * override runs the base behaviour, then asks the presenter to delete this member.
     */
    private void initRequiredLoadingView() {
        loadingView = new MemberInfoRequiredView(this, getWindow().getDecorView()) {
            @Override
            public void showPhotos(String[] photos) {
                super.showPhotos(photos);
                presenter.deletePeople(punitId, memberId);
            }
        };
        if (mRequiredLoadingView.getChildCount() > 0)
            mRequiredLoadingView.removeAllViews();
        mRequiredLoadingView.addView(loadingView.getView());
        loadingView.submit(punitId);
    }

    private void updateCardTypeText() {
        tvCardType.setText(cardTypeAttr != null ? cardTypeAttr.getName() : "");
    }

    private void updateGenderText() {
        tvGender.setText(genderAttr != null ? genderAttr.getName() : "");
    }

    /**
     * Receives the loaded record and shows the face button only for a non-blank face image. It
     * binds the data, then swaps the progress bar for the form, even when the record is null.
     */
    @Override
    public void showMemberApply(MemberApplyBean bean) {
        this.memberApply = bean;
        if (memberApply == null || StringTimeUtils.isBlank(memberApply.getFaceImg())) {
            titleBar.setRightVisible(false);
        } else {
            titleBar.setRightVisible(true);
        }
        bindMemberData();
        mRefreshLayout.setVisibility(View.VISIBLE);
        progressMain.setVisibility(View.GONE);
        progressMain.stopProgress();
    }

    /**
     * A null record leaves the required-info container visible and the attribute picks unchanged,
     * so commit stays inert until a people type is picked.
     */
    private void bindMemberData() {
        if (memberApply == null) {
            mRequiredLoadingView.setVisibility(View.VISIBLE);
            return;
        }
        unitId = memberApply.getBuId();
        roomId = memberApply.getBurId();
        etName.setText(memberApply.getName());
        etMobile.setText(memberApply.getMobile());
        etCardNo.setText(memberApply.getIdCard());
        // The three picks are rebuilt from the record's ids and labels, so commit resends them
        // unchanged when the user picks nothing new.
        genderAttr = new PeopleAttr(Integer.valueOf(memberApply.getGender()), memberApply.getGenderStr());
        updateGenderText();
        cardTypeAttr = new PeopleAttr(memberApply.getCardType(), memberApply.getCardTypeStr());
        updateCardTypeText();
        peopleTypeAttr = new PeopleAttr(memberApply.getType(), memberApply.getTypeStr());
        updatePeopleTypeText();

        // Optional fields become null when their code or date string is empty; house type and
        // people category are always built, even from empty values.
        PeopleAttr country = StringUtils2.isEmpty(memberApply.getNationalityCode()) ? null
                : new PeopleAttr(memberApply.getNationalityCode(), memberApply.getNationality());
        PeopleAttr nation = StringUtils2.isEmpty(memberApply.getNationCode()) ? null
                : new PeopleAttr(memberApply.getNationCode(), memberApply.getNation());
        String birthplace = memberApply.getBirthPlace();
        // Parsed with the year-month-day pattern, the same one used for the check-in, arrival and
        // visa dates below.
        Date dateOfBirth = StringUtils2.isEmpty(memberApply.getDateOfBirth()) ? null
                : DateUtil.parseDate(memberApply.getDateOfBirth(), "yyyy-MM-dd");

        PeopleAttr houseType = new PeopleAttr(memberApply.getHouseType(), memberApply.getHouseTypeStr());
        Date checkInTime = StringUtils2.isEmpty(memberApply.getCheckInTime()) ? null
                : DateUtil.parseDate(memberApply.getCheckInTime(), "yyyy-MM-dd");
        PeopleAttr people_category = new PeopleAttr(memberApply.getPcategory(), memberApply.getPcategoryStr());
        PeopleAttr houseSeptb = StringUtils2.isEmpty(memberApply.getHouseSepState()) ? null
                : new PeopleAttr(memberApply.getHouseSepState(), memberApply.getHouseSepStateStr());
        Date comeDate = StringUtils2.isEmpty(memberApply.getComeTime()) ? null
                : DateUtil.parseDate(memberApply.getComeTime(), "yyyy-MM-dd");

        Date expiryDate = StringUtils2.isEmpty(memberApply.getVisaValidPeriod()) ? null
                : DateUtil.parseDate(memberApply.getVisaValidPeriod(), "yyyy-MM-dd");
        String surname = memberApply.getEngLastName();
        String givenName = memberApply.getEngName();

        // Hands every extra field to the editor in the order fillData takes them, then hides the
        // required-info container.
        memberInfoView.fillData(country, nation, birthplace, dateOfBirth, houseType, checkInTime,
                people_category, houseSeptb, comeDate, expiryDate, surname, givenName);
        mRequiredLoadingView.setVisibility(View.GONE);
    }

    /**
     * Shows the attribute names in a list dialog and stores the attribute at the picked position,
     * so toList must keep the order of attrs.
     */
    private void showPeopleAttrPicker(final PeopleAttrType attrType, final List<PeopleAttr> attrs) {
        List<String> names = PeopleAttr.toList(attrs);
        DialogUtils.showListDialog(getAppCompatActivity(), names, new OnItemSelectListener() {
            @Override
            public void onClick(String item, int position) {
                // Only the three basic types are stored; any other type is ignored.
                switch (attrType) {
                    case PeopleType: {
                        peopleTypeAttr = attrs.get(position);
                        updatePeopleTypeText();
                    }
                    break;
                    case Gender: {
                        genderAttr = attrs.get(position);
                        updateGenderText();
                    }
                    break;
                    case CardType: {
                        cardTypeAttr = attrs.get(position);
                        updateCardTypeText();
                    }
                    break;
                }
            }
        });
    }

    private void updatePeopleTypeText() {
        tvPeopleType.setText(peopleTypeAttr != null ? peopleTypeAttr.getName() : "");
    }

}
