/*
 * Bottom sheet with two centred rows, one per map app; tapping a row closes the sheet and then
 * calls the matching callback method.
 */
package com.lannevan.common.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevan.common.R;

/**
 * 选择用哪个地图 App 导航：高德或百度
 */
public class SelectMapDialog extends BaseDialogFragment {
    private SelectMapCallback mCallback;

    public interface SelectMapCallback {
        void gaoDe();

        void baiDu();
    }

    /**
     * Must be called before a row is tapped, since the click handlers call mCallback without a
     * null check.
     */
    public void setMapSelectCallback(SelectMapCallback callback) {
        mCallback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // The rows are built in code each time the view is created; the first row maps to gaoDe
        // and the second to baiDu.
        layout.addView(item(R.string.common_gaode_map, v -> mCallback.gaoDe()));
        layout.addView(item(R.string.common_baidu_map, v -> mCallback.baiDu()));
        return layout;
    }

    private TextView item(int text, View.OnClickListener listener) {
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        // 52 dp converted to pixels, for example 156 px at density 3.
        item.setHeight((int) (52 * getResources().getDisplayMetrics().density));
        item.setOnClickListener(v -> {
            // The sheet is dismissed before the row's listener runs.
            dismiss();
            listener.onClick(v);
        });
        return item;
    }
}
