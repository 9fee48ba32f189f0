/*
 * Mutable request holder for a repair: description, related project id and photos are set through
 * the three-argument constructor or the setters, and no getter reads them back.
 */
package com.landaren.fang.ui.guester.home.model;

public class GuesterRepairMaintanceBean {

    private String description;
    private Integer relatedProjectId;

    public GuesterRepairMaintanceBean() {
    }

    public GuesterRepairMaintanceBean(String description, Integer relatedProjectId, String[] photos) {
        this.description = description;
        this.relatedProjectId = relatedProjectId;
        this.photos = photos;
    }

    private String[] photos;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRelatedProjectId(Integer relatedProjectId) {
        this.relatedProjectId = relatedProjectId;
    }

    /**
     * Stores the caller's array reference, not a copy, so later edits to that array show through
     * here.
     */
    public void setPhotos(String[] photos) {
        this.photos = photos;
    }
}
