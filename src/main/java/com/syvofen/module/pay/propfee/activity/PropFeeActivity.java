/*
 * Shows the property-fee menu of four image buttons and handles the results of two presenters.
 * When the activity starts with a non-empty "punitId" extra, it asks SwitchCmuPresenter to switch
 * unit. The switch result arrives in onCommonLoaded, which writes the new unit into the first
 * stored User, posts an EventBetaExtra and shows a dialog naming the unit. Tapping the pay-all
 * image shows a loading dialog and starts HouseFragmentPresenter. Its bills come back through
 * onHouseBillsLoaded, which opens a single bill's pay page directly or lets the user pick one when
 * there are several.
 */
package com.syvofen.module.pay.propfee.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvofen.base.BaseActivity;
import com.syvofen.bean.CommonBean;
import com.syvofen.bean.HouseBillBean;
import com.syvofen.bean.PunitBeanNew;
import com.syvofen.util.WebUrlHelper;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.config.AppConfig;
import com.syvofen.db.bean.User;
import com.syvofen.event.beta.EventBetaExtra;
import com.syvofen.module.house.callbacks.CompletionCallback;
import com.syvofen.module.house.callbacks.HouseBillListCallback;
import com.syvofen.module.house.callbacks.MessageCallback;
import com.syvofen.module.house.callbacks.PunitListCallback;
import com.syvofen.module.house.presenter.HouseFragmentPresenter;
import com.syvofen.module.house.presenter.SwitchCmuPresenter;
import com.syvofen.module.property.activity.prepay2.PropertyPrepay2Activity;
import com.syvofen.module.web.activity.WebViewExActivity;
import com.syvofen.tenet.R;
import com.syvofen.util2.MediaScanUtils;
import com.syvofen.view.ButtonTitleBar;
import com.meltevel.community.app.dialog.DialogUtils;
import com.meltevel.community.app.dialog.listener.OnItemSelectListener;
import com.meltevel.community.common.util.DensityUtils;
import com.meltevel.community.common.util.ScreenUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PropFeeActivity extends BaseActivity implements PunitListCallback, HouseBillListCallback {
    private String tag = PropFeeActivity.class.getSimpleName();

    private ButtonTitleBar titleBar;

    /**
     * Holds the SwitchCmuPresenter. Calling onMessage with a punitId starts the unit switch, whose
     * result reaches onCommonLoaded.
     */
    private MessageCallback punitPresenter;
    /**
     * Holds the HouseFragmentPresenter. Calling onComplete starts the pay-all bill lookup, whose
     * bills reach onHouseBillsLoaded.
     */
    private CompletionCallback batchPayPresenter;

    /**
     * The user record is stored before the event is posted, so anything that reads the stored user
     * while handling EventBetaExtra already sees the new unit. The dialog is shown last.
     */
    private void updatePunit(CommonBean data) {
        updateUserPunit(data);

        //没有传参 ,直接调用eventbus
        EventBus.getDefault().post(new EventBetaExtra());

        showPunitSwitchedDialog(data.data.unitName);
    }

    /**
     * Copies punitId, unitName, addr and unitKey from the response into the first user returned by
     * loadUsers and saves it. With a null or empty list nothing is stored, but updatePunit still
     * posts the event and shows the dialog.
     */
    private void updateUserPunit(CommonBean data) {
        List<User> users = UserManager.getInstance(this).loadUsers();
        if (users != null && users.size() > 0) {
            users.get(0).setPunitId(data.data.punitId);
            users.get(0).setPunitName(data.data.unitName);
            users.get(0).setAddr(data.data.addr);
            users.get(0).setUnitKey(data.data.unitKey);
            UserManager.getInstance(this).updateUser(users.get(0));

            String tips = " punitId: " + UserManager.getInstance(this).loadUsers().get(0).getPunitId() + " punitName " + UserManager.getInstance(this).loadUsers().get(0).getPunitName();
        }
    }

    /**
     * The four ids are the bound image views. Prepay, unpaid and history each open a screen
     * without extras. Pay-all shows a loading dialog, which onHouseBillsLoaded later closes
     * through dismissLoading2.
     */
    @OnClick({R.id.prepay, R.id.temporary, R.id.batchPay, R.id.history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.prepay:
                //预收
                startActivity(new Intent(PropFeeActivity.this, PropertyPrepay2Activity.class));
                break;
            case R.id.temporary:
                //待缴费用
                startActivity(new Intent(PropFeeActivity.this, PropFeeBillUnPaidActivity.class));
                break;
            case R.id.batchPay://统计未缴账单:全部缴纳
                showLoadingDialog("");
                batchPayPresenter.onComplete();
                break;
            case R.id.history://历史账单
                startActivity(new Intent(PropFeeActivity.this, PropFeeBillHistoryActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Shows a one-button message dialog titled with AppConfig.AppName, with punitName embedded in
     * its text. It is reached after every successful switch through updatePunit.
     */
    public void showPunitSwitchedDialog(String punitName) {
        getContext2();
        DialogUtils.showMessageDialog(this,
                AppConfig.AppName,
                "已为您自动切换到欠费小区（" + punitName + "）",
                getString(R.string.text_confirm));
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_prop_fee);
    }

    @Override
    protected void initListeners() {
        punitPresenter = new SwitchCmuPresenter(this, this);

        batchPayPresenter = new HouseFragmentPresenter(this, this);

        // The switch runs only when the extra is present and not empty. equals("") is evaluated
        // after the null check, so it cannot throw.
        if (null != getIntent() && null != getIntent().getStringExtra("punitId") && !getIntent().getStringExtra("punitId").equals("")) {
            punitPresenter.onMessage(getIntent().getStringExtra("punitId"));
        }
    }

    @Override
    protected void initView() {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("缴物业费");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();

        // 设置图片尺寸
        int showImageWidth = ScreenUtil.getScreenWidth() - DensityUtils.dp2px(16F) * 2;
        // The two numbers read from the prepay drawable are used for all four views, so every
        // image is sized from that one drawable.
        int[] imageSizes = MediaScanUtils.getImageSize(this, R.mipmap.ic_menu_prop_fee_prepay_normal);
        MediaScanUtils.setViewSize(mPrepayImage, showImageWidth, imageSizes[0], imageSizes[1]);
        MediaScanUtils.setViewSize(mTemporaryImage, showImageWidth, imageSizes[0], imageSizes[1]);
        MediaScanUtils.setViewSize(mBatchPayImage, showImageWidth, imageSizes[0], imageSizes[1]);
        MediaScanUtils.setViewSize(mHistoryImage, showImageWidth, imageSizes[0], imageSizes[1]);
    }

    @Override
    public void onPunitsLoaded(List<PunitBeanNew> punits) {

    }

    @Override
    public void onCommonLoaded(CommonBean data) {
        updatePunit(data);
    }

    @Override
    public void onError(String msg) {
        showToast6(msg);
    }

    @Override
    public void onWarning(String msg) {

    }

    @Override
    public void onFailure(String msg) {
        showLoading2(msg);
    }

    @Override
    public void onHouseBillsLoaded(List<HouseBillBean> houseBillBeans) {
        dismissLoading2();

        if (houseBillBeans != null && houseBillBeans.size() > 1) {
            // These are final copies so the anonymous listener below can capture them.
            final List<HouseBillBean> bills = houseBillBeans;
            final List<String> titles = HouseBillBean.toList(bills);

            getContext2();
            DialogUtils.showListDialog(PropFeeActivity.this, titles, new OnItemSelectListener() {
                @Override
                public void onClick(String title, int position) {
                    getContext2();
                    startActivity(WebViewExActivity.newUrlIntent(PropFeeActivity.this, WebUrlHelper.appendRuid(bills.get(position).getPayUrl())));
                }
            });
        } else if (houseBillBeans != null && houseBillBeans.size() == 1) {
            startActivity(WebViewExActivity.newUrlIntent(PropFeeActivity.this, WebUrlHelper.appendRuid(houseBillBeans.get(0).getPayUrl())));
        } else {
            showToast6(getString(R.string.batch_no_data));
        }
    }

    /**
     * These fields are filled by PropFeeActivity_ViewBinding and read in initView to size the
     * images.
     */
    @BindView(R.id.prepay)
    ImageView mPrepayImage;
    @BindView(R.id.temporary)
    ImageView mTemporaryImage;
    @BindView(R.id.batchPay)
    ImageView mBatchPayImage;
    @BindView(R.id.history)
    ImageView mHistoryImage;
}
