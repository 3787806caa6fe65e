/*
 * Lets the user see their current community unit and switch to another from a list. initView reads
 * the intent extras, takes the first stored user as current and fills the list from cached units,
 * then showCurrentHouse asks the presenter for a fresh list. onPunitsLoaded toggles the empty
 * state, replaces the cache and refreshes the adapter. When switching is enabled, tapping a row
 * saves the choice and sends it through the presenter behind a loading dialog; when offline, it
 * posts EventBetaExtra and closes at once.
 */
package com.syvofen.module.house;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvofen.base.BaseActivity;
import com.syvofen.base.BaseAdapter;
import com.syvofen.bean.CommonBean;
import com.syvofen.bean.PunitBeanNew;
import com.syvofen.cache.helper.PunitManager;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.event.beta.EventBetaExtra;
import com.syvofen.module.house.callbacks.PunitListCallback;
import com.syvofen.module.house.presenter.SwitchCmuPresenter;
import com.syvofen.tenet.R;
import com.syvofen.util2.NetworkUtils;
import com.syvofen.util2.StringTimeUtils;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.RecycleViewDivider;
import com.meltevel.community.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SwitchCMUActivity extends BaseActivity implements PunitListCallback, BaseAdapter.OnItemClickListener {
    @BindView(R.id.now_house_name)
    TextView houseNameText;
    @BindView(R.id.now_house_info)
    TextView houseinfoText;
    @BindView(R.id.my_home_rv)
    RecyclerView mMyHomeRv;
    @BindView(R.id.now_house)
    LinearLayout nowHouseLinear;
    @BindView(R.id.layout_no_data)
    LinearLayout layout_no_data;
    @BindView(R.id.layout_no_data_img)
    ImageView layout_no_data_img;
    @BindView(R.id.layout_no_data_text)
    TextView layout_no_data_text;
    @BindView(R.id.switch_cmu_linear)
    LinearLayout switch_cmu_linear;
    @BindView(R.id.switchCmuLabel)
    TextView mSwitchCmuLabelText;
    private ButtonTitleBar titleBar;
    private String title;
    /**
     * From the switchEnable extra, defaulting to true; when false, rows ignore taps and the tip
     * view is hidden.
     */
    private boolean switchEnable;
    private RecycleViewDivider divider;
    private List<User> userList = new ArrayList<>();
    private SwitchCmuPresenter presenter;
    /**
     * Rows shown by the adapter; filled from the local cache in initView, then cleared and
     * refilled in onPunitsLoaded.
     */
    private List<PunitBeanNew> punitList;
    private SwitchCMUAdapter adapter;
    /**
     * First user from UserManager, or null when none is stored; null makes the header show
     * placeholder text.
     */
    private User currentUser = null;

    /**
     * Requests a new unit list, then fills the header from currentUser and sets up the title bar;
     * runs from initView and again after a unit is added.
     */
    private void showCurrentHouse() {
        presenter.loadPunitList();
        final String punitName = currentUser == null ? "" : currentUser.getPunitName();
        final String addr = currentUser == null ? "" : currentUser.getAddr();
        houseNameText.setText(StringTimeUtils.isBlank(punitName) ? "您还未添加住所或在线小区" : punitName);
        houseinfoText.setText(StringTimeUtils.isBlank(addr) ? "住所或在线小区地址暂无" : addr);
        layout_no_data_text.setText("暂未添加小区");
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle(title);
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The add action is offered here only when the user has a unit id that is neither blank
        // nor "0"; onPunitsLoaded sets the right text again from the loaded list.
        if (currentUser != null && !StringTimeUtils.isBlank(currentUser.getPunitId()) && !currentUser.getPunitId().equals("0")) {
            titleBar.setRightText("添加小区");
            titleBar.setRightClickListener(new ButtonTitleBar.OnRightClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(SwitchCMUActivity.this, HouseAddActivity.class);
                    startActivity(i);
                }
            });
        }
        titleBar.bindClickListeners();
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_switch_cmu);
    }

    @Override
    public void onCommonLoaded(CommonBean bean) {
        // Switch succeeded: the loading dialog from onItemClick is closed, EventBetaExtra is
        // posted and the screen finishes.
        dismissLoading2();
        EventBus.getDefault().post(new EventBetaExtra());
        finish();
    }

    @Override
    public void onError(String s) {
        // Closes the loading dialog but keeps the screen open, so another unit can be chosen.
        dismissLoading2();
        showToast6(s);
    }

    @Override
    public void onWarning(String s) {
        showToast6(s);
    }

    @Override
    public void onPunitsLoaded(List<PunitBeanNew> data) {
        // Null and empty lists both hide the list section and clear the add action.
        if (data == null || data.size() == 0) {
            titleBar.setRightText("");
            titleBar.bindClickListeners();
            switch_cmu_linear.setVisibility(View.GONE);
            layout_no_data_text.setVisibility(View.VISIBLE);
        } else {
            titleBar.setRightText("添加小区");
            titleBar.setRightClickListener(new ButtonTitleBar.OnRightClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(SwitchCMUActivity.this, HouseAddActivity.class);
                    startActivity(i);
                }
            });
            titleBar.bindClickListeners();
            switch_cmu_linear.setVisibility(View.VISIBLE);
            layout_no_data_text.setVisibility(View.GONE);
        }
        // Null becomes an empty list, so the cache below is emptied rather than left with old
        // units.
        if (data == null) data = new ArrayList<>();
        punitList.clear();
        punitList.addAll(data);
        adapter.replaceData(punitList);
        String s1 = " data size = " + data.size();
        String s2 = " mHomeBeanList size = " + punitList.size();
        // Stored units are deleted before saving, so the cache reflects this response when
        // initView reads it on the next open.
        PunitManager.getInstance(this).deleteAllPunits();
        PunitManager.getInstance(this).savePunits(data);
        // Posted to the UI thread, so the refresh happens there whatever thread the presenter
        // calls back on.
        runOnUiThread(new Runnable() {
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initView() {
        title = getIntent().getStringExtra("title");
        if (StringUtils2.isEmptyText(title)) {
            title = "切换小区";
        }
        switchEnable = getIntent().getBooleanExtra("switchEnable", true);
        userList = UserManager.getInstance(this).loadUsers();
        if (userList.size() > 0) {
            currentUser = userList.get(0);
        }
        titleBar = new ButtonTitleBar(this);
        presenter = new SwitchCmuPresenter(this, this);
        punitList = new ArrayList<>();
        // Replaces the empty list from the line above with the cached units, so stored data shows
        // until the fresh list arrives.
        punitList = PunitManager.getInstance(this).loadPunits();
        adapter = new SwitchCMUAdapter(this, punitList, R.layout.item_choice_residential);
        divider = new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, R.drawable.divider_1dp);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // 设置为垂直布局，这也是默认的
        manager.setOrientation(OrientationHelper.VERTICAL);
        mMyHomeRv.setLayoutManager(manager);
        mMyHomeRv.setAdapter(adapter);
        mMyHomeRv.addItemDecoration(divider);
        adapter.setOnItemClickListener(this);
        // Runs last because it uses presenter, titleBar, currentUser and the list views set up
        // above.
        showCurrentHouse();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored; request 100 comes from onViewClicked and reloads the
        // header and list.
        if (null == data) {
            return;
        }
        if (requestCode == 100) {
            showCurrentHouse();
        }
    }

    @OnClick(R.id.id_add_tv)
    public void onViewClicked() {
        Intent i = new Intent(this, HouseAddActivity.class);
        startActivityForResult(i, 100);
    }

    @Override
    protected void initListeners() {
        // When switching is disabled, the tip is hidden and the list is labelled as all units.
        findViewById(R.id.tip).setVisibility(switchEnable ? View.VISIBLE : View.GONE);
        mSwitchCmuLabelText.setText(switchEnable ? "选择我的小区" : "所有小区");
    }

    @Override
    public void onItemClick(View view, int position) {
        if (!switchEnable) return;
        // The header updates at once and the choice is saved locally before any network call, so
        // the offline branch keeps it too.
        houseNameText.setText(punitList.get(position).getPunitName());
        houseinfoText.setText(punitList.get(position).getAddr());
        presenter.savePunit(punitList.get(position));
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            showLoadingDialog("正在切换...");
            // The unit id is sent as a string; the loading dialog stays until onCommonLoaded or
            // onError.
            presenter.onMessage(punitList.get(position).getPunitId() + "");
        } else {
            showToast6(getString(R.string.error_no_network));
            EventBus.getDefault().post(new EventBetaExtra());
            finish();
        }
    }
}
