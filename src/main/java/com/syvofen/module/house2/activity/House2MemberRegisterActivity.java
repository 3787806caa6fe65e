/*
 * Drives a form for registering one member of a house. The base class is expected to call initData
 * first to set the layout, then initView to build the title bar and embedded views and apply
 * default attributes, and then initListeners to create the presenter, read the unit ids and start
 * requiredInfoView loading. Tapping a gender, card-type or people-type row asks the presenter for
 * that attribute list. Lists for those three types, which come back through showPeopleAttrs, open
 * a picker here; other types go to memberInfoView. Commit gathers every field for submitAddMember,
 * and showHouseDetail then moves the user on to the result screen.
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
import com.syvofen.house.presenter.HousePeoplePresenter;
import com.syvofen.house.view.AttrSelectView;
import com.syvofen.house.view.MemberAddPresenter;
import com.syvofen.event.BaseEvent;
import com.syvofen.event.BaseEventType;
import com.syvofen.module.common.view.MemberInfoEditView;
import com.syvofen.module.common.view.MemberInfoRequiredView;
import com.syvofen.module.house.HouseAddActivity;
import com.syvofen.tenet.R;
import com.syvofen.view.ButtonTitleBar;
import com.meltevel.community.app.dialog.DialogUtils;
import com.meltevel.community.app.dialog.listener.OnItemSelectListener;
import com.meltevel.community.common.util.ActivityStackUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class House2MemberRegisterActivity extends BaseActivity implements AttrSelectView{

    @BindView(R.id.name)
    EditText mNameEdit;
    @BindView(R.id.type)
    TextView mPeopleTypeText;
    @BindView(R.id.cardNo)
    EditText mCardNoEdit;
    @BindView(R.id.gender)
    TextView mGenderText;
    @BindView(R.id.cardType)
    TextView mCardTypeText;
    @BindView(R.id.requiredView)
    FrameLayout mRequiredLoadingView;
    private ButtonTitleBar titleBar;
    private MemberInfoRequiredView requiredInfoView;
    private MemberInfoEditView memberInfoView;
    private MemberAddPresenter presenter;
    /**
     * Read from the launching intent in initListeners and passed unchanged to submitAddMember and
     * requiredInfoView.submit; each is null if the extra was not supplied.
     */
    private String punitId, buId,burId;
    /**
     * Current selections, seeded with defaults in initView and replaced from the picker; a null
     * value is shown as empty text.
     */
    private PeopleAttr gender,cardType,peopleType;


    /**
     * The anonymous subclass sends the embedded view's own picker requests to the presenter, so
     * their results return through showPeopleAttrs like the row taps do.
     */
    private void setupMemberInfoView(){
        getAppCompatActivity();
        memberInfoView = new MemberInfoEditView(this) {
            @Override
            public void openAttrPicker(PeopleAttrType type) {
                presenter.showAttrTypes(type);
            }
        };
        FrameLayout memberInfoEditContainer = findViewById(R.id.memberInfoEditContainer);
        // Clearing the container first keeps a repeated setup from stacking a second copy of the
        // view.
        if (memberInfoEditContainer.getChildCount() > 0)
            memberInfoEditContainer.removeAllViews();
        memberInfoEditContainer.addView(memberInfoView.getRootView());
    }

    private void setupRequiredView() {
        // Once the base showPhotos has run, the whole requiredView frame is hidden, including the
        // view added into it below.
        requiredInfoView = new MemberInfoRequiredView(this, getWindow().getDecorView()) {

            @Override
            public void showPhotos(String[] photos) {
                super.showPhotos(photos);
                mRequiredLoadingView.setVisibility(View.GONE);
            }
        };
        if (mRequiredLoadingView.getChildCount() > 0)
            mRequiredLoadingView.removeAllViews();
        mRequiredLoadingView.addView(requiredInfoView.getView());
    }
    private void refreshCardTypeText(){
        mCardTypeText.setText(cardType != null ? cardType.getName() : "");
    }

    private void refreshGenderText(){
        mGenderText.setText(gender != null ? gender.getName() : "");
    }

    private void refreshPeopleTypeText(){
        mPeopleTypeText.setText(peopleType != null ? peopleType.getName() : "");
    }
    /**
     * The chosen position indexes attrs directly, so the display list built by toList is expected
     * to line up one to one with attrs.
     */
    private void showAttrPicker(PeopleAttrType type, List<PeopleAttr>attrs){
        List<String>list = PeopleAttr.toList(attrs);
        getAppCompatActivity();
        DialogUtils.showListDialog(this, list, new OnItemSelectListener() {
            @Override
            public void onClick(String text, int position) {
                // Only the three types routed here by showPeopleAttrs are handled; any other type
                // would pick nothing.
                switch (type){
                    case Gender:{
                        gender = attrs.get(position);
                        refreshGenderText();
                        break;
                    }
                    case CardType:{
                        cardType = attrs.get(position);
                        refreshCardTypeText();
                        break;
                    }
                    case PeopleType:{
                        peopleType = attrs.get(position);
                        refreshPeopleTypeText();
                        break;
                    }
                }
            }
        });
    }
    @Override
    protected void initData() {
        setContentView(R.layout.activity_house2_member_register);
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
        titleBar.setTitle("登记信息");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                              finish();
                                          }
                                      });
        titleBar.bindClickListeners();
        setupRequiredView();
        setupMemberInfoView();
        // Each default is applied before its text is refreshed, so the rows show a value before
        // the user opens any picker.
        gender = PeopleAttr.defaultOfGender();
        refreshGenderText();
        cardType = PeopleAttr.defaultOfCardType();
        refreshCardTypeText();
        peopleType = PeopleAttr.defaultOfPeopleType();
        refreshPeopleTypeText();
    }

    /**
     * Attribute lists are split by owner: the three rows of this screen use the local picker, and
     * everything else belongs to the embedded member-info view.
     */
    @Override
    public void showPeopleAttrs(PeopleAttrType type, List<PeopleAttr> data) {
        switch (type){
            case CardType:
            case Gender:
            case PeopleType:{
                showAttrPicker(type,data);
                break;
            }
            default:{
                // The null check covers a list that arrives before setupMemberInfoView has run.
                if (memberInfoView != null)
                    memberInfoView.showAttrPicker(type,data);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each helper is released only if it was created, so a partly started screen can still be
        // destroyed.
        if (requiredInfoView != null)
            requiredInfoView.release();
        if (memberInfoView != null)
            memberInfoView.unbind();
        if (presenter != null)
            presenter.onDestroy();
    }

    /**
     * All four clickable rows share this handler, which switches on the view id.
     */
    @OnClick({R.id.commit
    ,R.id.genderLayout
    ,R.id.cardTypeLayout
            ,R.id.typeLayout
    })
    public void onViewClicked(View v) {
        switch (v.getId()){
            case R.id.genderLayout:{
                presenter.showAttrTypes(PeopleAttrType.Gender);
                break;
            }
            case R.id.cardTypeLayout:{
                presenter.showAttrTypes(PeopleAttrType.CardType);
                break;
            }
            case R.id.typeLayout:{
                presenter.showAttrTypes(PeopleAttrType.PeopleType);
                break;
            }
            // peopleType is read without a null fallback and relies on the default set in
            // initView.
            case R.id.commit:{
                MemberInfoEditResult info = memberInfoView.getResult();
                String name = mNameEdit.getText().toString();
                String cardNo = mCardNoEdit.getText().toString();
                // A missing selection is sent as id -1; for example, with no gender chosen the
                // gender argument is -1 while the other fields are still sent.
                int cardType = this.cardType!= null ? this.cardType.getId():-1;
                int gender = this.gender!= null ? this.gender.getId():-1;
                presenter.submitAddMember(punitId,buId,burId,name,peopleType.getId(),cardNo,cardType,gender
                ,info.getNationCode(),info.getNationalityCode(),info.getBirthPlace(),info.getDateOfBirth(),info.getHouseType(),
                        info.getCheckInTime(),info.getPeopleCategory(),info.getHouseSepState(),info.getComeTime(),info.getEngLastName()
                ,info.getEngName(),info.getVisaValidPeriod());
                break;
            }
        }
    }

    @Override
    public void showAttrError(String msg) {
        showToast6(msg);
    }

    /**
     * Posts a house-list refresh, closes HouseAddActivity and any earlier result screen so only
     * one remains, opens a new result screen with status 1, and then closes this form.
     */
    @Override
    public void showHouseDetail(String objectId) {
        EventBus.getDefault().post(new BaseEvent(BaseEventType.HOUSE_LIST_REFRESH));
        ActivityStackUtils.finishActivity(HouseAddActivity.class);
        ActivityStackUtils.finishActivity(House2AddResultActivity.class);
        Intent intent = new Intent(this, House2AddResultActivity.class);
        intent.putExtra("status", 1);
        startActivity(intent);
        finish();
    }

    /**
     * The presenter exists only from here on, and requiredInfoView comes from initView, so this
     * step relies on initView having run first.
     */
    @Override
    protected void initListeners() {
        presenter = new HousePeoplePresenter(this);
        punitId = getIntent().getStringExtra("punitId");
        buId = getIntent().getStringExtra("buId");
        burId = getIntent().getStringExtra("burId");
        requiredInfoView.submit(punitId);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
