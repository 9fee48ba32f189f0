/*
 * Detail of one position's plan, with its material items and total amount. It is Serializable
 * together with its items, so the whole object can be placed in an Intent or Bundle extra.
 */
package com.landaren.fang.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 一个部位方案的明细(工艺材料汇总)。editable：1 可编辑
 */
public class ProjectSubPlanInfoModel implements Serializable {

    private int positionId;
    private String position;
    private String description;
    private List<String> photos;
    /**
     * The total is kept as text and is not recomputed from the items' amounts here.
     */
    private String amount;
    /**
     * An int flag rather than a boolean, so compare it with 1.
     */
    private int editable;
    private List<ItemsBean> items;

    public int getPositionId() {
        return positionId;
    }

    public String getPosition() {
        return position;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public String getAmount() {
        return amount;
    }

    public int getEditable() {
        return editable;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * This class must be Serializable too, because the outer object's items list is serialized
     * along with it.
     */
    public static class ItemsBean implements Serializable {

        /**
         * A boxed Integer, so a missing id stays null instead of becoming 0. Unboxing a null id
         * into an int throws.
         */
        private Integer id;
        private String itemName;
        private String description;
        private int quantity;
        private String price;
        private String unit;
        private String amount;

        public Integer getId() {
            return id;
        }

        public String getItemName() {
            return itemName;
        }

        public String getDescription() {
            return description;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getPrice() {
            return price;
        }

        public String getUnit() {
            return unit;
        }

        public String getAmount() {
            return amount;
        }
    }
}
