package com.landaren.fang.ui.widget.dragrecyclerview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Asked by an adapter to start dragging a row, usually from a drag handle's touch.
 */
public interface OnStartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
