/*
 * Form screen that edits one visitor and returns it as the activity result. initListeners reads
 * the extras, prefills the fields and starts loading with the form hidden. showVisitorTypes
 * selects the type matching the incoming visitor and asks for the visitor config. showHouses
 * selects a house and only then reveals the form. Clicks pick a house or a type from list dialogs,
 * fill the name and mobile from the address book once the contacts permission is granted, or
 * validate and return a new VisitorInfoBO.
 */
package com.syvofen.module.visitor.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvofen.base.BaseActivity;
import com.syvofen.bean.NewHouseBean;
import com.syvofen.bean.house.HouseMember;
import com.syvofen.bean.VisitorTypeBean;
import com.syvofen.bo.visitor.VisitorInfoBO;
import com.syvofen.config.RefreshConfig;
import com.syvofen.feedback.callback.ReadContactPermission;
import com.syvofen.module.house.addressbook.AddressBookActivity;
import com.syvofen.visitor.presenter.VisitorTypePresenter;
import com.syvofen.visitor.view.VisitorConfigView;
import com.syvofen.visitor.view.VisitorTypeView;
import com.syvofen.tenet.R;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.SwitchView;
import com.syvofen.view.progress.DotProgressBar;
import com.parkingwang.keyboard.view.InputView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltevel.community.app.callback.ActionCallback;
import com.meltevel.community.app.dialog.DialogUtils;
import com.meltevel.community.app.dialog.listener.OnItemSelectListener;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.permission.PermissionDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits the visitor of an invitation: name, mobile (typed or taken from the address book), car
 * plate, visited house, visitor type and, when "showOutConfirm" is set, exit confirmation. Starts
 * from the "visitorInfo" extra and returns the edited VisitorInfoBO under the same key.
 */
public class VisitorEditInfoActivity extends BaseActivity implements VisitorTypeView {

    /**
     * These fields are filled by VisitorEditInfoActivity_ViewBinding, which needs them
     * non-private, and are null again after its unbind.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.progressMain)
    DotProgressBar progressMain;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.inputView)
    InputView inputView;
    @BindView(R.id.tvHouse)
    TextView tvHouse;
    @BindView(R.id.tvVisitorType)
    TextView tvVisitorType;
    @BindView(R.id.llOutConfirm)
    LinearLayout llOutConfirm;
    @BindView(R.id.outConfirm)
    SwitchView switchOutConfirm;

    private ButtonTitleBar titleBar;
    /**
     * Holds a VisitorTypePresenter; onDestroy forwards to it.
     */
    private VisitorConfigView presenter;
    /**
     * Null when no "visitorInfo" extra was given; the form then starts empty and nothing is
     * preselected.
     */
    private VisitorInfoBO visitorInfo;
    /**
     * Also gates the outConfirm value written back on commit.
     */
    private boolean showOutConfirm;
    private List<NewHouseBean.House> houses;
    private List<VisitorTypeBean> visitorTypes;
    /**
     * The chosen house and type stay null until picked or matched, and checkInput refuses to
     * commit while either is null.
     */
    private NewHouseBean.House house;
    private VisitorTypeBean visitorType;

    @Override
    protected void initData() {
        setContentView(R.layout.visitor_activity_edit_info);
    }

    @Override
    protected void initView() {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("访客信息");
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
    protected void initListeners() {
        visitorInfo = (VisitorInfoBO) getIntent().getSerializableExtra("visitorInfo");
        showOutConfirm = getIntent().getBooleanExtra("showOutConfirm", false);
        llOutConfirm.setVisibility(showOutConfirm ? View.VISIBLE : View.GONE);
        if (visitorInfo != null) {
            etName.setText(visitorInfo.getName());
            etMobile.setText(visitorInfo.getMobile());
            // The plate goes into the keyboard input view, not a plain text field.
            inputView.updateNumber(visitorInfo.getCarPlate());
            switchOutConfirm.setOpened(visitorInfo.isOutConfirm());
        }

        presenter = new VisitorTypePresenter(this);
        // Hides the form and starts the spinner; showContent reverses this when the houses arrive.
        showLoadingState();
        // Visitor types first, then the houses (showVisitorTypes asks for them).
        presenter.showLoading();
    }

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

    @Override
    public void showVisitorTypes(List<VisitorTypeBean> visitorCodeTypeBeans) {
        // A null list is treated as empty, so the type dialog later does nothing instead of
        // failing.
        visitorTypes = visitorCodeTypeBeans != null ? visitorCodeTypeBeans : new ArrayList<VisitorTypeBean>();
        if (visitorInfo != null) {
            for (VisitorTypeBean type : visitorTypes) {
                // Ids are compared as decimal text: visitor type 3 matches id "3" but not "03";
                // without a break the last match wins.
                if (String.valueOf(visitorInfo.getVisitorTypeId()).equals(type.getId())) {
                    visitorType = type;
                }
            }
        }
        updateVisitorTypeText();
        presenter.loadVisitorConfig();
    }

    @Override
    public void showHouses(List<NewHouseBean.House> houses) {
        this.houses = houses != null ? houses : new ArrayList<NewHouseBean.House>();
        // The house of the visitor handed in stays chosen; a single house is chosen at once.
        for (NewHouseBean.House item : this.houses) {
            // Without a break the last matching house wins if several share the burId.
            if (visitorInfo != null && StringUtils2.equals(visitorInfo.getBurId(), item.burId)) {
                house = item;
            }
        }
        // Example: no incoming visitor and exactly one house, so that house is preselected; with
        // two houses the user must choose.
        if (house == null && this.houses.size() == 1) {
            house = this.houses.get(0);
        }
        updateHouseText();
        // The form becomes visible only here, so it appears only once the houses have loaded.
        showContent();
    }

    @Override
    public void onFailure(String result) {
        // An empty result means the request itself failed.
        showToast6(StringUtils2.isEmpty(result) ? getString(R.string.get_failure) : result);
        // After a failure the spinner stops but the form stays hidden; nothing here retries.
        progressMain.setVisibility(View.GONE);
        progressMain.stopProgress();
        mRefreshLayout.setVisibility(View.INVISIBLE);
    }

    private void updateHouseText() {
        tvHouse.setText(house != null ? house.hinfo : "");
    }

    private void updateVisitorTypeText() {
        tvVisitorType.setText(visitorType != null ? visitorType.getName() : "");
    }

    /**
     * The checks run in order and stop at the first missing item, so only one toast shows; name
     * and mobile are checked only for blankness, not format.
     */
    private boolean checkInput() {
        if (StringUtils2.isBlank(etName.getText().toString())) {
            showToast6("请输入访客姓名");
            return false;
        }
        if (StringUtils2.isBlank(etMobile.getText().toString())) {
            showToast6("请输入访客手机号");
            return false;
        }
        if (house == null) {
            showToast6("请选择访问房屋");
            return false;
        }
        if (visitorType == null) {
            showToast6("请选择访客类型");
            return false;
        }
        return true;
    }

    @OnClick({R.id.ivAddressBook, R.id.llHouse, R.id.llVisitorType, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The picker starts only after the contacts permission is granted; request code 100 is
            // matched in onActivityResult.
            case R.id.ivAddressBook:
                new PermissionDialog(this)
                        .show(new ReadContactPermission(new ActionCallback() {
                            @Override
                            public void onAction() {
                                startActivityForResult(new Intent(VisitorEditInfoActivity.this, AddressBookActivity.class), 100);
                            }
                        }));
                break;
            case R.id.llHouse:
                // houses is null until showHouses runs, so a tap before loading ends gets this
                // toast too.
                if (houses == null || houses.isEmpty()) {
                    showToast6("当前用户没有住所");
                    return;
                }
                List<String> houseNames = new ArrayList<>();
                for (NewHouseBean.House item : houses) {
                    houseNames.add(item.hinfo);
                }
                DialogUtils.showListDialog(this, houseNames, new OnItemSelectListener() {
                    @Override
                    public void onClick(String item, int position) {
                        // The names were built in the same order as houses, so the dialog position
                        // indexes it directly.
                        house = houses.get(position);
                        updateHouseText();
                    }
                });
                break;
            case R.id.llVisitorType:
                if (visitorTypes == null || visitorTypes.isEmpty()) {
                    // Before the types load, a tap here does nothing and shows nothing.
                    return;
                }
                List<String> typeNames = new ArrayList<>();
                for (VisitorTypeBean item : visitorTypes) {
                    typeNames.add(item.getName());
                }
                DialogUtils.showListDialog(this, typeNames, new OnItemSelectListener() {
                    @Override
                    public void onClick(String item, int position) {
                        visitorType = visitorTypes.get(position);
                        updateVisitorTypeText();
                    }
                });
                break;
            case R.id.commit:
                if (checkInput()) {
                    VisitorInfoBO info = new VisitorInfoBO();
                    info.setName(etName.getText().toString().trim());
                    info.setMobile(etMobile.getText().toString().trim());
                    info.setCarPlate(inputView.getNumber());
                    info.setBuId(house.buId);
                    info.setBurId(house.burId);
                    // The type id must be a decimal integer string here; otherwise parseInt throws
                    // NumberFormatException.
                    info.setVisitorTypeId(Integer.parseInt(visitorType.getId()));
                    // When the switch is hidden, false is returned even if the incoming visitor
                    // had exit confirmation on.
                    info.setOutConfirm(showOutConfirm && switchOutConfirm.isOpened());
                    Intent intent = new Intent();
                    // The same key as the input extra, so the caller reads the result the way it
                    // passed the visitor in.
                    intent.putExtra("visitorInfo", info);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AddressBookActivity answers with resultCode 1002 and the chosen contact.
        if (requestCode == 100 && resultCode == 1002) {
            // Only non-blank contact values overwrite the fields, so a contact with no mobile
            // keeps the typed one.
            HouseMember book = (HouseMember) data.getSerializableExtra("addressBook");
            if (book != null) {
                if (!StringUtils2.isBlank(book.getRealName())) {
                    etName.setText(book.getRealName());
                }
                if (!StringUtils2.isBlank(book.getMobile())) {
                    etMobile.setText(book.getMobile());
                }
            }
        }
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
    public void showMessage(String message) {
        showToast6(message);
    }

    @Override
    public Context getContext4() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null if the activity is destroyed before initListeners runs.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
