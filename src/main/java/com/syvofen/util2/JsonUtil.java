package com.syvofen.util2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * JSON 解析工具类
 * 封装 Gson 基本方法操作
 */
public class JsonUtil {
    final static GsonBuilder gson = new GsonBuilder();

    /**
     * 通过 Type 转换为 Bean 实体
     * @param json JSON 字符串
     * @param type 类型（支持 ParameterizedType）
     * @return Bean 实体
     */
    public static <T> T fromJson(String json, Type type) throws JsonSyntaxException {
        // Builds a new Gson from the shared builder on every call. fromJsonClass ignores the
        // builder and uses default Gson settings.
        return gson.create().fromJson(json, type);
    }

    /**
     * 通过 Class 类转换为 Bean 实体
     * @param json JSON 字符串
     * @param classOfT Bean 实体的字节码
     * @return Bean 实体
     */
    public static <T> T fromJsonClass(String json, Class<T> classOfT) {
        return new Gson().fromJson(json, classOfT);
    }
}
