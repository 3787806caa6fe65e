package com.syvofen.util2;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求参数工具类
 * 把请求参数组装成 JSON 字符串，即表单字段 data 的内容；ApiUrls 用同一字符串计算签名，
 * 所以调用方先取得这里的结果，再以它调用 ApiUrls.initXxx 并提交它。
 */
public class SignUtil {

    /**
     * 参数组装成 JSON 对象，值一律为字符串
     *
     * @param params 请求参数
     * @return JSON 对象
     */
    public static JSONObject toSignedJson(Map<String, String> params) {
        // An entry that put rejects is printed and skipped; the other entries still go in.
        JSONObject json = new JSONObject();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            try {
                json.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return json;
    }

    /**
     * 参数组装成 data 字符串
     *
     * @param params 请求参数
     * @return data 字符串
     */
    public static StringBuilder sign(Map<String, String> params) {
        // The text is produced once here. Callers must sign and send this same string, since
        // ApiUrls signs exactly these characters.
        return new StringBuilder(toSignedJson(params).toString());
    }

    /**
     * toJsonString, signParams and buildParams only forward to sign; none of them adds anything.
     */
    public static StringBuilder toJsonString(Map<String, String> params) {
        return sign(params);
    }

    public static StringBuilder signParams(Map<String, String> params) {
        return sign(params);
    }

    public static StringBuilder buildParams(Map<String, String> params) {
        return sign(params);
    }

    /**
     * 解析响应 data 中的 JSON 数组
     *
     * @param data  JSON 数组字符串
     * @param clazz 元素类型
     * @return 列表
     */
    public static <T> ArrayList<T> parseList(String data, Class<T> clazz) {
        // The result is copied into an ArrayList so callers get that concrete type.
        return new ArrayList<>(JSON.parseArray(data, clazz));
    }
}
