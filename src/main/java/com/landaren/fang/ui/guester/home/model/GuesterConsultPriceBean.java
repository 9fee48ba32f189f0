/*
 * Collects the fields of one price-consult request, filled either through the ten-argument
 * constructor or field by field via setters after the no-argument constructor. The class has no
 * getters and no serialization annotations, so anything reading it must reach the private fields
 * by reflection under their Java names.
 */
package com.landaren.fang.ui.guester.home.model;

public class GuesterConsultPriceBean {

    public GuesterConsultPriceBean() {
    }

    /**
     * Argument order matters because most parameters are Strings; swapping, say, latitude and
     * longitude still compiles without error.
     */
    public GuesterConsultPriceBean(String adcode, String address, String contactsMobile, String contactsName, String description, String fromNo, String latitude, String longitude, String[] photos, Integer projectId) {
        this.adcode = adcode;
        this.address = address;
        this.contactsMobile = contactsMobile;
        this.contactsName = contactsName;
        this.description = description;
        this.fromNo = fromNo;
        this.latitude = latitude;
        this.longitude = longitude;
        this.photos = photos;
        this.projectId = projectId;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContactsMobile(String contactsMobile) {
        this.contactsMobile = contactsMobile;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFromNo(String fromNo) {
        this.fromNo = fromNo;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Stores the caller's array reference itself, so later changes to that array show up here.
     */
    public void setPhotos(String[] photos) {
        this.photos = photos;
    }

    private String adcode;
    private String address;
    private String contactsMobile;
    private String contactsName;
    private String description;
    private String fromNo;
    /**
     * Coordinates are kept as text, so no range or number check happens here.
     */
    private String latitude;
    private String longitude;
    private String[] photos;
    private Integer projectId;


}
