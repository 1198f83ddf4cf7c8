/*
 * Builds an ObservableList callback that answers every kind of change, whole-list or ranged, with
 * a full adapter refresh and discards the position and count arguments. The returned callback
 * holds the adapter, so the adapter stays referenced for as long as a list keeps the callback
 * registered.
 */
package com.lannevan.common.util;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 让 ObservableList 的每次变化都刷新适配器
 */
public class ObservableListUtil {

    /**
     * T is the observed list type; nothing reaches the adapter until the caller adds the returned
     * callback to that list.
     */
    public static <T extends ObservableList> ObservableList.OnListChangedCallback<T> getListChangedCallback(RecyclerView.Adapter adapter) {
        return new ObservableList.OnListChangedCallback<T>() {
            @Override
            public void onChanged(T sender) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(T sender, int positionStart, int itemCount) {
                // Ranged changes also call notifyDataSetChanged, so every row is rebound, not only
                // positionStart to positionStart + itemCount.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(T sender, int positionStart, int itemCount) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(T sender, int fromPosition, int toPosition, int itemCount) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(T sender, int positionStart, int itemCount) {
                adapter.notifyDataSetChanged();
            }
        };
    }
}
