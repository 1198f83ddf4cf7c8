/*
 * Creates each row by inflating a binding layout. On bind it fetches that binding from the row
 * view, lets the subclass fill it and flushes pending bindings at once. The list is kept by
 * reference, so the caller and the adapter share one ObservableArrayList. The adapter registers no
 * callback on that list, so changes to it still need a notify call.
 */
package com.lannevan.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 使用 DataBinding 条目布局的适配器基类，数据为 items（通常与 ViewModel 共用同一个列表）
 */
public abstract class BaseBindAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    protected ObservableArrayList<T> items;
    protected BaseAdapter.OnItemClickListener mItemClickListener;

    public BaseBindAdapter(Context context, ObservableArrayList<T> items) {
        this.context = context;
        this.items = items;
    }

    protected abstract int getLayoutItemId(int viewType);

    protected abstract void onBindItem(B binding, T item, int position);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getLayoutItemId receives viewType, so subclasses can pick a layout per type; the layout
        // must be a data-binding layout.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutItemId(viewType), parent, false);
        // An empty anonymous holder is enough, because the binding is recovered from itemView when
        // the row is bound.
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Returns the binding attached to the root view when it was inflated.
        B binding = DataBindingUtil.getBinding(holder.itemView);
        onBindItem(binding, items.get(position), position);
        // Applies the new values now rather than on the next frame, so a recycled row does not
        // briefly show its previous item.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItemClickListener(BaseAdapter.OnItemClickListener listener) {
        mItemClickListener = listener;
    }
}
