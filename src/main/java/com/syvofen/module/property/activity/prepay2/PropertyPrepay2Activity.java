/*
 * Runs a prepayment screen where the user picks a term and a house from two three-column grids,
 * then picks a charge template from a list and commits it. initListeners creates the presenter and
 * calls onStart, and the presenter answers through the PrepayView methods. showPrepayInfo fills
 * the terms, the houses and the notice bar, and showChargeInfo fills the template list. The
 * selected term, house and template are fields shared by all click listeners, and each change of
 * term or house passes the house bur id and the term id to presenter.onFailure. Commit checks
 * arrears first, then passes the house and the template id to presenter.onSuccess.
 */
package com.syvofen.module.property.activity.prepay2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anet.channel.util.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvofen.base.BaseActivity;
import com.syvofen.bean.property.PrepayChargeInfo;
import com.syvofen.bean.property.PrepayInfo;
import com.syvofen.config.RefreshConfig;
import com.syvofen.prepay.contract.PrepayCallback;
import com.syvofen.prepay.contract.PrepayView;
import com.syvofen.prepay.impl.PrepayPresenter;
import com.syvofen.util.WebUrlHelper;
import com.syvofen.module.arrears.ArrearsDialog;
import com.syvofen.module.pay.propfee.activity.PropFeeBillUnPaidActivity;
import com.syvofen.module.property.activity.prepay.PrepayRechargeActivity;
import com.syvofen.module.property.adapter.prepay2.Prepay2ChargeAdapter;
import com.syvofen.module.property.adapter.prepay2.Prepay2HouseAdapter;
import com.syvofen.module.property.adapter.prepay2.Prepay2TypeAdapter;
import com.syvofen.module.web.activity.WebViewExActivity;
import com.syvofen.tenet.NoticeActivity;
import com.syvofen.tenet.R;
import com.syvofen.util2.ResponseParser;
import com.syvofen.view.MarqueeView;
import com.syvofen.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltevel.community.app.callback.ActionCallback;
import com.syvofen.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class PropertyPrepay2Activity extends BaseActivity implements PrepayView {
    private TitleBar toolbar;

    @BindView(R.id.mvNotice)
    MarqueeView mvNotice;
    @BindView(R.id.llNotice)
    LinearLayout llNotice;
    //缴费期限
    @BindView(R.id.recyType)
    RecyclerView recyType;
    //房间列表
    @BindView(R.id.recyHouse)
    RecyclerView recyHouse;
    //缴费类型
    @BindView(R.id.recyCharge)
    RecyclerView recyCharge;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.btnCommit)
    TextView btnCommit;

    /**
     * Set by showPrepayInfo; onViewClicked ignores every click while it is null, and the grid
     * listeners read its lists by adapter position.
     */
    private PrepayInfo prepayInfo;
    /**
     * Created in initListeners as a PrepayPresenter bound to this view.
     */
    private PrepayCallback presenter;

    private Prepay2TypeAdapter typeAdapter;
    private Prepay2HouseAdapter houseAdapter;
    private Prepay2ChargeAdapter chargeAdapter;

    // 选择的期限
    private PrepayInfo.Term selectedTerm;
    // 选择的房屋
    private PrepayInfo.House selectedHouse;
    // 选择的预缴充值
    private PrepayChargeInfo.Template selectedTemplate;

    /**
     * Last value passed to showChargeInfo, possibly null; the commit button does nothing while it
     * is null.
     */
    private PrepayChargeInfo prepayChargeInfo;

    /**
     * Builds a new adapter on each call. When the list is non-empty it preselects the first house,
     * so a request can go out at once. A tap is ignored until a term is selected; otherwise it
     * moves the highlight, reads the house at the same position from prepayInfo and calls the
     * presenter again with that house and the current term.
     */
    private void setupHouses(List<PrepayInfo.House> list) {

        recyHouse.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        houseAdapter = new Prepay2HouseAdapter(list);
        houseAdapter.bindToRecyclerView(recyHouse);
        houseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.text:

                        if (selectedTerm == null) {
                            return;
                        }

                        houseAdapter.setSelectedPosition(position);
                        selectedHouse = prepayInfo.getHouseList().get(position);
                        presenter.onFailure(String.valueOf(selectedHouse.getBurId()), selectedTerm.getTermId());
                        break;
                }
            }
        });

        // With a null or empty list, selectedHouse keeps its previous value, which is null on the
        // first load.
        if (null != list && list.size() > 0) {
            selectedHouse = list.get(0);
            houseAdapter.setSelectedPosition(0);
        }
    }

    /**
     * Same pattern as setupHouses for the term grid: the first term is preselected, taps are
     * ignored until a house is selected, and each tap calls the presenter again with the current
     * house.
     */
    private void setupTerms(List<PrepayInfo.Term> list) {

        recyType.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        typeAdapter = new Prepay2TypeAdapter(list);
        typeAdapter.bindToRecyclerView(recyType);
        typeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.text:

                        if (selectedHouse == null) {
                            return;
                        }

                        typeAdapter.setSelectedPosition(position);
                        selectedTerm = prepayInfo.getTermList().get(position);
                        presenter.onFailure(String.valueOf(selectedHouse.getBurId()), selectedTerm.getTermId());
                        break;
                }
            }
        });

        if (null != list && list.size() > 0) {
            selectedTerm = list.get(0);
            typeAdapter.setSelectedPosition(0);
        }
    }

    /**
     * Sets up the layout manager, divider and listener only on the first call; later calls just
     * replace the data and clear selectedTemplate. Commit is enabled only when the list has items,
     * and the first template is selected when the adapter reports -1, meaning no row is selected.
     * For example, three templates with no prior selection leave template 0 selected and the
     * button enabled; an empty list shows prepay_view_charge_empty and disables the button.
     */
    private void setupCharges(List<PrepayChargeInfo.Template> list) {

        if (chargeAdapter == null) {
            recyCharge.setLayoutManager(new LinearLayoutManager(this));
            recyCharge.addItemDecoration(new RecycleViewDivider(this, 0, R.drawable.divider));
            // Turns off item animations, so a selection change redraws the rows without animation.
            recyCharge.setItemAnimator(null);

            chargeAdapter = new Prepay2ChargeAdapter(list);
            chargeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.llContainer:
                            // Takes the template from the adapter item, so it matches whatever
                            // data the adapter last received.
                            PrepayChargeInfo.Template item = (PrepayChargeInfo.Template) adapter.getItem(position);
                            selectedTemplate = item;
                            chargeAdapter.setSelectedPosition(position);
                            break;
                    }
                }
            });
            chargeAdapter.bindToRecyclerView(recyCharge);
            chargeAdapter.setEmptyView(R.layout.prepay_view_charge_empty);
        } else {
            selectedTemplate = null;
            chargeAdapter.resetData(list);
        }

        if (null != list && list.size() > 0) {
            btnCommit.setEnabled(true);

            if (chargeAdapter.getSelectedPosition() == -1) {
                selectedTemplate = list.get(0);
                chargeAdapter.setSelectedPosition(0);
            }

        } else {
            btnCommit.setEnabled(false);
        }
    }

    @Override
    protected void initData() {
        // Only sets the layout; the data arrives later through the presenter callbacks.
        setContentView(R.layout.prepay2_activity_main);
    }

    @Override
    public void showError(String message) {
        // A non-blank message is treated as an address: WebUrlHelper.appendRuid is applied and the
        // result opens in WebViewExActivity. A blank message closes the screen.
        if (!StringUtils.isBlank(message)) {
            startActivity(WebViewExActivity.createIntent(this, WebUrlHelper.appendRuid(message)));
        } else {
            finish();
        }
    }

    @Override
    public void showMessage(String message) {
        showToast6(message);
    }

    @Override
    public void showMessage2(String message) {
        showToast6(message);
    }

    @Override
    public void showProgress() {
        // Calls dismissLoading2; showPrepayInfo reaches this when it has no house or term to send
        // to the presenter.
        dismissLoading2();
    }

    @Override
    public void showToast(String message) {
        // Passes the message on to showLoadingDialog.
        showLoadingDialog(message);
    }

    @Override
    public void showLoading(String loadingData) {
        showToast6(loadingData);
    }

    @Override
    public void showWarning(String warningData) {
        showToast6(warningData);
    }

    @Override
    protected void initView() {

        // The right-hand button opens PrepayRechargeActivity with the selected house under the
        // "house" extra, and does nothing until a house is selected.
        toolbar = new TitleBar(this);
        toolbar.setLeftIcon(R.mipmap.back);
        toolbar.setRightText("预缴记录");
        toolbar.setTitle("预缴物业费");
        toolbar.setRightClickListener(new TitleBar.OnRightClickListener() {
            @Override
            public void onClick(View v) {

                if (selectedHouse == null) {
                    return;
                }

                Intent intent = new Intent(getContext2(), PrepayRechargeActivity.class);
                intent.putExtra("house", selectedHouse);
                startActivity(intent);
            }
        });
        toolbar.setLeftClickListener(new TitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.bindClickListeners();

        RefreshConfig.initOfScroll(this, refreshLayout);
    }

    /**
     * Handles the three views wired by the binding class. Every click, closing the notice
     * included, is dropped until prepayInfo is loaded and a house is selected.
     */
    @OnClick({R.id.btnCommit, R.id.ivNoticeClose, R.id.mvNotice})
    public void onViewClicked(View v) {
        if (prepayInfo == null) {
            return;
        }

        if (selectedHouse == null) {
            return;
        }

        switch (v.getId()) {
            case R.id.mvNotice:
                Intent intent = new Intent(getActivity(), NoticeActivity.class);
                intent.putExtra("type", NoticeActivity.TYPE_OTHER);
                startActivity(intent);
                break;
            case R.id.btnCommit:
                if (prepayChargeInfo != null) {

                    // When there are arrears, commit stops here. A dialog shows the unpaid amount
                    // formatted by ResponseParser.formatMoney, and its confirm action opens
                    // PropFeeBillUnPaidActivity and then dismisses the dialog.
                    if (prepayChargeInfo.getBaseMap().isArrears()) {
                        final ArrearsDialog dialog = new ArrearsDialog(getAppCompatActivity());
                        ArrearsDialog.ArrearsConfig config = new ArrearsDialog.ArrearsConfig();
                        config.setTitle("未缴金额");
                        config.setInfo("您有物业费未缴，足额缴完物业费后才能参与预缴活动");
                        config.setConfirmText(String.format("缴物业费(%s)", ResponseParser.formatMoney(prepayChargeInfo.getBaseMap().getNoPayMoney(), true)));
                        config.setConfirmCallback(new ActionCallback() {
                            @Override
                            public void onAction() {
                                Intent intent = new Intent(getActivity(), PropFeeBillUnPaidActivity.class);
                                getActivity().startActivity(intent);
                                dialog.dismiss(false);
                            }
                        });
                        config.setType(ArrearsDialog.ArrearsType.Normal);
                        dialog.show(config);

                        return;
                    }

                    // Sends the house bur id as a string and the template id; with no template
                    // selected the click does nothing.
                    if (selectedTemplate != null) {
                        presenter.onSuccess(String.valueOf(selectedHouse.getBurId()), selectedTemplate.getId());
                    }
                }
                break;
            case R.id.ivNoticeClose:
                llNotice.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    protected void initListeners() {
        // Binds the presenter to this view and starts it; its results come back through the
        // PrepayView methods.
        presenter = new PrepayPresenter(this);
        presenter.onStart();
    }

    @Override
    public void showChargeInfo(PrepayChargeInfo data) {
        prepayChargeInfo = data;
        selectedTemplate = null;
        // A null result still resets the list to empty, which disables commit.
        setupCharges(data == null ? new ArrayList<PrepayChargeInfo.Template>() : data.getTemplateList());
    }

    @Override
    public void showPrepayInfo(PrepayInfo data) {
        prepayInfo = data;
        // Terms are set up before houses, and each preselects its first item. data must be
        // non-null, because its lists are read directly.
        setupTerms(prepayInfo.getTermList());
        setupHouses(prepayInfo.getHouseList());

        List<PrepayInfo.Notice> notices = prepayInfo.getNoticeList();
        boolean hasNotice = notices != null && notices.size() > 0 ? true : false;
        if (hasNotice) {
            // Joins the notice titles into one marquee string, with eight spaces after each title;
            // titles A and B give "A        B        ".
            StringBuffer text = new StringBuffer();

            for (PrepayInfo.Notice notice : notices) {
                text.append(notice.getTitle());
                text.append("        ");
            }

            mvNotice.setContent(text.toString());
            llNotice.setVisibility(View.VISIBLE);
        } else {
            llNotice.setVisibility(View.GONE);
        }

        // The first request goes out only when both defaults exist.
        if (selectedHouse != null && selectedTerm != null) {
            presenter.onFailure(String.valueOf(selectedHouse.getBurId()), selectedTerm.getTermId());
        } else {
            showProgress();
        }
    }

    @Override
    public Context getContext4() {
        return this;
    }
}
