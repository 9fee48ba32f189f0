/*
 * Data holder for one courseware set. It holds the lesson id, status, ware id, item type, URL,
 * name, page count, resolution and the list of page pictures, plus a local selection flag. It
 * implements Serializable so it can be passed whole through Java serialization, which requires the
 * page items to be Serializable too, as they are.
 */
package com.landaren.fang.net.bean;

import java.io.Serializable;
import java.util.List;

public class PptModel implements Serializable {
    /**
     * lessonId : 3
     * status : 3
     * wareId : 3
     * itemType : 3
     * wareUrl : 3
     * wareName : 3
     * pages : 3
     * resolution : 3
     * itemList : [{"itemId":1,"itemSeq":1,"itemUrl":"https://m.app.example/upload/record/sample/ppt/1.png","wareId":0},{"itemId":0,"itemSeq":2,"itemUrl":"https://m.app.example/upload/record/sample/ppt/2.png","wareId":0},{"itemId":0,"itemSeq":3,"itemUrl":"https://m.app.example/upload/record/sample/ppt/3.png","wareId":0},{"itemId":0,"itemSeq":4,"itemUrl":"https://m.app.example/upload/record/sample/ppt/4.png","wareId":0}]
     */
    private boolean isSelected;       // 是否已选状态
    /*  Main Object    */
    private Long lessonId;
    private int status;
    private int wareId;
    private int itemType;
    private String wareUrl;
    private String wareName;
    /**
     * pages is stored separately from the size of itemList, and nothing here keeps the two equal.
     */
    private int pages;
    private String resolution;
    /**
     * The list is stored by reference. Java serialization also needs the list's own class to be
     * serializable, and the ArrayList that Gson builds is.
     */
    private List<PptSinglePicModel> itemList;

    public Long getLessonId() {
        return lessonId;
    }

    public void setLessonId(Long lessonId) {
        this.lessonId = lessonId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getWareId() {
        return wareId;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getWareUrl() {
        return wareUrl;
    }

    public void setWareUrl(String wareUrl) {
        this.wareUrl = wareUrl;
    }

    public String getWareName() {
        return wareName;
    }

    public void setWareName(String wareName) {
        this.wareName = wareName;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public List<PptSinglePicModel> getItemList() {
        return itemList;
    }

    public void setItemList(List<PptSinglePicModel> itemList) {
        this.itemList = itemList;
    }

    /**
     * Reads only the local selection flag, which Gson maps to the key isSelected and which a reply
     * normally leaves false.
     */
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Changes only the local flag; no other field depends on it.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
