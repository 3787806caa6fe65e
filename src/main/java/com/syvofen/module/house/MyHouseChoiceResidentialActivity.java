/*
 * Lets the user pick a residential community, either near the last known location or by the city
 * id and typed filter text. initView reads cityId and the location flag from the intent and sets
 * up the list, and initListeners creates the adapter and presenter, then starts the first search
 * by coordinates or by text. Results arrive through ResidentialListCallback, which refills
 * residentialList and switches between the list and an empty tip. Later filter edits and right_tv
 * taps always search by city and text. Picking a row posts a RESIDENTIAL EventHome with name, id
 * and address, then closes the screen.
 */
package com.syvofen.module.house;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvofen.base.BaseActivity;
import com.syvofen.bean.EventHome;
import com.syvofen.bean.ResidentialBean;
import com.syvofen.module.house.callbacks.GeoCallback;
import com.syvofen.module.house.callbacks.ResidentialListCallback;
import com.syvofen.module.house.presenter.ResidentialChoicePresenter;
import com.syvofen.tenet.R;
import com.syvofen.util2.PinyinHelper;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.ClearEditText;
import com.syvofen.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyHouseChoiceResidentialActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, ResidentialListCallback {

    @BindView(R.id.filter_edit)
    ClearEditText mFilterEdit;
    @BindView(R.id.right_tv)
    TextView mRightTv;
    @BindView(R.id.residential_rv)
    RecyclerView mResidentialRv;
    /**
     * Empty tip, shown in place of the list whenever a result has no entries.
     */
    @BindView(R.id.empty_tip)
    TextView text;

    /**
     * Handed to the adapter in initListeners and refilled in place by onResidentialsLoaded, so
     * onItemClick can index it by row position.
     */
    private List<ResidentialBean> residentialList;      // 显示的小区列表
    private List<ResidentialBean> allResidentials;
    private MyHouseChoiceResidentialAdapter adapter;

    /**
     * Typed as GeoCallback, so only onCoordinates and onResult are called on the presenter from
     * here.
     */
    private GeoCallback presenter;
    private String cityId;
    private ButtonTitleBar titleBar;
    /**
     * Read from the extra "isLocationOK", with the capital K, and false when the extra is absent.
     */
    private boolean isLocationOk;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    protected void initView() {
        cityId = getIntent().getStringExtra("cityId");
        isLocationOk = getIntent().getBooleanExtra("isLocationOK", false);
        residentialList = new ArrayList<>();
        allResidentials = new ArrayList<>();
        List<ResidentialBean> filteredResidentials = new ArrayList<>();

        titleBar = new ButtonTitleBar(this);
        PinyinHelper.getInstance();
        mFilterEdit.setHint(getString(R.string.my_home_choice_residential_hint));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mResidentialRv.setLayoutManager(layoutManager);
        mResidentialRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
    }

    @Override
    protected void initListeners() {
        presenter = new ResidentialChoicePresenter(this, this);
        adapter = new MyHouseChoiceResidentialAdapter(R.layout.item_choice_residential, residentialList);

        mResidentialRv.setAdapter(adapter);

        showLoadingDialog("");
        // With a location, the search runs on coordinates from HouseAddActivity.lastLocation,
        // which must be set before this screen opens.
        if (isLocationOk) {
            // Longitude is passed first, then latitude.
            presenter.onCoordinates(HouseAddActivity.lastLocation.getLongitude(), HouseAddActivity.lastLocation.getLatitude());
        } else {
            // Unlike later searches, this first text search sends the filter text untrimmed.
            presenter.onResult(cityId, mFilterEdit.getText().toString());
        }

        setupListeners();
        loadResidentialsAsync();
    }

    private TextWatcher filterWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // The button follows the raw text while the search uses the trimmed text, so spaces
            // alone show the button but search with an empty filter.
            if (TextUtils.isEmpty(charSequence.toString())) {
                mRightTv.setVisibility(View.GONE);
            } else {
                mRightTv.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Every later search, even when a location was available at start, goes by cityId and
            // text, never by coordinates.
            presenter.onResult(cityId, mFilterEdit.getText().toString().trim());
        }
    };

    /**
     * Needs adapter from initListeners and titleBar from initView; the left button closes without
     * posting any EventHome.
     */
    private void setupListeners() {
        mFilterEdit.addTextChangedListener(filterWatcher);
        adapter.setOnItemClickListener(this);

        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitleRes(R.string.my_home_choice_residential);
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        titleBar.bindClickListeners();
    }

    private List<ResidentialBean> filterResidentials(List<ResidentialBean> residentials) {
        return allResidentials;
    }

    private void loadResidentialsAsync() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                filterResidentials(residentialList);

                Message msg = handler.obtainMessage();
                msg.sendToTarget();
            }
        }.start();
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_choice_residential);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        EventBus.getDefault().post(new EventHome(EventHome.EventHomeType.RESIDENTIAL, residentialList.get(position).getPunitName(), String.valueOf(residentialList.get(position).getPunitId()), String.valueOf(residentialList.get(position).getAddr())));
        finish();
    }

    @Override
    public void onResidentialsLoaded(List<ResidentialBean> residentials) {
        dismissLoading2();
        residentialList.clear();
        residentialList.addAll(residentials);
        adapter.notifyDataSetChanged();

        if (residentials.size() > 0) {
            text.setVisibility(View.GONE);
            mResidentialRv.setVisibility(View.VISIBLE);
        } else {
            text.setVisibility(View.VISIBLE);
            mResidentialRv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String error) {
        // Errors dismiss the loading dialog and show a toast, and the list keeps what it had before.
        dismissLoading2();
        showToast6(error);
    }

    /**
     * Example: a box at (20, 90) sized 400 by 50 spans x 20 to 420 and y 90 to 140; a touch at
     * (30, 100) returns false, and one at (20, 100) returns true because the edges are exclusive.
     */
    public boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // Null focus fails the instanceof check and returns false, so dispatchTouchEvent never
        // touches a null view.
        if ((v instanceof EditText) && v != null) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checks only the first event of a gesture, then lets the down event go through the normal
        // Activity dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null)
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            return super.dispatchTouchEvent(ev);
        }

        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }

        // Used only when no view in the window consumed the event.
        return onTouchEvent(ev);
    }

    @OnClick(R.id.right_tv)
    public void onViewClicked(View view) {
        // right_tv is the only view bound here, so the case always matches and repeats the trimmed
        // text search by city.
        switch (view.getId()) {
            case R.id.right_tv:
                presenter.onResult(cityId, mFilterEdit.getText().toString().trim());
                break;
        }
    }
}
