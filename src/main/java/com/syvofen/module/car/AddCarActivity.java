/*
 * Lets the user enter a vehicle plate and submit it through CarAddPresenter. A plate can come from
 * the plate_num_auth PlateEditText, whose listener stores it in plateNumber, or from eight
 * one-character boxes filled by a custom KeyboardView. onFocusChange records focusedEdit and
 * focusIndex, which the key listener and text watchers then use to insert characters, pick the
 * keyboard layout and move focus from box to box. On commit, joinPlateNumber rebuilds plateNumber
 * from the eight boxes, replacing any value the PlateEditText listener stored, and checks it
 * before the network call. EventBus is registered in initData and unregistered in onDestroy, and
 * PlateInfo events update the province label between those two calls.
 */
package com.syvofen.module.car;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvofen.base.BaseActivity;
import com.syvofen.bean.BaseBean;
import com.syvofen.bean.PlateInfo;
import com.syvofen.util2.NetworkUtils;
import com.syvofen.tenet.R;
import com.syvofen.view.ButtonTitleBar;
import com.syvofen.view.dialog.DialogFactory;
import com.meltevel.plateedittext.PlateEditText;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements CarAddView so the presenter can report results back, and registers itself as the
 * focus and touch listener of each plate box.
 */
public class AddCarActivity extends BaseActivity implements CarAddView, View.OnFocusChangeListener, View.OnTouchListener,
        CancelAdapt {

    private Context context;

    //键盘
    private KeyboardView keyboardView;
    private Keyboard provinceKeyboard; // 省份简称键盘
    private Keyboard numberOrLetterKeyboard; // 字母和数字键盘
    private Keyboard letterKeyboard; // 字母键盘
    private Keyboard numberLetterKeyboard;//数字和字母
    private EditText provinceEdit;
    private EditText plateEdit1;
    private EditText plateEdit2;
    private EditText plateEdit3;
    private EditText plateEdit4;
    private EditText plateEdit5;
    private EditText plateEdit6;
    EditText plateEdit7;
    Button addButton;
    /**
     * Order is province box first, then boxes 1 to 7; focusIndex is a position in this array and
     * also sets the order of auto-advance.
     */
    private EditText[] plateEdits;
    /**
     * Only the exact value "pool" sends the commit to addCarToPool; ruid, mobile, cardPoolId and
     * punitId are used only on that path.
     */
    private String type;//如果为pool 代表来自停车卡池，需要调用卡池新增车辆接口
    //类型该调用停车卡池新增车辆接口时应传的参数
    private String ruid;
    private String mobile;
    private String cardPoolId;
    private String punitId;
    private CarAddPresenter presenter;
    private ButtonTitleBar titleBar;
    private Dialog provinceDialog;
    private String plateNumber = "";
    /**
     * Holds the last box that gained focus and is not cleared when focus is lost, so key presses
     * keep going to it.
     */
    private EditText focusedEdit;  //正在输入的EditTet
    private int focusIndex;        //当前点击位置  即在第几个位置点击了键盘


    @BindView(R.id.select_province)
    TextView provinceTV;

    @BindView(R.id.plate_num)
    EditText plateNumET;

    @BindView(R.id.plate_num_auth)
    PlateEditText plate_num_auth;

    @BindView(R.id.keyboard_text)
    @Nullable
    RelativeLayout keyboard_text;

    @BindView(R.id.plate_show)
    TextView plate_show;

    @BindView(R.id.ll_carPlate)
    LinearLayout ll_carPlate;

    @BindView(R.id.ll_KeyboardView)
    LinearLayout ll_KeyboardView;



    @Override
    protected boolean isAutoSizeEnabled() {
        // Returns false so the base class's auto-size option stays off for this screen.
        return false;
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_add_car);
        // Must be paired with the unregister in onDestroy; registering an already registered
        // subscriber makes EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListeners() {

        Intent intent = getIntent();
        // Each extra may be null when the caller did not supply it; a null type falls through to
        // the plain addCar path.
        type = intent.getStringExtra("type");
        ruid = intent.getStringExtra("ruid");
        mobile = intent.getStringExtra("mobile");
        cardPoolId = intent.getStringExtra("cardPoolId");
        punitId = intent.getStringExtra("punitId");
        presenter = new CarAddPresenter(this, this);

        // Configures the PlateEditText for new-energy plates, with 粤 as its starting province.
        plate_num_auth.setIsEnergyPlate(true);
        plate_num_auth.setInitialProvinceAbbreviation("粤");

        plate_num_auth.setChangeListener(new PlateEditText.PlateChangeListener() {
            @Override
            public void onPlateChanged(String plateNum) {
                // This value is used only until commit, because joinPlateNumber overwrites
                // plateNumber with the eight boxes' text.
                plateNumber=plateNum;
            }

            @Override
            public void onEditStart() {

            }

            @Override
            public void onEditEnd() {

            }
        });
    }




    @Override
    protected void initView() {
        context = this;

        initViews();

        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitleRes(R.string.home_add_car);
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.bindClickListeners();
        provinceDialog = new DialogFactory.DialogBuilder(this).create();
        // A null key listener stops key input into plateNumET while it still receives touches.
        plateNumET.setKeyListener(null);

        plateNumET.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //隐藏系统键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the system IME first so only the custom keyboard panel appears.
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                //显示自定义键盘
                keyboard_text.setVisibility(View.VISIBLE);
                if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
                    plate_show.setVisibility(View.VISIBLE);
                }

                // Returning false lets the EditText still handle the touch, so it gains focus and
                // places the cursor.
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAddCarSuccess() {
        showToast6(getString(R.string.txt_add_success));
        // Only plateNumET is cleared; the eight plate boxes keep their text.
        plateNumET.setText("");
    }

    @Override
    public void onAddCarToPoolSuccess(BaseBean baseBean) {
        showToast6(getString(R.string.txt_add_success));
        plateNumET.setText("");
    }

    @Override
    public void onAddCarFailure(String msg) {
        showToast6(msg);
    }




    private void initViews() {
        provinceEdit = findViewById(R.id.edit_province);
        plateEdit1 = findViewById(R.id.edit_1);
        plateEdit2 = findViewById(R.id.edit_2);
        plateEdit3 = findViewById(R.id.edit_3);
        plateEdit4 = findViewById(R.id.edit_4);
        plateEdit5 = findViewById(R.id.edit_5);
        plateEdit6 = findViewById(R.id.edit_6);
        plateEdit7 = findViewById(R.id.edit_7);
        addButton = findViewById(R.id.addCarButton);



        // 初始化省份键盘   id = @xml/province_abbreviation
        provinceKeyboard = new Keyboard(context, R.xml.province_abbreviation);
        // 初始化字母和数字键盘 id = @xml/number_or_letters
        numberOrLetterKeyboard = new Keyboard(context, R.xml.number_or_letters);

        // 初始化字母键盘 id = @xml/only_letters
        letterKeyboard = new Keyboard(context, R.xml.only_letters);

        // 初始化数字和字母组合键盘 id = @xml/number_letter_excludespecial
        numberLetterKeyboard = new Keyboard(context, R.xml.number_letter_excludespecial);



        keyboardView = findViewById(R.id.keyboard_view);

        // 默认是省份键盘
        keyboardView.setKeyboard(provinceKeyboard);
        // 使能键盘
        keyboardView.setEnabled(true);

        // 是否显示小巧的预览键盘
        keyboardView.setPreviewEnabled(false);
        // 设置键盘的监听器
        keyboardView.setOnKeyboardActionListener(keyListener);

        provinceEdit = findViewById(R.id.edit_province);
        plateEdit1 = findViewById(R.id.edit_1);
        plateEdit2 = findViewById(R.id.edit_2);
        plateEdit3 = findViewById(R.id.edit_3);
        plateEdit4 = findViewById(R.id.edit_4);
        plateEdit5 = findViewById(R.id.edit_5);
        plateEdit6 = findViewById(R.id.edit_6);
        plateEdit7 = findViewById(R.id.edit_7);

        // The boxes are looked up a second time above, so this array holds those latest
        // references.
        plateEdits = new EditText[]{provinceEdit, plateEdit1, plateEdit2, plateEdit3, plateEdit4, plateEdit5, plateEdit6, plateEdit7};

        // 给每一个editText设置OnFocusChangeListener，用于根据焦点切换键盘
        provinceEdit.setOnFocusChangeListener(this);
        plateEdit1.setOnFocusChangeListener(this);
        plateEdit2.setOnFocusChangeListener(this);
        plateEdit3.setOnFocusChangeListener(this);
        plateEdit4.setOnFocusChangeListener(this);
        plateEdit5.setOnFocusChangeListener(this);
        plateEdit6.setOnFocusChangeListener(this);
        plateEdit7.setOnFocusChangeListener(this);

        // 给每一个EditText设置TouchListner，用于在触摸时显示自定义键盘
        provinceEdit.setOnTouchListener(this);
        plateEdit1.setOnTouchListener(this);
        plateEdit2.setOnTouchListener(this);
        plateEdit3.setOnTouchListener(this);
        plateEdit4.setOnTouchListener(this);
        plateEdit5.setOnTouchListener(this);
        plateEdit6.setOnTouchListener(this);
        plateEdit7.setOnTouchListener(this);

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reveals the eighth box for longer plates and focuses it; onFocusChange then
                // selects layout 4 because its index is 7.
                plateEdit7.setVisibility(View.VISIBLE);
                addButton.setVisibility(View.GONE);
                plateEdit7.setFocusable(true);
                plateEdit7.requestFocus();
                if (!isKeyboardShowing()) {
                    showKeyboard();
                }
            }
        });


        // 给每一个输入框设置监听TextChangeListener，处理一些业务逻辑，主要是实现输入完成后自动跳到下一个EditText组件
        for (int i = 0; i < plateEdits.length; i++) {
            final int index = i;
            plateEdits[index].addTextChangedListener(new TextWatcher() {
                private int cursor;
                private CharSequence str;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    str = s;
                }

                @Override
                public void afterTextChanged(Editable s) {


                    cursor = plateEdits[index].getSelectionStart();

                    int end = plateEdits[index].getSelectionEnd();

                    // One character moves focus to the next box, e.g. "A" typed in index 2 focuses
                    // index 3, whose focus change picks layout 3; the last box has no next box.
                    if (str.length() == 1 && index < plateEdits.length - 1) {
                        plateEdits[index + 1].setFocusable(true);
                        plateEdits[index + 1].setFocusableInTouchMode(true);
                        plateEdits[index + 1].requestFocus();
                    }

                    // A second character overwrites the first: with "A" present and "B" inserted
                    // after it, "AB" becomes "B". The setText call fires this watcher again with
                    // length 1, which then advances focus.
                    if (str.length() > 1) {


                        int indexbefore = cursor;
                        s.delete(0, 1);

                        plateEdits[index].setText(s);
                        // The old cursor is clamped to the new length, so a cursor at 2 becomes 1
                        // once the box holds a single character.
                        plateEdits[index].setSelection(Math.min(indexbefore, plateEdits[index].getText().length()));
                        plateEdits[index].setFocusable(true);
                    }

                }
            });
        }
    }


    /**
     * Compares the event's X and Y with the view's bounds in window coordinates; the comparisons
     * are strict, so a touch on the edge counts as outside, and a null or non-EditText view
     * returns false.
     */
    public boolean isTouchOutside(View view, MotionEvent ev) {

        if (view != null && view instanceof EditText) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            if (ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }




    public boolean isKeyboardShowing() {
        if (keyboardView.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }

    /**
     * 显示自定义键盘
     */
    public void showKeyboard() {
        // Both GONE and INVISIBLE count as hidden, so the panel is shown from either state.
        int visibility = keyboardView.getVisibility();
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            keyboardView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏自定义键盘
     */
    public void hideKeyboard() {
        int visibility = keyboardView.getVisibility();
        if (visibility == View.VISIBLE) {
            // Uses INVISIBLE rather than GONE, so the panel keeps its layout space when hidden.
            keyboardView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Codes are 1 province, 2 letters only, 3 numbers and letters without special keys, and 4
     * numbers or letters; any other value leaves the current layout in place.
     */
    public void switchKeyboard(int keyboardType) {
        if (keyboardType == 1) {
            keyboardView.setKeyboard(provinceKeyboard);
        } else if (keyboardType == 2) {
            keyboardView.setKeyboard(letterKeyboard);
        } else if (keyboardType == 3) {
            keyboardView.setKeyboard(numberLetterKeyboard);
        } else if (keyboardType == 4) {
            keyboardView.setKeyboard(numberOrLetterKeyboard);
        }
    }

    /**
     * Keeps the system IME from opening for focusedEdit by calling setShowSoftInputOnFocus(false)
     * on API 16 and up, or setSoftInputShownOnFocus on 14 and 15, through reflection. It falls
     * back to TYPE_NULL when no method name applies or the method is missing; other reflection
     * failures are only logged. It is called from onFocusChange right after focusedEdit is set.
     */
    public void disableSoftInput() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        String methodName = null;
        if(Build.VERSION.SDK_INT>=16){
            methodName = "setShowSoftInputOnFocus";
        }else if(Build.VERSION.SDK_INT>=14){
            methodName = "setSoftInputShownOnFocus";
        }if(methodName==null){
            focusedEdit.setInputType(InputType.TYPE_NULL);
        }else{
            Method setShowSoftInputOnFocus;
            try {
                setShowSoftInputOnFocus = EditText.class.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(focusedEdit, false);
            } catch (NoSuchMethodException e) {
                focusedEdit.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    private void joinPlateNumber() {
        plateNumber = "";
        for (int i = 0; i < plateEdits.length; i++) {
            // Appends the boxes in array order, and empty boxes add nothing, e.g. 粤, B and five
            // digits give "粤B12345".
            plateNumber += plateEdits[i].getText().toString();
        }
    }

    /**
     * 自定义键盘的监听事件
     */
    private KeyboardView.OnKeyboardActionListener keyListener = new KeyboardView.OnKeyboardActionListener() {

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {

            // Key presses are ignored until some plate box has gained focus.
            if (focusedEdit == null) {
                return;
            }

            Editable editable = focusedEdit.getText();
            // Characters are inserted at the cursor of the focused box.
            int start = focusedEdit.getSelectionStart();

            if (primaryCode == -4) {//收起键盘
                if (isKeyboardShowing()) {
                    hideKeyboard();
                }
            } else if (primaryCode == -3) {//-3 代表"delete" 按键
                String msg = "onKey currentIndex= " + focusIndex;
                if (editable == null) {
                    return;
                }
                // Delete empties the whole box rather than one character, then focus steps back
                // one box; at index 0 focus stays where it is.
                editable.clear();

                if (focusIndex > 0) {
                    focusIndex--;
                    plateEdits[focusIndex].setFocusable(true);
                    plateEdits[focusIndex].requestFocus();
                }

            }else if(primaryCode==-4){//-4代表收起键盘按键
                hideKeyboard();
            } else if (primaryCode == 21489) {//军
                // 军 and 使 switch to the letter layout, the same layout index 1 uses.
                editable.insert(start, "军");
                switchKeyboard(2);

            } else if (primaryCode == 21490) {//使
                editable.insert(start, "使");
                switchKeyboard(2);
            } else if (primaryCode == 91) {//91:港,92:澳，93:警，94:学，95:挂，96领
                // Codes 91 to 96 insert their suffix character and keep the current layout.
                editable.insert(start, "港");
            } else if (primaryCode == 92) {//91:港,92:澳，93:警，94:学，95:挂，96领
                editable.insert(start, "澳");
            } else if (primaryCode == 93) {//91:港,92:澳，93:警，94:学，95:挂，96领
                editable.insert(start, "警");
            } else if (primaryCode == 94) {//91:港,92:澳，93:警，94:学，95:挂，96领
                editable.insert(start, "学");
            } else if (primaryCode == 95) {//91:港,92:澳，93:警，94:学，95:挂，96领
                editable.insert(start, "挂");
            } else if (primaryCode == 96) {//91:港,92:澳，93:警，94:学，95:挂，96领
                editable.insert(start, "领");
            } else {
                // Any other code is taken as a character code, e.g. 65 inserts "A".
                editable.insert(start, Character.toString((char) primaryCode));

                // Inserting into box 6 fires its watcher, which may move focus to box 7 before
                // this check runs. Once box 6 or 7 has text, the keyboard hides whether or not
                // focus moved on.
                if (focusIndex == 6 || focusIndex == 7) {
                    if (plateEdits[6].getText().length() > 0 || plateEdits[7].getText().length() > 0) {
                        hideKeyboard();

                    }
                }

            }
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeUp() {
        }};

    // 监听返回按钮，修改返回按钮的功能为，如果键盘已经显示则隐藏之，否则退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes the custom keyboard and only finishes the activity when the keyboard
        // is already hidden.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(isKeyboardShowing()){
                hideKeyboard();
                return false;
            } else {
                finish();
            }

        }

        // Other keys return false without calling the base class.
        return false;
    }

    /**
     * Subscribe 注解声明 onUserEvent() 方法为订阅方法；
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(PlateInfo event) {
        // Only a non-empty city changes the label; ThreadMode.MAIN delivers the event on the main
        // thread, so the TextView can be updated here.
        if (!TextUtils.isEmpty(event.getPlateCity()))
            provinceTV.setText(event.getPlateCity());
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus does nothing, so focusedEdit keeps pointing at the last focused box.
        if (hasFocus) {
            focusedEdit = (EditText) v;
            // 切换键盘
            for (int i = 0; i < plateEdits.length; i++) {
                // Only the boxes in plateEdits register this listener, so the focused view is
                // always found in the array.
                if (plateEdits[i] == focusedEdit) {
                    focusIndex = i;
                }
            }

            // Index 0 uses the province layout, 1 letters, 2 to 5 numbers and letters, and 6 or 7
            // numbers or letters.
            if (focusIndex == 0) {
                switchKeyboard(1);
            } else if (focusIndex == 1) {
                switchKeyboard(2);
            } else if (focusIndex >= 2 && focusIndex <= 5) {
                switchKeyboard(3);
            } else if (focusIndex >= 6) {
                switchKeyboard(4);
            }

            disableSoftInput();

        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {

        // Any touch on a plate box shows the keyboard; returning false lets the box still take
        // focus from the touch.
        if (!isKeyboardShowing()) {
            showKeyboard();
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN, a touch outside the focused EditText whose Y is above ll_KeyboardView's
        // getTop() hides the keyboard before normal dispatch continues.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();

            if (isTouchOutside(v, ev)) {
                int floatTop = ll_KeyboardView.getTop();
                if (ev.getY() < floatTop) {
                    if (isKeyboardShowing()) {
                        hideKeyboard();
                    }
                }

            }
            return super.dispatchTouchEvent(ev);
        }


        // Other actions skip the base dispatch and go straight to the window, falling back to
        // onTouchEvent when no view consumes them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return super.onTouchEvent(event);
    }

    /**
     * The view binding class wires this method to the two ids with debounced click listeners.
     */
    @OnClick({R.id.select_province, R.id.bt_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_province:
                if (provinceDialog != null) {
                    provinceDialog.show();
                }
                break;
            case R.id.bt_commit:
                joinPlateNumber();
                if (!TextUtils.isEmpty(plateNumber)) {
                    // A non-empty plate other than a lone 粤 needs at least 7 characters: "粤B123"
                    // (5) is rejected, and "粤B12345" (8) passes. An empty plate or a lone 粤 skips
                    // this check and is submitted.
                    if (!plateNumber.equals("粤") && plateNumber.length() < 7) {
                        showToast6("车牌号格式错误");
                        return;
                    }
                }

                // No presenter call is made while offline; the user only gets the network toast.
                if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
                    if ("pool".equals(type)) {

                        presenter.addCarToPool(ruid, mobile, plateNumber, cardPoolId, punitId);

                    } else {

                        presenter.addCar(plateNumber);
                    }
                } else {
                    showToast6(getString(R.string.is_ok_network));
                }
                break;
            default:
                break;
        }
    }
}
