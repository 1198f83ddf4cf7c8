/*
 * Shows a list of OrderSetting items taken from the fragment arguments and reports the one the
 * user taps. onCreateView inflates the layout and hands it to initViews, which copies the list
 * into an ObservableArrayList for DialogOrderAdapter. It also attaches a click handler that calls
 * the registered OrderSettingListener and then hides the bottom sheet. The handler reads mListener
 * at tap time, so the listener may be set any time before a tap.
 */
package com.lannevan.mine.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lannevan.api.order.entity.OrderSetting;
import com.lannevan.common.view.BaseDialogFragment;
import com.lannevan.mine.R;
import com.lannevan.mine.adapter.DialogOrderAdapter;

import java.util.ArrayList;

public class DialogFragmentList extends BaseDialogFragment {
    /**
     * Arguments key under which callers must put an ArrayList of OrderSetting parcelables.
     */
    public static final String LIST_PARAMS = "params";

    public interface OrderSettingListener {
        void orderSettingListener(OrderSetting setting);
    }

    public void setOrderSettingListener(OrderSettingListener mListener) {
        this.mListener = mListener;
    }

    public OrderSettingListener mListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_list, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        Bundle bundle = getArguments();
        // With no arguments, or no list under LIST_PARAMS, the RecyclerView gets neither layout
        // manager nor adapter and the dialog shows empty.
        if (bundle == null) {
            return;
        }
        ArrayList<OrderSetting> settings = bundle.getParcelableArrayList(LIST_PARAMS);
        if (settings != null) {
            ObservableArrayList<OrderSetting> lists = new ObservableArrayList<>();
            lists.addAll(settings);
            DialogOrderAdapter adapter = new DialogOrderAdapter(getContext(), lists);
            adapter.setItemClickListener((data, position) -> {
                if(mListener != null && data instanceof OrderSetting){
                    mListener.orderSettingListener((OrderSetting) data);
                }
                // Hiding runs on every tap, even when no listener is set or the tapped item is not
                // an OrderSetting.
                getBehavior().setState(BottomSheetBehavior.STATE_HIDDEN);
            });
            RecyclerView recyclerView = view.findViewById(R.id.rv);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
        }
    }

}
