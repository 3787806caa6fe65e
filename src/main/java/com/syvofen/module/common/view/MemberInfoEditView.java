/*
 * Inflates a form of person attributes and keeps the current selections in fields, while the text
 * views show their names or their dates as yyyy-MM-dd. Clicking a row either asks the subclass for
 * options through openAttrPicker or opens a date picker. The subclass is expected to answer by
 * calling showAttrPicker, which stores the pick and refreshes that row. The people category id
 * decides which optional containers are shown and which fields getResult blanks. The constructor
 * inflates and binds before anything else, fillData can preload values, setEditable(false) locks
 * the form, and unbind releases the bound views.
 */
package com.syvofen.module.common.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syvofen.bean.MemberInfoEditResult;
import com.syvofen.bean.PeopleAttr;
import com.syvofen.bean.PeopleAttrType;
import com.syvofen.tenet.R;
import com.meltevel.community.app.dialog.DialogUtils;
import com.meltevel.community.app.dialog.listener.OnItemSelectListener;
import com.meltevel.community.app.dialog.listener.IntentUtil.DateSelectListener;
import com.meltevel.community.common.util.DateUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Abstract only because openAttrPicker has no body here; a subclass supplies how the option list
 * for each attribute type is obtained.
 */
public abstract class MemberInfoEditView {
    /**
     * Every bound field below is assigned by ButterKnife.bind in inflateAndBind, so none may be
     * used before the constructor returns or after unbind.
     */
    @BindView(R.id.ivNationalityLabel)
    ImageView ivNationalityLabel;
    @BindView(R.id.tvNationality)
    TextView tvNationality;
    @BindView(R.id.ivNationLabel)
    ImageView ivNationLabel;
    @BindView(R.id.tvNation)
    TextView tvNation;
    @BindView(R.id.etBirthPlace)
    EditText etBirthPlace;
    @BindView(R.id.ivBirthdayLabel)
    ImageView ivBirthdayLabel;
    @BindView(R.id.tvBirthday)
    TextView tvBirthday;
    @BindView(R.id.ivHouseTypeLabel)
    ImageView ivHouseTypeLabel;
    @BindView(R.id.tvHouseType)
    TextView tvHouseType;
    @BindView(R.id.ivCheckInTimeLabel)
    ImageView ivCheckInTimeLabel;
    @BindView(R.id.tvCheckInTime)
    TextView tvCheckInTime;
    @BindView(R.id.ivPeopleCategoryLabel)
    ImageView ivPeopleCategoryLabel;
    @BindView(R.id.tvPeopleCategory)
    TextView tvPeopleCategory;
    @BindView(R.id.ivHouseSepStateLabel)
    ImageView ivHouseSepStateLabel;
    @BindView(R.id.tvHouseSepState)
    TextView tvHouseSepState;
    @BindView(R.id.ivComeTimeLabel)
    ImageView ivComeTimeLabel;
    @BindView(R.id.tvComeTime)
    TextView tvComeTime;
    @BindView(R.id.ivVisaValidPeriodLabel)
    ImageView ivVisaValidPeriodLabel;
    @BindView(R.id.tvVisaValidPeriod)
    TextView tvVisaValidPeriod;
    @BindView(R.id.etEngLastName)
    EditText etEngLastName;
    @BindView(R.id.etEngName)
    EditText etEngName;
    @BindView(R.id.tvInfoContainerVisible)
    TextView tvInfoContainerVisible;
    @BindView(R.id.ivInfoContainerVisible)
    ImageView ivInfoContainerVisible;
    @BindView(R.id.llInfoContainer)
    LinearLayout llInfoContainer;
    @BindView(R.id.llHouseSepStateContainer)
    LinearLayout llHouseSepStateContainer;
    @BindView(R.id.llComeTimeContainer)
    LinearLayout llComeTimeContainer;
    @BindView(R.id.llEngNameContainer)
    LinearLayout llEngNameContainer;
    @BindView(R.id.llVisaValidPeriodContainer)
    LinearLayout llVisaValidPeriodContainer;

    /**
     * The PeopleAttr selections feed getResult directly. The Date fields only seed the pickers,
     * because getResult reads dates back from the text views.
     */
    private PeopleAttr nationality;
    private PeopleAttr nation;
    private Date birthday;
    private PeopleAttr houseType;
    private Date checkInTime;
    private PeopleAttr peopleCategory;
    private PeopleAttr houseSepState;
    private Date comeTime;
    private Date visaValidPeriod;

    /**
     * Starts false, so the info container begins collapsed; only the llInfoContainerVisible click
     * flips it.
     */
    private boolean infoExpanded;

    private AppCompatActivity activity;
    private View rootView;
    private Unbinder unbinder;

    /**
     * When false, onViewClicked ignores every click except the expand and collapse toggle.
     */
    private boolean editable = true;

    public MemberInfoEditView(AppCompatActivity activity) {
        this.activity = activity;
        // Must run in the constructor because every refresh method dereferences bound views.
        inflateAndBind();
    }

    private void inflateAndBind() {
        // Inflated with a null parent, so the caller attaches getRootView() itself; without a
        // parent the XML root's layout params are not applied.
        rootView = LayoutInflater.from(activity).inflate(R.layout.view_member_info_edit, null);
        unbinder = ButterKnife.bind(this, rootView);
        initDefaults();
    }

    /**
     * Nationality and nation start at PeopleAttr defaults. peopleCategory is still null here, so
     * refreshPeopleCategory hides all four category-dependent containers and shows an empty
     * category.
     */
    private void initDefaults() {
        refreshInfoContainer();

        nationality = PeopleAttr.defaultOfNationality();
        refreshNationality();

        nation = PeopleAttr.defaultOfNation();
        refreshNation();

        refreshPeopleCategory();
    }

    /**
     * Like the other single-field refresh methods, a null selection writes an empty string so the
     * TextView's hint shows instead.
     */
    private void refreshHouseSepState() {
        tvHouseSepState.setText(houseSepState != null ? houseSepState.getName() : "");
    }

    private void refreshHouseType() {
        tvHouseType.setText(houseType != null ? houseType.getName() : "");
    }

    /**
     * GONE rather than INVISIBLE, so the collapsed container takes no layout space.
     */
    private void refreshInfoContainer() {
        if (infoExpanded) {
            llInfoContainer.setVisibility(View.VISIBLE);

            tvInfoContainerVisible.setText("点击收起");
            ivInfoContainerVisible.setImageResource(R.mipmap.arrow_top);

        } else {
            llInfoContainer.setVisibility(View.GONE);

            tvInfoContainerVisible.setText("点击展开");
            ivInfoContainerVisible.setImageResource(R.mipmap.arrow_bottom);
        }
    }

    private void refreshNation() {
        tvNation.setText(nation != null ? nation.getName() : "");
    }

    private void refreshNationality() {
        tvNationality.setText(nationality != null ? nationality.getName() : "");
    }

    /**
     * Must be called whenever peopleCategory changes; setting the field alone leaves the optional
     * containers as they were.
     */
    private void refreshPeopleCategory() {
        tvPeopleCategory.setText(peopleCategory != null ? peopleCategory.getName() : "");

        if (peopleCategory != null) {
            int id = peopleCategory.getId();
            // Id 1 shows only house separation state. Id 2 shows come time, English name and visa
            // period. Any other id shows only come time, and a null category hides all four.
            // getResult blanks exactly the hidden fields for each non-null id, so both switches
            // must change together. For example, moving from id 1 to id 2 hides the house
            // separation row, but houseSepState keeps its value until getResult drops it.
            switch (id) {
                case 1:
                    llHouseSepStateContainer.setVisibility(View.VISIBLE);

                    llComeTimeContainer.setVisibility(View.GONE);
                    llEngNameContainer.setVisibility(View.GONE);
                    llVisaValidPeriodContainer.setVisibility(View.GONE);
                    break;
                case 2:
                    llComeTimeContainer.setVisibility(View.VISIBLE);
                    llEngNameContainer.setVisibility(View.VISIBLE);
                    llVisaValidPeriodContainer.setVisibility(View.VISIBLE);

                    llHouseSepStateContainer.setVisibility(View.GONE);
                    break;
                default:
                    llComeTimeContainer.setVisibility(View.VISIBLE);

                    llHouseSepStateContainer.setVisibility(View.GONE);
                    llEngNameContainer.setVisibility(View.GONE);
                    llVisaValidPeriodContainer.setVisibility(View.GONE);
                    break;
            }
        } else {
            llHouseSepStateContainer.setVisibility(View.GONE);
            llComeTimeContainer.setVisibility(View.GONE);

            llEngNameContainer.setVisibility(View.GONE);
            llVisaValidPeriodContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Called with the attribute type when its row is clicked. The list needed by showAttrPicker
     * must come from the implementation.
     */
    public abstract void openAttrPicker(PeopleAttrType attrType);

    /**
     * The dialog lists the names from PeopleAttr.toList, and the chosen index is read back from
     * attrs. So toList must keep the order and length of attrs, or the stored pick will not match
     * the text the user tapped.
     */
    public void showAttrPicker(final PeopleAttrType attrType, final List<PeopleAttr> attrs) {
        List<String> modes = PeopleAttr.toList(attrs);
        DialogUtils.showListDialog(activity, modes, new OnItemSelectListener() {
            @Override
            public void onClick(String value, int index) {
                // Each case stores the pick and refreshes only that row; a people category pick
                // also re-runs container visibility. A type not listed here changes nothing.
                switch (attrType) {
                    case Nationality:
                        nationality = attrs.get(index);
                        refreshNationality();
                        break;
                    case Nation:
                        nation = attrs.get(index);
                        refreshNation();
                        break;
                    case HouseType:
                        houseType = attrs.get(index);
                        refreshHouseType();
                        break;

                    case PeopleCategory:
                        peopleCategory = attrs.get(index);
                        refreshPeopleCategory();
                        break;
                    case HouseSepState:
                        houseSepState = attrs.get(index);
                        refreshHouseSepState();
                        break;
                }
            }
        });
    }

    /**
     * Only locks the form. Passing true lets clicks through again through the flag but leaves the
     * inputs disabled, the hints rewritten and the labels hidden.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        if (!editable){
            etBirthPlace.setEnabled(false);
            etEngLastName.setEnabled(false);
            etEngName.setEnabled(false);

            // replaceAll swaps only the "please enter" wording inside each existing hint for "not
            // entered" and keeps the rest. It needs a non-null hint, or toString throws.
            etBirthPlace.setHint(etBirthPlace.getHint().toString().replaceAll("请输入","未输入"));
            etEngLastName.setHint(etEngLastName.getHint().toString().replaceAll("请输入","未输入"));
            etEngName.setHint(etEngName.getHint().toString().replaceAll("请输入","未输入"));

            // Picker rows get the same treatment, turning "please select" into "not selected".
            tvNationality.setHint(tvNationality.getHint().toString().replaceAll("请选择","未选择"));
            tvNation.setHint(tvNation.getHint().toString().replaceAll("请选择","未选择"));
            tvBirthday.setHint(tvBirthday.getHint().toString().replaceAll("请选择","未选择"));
            tvHouseType.setHint(tvHouseType.getHint().toString().replaceAll("请选择","未选择"));
            tvCheckInTime.setHint(tvCheckInTime.getHint().toString().replaceAll("请选择","未选择"));
            tvPeopleCategory.setHint(tvPeopleCategory.getHint().toString().replaceAll("请选择","未选择"));
            tvHouseSepState.setHint(tvHouseSepState.getHint().toString().replaceAll("请选择","未选择"));
            tvComeTime.setHint(tvComeTime.getHint().toString().replaceAll("请选择","未选择"));
            tvVisaValidPeriod.setHint(tvVisaValidPeriod.getHint().toString().replaceAll("请选择","未选择"));

            // Labels are hidden for every field, including rows that refreshPeopleCategory may
            // already have hidden.
            ivNationalityLabel.setVisibility(View.GONE);
            ivNationLabel.setVisibility(View.GONE);
            ivBirthdayLabel.setVisibility(View.GONE);
            ivHouseTypeLabel.setVisibility(View.GONE);
            ivCheckInTimeLabel.setVisibility(View.GONE);
            ivPeopleCategoryLabel.setVisibility(View.GONE);
            ivHouseSepStateLabel.setVisibility(View.GONE);
            ivComeTimeLabel.setVisibility(View.GONE);
            ivVisaValidPeriodLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Attribute codes are used for nationality, nation and house separation state, with an empty
     * string when unset. houseType and peopleCategory send ids, with -1 when unset. Dates are
     * copied as the text the views show, not from the Date fields.
     */
    public MemberInfoEditResult getResult(){
        MemberInfoEditResult result = new MemberInfoEditResult();

        result.setNationalityCode(nationality!=null?nationality.getCode():"");
        result.setNationCode(nation!=null?nation.getCode():"");
        result.setBirthPlace(etBirthPlace.getText().toString());
        result.setDateOfBirth(tvBirthday.getText().toString());
        result.setHouseType(houseType!=null?houseType.getId():-1);
        result.setCheckInTime(tvCheckInTime.getText().toString());
        result.setPeopleCategory(peopleCategory!=null?peopleCategory.getId():-1);
        result.setHouseSepState(houseSepState!=null?houseSepState.getCode():"");
        result.setComeTime(tvComeTime.getText().toString());
        result.setVisaValidPeriod(tvVisaValidPeriod.getText().toString());
        result.setEngLastName(etEngLastName.getText().toString());
        result.setEngName(etEngName.getText().toString());

        // clear the fields that the selected category hides
        if (peopleCategory!=null){
            // With category id 3, for instance, the default branch keeps come time and blanks the
            // other three optional fields. A null category blanks nothing, even though every
            // optional row is hidden.
            switch (peopleCategory.getId()){
                case 1:
                    result.setComeTime("");
                    result.setEngLastName("");
                    result.setEngName("");
                    result.setVisaValidPeriod("");
                    break;
                case 2:
                    result.setHouseSepState("");

                    break;
                default:
                    result.setHouseSepState("");
                    result.setEngLastName("");
                    result.setEngName("");
                    result.setVisaValidPeriod("");
                    break;
            }
        }
        return result;
    }

    @OnClick({R.id.llNationality, R.id.llNation, R.id.llBirthday,
            R.id.llInfoContainerVisible, R.id.llHouseType,
            R.id.llCheckInTime, R.id.llPeopleCategory,
            R.id.llHouseSepState, R.id.llComeTime, R.id.llVisaValidPeriod})
    public void onViewClicked(View view) {
        // Read-only mode still lets the toggle through, so the collapsed details can be viewed.
        if (!editable&&view.getId()!=R.id.llInfoContainerVisible){
            return;
        }
        // Seeds any picker whose date was never chosen.
        Date now = new Date();

        Calendar c1920 = Calendar.getInstance();
        // Months are zero-based, so 0 is January. The time of day keeps the current clock time
        // because set only touches year, month and day.
        c1920.set(1920, 0, 1);
        Date minBirthday = c1920.getTime();

        // Caps the birthday, check-in and come time pickers at the moment of the click;
        // minBirthday is also their lower bound.
        Date maxBirthday = new Date();
        switch (view.getId()) {
            case R.id.llNationality:
                openAttrPicker(PeopleAttrType.Nationality);
                break;
            case R.id.llNation:
                openAttrPicker(PeopleAttrType.Nation);
                break;
            case R.id.llBirthday:
                Date birthdaySelected = birthday != null ? birthday : now;
                DialogUtils.showDateTimePicker(activity, "选择出生日期", birthdaySelected, true,
                        minBirthday, maxBirthday,
                        new DateSelectListener() {
                            @Override
                            public void onDateSelected(Date date) {
                                // The Date is kept so a reopened picker starts from it; getResult
                                // reads the formatted text instead.
                                birthday = date;
                                tvBirthday.setText(DateUtil.formatDate(date, "yyyy-MM-dd"));
                            }
                        });
                break;
            case R.id.llHouseType:
                openAttrPicker(PeopleAttrType.HouseType);
                break;
            case R.id.llCheckInTime:
                Date checkInTimeSelected = checkInTime != null ? checkInTime : now;
                DialogUtils.showDateTimePicker(activity, "选择入住时间", checkInTimeSelected, true,
                        minBirthday, maxBirthday,
                        new DateSelectListener() {
                            @Override
                            public void onDateSelected(Date date) {
                                checkInTime = date;
                                tvCheckInTime.setText(DateUtil.formatDate(date, "yyyy-MM-dd"));
                            }
                        });
                break;
            case R.id.llPeopleCategory:
                openAttrPicker(PeopleAttrType.PeopleCategory);
                break;
            case R.id.llHouseSepState:
                openAttrPicker(PeopleAttrType.HouseSepState);
                break;
            case R.id.llComeTime:
                Date comeTimeSelected = comeTime != null ? comeTime : now;
                DialogUtils.showDateTimePicker(activity, "选择来本市时间", comeTimeSelected, true,
                        minBirthday, maxBirthday,
                        new DateSelectListener() {
                            @Override
                            public void onDateSelected(Date date) {
                                comeTime = date;
                                tvComeTime.setText(DateUtil.formatDate(date, "yyyy-MM-dd"));
                            }
                        });
                break;
            case R.id.llVisaValidPeriod:
                Date visaValidPeriodSelected = visaValidPeriod != null ? visaValidPeriod : now;

                // Unlike the other pickers, the visa period may reach into the future, while its
                // lower bound is still minBirthday.
                Calendar minDate = Calendar.getInstance();
                Calendar maxDate = Calendar.getInstance();
                // Adds fifty years and keeps the current month and day. A February 29 start lands
                // in a non-leap year, and the default lenient Calendar rolls it to March 1.
                maxDate.set(minDate.get(Calendar.YEAR) + 50, minDate.get(Calendar.MONTH), minDate.get(Calendar.DATE));

                DialogUtils.showDateTimePicker(activity, "选择签证有效期", visaValidPeriodSelected, true,
                        minBirthday, maxDate.getTime(),
                        new DateSelectListener() {
                            @Override
                            public void onDateSelected(Date date) {
                                visaValidPeriod = date;
                                tvVisaValidPeriod.setText(DateUtil.formatDate(date, "yyyy-MM-dd"));
                            }
                        });
                break;

            case R.id.llInfoContainerVisible:
                // Toggled in memory first, because refreshInfoContainer reads infoExpanded.
                infoExpanded = !infoExpanded;
                refreshInfoContainer();
                break;
        }
    }

    /**
     * The caller must add this view to its own layout, since inflation used no parent.
     */
    public View getRootView() {
        return rootView;
    }

    /**
     * A null attribute clears its row's text. A null date clears the stored Date but leaves the
     * previous text, which getResult will still return. peopleCategory is refreshed before
     * houseSepState is set, which works because visibility depends only on the category.
     */
    public void fillData(PeopleAttr nationality,
                         PeopleAttr nation,
                         String birthPlace,
                         Date birthday,
                         PeopleAttr houseType,
                         Date checkInTime,
                         PeopleAttr peopleCategory,
                         PeopleAttr houseSepState,
                         Date comeTime,
                         Date visaValidPeriod,
                         String engLastName,
                         String engName) {
        this.nationality = nationality;
        refreshNationality();

        this.nation = nation;
        refreshNation();

        etBirthPlace.setText(birthPlace);

        this.birthday = birthday;
        if (birthday!=null){
            tvBirthday.setText(DateUtil.formatDate(birthday,"yyyy-MM-dd"));
        }

        this.houseType = houseType;
        refreshHouseType();

        this.checkInTime = checkInTime;
        if (checkInTime!=null){
            tvCheckInTime.setText(DateUtil.formatDate(checkInTime,"yyyy-MM-dd"));
        }

        this.peopleCategory = peopleCategory;
        refreshPeopleCategory();

        this.houseSepState = houseSepState;
        refreshHouseSepState();

        this.comeTime =comeTime;
        if (comeTime!=null){
            tvComeTime.setText(DateUtil.formatDate(comeTime,"yyyy-MM-dd"));
        }

        this.visaValidPeriod = visaValidPeriod;
        if (visaValidPeriod!=null){
            tvVisaValidPeriod.setText(DateUtil.formatDate(visaValidPeriod,"yyyy-MM-dd"));
        }

        etEngLastName.setText(engLastName);
        etEngName.setText(engName);
    }

    /**
     * After this the bound view fields are released, so no refresh, getResult, fillData or click
     * handling may run.
     */
    public void unbind(){
        unbinder.unbind();
    }
}
