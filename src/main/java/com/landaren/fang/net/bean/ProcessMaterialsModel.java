/*
 * One category of selectable process materials or staff needs, holding its items and the page's
 * selection state. The category's selectedQuantity is a separate field from the items' own
 * selectedQuantity values, and nothing here keeps them in step. A page that changes an item count
 * must update the category total itself. checked marks the current category; nothing in this class
 * stops several categories from being checked at once.
 */
package com.landaren.fang.net.bean;

import java.util.List;

/**
 * 工艺材料/人员需求的一个分类及其条目。selectedQuantity 与 checked 是页面上的选择状态。
 */
public class ProcessMaterialsModel {

    private String title;
    /**
     * 本分类下已选数量合计
     */
    private int selectedQuantity;
    /**
     * 是否为当前选中的分类
     */
    private boolean checked;
    private List<ItemsBean> items;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSelectedQuantity() {
        return selectedQuantity;
    }

    public void setSelectedQuantity(int selectedQuantity) {
        this.selectedQuantity = selectedQuantity;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One material or staff entry; price and unit are kept as text, as received.
     */
    public static class ItemsBean {

        private int itemId;
        private String title;
        private String description;
        private String photoUrl;
        private String price;
        private String unit;
        /**
         * The count chosen for this item. For example, two items set to 2 and 3 give a category
         * total of 5 only if the caller writes 5 into the category's selectedQuantity.
         */
        private int selectedQuantity;

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getSelectedQuantity() {
            return selectedQuantity;
        }

        public void setSelectedQuantity(int selectedQuantity) {
            this.selectedQuantity = selectedQuantity;
        }
    }
}
