/*
 * Shows the buildings for the punitId passed in the intent as a list that the user can filter by
 * typed text and pick from. initData sets the layout, initView builds the list and its adapter
 * over buildingList, and initListeners reads punitId, creates the presenter, wires the listeners
 * and starts the first query. Results come back through the BuildingListCallback methods, which
 * refill buildingList in place. Every filter edit or right_tv tap queries again with the trimmed
 * filter text. Tapping a row posts a BUILD EventHome on the default EventBus and closes the
 * screen, and a touch outside the focused edit box hides the keyboard.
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
import com.syvofen.bean.BuildingBean;
import com.syvofen.bean.EventHome;
import com.syvofen.module.house.callbacks.BuildingListCallback;
import com.syvofen.module.house.presenter.BuildingChoicePresenter;
import com.syvofen.tenet.R;
import com.syvofen.util2.PinyinHelper;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.ClearEditText;
import com.syvofen.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyHouseChoiceBuildingActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BuildingListCallback{

    private MyHouseChoiceBuildingAdapter adapter;
    private ButtonTitleBar titleBar;
    /**
     * Handed to the adapter in initView, refilled in place by onBuildingsLoaded and indexed by row
     * position in onItemClick, so it must not be reassigned after initView.
     */
    private List<BuildingBean> buildingList;

    @BindView(R.id.filter_edit)
    ClearEditText mFilterEdit;
    @BindView(R.id.right_tv)
    TextView mRightTv;
    @BindView(R.id.building_rv)
    RecyclerView mBuildingRv;

    private BuildingChoicePresenter presenter;
    /**
     * Read from the intent in initListeners and sent unchanged with every query; a missing extra
     * leaves it null.
     */
    private String punitId;

    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * onTextChanged looks at the raw text but afterTextChanged queries with the trimmed text, so a
     * text of two spaces shows the right_tv button yet queries with an empty string.
     */
    private TextWatcher filterWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            if (TextUtils.isEmpty(charSequence.toString())) {
                mRightTv.setVisibility(View.GONE);
            } else {
                mRightTv.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs on every single edit, so typing "A3" issues one query for "A" and another for
            // "A3".
            presenter.queryBuildings(punitId, mFilterEdit.getText().toString().trim());
        }
    };

    @Override
    protected void initView() {
        List<BuildingBean> allBuildings = new ArrayList<>();
        buildingList = new ArrayList<>();
        List<BuildingBean> filteredBuildings = new ArrayList<>();
        PinyinHelper.getInstance();
        titleBar = new ButtonTitleBar(this);
        mFilterEdit.setHint(getString(R.string.my_home_choice_build_hint));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBuildingRv.setLayoutManager(layoutManager);
        mBuildingRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
        adapter = new MyHouseChoiceBuildingAdapter(R.layout.item_choice_building, buildingList);

        mBuildingRv.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        // initListeners needs adapter and titleBar from initView, since setupListeners registers
        // on both.
        punitId = getIntent().getStringExtra("punitId");
        presenter = new BuildingChoicePresenter(this, this);
        setupListeners();

        // The loading dialog is dismissed in onBuildingsLoaded and in onError, which also shows
        // a toast.
        showLoadingDialog("");
        presenter.queryBuildings(punitId, mFilterEdit.getText().toString().trim());
    }

    /**
     * The left button only finishes, so leaving this way posts no EventHome.
     */
    private void setupListeners() {
        adapter.setOnItemClickListener(this);
        mFilterEdit.addTextChangedListener(filterWatcher);

        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitleRes(R.string.my_home_choice_build);
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        titleBar.bindClickListeners();
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_choice_building);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        EventBus.getDefault().post(new EventHome(EventHome.EventHomeType.BUILD, buildingList.get(position).getBuName(), String.valueOf(buildingList.get(position).getBuId())));
        finish();
    }

    @Override
    public void onBuildingsLoaded(List<BuildingBean> list) {
        dismissLoading2();
        buildingList.clear();
        buildingList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String error) {
        dismissLoading2();
        showToast6(error);
    }

    /**
     * Example: a box at window position (40, 200) that is 300 wide and 80 high gives right 340 and
     * bottom 280; a touch at (100, 250) returns false, and one at (100, 300) returns true.
     */
    public boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // A null focus fails the instanceof test and returns false, so dispatchTouchEvent never
        // calls getWindowToken on a null view.
        if ((v instanceof EditText) && v != null) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are exclusive, so a touch exactly on an edge, such as x = 40 above,
            // counts as outside.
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
        // Only ACTION_DOWN is checked, so the keyboard is hidden at most once per gesture, and the
        // down event still goes through the normal Activity dispatch.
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

        // Reached only when no view in the window consumed the event.
        return onTouchEvent(ev);
    }

    @OnClick(R.id.right_tv)
    public void onViewClicked() {
        // Repeats the query that afterTextChanged makes, with the same trimmed filter text.
        presenter.queryBuildings(punitId, mFilterEdit.getText().toString().trim());
    }
}
