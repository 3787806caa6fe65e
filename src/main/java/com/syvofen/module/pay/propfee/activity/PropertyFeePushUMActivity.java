/*
 * Shows unpaid property fee tips in a vertical list with dividers. initView builds the list, the
 * adapter and the presenter, and initListeners then asks the presenter to load. showUnpaidFee
 * refills the feeTips list that was handed to the adapter from the result, then refreshes the
 * adapter.
 */
package com.syvofen.module.pay.propfee.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvofen.base.BaseActivity;
import com.syvofen.bean.PropFeeTipsBean;
import com.syvofen.propfee.unpaid.UnpaidFeePresenter;
import com.syvofen.propfee.unpaid.UnpaidFeeView;
import com.syvofen.propfee.unpaid.impl.UnpaidFeePresenterImpl;
import com.syvofen.module.pay.propfee.adapter.PropFeeTipsAdapter;
import com.syvofen.tenet.R;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 缴物业费
 */
public class PropertyFeePushUMActivity extends BaseActivity implements UnpaidFeeView {
    private UnpaidFeePresenter presenter;
    @BindView(R.id.my_propertyfee)
    RecyclerView recyclerView;
    private PropFeeTipsAdapter adapter;
    /**
     * Backing list handed to the adapter in initView; it is only cleared and refilled, never
     * reassigned, before notifyDataSetChanged is called.
     */
    private List<PropFeeTipsBean.FeeTip> feeTips;
    private RecycleViewDivider divider;
    private ButtonTitleBar titleBar;

    @Override
    protected void initData() {
        setContentView(R.layout.activity_propertyfee_pushum);
    }

    @Override
    public void showError(String err) {

    }

    @Override
    public void showUnpaidFee(PropFeeTipsBean.PropFee propFee) {
        // The loading dialog is dismissed even when propFee is null, and a null result leaves the
        // current rows as they are.
        dismissLoading2();
        if (propFee != null) {
            feeTips.clear();
            feeTips.addAll(propFee.getPunitFee());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initView() {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("缴物业费");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.bindClickListeners();
        feeTips = new ArrayList<>();
        divider = new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, com.meltevel.web.R.drawable.divider);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new PropFeeTipsAdapter(this, feeTips, R.layout.item_property_fee_tips);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(divider);
        // The presenter takes this activity as its view; initListeners calls it, so it has to be
        // built here first.
        presenter = new UnpaidFeePresenterImpl(this, this);
    }

    @Override
    protected void initListeners() {
        presenter.loadUnpaidFee();
        feeTips.clear();
        feeTips.addAll(feeTips);
        adapter.notifyDataSetChanged();
    }
}
