/*
 * Shows the entrances for a chosen building, selected by the punitId and buId intent extras, as a
 * list that the user can filter by text and pick from. initData sets the shared building-choice
 * layout, initView builds entranceList and its adapter, and initListeners reads both ids, creates
 * the presenter, wires the listeners and starts the first load. Results come back through the
 * EntranceListCallback methods and refill entranceList in place. Each filter edit or right_tv tap
 * reloads with the trimmed text. Picking a row posts an ENTRANCE EventHome on the default EventBus
 * and closes the screen, and a touch outside the focused edit box hides the keyboard.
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
import com.syvofen.bean.house.Entrance;
import com.syvofen.module.house.callbacks.EntranceListCallback;
import com.syvofen.module.house.presenter.EntrancePresenter;
import com.syvofen.tenet.R;
import com.syvofen.util2.PinyinHelper;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.ClearEditText;
import com.syvofen.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/***
 * 选择单元页面
 * */
public class MyHouseChoiceEntranceActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, EntranceListCallback{

    /**
     * Shared with the adapter from initView, refilled in place by onEntrancesLoaded and indexed by
     * position in onItemClick, so it must keep the same reference.
     */
    private List<Entrance> entranceList;
    private ButtonTitleBar titleBar;
    private MyHouseChoiceEntranceAdapter adapter;

    @BindView(R.id.filter_edit)
    ClearEditText mFilterEdit;
    @BindView(R.id.right_tv)
    TextView mRightTv;
    @BindView(R.id.building_rv)
    RecyclerView mEntranceNoRv;

    private EntrancePresenter presenter;
    private String punitId;
    /**
     * Both ids come from the intent in initListeners and go unchanged into every loadEntrances
     * call; a missing extra gives null.
     */
    private String buId;

    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * The visibility of right_tv follows the raw text, but the load uses the trimmed text, so
     * whitespace alone shows the button while loading with an empty filter.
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
            // Fires on every single edit, so each typed character starts its own load.
            presenter.loadEntrances(punitId, buId, mFilterEdit.getText().toString().trim());
        }
    };

    @Override
    protected void initView() {
        List<Entrance> allEntrances = new ArrayList<>();
        entranceList = new ArrayList<>();
        List<Entrance> filteredEntrances = new ArrayList<>();

        titleBar = new ButtonTitleBar(this);
        PinyinHelper.getInstance();
        mFilterEdit.setHint(getString(R.string.my_home_choice_entrance_hint));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mEntranceNoRv.setLayoutManager(layoutManager);
        mEntranceNoRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
        adapter = new MyHouseChoiceEntranceAdapter(R.layout.item_choice_building, entranceList);

        mEntranceNoRv.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        punitId = getIntent().getStringExtra("punitId");
        buId = getIntent().getStringExtra("buId");
        presenter = new EntrancePresenter(this, this);
        setupListeners();

        showLoadingDialog("");
        // The first load passes the filter text the same way later loads do, so all requests take
        // one path.
        presenter.loadEntrances(punitId, buId, mFilterEdit.getText().toString().trim());
    }

    /**
     * adapter and titleBar must come from initView before this runs. Backing out through the left
     * button posts no EventHome.
     */
    private void setupListeners() {
        adapter.setOnItemClickListener(this);
        mFilterEdit.addTextChangedListener(filterWatcher);

        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitleRes(R.string.my_home_choice_entrance);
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
        EventBus.getDefault().post(new EventHome(EventHome.EventHomeType.ENTRANCE, entranceList.get(position).getBueName(), String.valueOf(entranceList.get(position).getId())));
        finish();
    }

    @Override
    public void onEntrancesLoaded(List<Entrance> entrances) {
        dismissLoading2();
        entranceList.clear();
        entranceList.addAll(entrances);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String error) {
        // The loading dialog is dismissed and the error text shown as a toast.
        dismissLoading2();
        showToast6(error);
    }

    /**
     * Example: a box at (0, 120) sized 500 by 60 spans x 0 to 500 and y 120 to 180; a touch at
     * (250, 150) returns false, and one at (250, 180) returns true because the edges are
     * exclusive.
     */
    public boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // A null focus fails instanceof and falls through to false, so the caller never uses a
        // null view.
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
        // Only down events are checked, so the keyboard hides once per gesture, and the event is
        // still dispatched normally afterwards.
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

        // Reached when no view consumed the event, which hands it to the activity's own handler.
        return onTouchEvent(ev);
    }

    @OnClick(R.id.right_tv)
    public void onViewClicked(View view) {
        // Only right_tv is bound to this method, so the one case always matches and reloads with
        // the trimmed text.
        switch (view.getId()) {
            case R.id.right_tv:
                presenter.loadEntrances(punitId, buId, mFilterEdit.getText().toString().trim());
                break;
        }
    }
}
