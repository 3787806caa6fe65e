/*
 * Screen where a user adds a member to a housing unit and submits the form. initData sets the
 * layout, and initView builds the title bar, embeds two sub-views and shows default attribute
 * values. initListeners creates the presenter, reads the unit ids from the Intent and starts
 * loading required info. To pick an attribute, the screen asks the presenter for a list, and the
 * presenter replies through showPeopleAttrs: this activity handles people type, gender and card
 * type itself and passes other types to memberInfoEditView. A successful submit arrives in
 * showAttrList, which posts a refresh event, opens the result screen and closes this one.
 */
package com.syvofen.module.house2.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvofen.base.BaseActivity;
import com.syvofen.bean.MemberInfoEditResult;
import com.syvofen.bean.PeopleAttr;
import com.syvofen.bean.PeopleAttrType;
import com.syvofen.bean.house.HouseMember;
import com.syvofen.house.presenter.PeopleEditPresenter;
import com.syvofen.house.view.MemberSubmitPresenter;
import com.syvofen.house.view.PeopleAttrView;
import com.syvofen.event.BaseEvent;
import com.syvofen.event.BaseEventType;
import com.syvofen.feedback.callback.ReadContactPermission;
import com.syvofen.module.common.view.MemberInfoEditView;
import com.syvofen.module.common.view.MemberInfoRequiredView;
import com.syvofen.module.house.addressbook.AddressBookActivity;
import com.syvofen.tenet.R;
import com.syvofen.util2.StringTimeUtils;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.SwitchView;
import com.meltevel.community.app.callback.ActionCallback;
import com.meltevel.community.app.dialog.DialogUtils;
import com.meltevel.community.app.dialog.listener.OnItemSelectListener;
import com.meltevel.community.permission.PermissionDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class House2MemberAddActivity extends BaseActivity implements PeopleAttrView {
    /**
     * Set from the layout by House2MemberAddActivity_ViewBinding. The fields stay package-visible
     * so that class and PushSwitchClickListener can reach them.
     */
    @BindView(R.id.name)
    EditText mNameEdit;
    @BindView(R.id.mobile)
    EditText mMobileEdit;
    @BindView(R.id.type)
    TextView mPeopleTypeText;
    @BindView(R.id.cardNo)
    EditText mCardNoEdit;
    @BindView(R.id.gender)
    TextView mGenderText;
    @BindView(R.id.cardType)
    TextView mCardTypeText;
    @BindView(R.id.pushMasterSwitch)
    SwitchView mPushMasterSwitch;
    @BindView(R.id.requiredView)
    FrameLayout mRequiredLoadingView;
    /**
     * punitId, buId and burId come from Intent extras in initListeners. They go to the presenter
     * on submit, and showAttrList parses punitId and burId as longs.
     */
    private String punitId;
    private String buId;
    private String burId;
    private ButtonTitleBar titleBar;
    private MemberInfoRequiredView requiredInfoView;
    private MemberInfoEditView memberInfoEditView;
    private MemberSubmitPresenter presenter;
    /**
     * Current picker choices. The refresh methods show an empty string for null, and commit sends
     * -1 for a null gender or card type.
     */
    private PeopleAttr selectedGender;
    private PeopleAttr selectedCardType;
    private PeopleAttr selectedPeopleType;

    @Override
    protected void initData() {
        setContentView(R.layout.activity_house2_member_add);
    }

    @Override
    protected void initView() {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("添加成员");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();

        //推送消息开关
        mPushMasterSwitch.setOnClickListener(new PushSwitchClickListener(this));

        initRequiredView();
        initMemberInfoEdit();

        // Defaults are set and shown at once, so the three text views have a value before the user
        // opens a picker.
        selectedGender = PeopleAttr.defaultOfGender();
        refreshGender();
        selectedCardType = PeopleAttr.defaultOfCardType();
        refreshCardType();
        selectedPeopleType = PeopleAttr.defaultOfPeopleType();
        refreshPeopleType();

    }

    @Override
    protected void initListeners() {
        // The presenter is created here rather than in initView. The sub-views built there reach
        // it only later, through the field.
        presenter = new PeopleEditPresenter(this);

        punitId = getIntent().getStringExtra("punitId");
        buId = getIntent().getStringExtra("buId");
        burId = getIntent().getStringExtra("burId");

        // The loading frame stays visible until the required-info view receives photos; its
        // showPhotos override hides it.
        requiredInfoView.submit(punitId);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * The presenter's showToast message is shown as a loading dialog with that text, and
     * dismissLoading closes it.
     */
    @Override
    public void showToast(String message) {
        showLoadingDialog(message);
    }

    @Override
    public void dismissLoading() {
        dismissLoading2();
    }

    @Override
    public void showLoadError(String loadError) {
        showToast6(loadError);
    }

    /**
     * Wraps MemberInfoRequiredView so that delivering photos also hides the placeholder frame. Any
     * old children are removed before the view is added, so calling this again does not stack
     * views.
     */
    private void initRequiredView() {
        requiredInfoView = new MemberInfoRequiredView(this, getWindow().getDecorView()) {
            @Override
            public void showPhotos(String[] photos) {
                super.showPhotos(photos);
                mRequiredLoadingView.setVisibility(View.GONE);
            }
        };
        if (mRequiredLoadingView.getChildCount() > 0) {
            mRequiredLoadingView.removeAllViews();
        }
        mRequiredLoadingView.addView(requiredInfoView.getView());
    }

    /**
     * Embeds the extra-info editor. Its attribute requests go to the presenter, and the lists come
     * back through the default branch of showPeopleAttrs.
     */
    private void initMemberInfoEdit() {
        getActivity();
        memberInfoEditView = new MemberInfoEditView(this) {
            @Override
            public void openAttrPicker(PeopleAttrType attrType) {
                presenter.showAttrType(attrType);
            }
        };
        FrameLayout rootView = findViewById(R.id.memberInfoEditContainer);
        if (rootView.getChildCount() > 0) {
            rootView.removeAllViews();
        }
        rootView.addView(memberInfoEditView.getRootView());
    }

    @OnClick({R.id.genderLayout, R.id.cardTypeLayout, R.id.addressBook, R.id.typeLayout, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addressBook:
                getActivity();
                // The contacts screen opens only after the read-contacts permission flow runs the
                // callback. Request code 100 is matched in onActivityResult.
                new PermissionDialog(this)
                        .show(new ReadContactPermission(new ActionCallback() {
                            @Override
                            public void onAction() {
                                House2MemberAddActivity.this.getContext2();
                                startActivityForResult(new Intent(House2MemberAddActivity.this, AddressBookActivity.class), 100);
                            }
                        }));
                break;
            case R.id.typeLayout:
                // These three cases only request the list; the pick itself happens in
                // showAttrPicker once the presenter answers through showPeopleAttrs.
                presenter.showAttrType(PeopleAttrType.PeopleType);
                break;
            case R.id.genderLayout:
                presenter.showAttrType(PeopleAttrType.Gender);
                break;
            case R.id.cardTypeLayout:
                presenter.showAttrType(PeopleAttrType.CardType);
                break;
            case R.id.commit: {
                // Gathers the basic fields from this screen and the extra fields from
                // memberInfoEditView, then sends them to the presenter in one call.
                MemberInfoEditResult infoResult = memberInfoEditView.getResult();
                String name = mNameEdit.getText().toString();
                String phoneNo = mMobileEdit.getText().toString();

                String idNo = mCardNoEdit.getText().toString();
                // -1 is sent when no gender or card type is selected.
                int idType = selectedCardType != null ? selectedCardType.getId() : -1;
                int gender = selectedGender != null ? selectedGender.getId() : -1;
                String countryCode = infoResult.getNationCode();
                String areaCode = infoResult.getNationalityCode();
                String birthPlace = infoResult.getBirthPlace();
                String birthday = infoResult.getDateOfBirth();
                int companyName = infoResult.getHouseType();
                String inTime = infoResult.getCheckInTime();
                int category = infoResult.getPeopleCategory();
                String houseSepState = infoResult.getHouseSepState();
                String linkAddress = infoResult.getComeTime();
                String englishSurname = infoResult.getEngLastName();
                String englishGivenName = infoResult.getEngName();
                String visaPeriodTime = infoResult.getVisaValidPeriod();

                // Arguments are positional, so their order must match submitMemberApply's
                // parameter list exactly. The push switch state goes as a boolean.
                presenter.submitMemberApply(punitId, buId, burId, name, selectedPeopleType.getId(), phoneNo, mPushMasterSwitch.isOpened(),
                        idNo, idType, gender, countryCode, areaCode, birthPlace, birthday, companyName, inTime, category, houseSepState,
                        linkAddress, englishSurname, englishGivenName, visaPeriodTime);
                break;
            }
            default:
                break;
        }
    }

    private void refreshGender() {
        mGenderText.setText(selectedGender != null ? selectedGender.getName() : "");
    }

    private void refreshCardType() {
        mCardTypeText.setText(selectedCardType != null ? selectedCardType.getName() : "");
    }

    private void refreshPeopleType() {
        mPeopleTypeText.setText(selectedPeopleType != null ? selectedPeopleType.getName() : "");
    }

    /**
     * Success callback for submitMemberApply. It posts HOUSE_MEMBER_LIST_REFRESH on the EventBus
     * so subscribers reload, builds a HouseMember from the returned id and idType plus the Intent
     * ids, passes it to the result screen, and finishes so Back does not return to the filled
     * form.
     */
    @Override
    public void showAttrList(String correlation, String id, int idType) { //添加成员提交成功,需要刷新
        showToast6(correlation);
        EventBus.getDefault().post(new BaseEvent(BaseEventType.HOUSE_MEMBER_LIST_REFRESH));
        HouseMember data = new HouseMember();
        data.setId(id);
        // Long.valueOf throws NumberFormatException if the extra was null or not numeric.
        data.setPunitId(Long.valueOf(punitId));
        data.setBurId(Long.valueOf(burId));
        data.setIdType(idType);
        Intent intent = new Intent(this, House2MemberAddResultActivity.class);
        intent.putExtra("data", data);
        startActivity(intent);
        finish();
    }

    /**
     * People type, gender and card type are chosen in this activity's own dialog; any other
     * attribute type is handed to memberInfoEditView.
     */
    @Override
    public void showPeopleAttrs(PeopleAttrType attrType, List<PeopleAttr> list) {
        switch (attrType) {
            case PeopleType:
            case Gender:
            case CardType:
                showAttrPicker(attrType, list);
                break;
            default: {
                if (memberInfoEditView != null) {
                    memberInfoEditView.showAttrPicker(attrType, list);
                }
                break;
            }
        }
    }

    /**
     * The dialog shows the names from PeopleAttr.toList, and the chosen position indexes back into
     * the same list. The two lists must therefore have the same order: choosing position 1 stores
     * list.get(1).
     */
    private void showAttrPicker(final PeopleAttrType type, final List<PeopleAttr> list) {
        List<String> pickList = PeopleAttr.toList(list);
        getActivity();
        DialogUtils.showListDialog(this, pickList, new OnItemSelectListener() {
            @Override
            public void onClick(String text, int position) {
                switch (type) {
                    case PeopleType:
                        selectedPeopleType = list.get(position);
                        refreshPeopleType();
                        break;
                    case Gender:
                        selectedGender = list.get(position);
                        refreshGender();
                        break;
                    case CardType:
                        selectedCardType = list.get(position);
                        refreshCardType();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void showAttrError(String loadError) {
        showToast6(loadError);
    }

    /**
     * Acts only on result code 1002 for request 100. A blank name or mobile leaves the current
     * text in place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1002 && requestCode == 100) {
            HouseMember book = (HouseMember) data.getSerializableExtra("addressBook");
            if (book != null) {
                if (!StringTimeUtils.isBlank(book.getRealName())) {
                    mNameEdit.setText(book.getRealName());
                }
                if (!StringTimeUtils.isBlank(book.getMobile())) {
                    mMobileEdit.setText(book.getMobile());
                }
                // Moves the cursor to the end of the name, even when the name was not replaced.
                mNameEdit.setSelection(mNameEdit.getText().toString().length());
            }
        }
    }

    /**
     * Releases the required-info view, unbinds the edit view and stops the presenter. Each is
     * null-checked in case creation did not get that far.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requiredInfoView != null) {
            requiredInfoView.release();
        }
        if (memberInfoEditView != null) {
            memberInfoEditView.unbind();
        }
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

}
