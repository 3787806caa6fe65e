/*
 * Orders SortModel items by their sort letters using plain String comparison, but places "#" after
 * any other value.
 */
package com.syvofen.view;

import com.syvofen.db.bean.SortModel;

import java.util.Comparator;

/**
 * 按拼音首字母排序，# 排在最后
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        if ("#".equals(o1.getSortLetters()) && !"#".equals(o2.getSortLetters())) {
            return 1;
        } else if (!"#".equals(o1.getSortLetters()) && "#".equals(o2.getSortLetters())) {
            return -1;
        }
        // Two "#" entries reach this line and compare equal.
        return o1.getSortLetters().compareTo(o2.getSortLetters());
    }
}
