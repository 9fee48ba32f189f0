/*
 * Thin wrappers around one shared Gson instance, for parsing JSON text and for reading single
 * fields from a parsed object.
 */
package com.landaren.fang.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

public class GsonUtil {

    /**
     * Gson is thread-safe, so one instance serves every call.
     */
    private static final Gson gson = new Gson();

    /**
     * JSON 文本转对象
     */
    public static <T> T convertObj(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * JSON 文本转列表
     */
    public static <T> T convertList(String json, TypeToken<T> typeToken) {
        // A TypeToken keeps a generic type such as List<Foo>, which a plain Class argument would
        // lose through erasure.
        return gson.fromJson(json, typeToken.getType());
    }

    /**
     * 取 JSON 对象中某个字段的文本值，字段不存在或为 null 时返回空串
     */
    public static String getJsonObjectAsString(JsonObject jsonObject, String key) {
        if (jsonObject == null) {
            return "";
        }
        JsonElement element = jsonObject.get(key);
        if (element == null || element.isJsonNull()) {
            return "";
        }
        // A number or boolean comes back as its text; 12 becomes "12".
        return element.getAsString();
    }
}
