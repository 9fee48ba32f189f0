package com.landaren.fang.ui.widget.dragrecyclerview;

/**
 * Adapter side of a drag: ItemTouchHelperCallback reports each move of a dragged row here.
 */
public interface ItemTouchHelperAdapter {

    /**
     * The row at fromPosition was dragged over toPosition; the adapter reorders its data.
     */
    void onItemMove(int fromPosition, int toPosition);
}
