/*
 * Inflates one item layout per holder and binds each position to the matching entry of an internal
 * list. Subclasses supply the layout, the holder and the binding. addAll appends items and
 * refreshes the whole list, and the click listener is stored for subclasses to fire.
 */
package com.lannevan.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 适配器基类：子类给出条目布局、ViewHolder 和绑定逻辑，数据放在 getDataList()
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context mContext;
    /**
     * Null until setItemClickListener is called.
     */
    protected OnItemClickListener mItemClickListener;
    /**
     * Never null. getDataList hands out this same list, so edits made through it need a notify
     * call before they show.
     */
    private List<T> mDataList = new ArrayList<>();

    /**
     * 条目点击：o 为条目数据或子 View 的事件标识
     */
    public interface OnItemClickListener {
        void onItemClick(Object o, int position);
    }

    public BaseAdapter(Context context) {
        mContext = context;
    }

    protected abstract int onBindLayout();

    protected abstract VH onCreateHolder(View view);

    protected abstract void onBindData(VH holder, T t, int position);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself; the parent is still
        // passed so the item gets its layout params.
        return onCreateHolder(LayoutInflater.from(mContext).inflate(onBindLayout(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The list is indexed directly, so position must be below getItemCount.
        onBindData(holder, mDataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public List<T> getDataList() {
        return mDataList;
    }

    public void addAll(List<T> list) {
        mDataList.addAll(list);
        // Redraws every row, not only the appended range.
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }
}
