/*
 * Gson-mapped line item inside a position plan: item id and name, price, quantity, unit, amount,
 * photo URL, a seq number and a positionPlanId pointing back to its plan, plus a toString that
 * prints every field.
 */
package com.landaren.fang.ui.guester.home.model;

import com.google.gson.annotations.SerializedName;

public class GuesterMaintainPositionPlanOVBean {

    @SerializedName("amount")
    private String amount;
    @SerializedName("description")
    private String description;
    @SerializedName("id")
    private Integer id;
    @SerializedName("itemId")
    private Integer itemId;
    @SerializedName("itemName")
    private String itemName;
    @SerializedName("photoUrl")
    private String photoUrl;
    @SerializedName("positionPlanId")
    private Integer positionPlanId;
    /**
     * price and amount are strings while quantity is a boxed Integer, so no relation between them
     * is checked or computed here.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("quantity")
    private Integer quantity;
    @SerializedName("seq")
    private Integer seq;
    @SerializedName("unit")
    private String unit;

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    public Integer getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public Integer getPositionPlanId() {
        return positionPlanId;
    }

    public String getPrice() {
        return price;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public Integer getSeq() {
        return seq;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Concatenates all eleven fields; Strings sit in single quotes and numbers are bare, so with
     * amount "3.00", id 7 and seq null the text contains amount='3.00', id=7 and seq=null, and a
     * null String prints as 'null'.
     */
    @Override
    public String toString() {
        return "GuesterMaintainPositionPlanOVBean{" +
                "amount='" + amount + '\'' +
                ", description='" + description + '\'' +
                ", id=" + id +
                ", itemId=" + itemId +
                ", itemName='" + itemName + '\'' +
                ", photoUrl='" + photoUrl + '\'' +
                ", positionPlanId=" + positionPlanId +
                ", price='" + price + '\'' +
                ", quantity=" + quantity +
                ", seq=" + seq +
                ", unit='" + unit + '\'' +
                '}';
    }
}
