/*
 * Filters licence plate input as it is typed: the first character must be a Han character, later
 * ones uppercase letters or digits, and the field holds at most 8. The constructor adds this
 * filter after the field's existing filters, so those still apply. Lowercase letters are converted
 * to uppercase, other characters are dropped, and turning the filter off lets everything through.
 */
package com.syvofen.util2;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

/**
 * 车牌号输入过滤：首位汉字（省份），其后大写字母或数字，最多 8 位；关闭时不过滤
 */
public class CarNumFilter implements InputFilter {

    private static final int MAX_LENGTH = 8;

    private boolean filterEnabled = true;

    public CarNumFilter(Context context, EditText editText) {
        InputFilter[] old = editText.getFilters();
        // Builds a new array one longer, so earlier filters keep their order and this one runs
        // last.
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = this;
        editText.setFilters(filters);
    }

    public void setFilterEnabled(boolean filterEnabled) {
        this.filterEnabled = filterEnabled;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (!filterEnabled) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        int position = dstart;
        for (int i = start; i < end; i++) {
            // Stops once the text, minus the replaced range plus the kept characters, reaches 8;
            // with 7 characters present and "AB" typed, only "A" is kept.
            if (dest.length() - (dend - dstart) + sb.length() >= MAX_LENGTH) {
                break;
            }
            char c = source.charAt(i);
            // Position 0 takes only Han characters; a rejected character leaves the position at 0,
            // so "A京" typed into an empty field keeps just "京".
            if (position == 0) {
                if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
                    sb.append(c);
                    position++;
                }
            } else if ((c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
                position++;
            } else if (c >= 'a' && c <= 'z') {
                sb.append(Character.toUpperCase(c));
                position++;
            }
        }
        // Returning null accepts the source unchanged with its spans; typing "b1" after "京A"
        // returns "B1" instead.
        return sb.length() == end - start && sb.toString().contentEquals(source.subSequence(start, end)) ? null : sb;
    }
}
