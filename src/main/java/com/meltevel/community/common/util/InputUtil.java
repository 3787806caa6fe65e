/*
 * Adds behaviour to EditText fields: hiding the soft keyboard once a length is reached, capping
 * the length, and keeping a counter TextView in step. Each method does nothing for a null
 * EditText, and each call to a watcher method adds one more TextWatcher rather than replacing an
 * earlier one.
 */
package com.meltevel.community.common.util;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.StringRes;

public class InputUtil {
    /**
     * 当输入框的文本达到指定长度时自动隐藏输入法
     */
    public static void autoHideKeyboardOnLimit(final EditText editText, final int limitLength) {
        if (editText == null) {
            return;
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spaces are removed before counting, so "12 34" with a limit of 4 counts as 4 and
                // hides the keyboard. The check runs again after every later edit while the text
                // stays at or over the limit.
                if (s.toString().trim().replace(" ", "").length() >= limitLength) {
                    InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });
    }

    /**
     * 限制输入框的最大长度，替换已有的输入过滤器
     */
    public static void setMaxLength(EditText editText, int maxLength) {
        if (editText == null) {
            return;
        }
        // setFilters drops every filter already on the field, leaving only this length cap.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * 和文本计数器绑定
     */
    public static void bindCounter(final EditText editText, final TextView tvCounter, @StringRes final int resId) {
        if (editText == null) {
            return;
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the raw length, spaces included, passed as the single format
                // argument of resId. For example, "%1$d/200" gives "5/200" for five characters.
                // tvCounter must be non-null once text changes.
                if (s.length() > 0) {
                    tvCounter.setVisibility(View.VISIBLE);
                    String text = tvCounter.getContext().getString(resId, s.length());
                    tvCounter.setText(text);
                } else {
                    tvCounter.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
