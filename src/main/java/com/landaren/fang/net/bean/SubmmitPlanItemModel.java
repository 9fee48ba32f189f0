/*
 * Mutable plan item filled in on the client for submission: item id and name, description,
 * quantity, photo, unit price, unit and order.
 */
package com.landaren.fang.net.bean;

/**
 * 提交方案时的一个条目，seq 为提交顺序(从 1 开始)
 */
public class SubmmitPlanItemModel {

    private int itemId;
    private String itemName;
    private String description;
    private int quantity;
    private String photoUrl;
    /**
     * The unit price is text and no field holds a line amount. A total such as 3 × "50.00" =
     * 150.00 must be computed by the caller.
     */
    private String unitPrice;
    private String unit;
    /**
     * Nothing here enforces the 1-based order; the caller sets seq on each item, for example 1, 2,
     * 3 in list order.
     */
    private int seq;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }
}
