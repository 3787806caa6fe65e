/*
 * Replaces the system soft keyboard on one EditText with a popup that offers four XML-defined key
 * layouts for typing a vehicle plate. The constructor loads the layouts and registers the helper
 * as the field's focus, touch and text listener. Focus or touch opens the popup, and key presses
 * edit the field's text at the cursor. Each text change picks a layout from the current length and
 * closes the popup at eight characters. The popup, the layouts and the flags wasFocused and
 * suppressShow are state shared by these callbacks.
 */
package com.syvofen.util2;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.syvofen.tenet.R;
import com.meltevel.plateedittext.PlateKeyboardPopup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 车牌键盘工具类
 * 封装车牌号输入时的键盘管理逻辑
 */
public class CarPlateKeyboardHelper implements View.OnFocusChangeListener, View.OnTouchListener, TextWatcher {
    
    private Activity activity;
    private PlateKeyboardPopup keyboardPopup;
    private Keyboard provinceKeyboard;
    private Keyboard numberKeyboard;
    private Keyboard letterKeyboard;
    private Keyboard excludeKeyboard;
    private EditText editText;
    /**
     * Focus state from the previous onFocusChange call, so the popup opens only when the field
     * goes from unfocused to focused.
     */
    private boolean wasFocused;
    /**
     * Starts false, so the first showKeyboard call after construction only flips it to true and
     * shows nothing.
     */
    private boolean suppressShow; // 为 false 时跳过一次弹出请求

    public CarPlateKeyboardHelper(Activity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
        // Must run after both fields are assigned, because initKeyboards reads activity and
        // editText.
        initKeyboards();
    }

    private void initKeyboards() {
        provinceKeyboard = new Keyboard(activity, R.xml.province_abbreviation);
        numberKeyboard = new Keyboard(activity, R.xml.number_or_letters);
        letterKeyboard = new Keyboard(activity, R.xml.only_letters);
        excludeKeyboard = new Keyboard(activity, R.xml.number_letter_excludespecial);

        keyboardPopup = new PlateKeyboardPopup(activity);
        // The popup starts on the province layout, which matches an empty field; afterTextChanged
        // and onFocusChange switch it later.
        keyboardPopup.getKeyboardView().setKeyboard(provinceKeyboard);
        keyboardPopup.getKeyboardView().setEnabled(true);
        // Turns off the enlarged key bubble that KeyboardView would otherwise draw while a key is
        // held.
        keyboardPopup.getKeyboardView().setPreviewEnabled(false);
        keyboardPopup.getKeyboardView().setOnKeyboardActionListener(keyListener);

        // setOnFocusChangeListener and setOnTouchListener replace any listener set earlier on this
        // field, while addTextChangedListener adds to existing watchers.
        editText.setOnFocusChangeListener(this);
        editText.setOnTouchListener(this);
        editText.addTextChangedListener(this);
    }

    /**
     * 键盘按键监听器
     */
    private KeyboardView.OnKeyboardActionListener keyListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            // Edits happen at the selection start, so characters go where the cursor is, not
            // always at the end.
            Editable editable = editText.getText();
            int start = editText.getSelectionStart();
            if (primaryCode == Keyboard.KEYCODE_DONE) {
                if (isKeyboardShowing()) {
                    dismissKeyboard();
                }
            } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
                // Backspace removes the one character before the cursor, for example index 2 when
                // the cursor is at 3. With the cursor at 0, or with an empty field, nothing is
                // deleted.
                if (editable != null && editable.length() > 0) {
                    if (start == editable.length()) {
                        editable.delete(start - 1, start);
                    } else if (start > 0) {
                        editable.delete(start - 1, start);
                    }
                }
            } else if (primaryCode == Keyboard.KEYCODE_DONE) {
                dismissKeyboard();
            } else if (primaryCode == 21489 || primaryCode == 21490) { //21489 军 21490使
                if (primaryCode == 21489) {
                    editable.insert(start, "军");
                } else {
                    editable.insert(start, "使");
                }
                setKeyboardType(2);
            } else if (primaryCode == 91) {
                editable.insert(start, "港");
            } else if (primaryCode == 92) {
                editable.insert(start, "澳");
            } else if (primaryCode == 93) {
                editable.insert(start, "警");
            } else if (primaryCode == 94) {
                editable.insert(start, "学");
            } else if (primaryCode == 95) {
                editable.insert(start, "挂");
            } else if (primaryCode == 96) {
                editable.insert(start, "领");
            } else {
                // Any other code is treated as a char value and inserted as that single character;
                // for example code 65 inserts A.
                editable.insert(start, Character.toString((char) primaryCode));
            }
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    };

    /**
     * TextWatcher 实现
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 根据输入长度自动切换键盘类型
        int length = s.length();
        // At exactly eight characters the popup closes, the layout is left as it was, and
        // disableSystemKeyboard is skipped for this change.
        if (length == 8) {
            // 自动关闭键盘
            dismissKeyboard();
            return;
        }

        // Length 0 gives the province layout, 1 the letter layout, 2 to 6 the exclude layout, and
        // 7 or more the number-or-letter layout; typing a third character makes length 3 and
        // selects type 3.
        if (length <= 0) {
            // 省份键盘
            setKeyboardType(1);
        } else if (length == 1) {
            // 字母键盘
            setKeyboardType(2);
        } else if (length >= 2 && length <= 6) {
            // 排除特殊字符的数字字母键盘
            setKeyboardType(3);
        } else if (length >= 7) {
            // 数字字母键盘
            setKeyboardType(4);
        }
        // Reapplied after each change so the system keyboard stays suppressed for the field.
        disableSystemKeyboard();
    }

    /**
     * 设置键盘类型
     * @param type 1-省份键盘, 2-字母键盘, 3-排除特殊字符, 4-数字字母键盘
     */
    public void setKeyboardType(int type) {
        // Any type outside 1 to 4 leaves the current layout unchanged.
        if (type == 1) {
            keyboardPopup.getKeyboardView().setKeyboard(provinceKeyboard);
        } else if (type == 2) {
            keyboardPopup.getKeyboardView().setKeyboard(letterKeyboard);
        } else if (type == 3) {
            keyboardPopup.getKeyboardView().setKeyboard(excludeKeyboard);
        } else if (type == 4) {
            keyboardPopup.getKeyboardView().setKeyboard(numberKeyboard);
        }
    }

    /**
     * 关闭键盘
     */
    public void dismissKeyboard() {
        keyboardPopup.dismiss();
    }

    /**
     * 禁用系统键盘
     */
    public void disableSystemKeyboard() {
        // Asks the window to keep the system keyboard hidden, then turns off the field's
        // show-on-focus behaviour.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        String methodName = null;
        // API 16 and later use setShowSoftInputOnFocus and API 14 and 15 use
        // setSoftInputShownOnFocus. Below 14 no name is set, and the field falls back to TYPE_NULL
        // input, which also stops the system keyboard.
        if (Build.VERSION.SDK_INT >= 16) {
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= 14) {
            methodName = "setSoftInputShownOnFocus";
        }
        if (methodName == null) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            try {
                // getMethod finds only public methods, including inherited ones. If none matches,
                // input falls back to TYPE_NULL; the other failures only print a stack trace.
                Method setShowSoftInputOnFocus = EditText.class.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (NoSuchMethodException e) {
                editText.setInputType(InputType.TYPE_NULL);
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
     * 判断键盘是否正在显示
     */
    public boolean isKeyboardShowing() {
        return keyboardPopup.isShowing();
    }

    /**
     * 设置是否允许显示键盘
     * @param suppress false-下一次显示请求被跳过
     */
    public void setSuppressShow(boolean suppress) {
        suppressShow = suppress;
    }

    /**
     * 显示键盘
     */
    public void showKeyboard() {
        // While suppressShow is false this call is consumed: the flag becomes true, nothing is
        // shown, and the next call shows the popup.
        if (!suppressShow) {
            suppressShow = true;
        } else {
            View view = activity.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides any system keyboard open for the focused view before the popup appears at
                // the bottom of the decor view.
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            keyboardPopup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * OnFocusChangeListener 实现
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only a change from unfocused to focused hides the system keyboard and opens the popup;
        // repeated events with hasFocus true do not reopen it.
        if (!wasFocused && hasFocus) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            if (!isKeyboardShowing()) {
                showKeyboard();
            }
        }
        wasFocused = hasFocus;
        // Each focus gain picks the layout from the current length by the same rule as
        // afterTextChanged, except that length 8 or more selects type 4 instead of closing the
        // popup.
        if (hasFocus) {
            Editable editable = editText.getText();
            int length = editable.length();
            if (length <= 0) {
                setKeyboardType(1);
            } else if (length == 1) {
                setKeyboardType(2);
            } else if (length >= 2 && length <= 6) {
                setKeyboardType(3);
            } else if (length >= 7) {
                setKeyboardType(4);
            }
            disableSystemKeyboard();
        }
    }

    /**
     * OnTouchListener 实现
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Reopens the popup if it is closed, for example after it closed at eight characters.
        // Returning false lets the EditText still handle the touch, so cursor placement keeps
        // working.
        if (!isKeyboardShowing()) {
            showKeyboard();
        }
        return false;
    }
}
