/*
 * Holds one page picture of a courseware set: its id, sequence number, image URL and owning ware
 * id. It is Serializable so it can travel inside PptModel.
 */
package com.landaren.fang.net.bean;

import java.io.Serializable;

public class PptSinglePicModel implements Serializable {
    /*
        "itemId": 1,
        "itemSeq": 1,
        "itemUrl": "https://m.app.example/upload/record/sample/ppt/1.png",
        "wareId": 0
     */

    private int itemId;
    /**
     * itemSeq is stored as given; nothing here sorts items by it, so list order is whatever the
     * reply sent.
     */
    private int itemSeq;
    private String itemUrl;
    private int wareId;

    public String getItemUrl() {
        return itemUrl;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getItemSeq() {
        return itemSeq;
    }

    public void setItemSeq(int itemSeq) {
        this.itemSeq = itemSeq;
    }

    public int getWareId() {
        return wareId;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }
}
