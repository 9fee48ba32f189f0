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

    public void setMemoId(int memoId) {
        this.memoId = memoId;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMemoTime() {
        return memoTime;
    }

    public void setMemoTime(String memoTime) {
        this.memoTime = memoTime;
    }
}
