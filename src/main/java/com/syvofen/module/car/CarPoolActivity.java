/*
 * Shows the parking pools of the first locally stored user and lets the user open a pool's
 * details. initListeners takes ruid and mobile from that user, then creates the presenter and
 * adapter and installs the row and reload click handlers. Each onResume checks connectivity, shows
 * a loading dialog and asks the presenter for the list. The presenter replies through
 * onCarPoolLoaded, onCarPoolFailure or onError; each reply closes the loading dialog and switches
 * between the network-error panel and the no-data view.
 */
package com.syvofen.module.car;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvofen.base.BaseActivity;
import com.syvofen.bean.carpool.CarPoolBean;
import com.syvofen.cache.helper.UserManager;
import com.syvofen.db.bean.User;
import com.syvofen.tenet.R;
import com.syvofen.util2.NetworkUtils;
import com.syvofen.view.ButtonTitleBar;

import java.util.List;

public class CarPoolActivity extends BaseActivity implements CarPoolView {
    @BindView(R.id.car_pool_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.tipMessage)
    TextView mHintMessageText;
    @BindView(R.id.layout_hint_linear)
    LinearLayout mHintLinear;

    //网络异常
    @BindView(R.id.layout_net_err)
    LinearLayout lay_net_err;
    //暂无数据
    @BindView(R.id.no_data_view)
    TextView no_data_view;
    //重新加载
    @BindView(R.id.tv_reload)
    TextView tv_reload;

    private CarPoolAdapter adapter;
    /**
     * The last loaded list; row clicks index into it, and the adapter is given the same object, so
     * positions match the rows shown.
     */
    private CarPoolBean carPoolBean;

    /**
     * Package-private together with ruid and mobile so that RetryClickListener can repeat the load
     * with the same arguments.
     */
    CarPoolPresenter presenter;

    private List<User> userList;
    String ruid;
    String mobile;
    private ButtonTitleBar titleBar;

    @Override
    protected void initData() {
        setContentView(R.layout.activity_car_pool);
    }

    @Override
    public void onCarPoolFailure(String msg) {
        dismissLoading2();
        // A load failure shows the network-error panel with its reload button and hides the
        // no-data view.
        lay_net_err.setVisibility(View.VISIBLE);
        no_data_view.setVisibility(View.GONE);
    }

    @Override
    public void onError(String msg) {
        dismissLoading2();
        // onError shows the no-data view instead of the network-error panel.
        lay_net_err.setVisibility(View.GONE);
        no_data_view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCarPoolLoaded(CarPoolBean carPoolBean) {
        dismissLoading2();
        this.carPoolBean = carPoolBean;
        adapter.setCarPoolBean(carPoolBean);
        // notifyDataSetChanged rebinds every row, because the whole list object is replaced at
        // once.
        adapter.notifyDataSetChanged();

        if (carPoolBean != null
                && carPoolBean.data != null && carPoolBean.data.size() > 0) {
            no_data_view.setVisibility(View.GONE);
            // For example, three entries produce "车位池总数：3个"; a null bean or a null or empty data
            // list falls to the else branch.
            mHintMessageText.setText(String.format("车位池总数：%d个", carPoolBean.data.size()));
        } else {
            mHintMessageText.setText("暂无信息");
            no_data_view.setVisibility(View.VISIBLE);
        }

        lay_net_err.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("车位池列表");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.bindClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // When offline, the error panel is shown and no request is made, so the rows from the
        // previous load stay on screen.
        if (!NetworkUtils.isConnected(getApplicationContext())) {
            lay_net_err.setVisibility(View.VISIBLE);
            showToastRes2(R.string.is_ok_network);
            return;
        }

        showLoadingDialog("");
        // Loading on every resume refreshes the list when the user returns from the detail screen;
        // ruid and mobile are null if no user was stored.
        presenter.loadCarPool(ruid, mobile);
    }

    @OnClick({R.id.tipClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tipClose:
                mHintLinear.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initListeners() {
        UserManager userManager = UserManager.getInstance(this);
        userList = userManager.loadUsers();
        // Only the first stored user is used; with no users, ruid and mobile stay null.
        if (userList != null && userList.size() > 0) {
            User user = userList.get(0);
            ruid = user.getRuid();
            mobile = user.getMobile();
        }

        presenter = new CarPoolPresenter(this, this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CarPoolAdapter(this);
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new CarPoolAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The bean is null until the first successful load, and a click before then does
                // nothing. isCardPool is compared as a string: "1" opens the detail screen with
                // the pool's ids and name, "0" shows a not-supported toast, and any other value is
                // ignored.
                if(carPoolBean!= null && "1".equals(carPoolBean.data.get(position).isCardPool)){
                    Intent intent = new Intent(CarPoolActivity.this, CarPoolDetailActivity.class);
                    intent.putExtra("punitId", carPoolBean.data.get(position).punitId);
                    intent.putExtra("cardPoolId", carPoolBean.data.get(position).cardPoolId);
                    intent.putExtra("cpName", carPoolBean.data.get(position).cpName);
                    startActivity(intent);
                }else if(carPoolBean != null && "0".equals(carPoolBean.data.get(position).isCardPool)){
                    showToast6("此停车场暂不支持该功能");
                }
            }
        });

        // The reload button repeats the same load that onResume performs, including the loading
        // dialog.
        tv_reload.setOnClickListener(new RetryClickListener(this));

        // Placeholder hint shown until the first load replaces it.
        mHintMessageText.setText("暂无信息");
    }
}
