/*
 * Two-tab screen that hosts OnLineCarFragment (tab 0) and OnLineMonthFragment (tab 1) in
 * R.id.fragment_content. initView stores the fragment manager, and initListeners then opens tab 0,
 * so switchTab needs initView to have run first. Each fragment is created and added on its first
 * visit. Afterwards it is only hidden or shown, with reloadData on every reshow. currentTab makes
 * a tap on the tab already open do nothing.
 */
package com.syvofen.module.pay.park.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvofen.base.BaseActivity;
import com.syvofen.module.pay.park.fragment.OnLineCarFragment;
import com.syvofen.module.pay.park.fragment.OnLineMonthFragment;
import com.syvofen.tenet.R;
import com.syvofen.view.ButtonTitleBar;

public class OnLineCarActivity extends BaseActivity {
    private ButtonTitleBar titleBar;
    private FragmentManager fragmentManager;
    private OnLineCarFragment carFragment;
    private OnLineMonthFragment monthFragment;

    @BindView(R.id.tab_auth_record)
    LinearLayout mTabAuth;
    @BindView(R.id.tab_door_record)
    LinearLayout mTabDoor;
    @BindView(R.id.text_door_record)
    TextView monthBut;
    @BindView(R.id.text_auth_record)
    TextView temporaryBut;


    /**
     * -1 means no tab is open yet, so the first switchTab(0) is not skipped by the equality check.
     */
    private int currentTab = -1;

    /**
     * Hides whichever fragments already exist; a null one has not been visited yet and is skipped.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (carFragment != null) {
            transaction.hide(carFragment);
        }
        if (monthFragment != null) {
            transaction.hide(monthFragment);
        }
    }

    /**
     * Resource 0 clears the background, so both tabs start unhighlighted before the target is
     * styled.
     */
    private void resetTabStyles() {
        mTabAuth.setBackgroundResource(0);
        mTabDoor.setBackgroundResource(0);
        temporaryBut.setTextColor(getResources().getColor(R.color.bottom_font_color));
        monthBut.setTextColor(getResources().getColor(R.color.bottom_font_color));
    }

    private void switchTab(int targetTab) {
        // Returning early keeps a repeated tap from reloading the visible fragment.
        if (currentTab == targetTab) return;

        resetTabStyles();

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);

        switch (targetTab) {
            case 0:
                mTabAuth.setBackgroundResource(R.drawable.auth_record_bg);
                temporaryBut.setTextColor(getResources().getColor(R.color.bottom_font_color_press));

                // On the first visit the new fragment is only added, with no reloadData call.
                // Example tab 0, 1, 0: the car fragment is added; then the month fragment is added
                // while car is hidden; then car is reloaded and shown while month is hidden.
                if (carFragment == null) {
                    carFragment = new OnLineCarFragment();
                    transaction.add(R.id.fragment_content, carFragment);
                } else {
                    carFragment.reloadData();
                    transaction.show(carFragment);
                }
                break;
            case 1:
                mTabDoor.setBackgroundResource(R.drawable.auth_record_bg);
                monthBut.setTextColor(getResources().getColor(R.color.bottom_font_color_press));

                if (monthFragment == null) {
                    monthFragment = new OnLineMonthFragment();
                    transaction.add(R.id.fragment_content, monthFragment);
                } else {
                    monthFragment.reloadData();
                    transaction.show(monthFragment);
                }
                break;
        }

        // currentTab is updated before the commit, so an unknown targetTab still records itself
        // while showing no fragment.
        currentTab = targetTab;
        // Commits even after the state is saved; a switch made then may be lost if the activity is
        // restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_online_car);
    }

    @Override
    protected void initView() {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitleRes(R.string.text_online_car);
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();

        //设置文本
        temporaryBut.setText(R.string.text_no_car_pay_title);
        monthBut.setText(R.string.text_no_month_car_pay_title);

        // switchTab depends on this being set.
        fragmentManager = getSupportFragmentManager();
    }

    @Override
    protected void initListeners() {
        switchTab(0);
    }

    @OnClick({R.id.tab_auth_record, R.id.tab_door_record})
    public void onViewClicked(View view) {
        // Maps each tab container id to its index for switchTab.
        switch (view.getId()) {
            case R.id.tab_auth_record: //临时车缴费
                switchTab(0);

                break;
            case R.id.tab_door_record: //包月车缴费
                switchTab(1);

                break;
        }
    }
}
