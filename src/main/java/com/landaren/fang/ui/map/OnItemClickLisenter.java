/*
 * Declares a callback that reports which list position was clicked.
 */
package com.landaren.fang.ui.map;

public interface OnItemClickLisenter {
    void onItemClick(int position);
}
