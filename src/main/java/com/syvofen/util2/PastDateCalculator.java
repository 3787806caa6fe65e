/*
 * Computes a past moment in epoch milliseconds by moving the current local date and time back by a
 * number of days or months chosen by a type code.
 */
package com.syvofen.util2;

import java.util.Calendar;

/**
 * 过去日期计算工具类
 * 用于根据时间类型计算过去的时间戳
 */
public class PastDateCalculator {

    /**
     * 根据时间类型计算过去的时间戳
     * 
     * @param currentDateType 时间类型 (0:6天前, 1:7天前, 2:1个月前, 3:3个月前, 4:6个月前, 5:12个月前)
     * @return 过去的时间戳（毫秒）
     */
    public static long getPastTimeMillis(int currentDateType) {
        Calendar calendar = Calendar.getInstance();
        
        // Codes outside 0 to 5 change nothing and return the current time. The time of day is kept
        // in every case.
        switch (currentDateType) {
            case 0:
                // 往前6天
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 6);
                break;
                
            case 1:
                // 往前7天
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 7);
                break;
                
            case 2:
                // 往前1个月
                calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
                break;
                
            case 3:
                // 往前3个月
                calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 3);
                break;
                
            case 4:
                // 往前6个月
                calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 6);
                break;
                
            case 5:
                // 往前12个月
                calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 12);
                break;
        }
        
        return calendar.getTimeInMillis();
    }
}
