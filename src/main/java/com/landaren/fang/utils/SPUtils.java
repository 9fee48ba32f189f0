/*
 * Lazily created singleton over one private preferences file, opened with the application context.
 * Strings and booleans are written directly and objects as Gson JSON text. Each write chooses
 * commit, which blocks, or apply, which returns at once. Missing keys read as an empty string,
 * false or null.
 */
package com.landaren.fang.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.landaren.fang.global.application.MyApplication;

/**
 * SharedPreferences of the app. Objects are stored as their Gson JSON text.
 */
public class SPUtils {

    private static final String SP_NAME = "landaren_sp";
    /**
     * volatile is what lets the double-checked locking in getInstance publish a fully built
     * instance to other threads.
     */
    private static volatile SPUtils sInstance;
    private final SharedPreferences sp;
    private final Gson gson = new Gson();

    private SPUtils(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Needs MyApplication's context to be available; the second null check inside the lock stops
     * two threads that both saw null from each creating one.
     */
    public static SPUtils getInstance() {
        if (sInstance == null) {
            synchronized (SPUtils.class) {
                if (sInstance == null) {
                    sInstance = new SPUtils(MyApplication.getAppContext());
                }
            }
        }
        return sInstance;
    }

    public void put(String key, String value) {
        put(key, value, false);
    }

    /**
     * @param isCommit true 同步写入(commit)，false 异步写入(apply)
     */
    public void put(String key, String value, boolean isCommit) {
        save(sp.edit().putString(key, value), isCommit);
    }

    public void put(String key, boolean value) {
        put(key, value, false);
    }

    public void put(String key, boolean value, boolean isCommit) {
        save(sp.edit().putBoolean(key, value), isCommit);
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public void putObject(String key, Object obj, boolean isCommit) {
        // A null object deletes the key, so a later getObject returns null rather than parsing a
        // stored "null".
        if (obj == null) {
            remove(key, isCommit);
            return;
        }
        put(key, gson.toJson(obj), isCommit);
    }

    /**
     * 没有保存过或内容无法解析时返回 null
     */
    public <T> T getObject(String key, Class<T> cls) {
        // The default is null rather than "", so an absent key and a blank stored value both end
        // at the isEmpty check.
        String json = sp.getString(key, null);
        if (StringUtil.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }

    public void remove(String key, boolean isCommit) {
        save(sp.edit().remove(key), isCommit);
    }

    private void save(SharedPreferences.Editor editor, boolean isCommit) {
        if (isCommit) {
            // commit writes synchronously on the calling thread; its boolean result is ignored.
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
