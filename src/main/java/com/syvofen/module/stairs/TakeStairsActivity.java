package com.syvofen.module.stairs;

import android.view.View;

import com.syvofen.App;
import com.syvofen.base.BaseMvpActivity;
import com.syvofen.bean.EventStairs.EventOpenLadder;
import com.syvofen.bean.EventStairs.OpenLadderType;
import com.syvofen.bean.StairsResponseBean;
import com.syvofen.bean.StairsResponseFloorBean;
import com.syvofen.tenet.R;
import com.syvofen.tenet.databinding.ActivityTakeStairsNewBinding;
import com.syvofen.util2.PrefUtils;
import com.syvofen.util2.StairsDialogUtil;
import com.syvofen.view.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 乘梯: lists the units of the current community's elevators; a floor picked in a row is opened
 * through TakeStairsPresenter over the network and Bluetooth, with StairsDialogUtil's dialogs.
 */
public class TakeStairsActivity extends BaseMvpActivity<StairsView, TakeStairsPresenter> implements StairsView {

    private ActivityTakeStairsNewBinding binding;
    private TitleBar titleBar;

    @Override
    protected StairsView createView() {
        return this;
    }

    @Override
    protected TakeStairsPresenter createPresenter() {
        return new TakeStairsPresenter();
    }

    @Override
    protected void initData() {
        binding = ActivityTakeStairsNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        titleBar = new TitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("乘梯");
        titleBar.setLeftClickListener(new TitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();
        // This needs binding, which initData has set before the list is set up.
        presenter.setupList(binding.recycler);
    }

    @Override
    protected void initListeners() {
        // Registered here and unregistered in onDestroy. EventBus rejects a second registration of
        // the same subscriber.
        EventBus.getDefault().register(this);
        // Nearby controllers are collected while the list loads, so a unit with several buildings
        // can be narrowed to the scanned one.
        presenter.startScan();
        presenter.loadStairsInfo(App.getInstance().getUser(), "");
    }

    @Override
    protected void onDestroy() {
        // Scanning, the timer and the dialog are stopped here so that none of them acts on the
        // destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        presenter.stopScan();
        presenter.cancelTimer();
        StairsDialogUtil.getInstance().release();
    }

    /**
     * The Bluetooth reply of the controller: the attempt is over, so the timer and the loading
     * dialog end here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenLadderEvent(EventOpenLadder event) {
        // Only these two replies end the attempt. Any other event leaves the timer and the loading
        // dialog running.
        if (event.getEvent() == OpenLadderType.LADDER_OK) {
            presenter.cancelTimer();
            StairsDialogUtil.getInstance().release();
            showToast6("乘梯成功");
        } else if (event.getEvent() == OpenLadderType.LADDER_JURISDICTION) {
            presenter.cancelTimer();
            StairsDialogUtil.getInstance().release();
            showToast6("没有乘梯权限");
        }
    }

    /**
     * A retry of the attempt the dialogs saved; it is opened like a first try.
     */
    @Override
    public void showFloorUpdate(StairsResponseFloorBean floorBean, String punitId, String mobArea) {
        showFloorDetail(floorBean, punitId, mobArea);
    }

    /**
     * punitId carries the unit's name and mobArea the floor entered, as the presenter and the
     * floor dialogs pass them.
     */
    @Override
    public void showFloorDetail(StairsResponseFloorBean floorBean, String punitId, String mobArea) {
        // A null floor opens nothing and shows no dialog.
        if (floorBean == null) {
            return;
        }
        StairsDialogUtil.getInstance().showStairsLoading(this, true, floorBean, punitId, false);
        // NumByte is read from preferences on every attempt, with 0 when it was never stored.
        presenter.openFloor(App.getInstance().getUser(), floorBean, punitId, mobArea, PrefUtils.getInt("NumByte", 0));
    }

    @Override
    public void showStairs(StairsResponseBean responseBean) {
        // The presenter keeps this response first, so units and floors picked later come from it.
        presenter.setStairsBean(responseBean);
        // A null list counts as empty. It shows the empty view and builds no units.
        boolean empty = responseBean.getDchList() == null || responseBean.getDchList().isEmpty();
        binding.stairsNullL.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (!empty) {
            presenter.showUnits(responseBean.getDchList());
        }
    }

    @Override
    public void onFailure(String msg) {
        showToast6(msg);
    }

    /**
     * Shows the request state ("请求中...") until clearStairs ends it.
     */
    @Override
    public void showStairsError(String msg) {
        // Despite the name, this shows the loading state with msg and does not report an error.
        showLoading2(msg);
    }

    @Override
    public void clearStairs() {
        dismissLoading2();
    }

    @Override
    public void showMessage(String msg) {
        showToast6(msg);
    }
}
