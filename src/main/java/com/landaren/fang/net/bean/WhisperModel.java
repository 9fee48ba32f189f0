/*
 * Read-only project memo entry with an id, text and time; being Serializable, it can go into an
 * Intent or Bundle extra.
 */
package com.landaren.fang.net.bean;

import java.io.Serializable;

/**
 * 项目备忘
 */
public class WhisperModel implements Serializable {

    private int memoId;
    private String memo;
    private String memoTime;

    public int getMemoId() {
        return memoId;
    }

    public String getMemo() {
        return memo;
    }

    public String getMemoTime() {
        return memoTime;
    }
}
