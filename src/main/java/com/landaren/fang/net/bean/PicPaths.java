/*
 * Holds one picture entry: a path string, a second string named add, and a netImg flag, with plain
 * accessors.
 */
package com.landaren.fang.net.bean;

public class PicPaths {
    /**
     * The fields are package-private, so classes in this package can read them without the
     * accessors.
     */
    String picabsolutepath;
    String add;
    boolean netImg;

    public String getPicabsolutepath() {
        return picabsolutepath;
    }

    public void setPicabsolutepath(String picabsolutepath) {
        this.picabsolutepath = picabsolutepath;
    }

    public String getAdd() {
        return add;
    }

    public void setAdd(String add) {
        this.add = add;
    }

    public boolean isNetImg() {
        return netImg;
    }

    public void setNetImg(boolean netImg) {
        this.netImg = netImg;
    }
}
