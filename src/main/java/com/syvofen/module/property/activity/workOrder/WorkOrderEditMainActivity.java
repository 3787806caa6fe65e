/*
 * Hosts the property repair form as two tabs, home repair and public report, each a
 * WorkOrderEditFragment created with type argument 1 or 2. A WorkOrderDataPresenter reports back
 * through the WorkOrderView methods. showWorkOrder stores the edit data, and showHouses adds the
 * house list to it and pushes the result into each live tab fragment. showFees can put a forced
 * payment dialog over the screen for an unpaid repair fee. The title bar leads back or to the
 * user's repair records.
 */
package com.syvofen.module.property.activity.workOrder;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.syvofen.base.BaseActivity;
import com.syvofen.bean.UnpaidFeeBean;
import com.syvofen.bean.WorkOrderEditData;
import com.syvofen.bean.house.HouseBean;
import com.syvofen.mvp.property.contract.workorder.WorkOrderUploadCallback;
import com.syvofen.mvp.property.contract.workorder.WorkOrderView;
import com.syvofen.module.arrears.ArrearsDialog;
import com.syvofen.module.property.fragment.workOrder.WorkOrderEditFragment;
import com.syvofen.module.worklist.CmpRepRecordActivity;
import com.syvofen.module.worklist.WorkDetailActivity;
import com.syvofen.tenet.R;
import com.syvofen.util2.ResponseParser;
import com.syvofen.view.TitleBar;
import com.syvofen.workorder.presenter.WorkOrderDataPresenter;
import com.meltevel.community.app.callback.ActionCallback;

import java.util.List;

public class WorkOrderEditMainActivity extends BaseActivity implements WorkOrderView {

    private TitleBar titleBar;

    @BindView(R.id.tabLayout)
    SmartTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    private FragmentPagerItemAdapter pagerAdapter;
    private WorkOrderEditData editData;
    private WorkOrderUploadCallback presenter;

    /**
     * Builds the pager from the two tab definitions. The tab layout is attached only after the
     * pager has its adapter, because it creates its tabs from that adapter's pages.
     */
    private void initViewPager() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
        creator.add("居家报修", WorkOrderEditFragment.class,
                WorkOrderEditFragment.createArguments(1));
        creator.add("公共报事", WorkOrderEditFragment.class,
                WorkOrderEditFragment.createArguments(2));
        FragmentPagerItems items = creator.create();

        pagerAdapter = new FragmentPagerItemAdapter(fragmentManager, items);

        mViewPager.setAdapter(pagerAdapter);

        mTabLayout.setViewPager(mViewPager);
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_property_work_order_edit);
    }

    @Override
    public void showFees(List<UnpaidFeeBean.Data.JobFee> fees) {
        if (fees != null && fees.size() > 0) {
            final UnpaidFeeBean.Data.JobFee fee = fees.get(0);
            final ArrearsDialog.ArrearsConfig config = new ArrearsDialog.ArrearsConfig();
            config.setTitle("待支付工单");
            config.setInfo("您有一笔报修工单费用未支付，为了不影响您的使用，请及时缴费");
            config.setConfirmText(String.format("去支付(%s)",
                    ResponseParser.formatMoneyString(fee.money, true)));
            config.setConfirmCallback(new ActionCallback() {
                @Override
                public void onAction() {
                    startActivity(new Intent(getActivity(),
                            WorkDetailActivity.class).putExtra("jobId", fee.jobId));
                    finish();
                }
            });
            config.setType(ArrearsDialog.ArrearsType.Force);
            new ArrearsDialog(getAppCompatActivity()).show(config);
        }
    }

    @Override
    public void showWorkOrder(WorkOrderEditData data) {
        editData = data;
        presenter.onUploadStart();
    }

    @Override
    public void showError(String error) {
        showToast6(error);
    }

    @Override
    public void showProgress() {
        dismissLoading2();
    }

    @Override
    public void showToast(String message) {
        showLoadingDialog(message);
    }

    @Override
    public void showToast5(String message) {
        showToast6(message);
    }

    @Override
    protected void initView() {
        titleBar = new TitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("物业报修");
        titleBar.setRightText("我的报修");
        titleBar.setLeftClickListener(new TitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setRightClickListener(new TitleBar.OnRightClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(),
                        CmpRepRecordActivity.class));
            }
        });
        titleBar.bindClickListeners();

        initViewPager();
    }

    @Override
    protected void initListeners() {
        // Creates the presenter with this activity as its view, then calls onUploadFailure and
        // onUploadSuccess on it once during setup. Later, showWorkOrder calls onUploadStart on the
        // same instance.
        presenter = new WorkOrderDataPresenter(this);
        presenter.onUploadFailure();
        presenter.onUploadSuccess();
    }

    @Override
    public void showMessage(String message) {
        showToast6(message);
    }

    @Override
    public void showHouses(List<HouseBean> list) {
        editData.setHouseList(list);
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            WorkOrderEditFragment fragment = (WorkOrderEditFragment) pagerAdapter.getPage(i);
            if (fragment != null) {
                fragment.showData(editData);
            }
        }
    }

    @Override
    public Context getContext4() {
        return this;
    }
}
