/*
 * Lets the user pick a city from an alphabetically grouped list, a fixed list of hot cities, or
 * the located city, and posts the choice over EventBus before closing. initView builds the regions
 * from a string array resource, and initListeners adds the hot-city header and wires the
 * listeners. A background thread then builds the sorted entries, and the handler creates the list
 * adapter on the main thread. Until that adapter exists, filtering does nothing; the handler then
 * applies any filter text typed in the meantime. hasFilter tracks whether the header is shown, so
 * item clicks can adjust their position.
 */
package com.syvofen.module.house;

import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvofen.base.BaseActivity;
import com.syvofen.base.BaseAdapter;
import com.syvofen.bean.EventHome;
import com.syvofen.db.bean.RegionInfo;
import com.syvofen.db.bean.SortModel;
import com.syvofen.tenet.R;
import com.syvofen.util2.PinyinHelper;
import com.syvofen.util2.StringTimeUtils;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.ClearEditText;
import com.syvofen.view.KeyboardLayout;
import com.syvofen.view.PinyinComparator;
import com.syvofen.view.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class MyHouseCitySelectorActivity extends BaseActivity implements AdapterView.OnItemClickListener, SideBar.OnTouchingLetterChangedListener {

    @BindView(R.id.keybord_layout)
    KeyboardLayout mKeyboardLayout;
    @BindView(R.id.country_lvcountry)
    ListView mCountryLvcountry;
    @BindView(R.id.sidrbar)
    SideBar mSidrbar;
    @BindView(R.id.dialog)
    TextView mDialog;
    @BindView(R.id.location_city_text)
    TextView locationCity;
    @BindView(R.id.filter_edit)
    ClearEditText mFilterEdit;
    @BindView(R.id.right_tv)
    TextView mRightTv;
    /**
     * initView replaces this with the intent's "RegionInfo" extra, so it is null when that extra
     * is missing.
     */
    private RegionInfo currentRegion = new RegionInfo();

    /**
     * Created on the main thread with no explicit looper, so this runs on the main thread after
     * loadCitiesAsync posts its message. Building the adapter here keeps all view work off the
     * background thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cityAdapter = new CitySortAdapter(MyHouseCitySelectorActivity.this, sortedCities);
            mCountryLvcountry.setAdapter(cityAdapter);
            String text = mFilterEdit.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                filterCities(text);
            }
        }
    };
    private MyHouseHotCityAdapter hotCityAdapter;
    private List<RegionInfo> hotCities;
    private ButtonTitleBar titleBar;
    private View headerView;
    private RecyclerView hotCityRv;
    private PinyinHelper pinyinHelper;

    /**
     * 根据拼音来排列ListView里面的数据类
     */
    private PinyinComparator pinyinComparator;
    /**
     * Trimmed city names, filled on the background thread and used to detect exact-name input.
     */
    private List<String> cityNames;
    /**
     * Stays null until the background thread finishes, which is why filterCities checks the
     * adapter first.
     */
    private List<SortModel> sortedCities;
    private CitySortAdapter cityAdapter;
    private List<RegionInfo> regions;
    /**
     * hasFilter is updated before filtering, so onItemClick knows whether the header row is in the
     * list.
     */
    private TextWatcher filterWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (StringTimeUtils.isBlank(s.toString())) {
                hasFilter = false;
            } else {
                hasFilter = true;
            }
            filterCities(s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    protected void initData() {
        setContentView(R.layout.activity_city_selecter);
    }

    /**
     * 将城市列表转换为带首字母的排序数据
     */
    private List<SortModel> convertToSortModels(List<RegionInfo> regionList) {
        List<SortModel> sortModels = new ArrayList<>();
        for (int i = 0; i < regionList.size(); i++) {
            SortModel model = new SortModel();
            model.setName(regionList.get(i).getName());
            model.setCityId(regionList.get(i).getCityId());
            String pinyin = pinyinHelper.getPinyin(regionList.get(i).getName());
            String sortString = pinyin.substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                model.setSortLetters(sortString.toUpperCase());
            } else {
                model.setSortLetters("#");
            }
            sortModels.add(model);
        }
        return sortModels;
    }

    /**
     * True while the filter text is not blank, which means the header has been removed from the
     * list.
     */
    private boolean hasFilter = false;

    /**
     * Empty text restores the header and the full sorted list. Any other text removes the header
     * and either matches one exact city name or does a substring and pinyin-prefix search.
     */
    private void filterCities(String s) {
        if (cityAdapter == null) {
            return;
        }
        List<SortModel> filterCities = new ArrayList<>();
        if (TextUtils.isEmpty(s)) {
            mRightTv.setVisibility(View.GONE);
            mCountryLvcountry.addHeaderView(headerView);
            // This aliases sortedCities, so the sort below reorders the shared list in place. It
            // is already in pinyin order, so nothing moves.
            filterCities = sortedCities;
        } else {
            mRightTv.setVisibility(View.VISIBLE);
            mCountryLvcountry.removeHeaderView(headerView);
            Pattern p = Pattern.compile("^[A-Za-z]+$");
            //是否是字母
            if (p.matcher(s).matches()) {
                // Input made only of letters is lowercased, so "Shang" is tested as "shang"
                // against each pinyin prefix with a case-sensitive startsWith.
                s = s.toLowerCase();
            }
            // An exact city name rebuilds entries for every region with that name. Regions sharing
            // the name all appear.
            if (cityNames.contains(s)) {//输入的是完整城市名称匹配城市
                filterCities.clear();
                for (int i = 0; i < regions.size(); i++) {
                    if (regions.get(i).getName().equals(s)) {
                        List<RegionInfo> xx = new ArrayList<>();
                        xx.add(regions.get(i));
                        filterCities.addAll(convertToSortModels(xx));
                    }
                }
            } else {//输入的是关键词则模糊匹配城市
                // 过滤出新的数据源
                filterCities.clear();
                for (SortModel sortModel : sortedCities) {
                    String name = sortModel.getName();
                    // A name matches when it contains the text anywhere or its pinyin starts with
                    // it.
                    if (name.indexOf(s.toString()) != -1 || pinyinHelper.getPinyin(name).startsWith(s.toString())) {
                        filterCities.add(sortModel);
                    }
                }
            }
        }
        Collections.sort(filterCities, pinyinComparator);
        cityAdapter.setData(filterCities);
    }

    protected void hideKeyboard(IBinder token) {
        // A null token, as for a view not attached to a window, skips the call.
        if (token != null) {
            InputMethodManager m = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            m.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 拦截onTouch事件，隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the keyboard when a press starts outside the focused EditText, then dispatches as
        // usual. Other actions go to the window first and fall back to onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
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
     * Uses window coordinates with strict comparisons, so a touch exactly on an edge counts as
     * outside. For a view at left 0, top 100, 300 wide and 50 high, a touch at (10, 160) is
     * outside because 160 is not below 150.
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

    @Override
    protected void initView() {
        currentRegion = (RegionInfo) getIntent().getSerializableExtra("RegionInfo");
        regions = new ArrayList<>();
        // Each entry is split on '-'. Part 0 becomes the name and part 2 the city id, so an entry
        // with fewer than three parts throws.
        String[] cityStrings = getResources().getStringArray(R.array.city_name);
        for (int i = 0; i < cityStrings.length; i++) {
            String[] cityArray = cityStrings[i].split("-");
            RegionInfo region = new RegionInfo();
            region.setName(cityArray[0]);
            region.setCityId(cityArray[2]);
            regions.add(region);
        }
        // Without a located region or name, the header shows a placeholder and onViewClicked may
        // still find currentRegion non-null.
        if (currentRegion != null && currentRegion.getName() != null && !currentRegion.getName().isEmpty()) {
            locationCity.setText("定位：" + currentRegion.getName());
        } else {
            locationCity.setText("定位中...");
        }
        hotCities = new ArrayList<>();
        cityNames = new ArrayList<>();
        // This fixed hot list is what hotCityAdapter shows and what its click handler indexes.
        hotCities.add(new RegionInfo("110100", "北京"));
        hotCities.add(new RegionInfo("310100", "上海"));
        hotCities.add(new RegionInfo("440300", "深圳"));
        hotCities.add(new RegionInfo("440100", "广州"));
        hotCities.add(new RegionInfo("330100", "杭州"));
        hotCities.add(new RegionInfo("350200", "厦门"));
        titleBar = new ButtonTitleBar(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //这里要利用adapter.getItem(position)来获取当前position所对应的对象
        if (!hasFilter) {
            if (position == 0) {
                return;
            }
            position--;
        }
        EventBus.getDefault().post(new EventHome(EventHome.EventHomeType.CITY, ((SortModel) cityAdapter.getItem(position)).getName(), ((SortModel) cityAdapter.getItem(position)).getCityId()));
        hideKeyboard(mFilterEdit.getWindowToken());
        finish();
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        //该字母首次出现的位置
        if (s.equals("热门")) {
            mCountryLvcountry.setSelection(0);
        }
        if (cityAdapter == null) {
            return;
        }
        // A letter with no cities gives -1, and the list is left where it is.
        int position = cityAdapter.getPositionForSection(s.charAt(0));
        if (position != -1) {
            mCountryLvcountry.setSelection(position);
        }
    }

    @OnClick(R.id.location_city_text)
    public void onViewClicked() {
        // 尚未定位到城市
        if (currentRegion == null) {
            return;
        }
        EventBus.getDefault().post(new EventHome(EventHome.EventHomeType.CITY, currentRegion.getName(), currentRegion.getCityId()));
        hideKeyboard(mFilterEdit.getWindowToken());
        finish();
    }

    /**
     * Needs titleBar from initView and hotCityAdapter from initListeners, so it is called only
     * after both exist.
     */
    private void initListeners2() {
        mCountryLvcountry.setOnItemClickListener(this);
        mSidrbar.setOnTouchingLetterChangedListener(this);
        mFilterEdit.addTextChangedListener(filterWatcher);
        ButtonTitleBar bar = titleBar;
        bar.setLeftIcon(R.mipmap.back);
        bar.setTitleRes(R.string.my_home_choice_city);
        bar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        bar.bindClickListeners();
        hotCityAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Hot-city positions index hotCities directly, because that adapter shows this
                // list unfiltered.
                EventBus.getDefault().post(new EventHome(EventHome.EventHomeType.CITY, hotCities.get(position).getName(), hotCities.get(position).getCityId()));
                finish();
            }
        });

        // 键盘状态变化监听对键盘是否显示状态进行监听
        mKeyboardLayout.setOnkbdStateListener(new KeyboardLayout.OnKeyboardStateListener() {
            @Override
            public void onKeyboardStateChanged(int state) {
                // State -2 shows the side bar and -3 hides it. Any other value leaves it
                // unchanged.
                switch (state) {
                    case -2:
                        mSidrbar.setVisibility(View.VISIBLE);
                        break;
                    case -3:
                        mSidrbar.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    @Override
    protected void initListeners() {
        // The header is added before the handler sets the list adapter, which ListView needs on
        // older platform versions.
        headerView = View.inflate(this, R.layout.head_city_list, null);
        hotCityRv = headerView.findViewById(R.id.id_hot_city_rv);
        hotCityAdapter = new MyHouseHotCityAdapter(this, hotCities, R.layout.item_remen_city);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        hotCityRv.setLayoutManager(layoutManager);
        hotCityRv.setAdapter(hotCityAdapter);

        //dialog文字
        mSidrbar.setTextView(mDialog);

        //添加header
        mCountryLvcountry.addHeaderView(headerView);
        // pinyinHelper and pinyinComparator must be set before loadCitiesAsync, because its thread
        // uses both.
        pinyinHelper = PinyinHelper.getInstance();

        //拼音排列
        pinyinComparator = new PinyinComparator();

        //设置监听
        initListeners2();
        //转换拼音
        loadCitiesAsync();
    }

    /**
     * Names and sorted entries are built off the main thread, and an empty message is then posted
     * to the handler. The handler reads cityNames and sortedCities only after this thread has
     * finished writing them.
     */
    private void loadCitiesAsync() {
        new Thread() {//耗时操作不能放在主线程里面执行
            @Override
            public void run() {
                super.run();
                for (RegionInfo info : regions) {
                    cityNames.add(info.getName().trim());
                }
                sortedCities = convertToSortModels(regions);
                Collections.sort(sortedCities, pinyinComparator);
                handler.obtainMessage().sendToTarget();
            }
        }.start();
    }
}
