/*
 * Static helpers for parsing an API reply of ecode, msg and data into a ResponseBean, formatting
 * numbers and money amounts as text, inserting colons into a MAC address, opening an MMKV store,
 * and checking whether a package is installed or a process is running.
 */
package com.syvofen.util2;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;

import com.syvofen.bean.ResponseBean;
import com.tencent.mmkv.MMKV;
import com.meltevel.community.common.util.StringUtils2;

import java.text.DecimalFormat;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 响应数据解析工具类
 * 用于解析 API 响应数据，提取成功标识和消息
 */
public class ResponseParser {

    /**
     * 解析 JSON 字符串格式的响应
     * 
     * @param jsonString JSON 响应字符串
     * @return ResponseBean
     */
    public static ResponseBean parseResponse(String jsonString) {
        ResponseBean responseBean = new ResponseBean();
        
        try {
            JSONObject response = new JSONObject(jsonString);
            // Missing keys give optInt's 0 and optString's empty string, so a reply without ecode
            // reads as status 0; only unparseable JSON sets status 1. A nested object under data
            // is kept as its JSON text.
            responseBean.setStatusCode(response.optInt("ecode"));
            responseBean.setMessage(response.optString("msg"));
            responseBean.setData(response.optString("data"));
        } catch (JSONException e) {
            e.printStackTrace();
            responseBean.setStatusCode(1);
        }
        
        return responseBean;
    }

    /**
     * 将双精度浮点数转为字符串，省略无用的 '.0'
     * 
     * @param value 数值
     * @return 格式化后的字符串
     */
    public static String formatDoubleString(double value) {
        // The cast truncates toward zero, and if the truncated value equals the original the
        // number is whole: 3.0 gives "3" and 3.5 gives "3.5". Values beyond int range never
        // compare equal, so 3e10 gives "3.0E10".
        int intPart = (int) value;
        if (intPart == value) {
            return intPart + "";
        }
        return value + "";
    }

    /**
     * 格式化金额字符串，每3位以逗号分割
     * 
     * @param value 数值
     * @param needSymbol 是否需要加 ￥ 前缀
     * @return 格式化后的金额字符串
     */
    public static String formatMoney(double value, boolean needSymbol) {
        // The pattern groups thousands and always shows two decimals, with DecimalFormat's default
        // half-even rounding: 1234567.891 gives 1,234,567.89 and 0.5 gives 0.50.
        DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");
        String result = decimalFormat.format(value);
        return needSymbol ? "￥" + result : result;
    }

    /**
     * 将字符串类型的金额格式化千分位，从 789123 转为 789,123.00
     * 
     * @param value 字符串类型的金额
     * @param needSymbol 是否需要加 ￥ 前缀
     * @return 格式化后的金额字符串
     */
    public static String formatMoneyString(String value, boolean needSymbol) {
        try {
            String result = "0.00";
            // Input that StringUtils2.isEmptyText treats as empty keeps "0.00". Text that is not a
            // number throws in parseDouble and is caught, which also returns 0.00 with the
            // optional symbol.
            if (!StringUtils2.isEmptyText(value)) {
                DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");
                result = decimalFormat.format(Double.parseDouble(value));
            }
            return needSymbol ? "￥" + result : result;
        } catch (Exception e) {
            e.printStackTrace();
            return needSymbol ? "￥0.00" : "0.00";
        }
    }

    /**
     * 获取 MMKV 键值存储实例
     */
    public static MMKV getKvStore() {
        // Returns MMKV's default instance opened in mode 1 with the given encryption key string.
        return MMKV.defaultMMKV(1, "OWNER_KEY");
    }

    /**
     * 格式化 MAC 地址，添加冒号分割
     * 
     * @param macAddress 12位的MAC地址
     * @return 格式化后的MAC地址
     */
    public static String formatMacAddress(String macAddress) {
        // Only strings of 12 or more characters are changed. Each insert index already counts the
        // colons added before it, so "aabbccddeeff" becomes "AA:BB:CC:DD:EE:FF"; any characters
        // past the twelfth stay after the last group.
        if (!StringUtils2.isEmptyText(macAddress) && macAddress.length() >= 12) {
            macAddress = macAddress.toUpperCase();
            StringBuilder sb = new StringBuilder(macAddress);
            sb.insert(2, ":");
            sb.insert(5, ":");
            sb.insert(8, ":");
            sb.insert(11, ":");
            sb.insert(14, ":");
            macAddress = sb.toString();
        }
        return macAddress;
    }

    /**
     * 判断指定应用是否已安装
     *
     * @param context 上下文
     * @param packageName 应用包名
     * @return true表示已安装
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // The lookup succeeds only for an installed package; NameNotFoundException means the
            // package is not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 判断指定进程是否运行中
     * 
     * @param context 上下文
     * @param processName 进程名称
     * @return true表示运行中，false表示未运行
     */
    public static boolean isProcessRunning(Context context, String processName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        
        for (int i = 0; i < runningAppProcesses.size(); i++) {
            // Process names must match exactly, including case.
            if (runningAppProcesses.get(i).processName.equals(processName)) {
                return true;
            }
        }
        return false;
    }
}
