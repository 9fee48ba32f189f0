package com.landaren.fang.ui.widget.dragrecyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a plain list (mDatas) with an item click listener that subclasses
 * call from their rows.
 */
public abstract class BaseRecyclerViewAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {

    protected Context mContext;
    protected List<T> mDatas = new ArrayList<>();
    protected OnItemClickListener<T> mOnItemClickListener;

    public BaseRecyclerViewAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Inflates layoutId for a row of parent, without attaching it.
     */
    protected View getItemView(int layoutId, ViewGroup parent) {
        return LayoutInflater.from(mContext).inflate(layoutId, parent, false);
    }

    /**
     * Keeps the given list itself (null becomes an empty list); call notifyDataSetChanged after.
     */
    public void setDataSource(List<T> datas) {
        this.mDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T item);
    }
}
