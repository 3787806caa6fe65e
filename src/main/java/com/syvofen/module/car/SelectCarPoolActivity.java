/*
 * Collects vehicle search criteria from five text fields and eight plate cells, and returns them
 * as the activity result. The plate cells are typed through an in-app KeyboardView, and the system
 * soft input is turned off. Focus on a cell records it as currentInput and picks a keyboard layout
 * for its position. onKey writes into that cell, and each cell's TextWatcher moves focus forward
 * after one character, which picks the next layout. SubmitClickListener and ResetClickListener
 * read and write this class's package-private fields directly. onCarPoolDetailLoaded returns a
 * loaded bean instead.
 */
package com.syvofen.module.car;

import android.content.Context;
import android.content.Intent;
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

import butterknife.BindView;

import com.syvofen.base.BaseActivity;
import com.syvofen.bean.carpool.CarPoolDetailBean;
import com.syvofen.bean.carpool.CarPoolDetailStatistics;
import com.syvofen.tenet.R;
import com.syvofen.util2.text.AllCapTransformationMethod;
import com.syvofen.view.ButtonTitleBar;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 车辆信息
 */
public class SelectCarPoolActivity extends BaseActivity implements CarPoolDetailView, View.OnFocusChangeListener, View.OnTouchListener{
    private ButtonTitleBar titleBar;
    @BindView(R.id.car_frame)
    EditText car_frame;
    @BindView(R.id.car_pinpai)
    EditText car_pinpai;
    @BindView(R.id.car_chex)
    EditText car_chex;
    @BindView(R.id.car_color)
    EditText car_color;
    @BindView(R.id.car_price)
    EditText car_price;
    @BindView(R.id.bt_reset)
    Button bt_reset;
    @BindView(R.id.bt_ok)
    Button bt_ok;


    private Context context;
    private KeyboardView keyboardView;
    private Keyboard k1;// 省份简称
    private Keyboard k2;// 数字或字母
    private Keyboard k3;// 字母资源
    private Keyboard k4; //数字、字母键盘

    EditText firstInput;
    EditText secondInput;
    EditText thirdInput;
    EditText fourthInput;
    EditText fifthInput;
    EditText sixthInput;
    EditText seventhInput;
    EditText eighthInput;
    @BindView(R.id.ll_KeyboardView)
    LinearLayout ll_KeyboardView;
    Button addCarButton;
    private EditText[]  inputs;
    String plateNumber = "";
    String frameNo = "";
    String brandName = "";
    String carColor = "";
    String carModel = "";
    String carValue = "";

    private EditText currentInput;
    private int currentIndex;

    /**
     * Copies each non-empty field, trimmed, into its String. An empty field leaves the earlier
     * value in place rather than clearing it. The emptiness test runs before trimming, so a field
     * holding only spaces still stores "".
     */
    final void readCarInputs() {
        if (!TextUtils.isEmpty(car_frame.getText().toString())) {
            frameNo = car_frame.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(car_pinpai.getText().toString())) {
            brandName = car_pinpai.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(car_chex.getText().toString())) {
            carModel = car_chex.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(car_color.getText().toString())) {
            carColor = car_color.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(car_price.getText().toString())) {
            carValue = car_price.getText().toString().trim();
        }
    }

    /**
     * Resetting to "" first stops repeated calls from appending. Cells are joined in order and
     * empty ones add nothing, so gaps close up: cells "粤", "A", "", "1" give "粤A1".
     */
    final void buildPlateNumber() {
        plateNumber = "";
        for (int i = 0; i < inputs.length; i++){
            plateNumber += inputs[i].getText().toString();
        }
    }


    /**
     * findViewById only returns these views once initData has set the layout, and the Keyboard
     * constructors need context, which initView assigns before calling this.
     */
    private void initPlateInputs() {
        // 创建带字母的数字键盘
        firstInput = findViewById(R.id.edit_province); // 省份
        secondInput = findViewById(R.id.edit_1); // 大写字母
        thirdInput = findViewById(R.id.edit_2);
        fourthInput = findViewById(R.id.edit_3);
        fifthInput = findViewById(R.id.edit_4);
        sixthInput = findViewById(R.id.edit_5);
        seventhInput = findViewById(R.id.edit_6);
        eighthInput = findViewById(R.id.edit_7);

        addCarButton = findViewById(R.id.addCarButton);


        k1 = new Keyboard(context, R.xml.province_abbreviation);// 省份简称
        k2 = new Keyboard(context, R.xml.number_or_letters);// 数字或字母
        k3= new Keyboard(context, R.xml.only_letters);// 字母
        k4= new Keyboard(context, R.xml.number_letter_excludespecial);// 数字、字母键盘
        keyboardView = findViewById(R.id.keyboard_view);
        // The view starts on the province layout, and onFocusChange swaps layouts as the focused
        // cell changes.
        keyboardView.setKeyboard(k1);// 设置为键盘显示的xml文件
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(false);// 不要弹出样式
        keyboardView.setOnKeyboardActionListener(keyboardActionListener);  // 设置监听


        // 八个EditText，需要监听焦点
        firstInput = findViewById(R.id.edit_province); // 省份
        secondInput = findViewById(R.id.edit_1);
        thirdInput = findViewById(R.id.edit_2);
        fourthInput = findViewById(R.id.edit_3);
        fifthInput = findViewById(R.id.edit_4);
        sixthInput = findViewById(R.id.edit_5);
        seventhInput = findViewById(R.id.edit_6);
        eighthInput = findViewById(R.id.edit_7);

        // Array order defines currentIndex and posIndex everywhere. Index 0 is the province cell,
        // and index 7 is the cell that AddCarClickListener reveals.
        inputs = new EditText[] {
                firstInput, secondInput, thirdInput, fourthInput, fifthInput,
                sixthInput, seventhInput, eighthInput };

        // Focus events feed onFocusChange, which sets currentInput; onKey reads currentInput, so a
        // cell must have gained focus before keys arrive. Touch events go to onTouch, which shows
        // the keyboard and lets the cell still take focus.
        firstInput.setOnFocusChangeListener(this);
        secondInput.setOnFocusChangeListener(this);
        thirdInput.setOnFocusChangeListener(this);
        fourthInput.setOnFocusChangeListener(this);
        fifthInput.setOnFocusChangeListener(this);
        sixthInput.setOnFocusChangeListener(this);
        seventhInput.setOnFocusChangeListener(this);
        eighthInput.setOnFocusChangeListener(this);

        // 设置触摸监听
        firstInput.setOnTouchListener(this);
        secondInput.setOnTouchListener(this);
        thirdInput.setOnTouchListener(this);
        fourthInput.setOnTouchListener(this);
        fifthInput.setOnTouchListener(this);
        sixthInput.setOnTouchListener(this);
        seventhInput.setOnTouchListener(this);
        eighthInput.setOnTouchListener(this);

        addCarButton.setOnClickListener(new AddCarClickListener(SelectCarPoolActivity.this));

        // posIndex is copied per loop pass so each anonymous watcher keeps its own cell index.
        for (int i = 0; i < inputs.length; i++) {
            final int posIndex = i;
            inputs[i].addTextChangedListener(new TextWatcher() {
                private int cursorPos;
                private CharSequence lastText;

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
                    // s is the cell's whole text after the change, not just the typed character,
                    // so lastText's length is the cell's length.
                    lastText = s;// 此LastText即为用户输入的字符
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {

                }

                // When the cell holds exactly one character and is not the last, focus moves to
                // the next cell, which fires onFocusChange for it. Clearing a cell (length 0)
                // moves nothing.
                @Override
                public void afterTextChanged(Editable s) {
                    // 用户输入的字符，存入到上一个方法的lastText里面
                    // 这里的posIndex是记录的是EditText的Index
                    // 可以看到获取光标的位置、文字内容、创建一个新的相同的字符串
                    cursorPos = inputs[posIndex].getSelectionStart();
                    int selectionEnd = inputs[posIndex].getSelectionEnd();
                    // 如果为1个字符，并且不是最后一个输入框
                    if (lastText.length() == 1 && posIndex < inputs.length - 1) {
                        // 将焦点赋予向后一个EditText
                        inputs[posIndex+1].setFocusable(true);
                        inputs[posIndex+1].setFocusableInTouchMode(true);
                        inputs[posIndex+1].requestFocus();
                    }
                    // A cell over one character keeps only its newest character, when that
                    // character was typed at the end. For example, "A" plus a typed "B" gives
                    // "AB", and deleting index 0 leaves "B". Changing s here fires this watcher
                    // again with the shorter text.
                    if (lastText.length() > 1) {
                        int startCopy = 0;
                        int endCopy = 1;

                        // s为我们拷贝的对象，将该前面要输入的值都去了，就剩一个最新的，即我们要输入的那个值
                        s.delete(startCopy, endCopy);
                        // 获取光标输入的位置
                        int newCursorPos = cursorPos;
                        // 设置我们改变的对象
                        inputs[posIndex].setText(s);
                        // 设置光标的位置
                        inputs[posIndex].setSelection(newCursorPos);
                        // 设置焦点
                        inputs[posIndex].setFocusable(true);
                    }
                }
            });
        }
    }

    /**
     * Only onKey acts; the swipe, press, release and text callbacks do nothing.
     */
    private KeyboardView.OnKeyboardActionListener keyboardActionListener = new KeyboardView.OnKeyboardActionListener() {

        @Override
        public void swipeUp() {

        }

        @Override
        public void swipeRight() {

        }

        @Override
        public void swipeLeft() {

        }

        @Override
        public void swipeDown() {

        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {

            // start is the cursor in the focused cell, and every insert below goes there.
            Editable editable = currentInput.getText();
            int start = currentInput.getSelectionStart();
            if (primaryCode == Keyboard.KEYCODE_DONE) {// 完成
                if (isKeyboardVisible()) {
                    hideKeyboard();
                }
            } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {// 回退
                String logMsg = "onKey currentIndex= " + currentIndex;
                if (editable != null) {
                    // Back clears the whole current cell, not one character, then steps focus to
                    // the previous cell. On cell 0 it only clears.
                    editable.clear();
                    if (currentIndex > 0) {
                        currentIndex--;
                        inputs[currentIndex].setFocusable(true);
                        inputs[currentIndex].requestFocus();
                    }
                }
            } else if (primaryCode == Keyboard.KEYCODE_DONE) {// 完成
                hideKeyboard();
            } else if (primaryCode == 21489 || primaryCode == 21490) { //军、使
                if (primaryCode == 21489) {
                    editable.insert(start, "军");
                }else {
                    editable.insert(start, "使");
                }
                //切换到普通字母键盘
                switchKeyboard(2);
            }else if (primaryCode == 91) { //港
                editable.insert(start, "港");
            }else if (primaryCode == 92) { //澳
                editable.insert(start, "澳");
            }else if (primaryCode == 93) { //警
                editable.insert(start, "警");
            }else if (primaryCode == 94) { //学
                editable.insert(start, "学");
            }else if (primaryCode == 95) { //挂
                editable.insert(start, "挂");
            }else if (primaryCode == 96) { //领
                editable.insert(start, "领");
            }
            else {
                // Any other code is inserted as the char with that value; for example 65 inserts
                // "A".
                editable.insert(start, Character.toString((char) primaryCode));

                //当用户输入到第七位或第八位牌照，并且输入了字符，自动隐藏键盘
                if (currentIndex == 6 || currentIndex == 7) {
                    // The check covers both cells because typing in cell 6 makes its watcher move
                    // focus to cell 7 first, so currentIndex may already be 7. If either cell has
                    // text, the keyboard closes.
                    int stIndex = inputs[6].getText().length();
                    int enIndex = inputs[7].getText().length();
                    if (stIndex > 0 || enIndex > 0) {
                        hideKeyboard();
                    }
                }
            }
        }
    };


    public void showKeyboard() {
        int visibility = keyboardView.getVisibility();
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            keyboardView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the keyboard's space in the layout.
     */
    public void hideKeyboard() {
        if (keyboardView.getVisibility() == View.VISIBLE) {
            keyboardView.setVisibility(View.INVISIBLE);
        }
    }

    public boolean isKeyboardVisible(){
        return  keyboardView.getVisibility() == View.VISIBLE;
    }
    /**
     * Stops the system keyboard from opening for currentInput. On API 16 and above it calls
     * setShowSoftInputOnFocus(false) by reflection, and on 14–15 setSoftInputShownOnFocus. Below
     * 14, or if the method is missing, it sets the input type to TYPE_NULL instead.
     */
    public void disableSoftInput() {
        // 先隐藏键盘
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        int sdkInt = Build.VERSION.SDK_INT;
        String methodName = null;
        if (sdkInt >= 16) {
            methodName = "setShowSoftInputOnFocus";
        } else if (sdkInt >= 14) {
            methodName = "setSoftInputShownOnFocus";
        }

        if (methodName == null) {
            currentInput.setInputType(InputType.TYPE_NULL);
        } else {
            Method setShowSoftInputOnFocus;
            // Access, argument and invocation failures are only printed and leave the cell's input
            // settings unchanged.
            try {
                setShowSoftInputOnFocus = EditText.class.getMethod(
                        methodName, new Class[] {Boolean.TYPE });
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(currentInput, new Object[] {false });
            } catch (NoSuchMethodException e) {
                currentInput.setInputType(InputType.TYPE_NULL);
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

    /**
     * Returns true only for an EditText touched outside its window rectangle; null or any other
     * view gives false. The bounds are strict: a view with left 100 and width 50 counts x=120
     * inside, while x=100 or x=150 is outside.
     */
    public boolean isTouchOutsideInput(View v, MotionEvent event){
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top
                    && event.getY() < bottom) {
                return  false;
            }
            return true;
        }
        return false;
    }



    /**
     * On ACTION_DOWN outside the focused EditText, it hides the system keyboard. It hides the
     * custom keyboard only when the touch lies above ll_KeyboardView's top, so taps on the
     * keyboard itself keep it open. Other actions take the default path through the window and
     * then onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isTouchOutsideInput(view, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                int bottomState= ll_KeyboardView.getTop();
                if(ev.getY()<bottomState && isKeyboardVisible()){
                    hideKeyboard();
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
     * The type numbers do not follow the field names: 1 gives k1, 2 gives k3, 3 gives k4 and 4
     * gives k2. Any other value keeps the current layout.
     */
    public void switchKeyboard(int keyboardType){
        if (keyboardType == 1) {
            keyboardView.setKeyboard(k1);
        }else if (keyboardType == 2) {
            keyboardView.setKeyboard(k3);
        }else if (keyboardType == 3) {
            keyboardView.setKeyboard(k4);
        } else if (keyboardType == 4) {
            keyboardView.setKeyboard(k2);
        }
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_select_poolcar);
    }

    @Override
    protected void initView(){
        // Must come before initPlateInputs, which builds the Keyboard objects from context.
        context = this;
        initPlateInputs();
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("车位池车辆查询");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.bindClickListeners();
        bt_ok.setOnClickListener(new SubmitClickListener(SelectCarPoolActivity.this));
        bt_reset.setOnClickListener(new ResetClickListener(SelectCarPoolActivity.this));
        car_frame.setTransformationMethod(new AllCapTransformationMethod());
    }


    @Override
    protected void initListeners(){
        Intent intent = getIntent();
        String ruid = intent.getStringExtra("ruid");
        String punitId = intent.getStringExtra("punitId");
        String poolCarId = intent.getStringExtra("cardPoolId");
    }

    /**
     * Hands the loaded bean back as the RESULT_OK extra "carPoolDetailBean" and closes.
     */
    @Override
    public void onCarPoolDetailLoaded(CarPoolDetailBean carPoolDetailBean) {
        Intent intent = new Intent();
        intent.putExtra("carPoolDetailBean", carPoolDetailBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCarPoolStatisticsLoaded(CarPoolDetailStatistics carPoolDetailStatistics) {

    }

    @Override
    public void onDeleteCarSuccess(CarPoolDetailBean carPoolDetailBean) {

    }

    @Override
    public void onError(String errorMessage) {

    }

    /**
     * Only the gaining side acts. The loop matches by reference; a view not in inputs keeps the
     * previous currentIndex.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            currentInput = (EditText) v;
            for (int i = 0; i < inputs.length; i++){
                if (inputs[i] == currentInput) {
                    currentIndex = i;
                }
            }
            // Cell 0 gets the province layout, cell 1 letters only, cells 2–5 k4 and cells 6–7 k2.
            if (currentIndex == 0) {
                switchKeyboard(1);
            }else if (currentIndex == 1) {
                switchKeyboard(2);
            }else if (currentIndex >= 2 && currentIndex <= 5) {
                switchKeyboard(3);
            }else if (currentIndex >= 6) {
                switchKeyboard(4);
            }
            // Runs on every focus gain, so each cell has the system keyboard turned off when it is
            // focused.
            disableSoftInput();
        }
    }

    /**
     * Back first closes a visible custom keyboard, and only a second Back finishes the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if(isKeyboardVisible()){
                hideKeyboard();
            }else {
                finish();
            }
        }
        // Returns false for every key, Back included.
        return false;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!isKeyboardVisible()) {
            showKeyboard();
        }
        // Returning false lets the EditText handle the touch as usual, taking focus and placing
        // the cursor.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void onCarPoolCarNumFailure(String s) {

    }


}
