/*
 * Lets the user pick a room within a building unit and reports the choice to other screens over
 * EventBus before closing. The punit, building and unit ids come from the launching intent, and
 * RoomChoicePresenter loads the rooms for them. Results come back through onRoomsLoaded or
 * onError. Each edit of the filter text, and each click on the right-hand text, asks the presenter
 * again with the trimmed filter. A touch outside the focused EditText hides the soft keyboard.
 */
package com.syvofen.module.house;

import android.app.Activity;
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
import com.syvofen.bean.RoomBean;
import com.syvofen.module.house.callbacks.RoomListCallback;
import com.syvofen.module.house.presenter.RoomChoicePresenter;
import com.syvofen.tenet.R;
import com.syvofen.util2.PinyinHelper;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.ClearEditText;
import com.syvofen.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyHouseChoiceRoomActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, RoomListCallback {

    @BindView(R.id.filter_edit)
    ClearEditText mFilterEdit;
    @BindView(R.id.building_rv)
    RecyclerView mRoomNoRv;
    @BindView(R.id.right_tv)
    TextView mRightTv;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };

    private RoomChoicePresenter presenter;
    private List<RoomBean> rooms;
    private MyHouseChoiceRoomAdapter adapter;
    private String punitId;
    private String buildingId;
    private String buildingUnitId;

    /**
     * The fields bound with BindView, such as mFilterEdit and mRoomNoRv, come from this layout.
     */
    @Override
    protected void initData() {
        setContentView(R.layout.activity_choice_building);
    }

    @Override
    public void onRoomsLoaded(List<RoomBean> buildingBeans) {
        dismissLoading2();
        rooms.clear();
        rooms.addAll(buildingBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        // rooms has to exist before the adapter below is built, since the adapter shows this exact
        // list.
        rooms = new ArrayList<>();
        activities = new ArrayList<>();
        titleBar = new ButtonTitleBar(this);
        PinyinHelper.getInstance();
        mFilterEdit.setHint(getString(R.string.my_home_choice_room_hint));

        // 竖直列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRoomNoRv.setLayoutManager(layoutManager);
        // 添加分割线
        mRoomNoRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
        // Each row uses item_choice_building, which MyHouseChoiceRoomAdapter fills from the room
        // name.
        adapter = new MyHouseChoiceRoomAdapter(R.layout.item_choice_building, rooms);
        mRoomNoRv.setAdapter(adapter);
    }

    @Override
    public void onError(String error) {
        dismissLoading2();
        showToast6(error);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes rooms directly, because the adapter holds the same list and this
        // RecyclerView has no header. The room id is sent as a string next to its name.
        EventBus.getDefault().post(new EventHome(EventHome.EventHomeType.ROOM, rooms.get(position).getBurName(), String.valueOf(rooms.get(position).getBurId())));
        finish();
    }

    private List<Activity> activities;
    private ButtonTitleBar titleBar;

    /**
     * Uses adapter and titleBar, so it must run after initView has created them. From this point
     * on, text changes in the filter start presenter queries.
     */
    private void initTitleBar2() {
        adapter.setOnItemClickListener(this);
        mFilterEdit.addTextChangedListener(filterWatcher);
        ButtonTitleBar bar = titleBar;
        bar.setLeftIcon(R.mipmap.back);
        bar.setTitleRes(R.string.my_home_choice_room);
        bar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        bar.bindClickListeners();
    }

    @OnClick(R.id.right_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_tv:
                presenter.queryRooms(punitId, buildingId, buildingUnitId, mFilterEdit.getText().toString().trim());
                break;
        }
    }

    @Override
    protected void initListeners() {
        // The extras are read under the keys "punitId", "buId" and "bueId". A missing extra is
        // passed on to the presenter as null.
        punitId = getIntent().getStringExtra("punitId");
        buildingId = getIntent().getStringExtra("buId");
        buildingUnitId = getIntent().getStringExtra("bueId");
        // The presenter must exist before initTitleBar2 registers the filter watcher, because the
        // watcher calls it on every edit.
        presenter = new RoomChoicePresenter(this, this);
        initTitleBar2();
        //获取房间数据
        showLoadingDialog("");
        // On first load the filter is normally empty, so the query is sent with an empty string.
        presenter.queryRooms(punitId, buildingId, buildingUnitId, mFilterEdit.getText().toString().trim());
    }

    private TextWatcher filterWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(s.toString())) {
                mRightTv.setVisibility(View.GONE);
            } else {
                mRightTv.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every keystroke, including a deletion back to empty, sends a new query; replies then
            // reach onRoomsLoaded or onError.
            presenter.queryRooms(punitId, buildingId, buildingUnitId, mFilterEdit.getText().toString().trim());
        }
    };

    // 拦截onTouch事件，隐藏键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN checks focus, so the keyboard hides once per gesture, and the event is
        // then dispatched as usual. Other actions go to the window first and to onTouchEvent only
        // when nothing consumed them.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v cannot be null here, because isTouchOutsideEditText returns true only for
                    // a non-null EditText.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Compares the touch point with the view's bounds in window coordinates. For example, an
     * EditText at left 40, top 200, 600 wide and 100 high counts a touch as inside only when 40 <
     * x < 640 and 200 < y < 300. A touch at (50, 350) is outside, and the exact edges count as
     * outside too. The method returns false when v is null or not an EditText.
     */
    public boolean isTouchOutsideEditText(View v, MotionEvent event) {
        //活动空间不为null 并且 是EditText
        if (v != null && v instanceof EditText) {
            //arrOfLeftTop[0]为x,arrOfLeftTop[1]为y
            int[] arrOfLeftTop = {0, 0};
            //获取当前控件在窗口中的位置保存到数组内
            v.getLocationInWindow(arrOfLeftTop);
            //获取左边值
            int left = arrOfLeftTop[0];
            //获取上边值
            int top = arrOfLeftTop[1];
            //获取下边值
            int height = top + v.getHeight();
            //获取右边值
            int right = left + v.getWidth();
            //触摸点不在控件范围内
            return !(event.getX() > left)
                    || !(event.getX() < right)
                    || !(event.getY() > top)
                    || !(event.getY() < height);
        }
        return false;
    }

}
