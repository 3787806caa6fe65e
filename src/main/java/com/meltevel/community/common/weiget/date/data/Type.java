/*
 * Selects which wheel columns a date picker builds, from the year down.
 */
package com.meltevel.community.common.weiget.date.data;

/**
 * 日期选择器显示哪些列
 */
public enum Type {
    /**
     * 年月日时分
     */
    ALL,
    YEAR_MONTH_DAY,
    YEAR_MONTH
}
