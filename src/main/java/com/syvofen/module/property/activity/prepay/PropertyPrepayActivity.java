/*
 * Drives a prepay screen with a swipeable pager of house cards, a term picker, a grid of charge
 * templates, a scrolling notice bar and a pay bar. initListeners creates the PrepayPresenter and
 * calls onStart, and the presenter reports back through the PrepayView methods. showPrepayInfo
 * picks the first house and term and requests charge items with presenter.onFailure(burId,
 * termId); showChargeInfo fills the template grid. The current selection lives in shared fields
 * (prepayInfo, selectedHouse, selectedTerm, chargeInfo, selectedTemplate) that the click and page
 * handlers read. Paying calls presenter.onSuccess(burId, templateId), unless the charge info
 * reports arrears, in which case the user is sent to the unpaid property-fee bill screen.
 */
package com.syvofen.module.property.activity.prepay;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import anet.channel.util.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvofen.App;
import com.syvofen.base.BaseActivity;
import com.syvofen.bean.property.PrepayChargeInfo;
import com.syvofen.bean.property.PrepayInfo;
import com.syvofen.config.AppConfig;
import com.syvofen.db.bean.User;
import com.syvofen.prepay.contract.PrepayCallback;
import com.syvofen.prepay.contract.PrepayView;
import com.syvofen.prepay.impl.PrepayPresenter;
import com.syvofen.util.WebUrlHelper;
import com.syvofen.util2.ResponseParser;
import com.syvofen.module.pay.propfee.activity.PropFeeBillUnPaidActivity;
import com.syvofen.module.property.adapter.prepay.PrepayCardFragmentPagerAdapter;
import com.syvofen.module.property.adapter.prepay.PrepayTemplateAdapter;
import com.syvofen.module.web.activity.WebViewExActivity;
import com.syvofen.tenet.NoticeActivity;
import com.syvofen.tenet.R;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.MarqueeView;
import com.syvofen.view.roomCard.ShadowTransformer;
import com.meltevel.community.app.dialog.DialogUtils;
import com.meltevel.community.app.dialog.listener.ConfirmListener;
import com.meltevel.community.app.dialog.listener.DialogDismissListener;
import com.meltevel.community.app.dialog.listener.OnItemSelectListener;
import com.meltevel.community.common.dialog.util.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class PropertyPrepayActivity extends BaseActivity implements PrepayView {
    @BindView(R.id.tvSelectType)
    TextView tvSelectType;
    @BindView(R.id.ivTypeArrow)
    ImageView ivTypeArrow;
    @BindView(R.id.vpHouse)
    ViewPager vpHouse;
    @BindView(R.id.rvCharge)
    RecyclerView rvCharge;
    @BindView(R.id.tvActivityReadme)
    TextView tvActivityReadme;
    @BindView(R.id.tvPrepayMoney)
    TextView tvPrePayMoney;
    @BindView(R.id.tvPrepayLabel)
    TextView tvPrePayLabel;
    @BindView(R.id.tvPrepay)
    TextView tvPrepay;
    @BindView(R.id.llPrepay)
    LinearLayout llPrepay;
    @BindView(R.id.mvNotice)
    MarqueeView mvNotice;
    @BindView(R.id.llNotice)
    LinearLayout llNotice;

    private ButtonTitleBar titleBar;

    private ShadowTransformer shadowTransformer;
    private PrepayCardFragmentPagerAdapter cardPagerAdapter;
    private PrepayTemplateAdapter templateAdapter;
    private PrepayCallback presenter;  // 业务逻辑代理

    private PrepayInfo prepayInfo;
    /**
     * Defaults to the first house in showPrepayInfo and then follows the pager position; its
     * getBurId() is sent to the presenter as a string.
     */
    private PrepayInfo.House selectedHouse;
    /**
     * Defaults to the first term in showPrepayInfo and changes only when a row is picked in the
     * term list dialog.
     */
    private PrepayInfo.Term selectedTerm;
    /**
     * Set while the term dialog is open so that a second tap on llType does not open another
     * dialog; the dialog's dismiss listener resets it.
     */
    private boolean typeExpanded;  // 缴费区间选择下拉框展开状态
    /**
     * Latest value passed to showChargeInfo; while it is null the pay bar stays hidden and the pay
     * button does nothing.
     */
    private PrepayChargeInfo chargeInfo;
    /**
     * Reset to null whenever new charge info arrives, so a template chosen under an earlier house
     * or term is not carried over.
     */
    private PrepayChargeInfo.Template selectedTemplate;

    @Override
    protected void initData() {
        setContentView(R.layout.prepay_activity_main);
    }

    @Override
    public void showError(String errorUrl) {
        // A non-blank error URL opens in the web view with appendRuid applied; otherwise the
        // screen closes.
        if (!StringUtils.isBlank(errorUrl)) {
            Intent intent = WebViewExActivity.createIntent(this, WebUrlHelper.appendRuid(errorUrl));
            startActivity(intent);
        } else {
            finish();
        }
    }

    @Override
    public void showMessage2(String message) {
        showToast6(message);
    }

    @Override
    public void showProgress() {
        // showPrepayInfo calls this when there is no house or no term to query, so the loading
        // indicator is hidden because no charge request follows.
        dismissLoading2();
    }

    @Override
    public void showToast(String message) {
        showLoadingDialog(message);
    }

    @Override
    public void showLoading(String message) {
        showToast6(message);
    }

    @Override
    public void showWarning(String message) {
        showToast6(message);
    }

    @Override
    protected void initView() {
        // 重写标题栏
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setRightText("预缴记录");
        titleBar.setRightClickListener(new ButtonTitleBar.OnRightClickListener() {
            @Override
            public void onClick(View v) {
                // Records are per house, so the tap is ignored until showPrepayInfo has picked a
                // house.
                if (selectedHouse == null) {
                    return;
                }

                Intent intent = new Intent(getContext2()
                    , PrepayRechargeActivity.class);
                intent.putExtra("house", selectedHouse);
                startActivity(intent);
            }
        });
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();

        // 预缴区间选择器
        refreshArrowIcon();
        // No term exists yet at this point, so the label is cleared and the arrow hidden until
        // showPrepayInfo selects a term.
        refreshTermSelector();

        // 提交预缴按钮
        refreshPayButton();

        // Swiping to another house card re-queries charge items for that house and the current
        // term.
        vpHouse.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The query needs both a house id and a term id, so page changes before data
                // arrives, or when there is no term, are ignored.
                if (prepayInfo == null || selectedTerm == null) {
                    return;
                }

                List<PrepayInfo.House> houseList = prepayInfo.getHouseList();
                // Guards the index against a house list that is missing, empty or shorter than the
                // pager.
                if (houseList == null || houseList.isEmpty() || i >= houseList.size()) {
                    return;
                }

                selectedHouse = houseList.get(i);

                // onFailure is the presenter call used here to load charge items for the house id
                // and the term id; a term pick and showPrepayInfo make the same call.
                presenter.onFailure(String.valueOf(selectedHouse.getBurId()), selectedTerm.getTermId());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // 缴费项目列表
        rvCharge.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // With no item animator, selecting a template and refreshing the grid redraws without
        // change animations.
        rvCharge.setItemAnimator(null);
    }

    /**
     * Handles the term picker, the pay button, the notice marquee and the notice close button; all
     * four are ignored until prepayInfo is set and a house is selected.
     */
    @OnClick({R.id.llType, R.id.tvPrepay, R.id.mvNotice, R.id.ivNoticeClose})
    public void onViewClicked(View v) {
        if (prepayInfo == null) {
            return;
        }

        if (selectedHouse == null) {
            return;
        }

        switch (v.getId()) {
            case R.id.llType:
                // Stops a second dialog from opening while one is already showing.
                if (typeExpanded) {
                    return;
                }

                // Dialog rows come from Term.format, and the picked row index maps straight back
                // into getTermList(), so both lists must keep the same order and length.
                List<String> items = PrepayInfo.Term.format(prepayInfo.getTermList());

                typeExpanded = true;
                refreshArrowIcon();

                DialogUtils.showListDialog(getAppCompatActivity()
                    , items
                    , new OnItemSelectListener() {
                        // Picking a row stores that term and re-queries charge items for the
                        // current house.
                        @Override
                        public void onClick(String value, int which) {
                            // 记录当前选中的缴费区间
                            selectedTerm = prepayInfo.getTermList().get(which);

                            // 查询收费项目
                            presenter.onFailure(String.valueOf(selectedHouse.getBurId())
                                , selectedTerm.getTermId());
                        }
                    })
                    .setOnDismissListener(new DialogDismissListener() {
                        @Override
                        public void onDismiss() {
                            // Restores the collapsed arrow and shows the fee name of whatever
                            // selectedTerm is now.
                            typeExpanded = false;
                            refreshArrowIcon();
                            refreshTermSelector();
                        }
                    });
                break;
            case R.id.tvPrepay:
                if (chargeInfo != null) {
                    // Arrears take priority: the user is sent to pay outstanding property fees and
                    // no prepayment is submitted.
                    if (chargeInfo.getBaseMap().isArrears()) {
                        // 有欠费

                        // 跳转到物业费缴纳
                        startActivity(new Intent(getContext2(), PropFeeBillUnPaidActivity.class));
                        return;
                    }

                    // Without a chosen template the tap does nothing; onSuccess submits the
                    // prepayment for the house id and the template id.
                    if (selectedTemplate != null) {
                        // 提交预缴
                        presenter.onSuccess(String.valueOf(selectedHouse.getBurId())
                            , selectedTemplate.getId());
                    }
                }
                break;
            case R.id.mvNotice:
                Intent intent = new Intent(getActivity(), NoticeActivity.class);
                intent.putExtra("type", NoticeActivity.TYPE_OTHER);
                startActivity(intent);
                break;
            case R.id.ivNoticeClose:
                // Hides the notice bar only until the next showPrepayInfo call that brings
                // notices, which makes it visible again.
                llNotice.setVisibility(View.GONE);
                break;
        }
    }

    private void refreshArrowIcon() {
        int resId = typeExpanded
            ? R.mipmap.ic_dropdown_actived
            : R.mipmap.ic_dropdown_normal;

        ivTypeArrow.setImageResource(resId);
    }

    private void refreshTermSelector() {
        if (selectedTerm != null) {
            tvSelectType.setText(selectedTerm.getFeeName());
            ivTypeArrow.setVisibility(View.VISIBLE);
        } else {
            tvSelectType.setText("");
            ivTypeArrow.setVisibility(View.GONE);
        }
    }

    /**
     * The pay bar has three states: hidden with no charge info; an arrears prompt showing the
     * unpaid property-fee amount; or the chosen template's pay amount and original price, hidden
     * when no template is chosen.
     */
    private void refreshPayButton() {
        if (chargeInfo == null) {
            llPrepay.setVisibility(View.GONE);
            return;
        }

        if (chargeInfo.getBaseMap().isArrears()) {
            // 欠费
            tvPrepay.setText("缴物业费");
            tvPrePayMoney.setText("您有" + ResponseParser.formatDoubleString(chargeInfo.getBaseMap().getNoPayMoney()) + "元物业费未缴");
            tvPrePayLabel.setText("足额缴完物业费后才能参与预缴活动");
            llPrepay.setVisibility(View.VISIBLE);
        } else {
            if (selectedTemplate != null) {
                tvPrepay.setText("立即支付");
                tvPrePayMoney.setText("支付金额：" + ResponseParser.formatDoubleString(selectedTemplate.getPayMoney()) + "元");
                StringBuffer sb = new StringBuffer("原价：" + ResponseParser.formatDoubleString(selectedTemplate.getReChargeMoney()) + "元");

                // The discount text is added only when it is non-blank, so the label reads the
                // original price followed by "，优惠" and the discount string, or the price alone.
                if (StringUtils.isNotBlank(selectedTemplate.getDiscountStr())) {
                    sb.append("，优惠");
                    sb.append(selectedTemplate.getDiscountStr());
                }

                tvPrePayLabel.setText(sb.toString());
                llPrepay.setVisibility(View.VISIBLE);
                return;
            }
            // No template is chosen right after every showChargeInfo call, so the bar stays hidden
            // until a grid item is tapped.
            llPrepay.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListeners() {
        // Requires a current user; its getPunitName() fills the interpretation-rights text.
        User user = App.getInstance().getCurrentUser();
        tvActivityReadme.setText(getString(R.string.activity_power_of_interpretation, user.getPunitName()));

        presenter = new PrepayPresenter(this);
        presenter.onStart();
    }

    @Override
    public Context getContext4() {
        return this;
    }

    @Override
    public void showMessage(String message) {
        showToast6(message);
    }

    /**
     * Accepts null, which shows an empty grid. Any earlier template choice is dropped and the pay
     * bar is redrawn before the grid data changes.
     */
    @Override
    public void showChargeInfo(PrepayChargeInfo chargeInfo) {
        this.chargeInfo = chargeInfo;
        selectedTemplate = null;
        refreshPayButton();


        List<PrepayChargeInfo.Template> items = null;
        if (chargeInfo != null) {
            items = chargeInfo.getTemplateList();
        } else {
            items = new ArrayList<>();
        }

        // The adapter is created and bound to rvCharge once, with an empty view; later calls only
        // swap its data through refreshTemplates, so the click listener below stays in place.
        if (templateAdapter == null) {
            templateAdapter = new PrepayTemplateAdapter(items);
            templateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == com.meltevel.web.R.id.llContainer) {
                        // Reads the activity's current chargeInfo rather than the value from when
                        // the adapter was made, because the adapter outlives later showChargeInfo
                        // calls. With arrears, a confirm dialog offers the property-fee page
                        // instead of selecting.
                        if (PropertyPrepayActivity.this.chargeInfo.getBaseMap().isArrears()) {
                            // 有欠费
                            DialogUtils.showConfirmDialog(getAppCompatActivity()
                                , AppConfig.AppName
                                , "您有物业费未缴清，请足额缴完物业费后才能参与预缴活动"
                                , getString(R.string.home_property_fee)
                                , getString(R.string.text_cancel))
                                .setOnConfirmListener(new ConfirmListener() {
                                    @Override
                                    public boolean onClick(BaseDialog dialog, View v) {
                                        Intent intent = new Intent(getContext2(), PropFeeBillUnPaidActivity.class);
                                        startActivity(intent);

                                        return false;
                                    }
                                });
                            return;
                        }

                        // Stores the tapped template, highlights it in the grid and redraws the
                        // pay bar with its amounts.
                        selectedTemplate = (PrepayChargeInfo.Template) adapter.getItem(position);
                        templateAdapter.selectPosition(position);
                        refreshPayButton();
                    }
                }
            });
            templateAdapter.bindToRecyclerView(rvCharge);
            templateAdapter.setEmptyView(R.layout.prepay_view_charge_empty);
        } else {
            templateAdapter.refreshTemplates(items);
        }
    }

    /**
     * Requires a non-null prepayInfo, since getHouseList is called on it directly. Rebuilds the
     * house pager, selects the first house and term, fills the notice marquee, and then either
     * requests charge items or hides the loading indicator.
     */
    @Override
    public void showPrepayInfo(PrepayInfo prepayInfo) {
        this.prepayInfo = prepayInfo;

        // 房屋信息
        List<PrepayInfo.House> houseList = prepayInfo.getHouseList();
        boolean hasHouse = houseList != null && houseList.size() > 0;

        // A new pager adapter and transformer are built on every call and replace the previous
        // ones on vpHouse.
        cardPagerAdapter = new PrepayCardFragmentPagerAdapter(this
            , getSupportFragmentManager()
            , houseList);

        shadowTransformer = new ShadowTransformer(vpHouse, cardPagerAdapter);

        vpHouse.setAdapter(cardPagerAdapter);
        vpHouse.setPageTransformer(false, shadowTransformer);
        // Keeps three pages on each side of the current card alive, so nearby house cards are not
        // rebuilt while swiping.
        vpHouse.setOffscreenPageLimit(3);

        // With no houses, selectedHouse is not set here, so on first load the clicks and the
        // charge query stay disabled.
        if (hasHouse) {
            shadowTransformer.setActive(true);
            selectedHouse = houseList.get(0);
        }

        // 缴费区间信息
        List<PrepayInfo.Term> termList = this.prepayInfo.getTermList();
        boolean hasTerm = termList != null && termList.size() > 0;

        if (hasTerm) {
            // 取第一项
            selectedTerm = termList.get(0);
        }

        refreshTermSelector();

        // 滚动公告
        List<PrepayInfo.Notice> noticeList = this.prepayInfo.getNoticeList();

        if (noticeList != null && noticeList.size() > 0) {
            // Each title is followed by eight spaces, so titles A and B give "A        B        ",
            // which leaves a gap between items and before the marquee repeats.
            StringBuffer sb = new StringBuffer();
            for (PrepayInfo.Notice notice : noticeList) {
                sb.append(notice.getTitle());
                sb.append("        ");
            }

            mvNotice.setContent(sb.toString());
            llNotice.setVisibility(View.VISIBLE);
        } else {
            llNotice.setVisibility(View.GONE);
        }


        // A charge request is made only when both a house and a term exist.
        if (selectedHouse != null && selectedTerm != null) {
            // 查询收费项目
            presenter.onFailure(String.valueOf(selectedHouse.getBurId()), selectedTerm.getTermId());
        } else {
            // 不显示加载进度
            showProgress();
        }
    }
}
