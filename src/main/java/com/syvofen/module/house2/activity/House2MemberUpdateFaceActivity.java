/*
 * Extends the face-entry result screen for house members by setting a new title, adding a delete
 * action and limiting what the user may change. initListeners reads two permission flags from the
 * intent, and they decide whether the delete button is shown and whether a notice appears. Delete
 * opens a confirmation dialog; confirming calls presenter3.transferOwner with the current member's
 * ids. showEditError shows the message, posts a member-list refresh and closes the screen.
 */
package com.syvofen.module.house2.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvofen.config.AppConfig;
import com.syvofen.house.presenter.RecordDeletePresenter;
import com.syvofen.house.view.HouseEditView;
import com.syvofen.house.view.HouseOwnerView;
import com.syvofen.event.BaseEvent;
import com.syvofen.event.BaseEventType;
import com.syvofen.module.intoFace.activity.IntoFaceResultActivity;
import com.syvofen.tenet.R;
import com.meltevel.community.app.dialog.DialogUtils;
import com.meltevel.community.app.dialog.listener.ConfirmListener;
import com.meltevel.community.common.dialog.util.BaseDialog;

import org.greenrobot.eventbus.EventBus;

public class House2MemberUpdateFaceActivity extends IntoFaceResultActivity implements HouseEditView {
    @BindView(R.id.delete)
    TextView btnDelete;
    private HouseOwnerView presenter3;
    /**
     * Both come from intent extras and default to false when absent.
     */
    private boolean canModifyPermission,modifyMyInfoOnly;
    @Override
    protected void initData() {
        setContentView(R.layout.activity_house2_member_update_face);
    }

    @Override
    public void showSaveSuccess(String msg) {
        showToast6(msg);
    }

    @Override
    public void showEditError(String msg) {
        showToast6(msg);
        EventBus.getDefault().post(new BaseEvent(BaseEventType.HOUSE_MEMBER_LIST_REFRESH));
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
    protected void initView() {
        // The parent builds the title bar first, so only the title text is replaced here.
        super.initView();
        getTitleBar().setTitle("人脸管理");
    }

    @OnClick(R.id.delete)
    public void onDeleteClicked(View v) {
        if (v.getId() == R.id.delete) {
            getAppCompatActivity();
            // The prompt inserts the member's name into the text; the dialog title is the
            // application name.
            DialogUtils.showConfirmDialog(this, AppConfig.AppName, String.format("确定要删除%s？", getHouseMember().getPname()),
                    getString(R.string.text_confirm), getString(R.string.text_cancel))
                    .setOnConfirmListener(new ConfirmListener() {
                        @Override
                        public boolean onClick(BaseDialog dialog,View v) {
                            // The member id is passed as it is, while the unit and room ids are
                            // turned into strings with String.valueOf.
                            presenter3.transferOwner(getHouseMember().getId(),String.valueOf(getHouseMember().getPunitId()),String.valueOf(getHouseMember().getBurId()));
                            return false;
                        }
                    });
        }
    }

    @Override
    public void showMessage(String msg) {
        showToast6(msg);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        canModifyPermission = getIntent().getBooleanExtra("modifyPermission",false);
        modifyMyInfoOnly = getIntent().getBooleanExtra("modifyMyInfo",false);
        presenter3 = new RecordDeletePresenter(this);
        // Visibility is decided in two steps: permission first, then modifyMyInfoOnly, which hides
        // the button whatever the permission; for example modifyPermission=true with
        // modifyMyInfo=true leaves it hidden.
        if (canModifyPermission)
            btnDelete.setVisibility(View.VISIBLE);
        else
            btnDelete.setVisibility(View.GONE);
        if (modifyMyInfoOnly){
            btnDelete.setVisibility(View.GONE);
        }else{
            // The notice appears only when neither flag is set, that is, when the button is hidden
            // by the permission check alone.
            if (!canModifyPermission)
                showToast6("当前仅能更新人脸信息，如需修改其他信息，请联系户主或物业管理处");
        }
    }

    @Override
    public Context getContext4() {
        return this;
    }
}
