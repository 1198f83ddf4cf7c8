/*
 * Binding adapter that lets a layout's linearLayoutManager attribute give a RecyclerView a linear
 * layout manager.
 */
package com.lannevan.common.binding.viewadapter.recycleview;

import android.annotation.SuppressLint;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Description : <RecyclerView的一些扩展 />
 */
public class ViewAdapter {

    @SuppressLint("WrongConstant")
    @BindingAdapter(value = "linearLayoutManager")
    public static void setLinearLayoutManager(RecyclerView recyclerView, boolean isHorizontal) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        // true gives horizontal scrolling and false gives vertical; each binding builds a new
        // manager on the view's context and replaces any manager already set.
        linearLayoutManager.setOrientation(isHorizontal ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }
}
