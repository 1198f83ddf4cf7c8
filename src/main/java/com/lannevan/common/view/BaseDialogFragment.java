/*
 * Bottom-sheet fragment whose peek height is recalculated from the display height and a caller-set
 * top offset each time it starts.
 */
package com.lannevan.common.view;

import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * 底部弹出框：内容高出 屏幕高度 - topOffset 时先露出这么高，可再上拉
 */
public class BaseDialogFragment extends BottomSheetDialogFragment {
    private int mTopOffset;

    public void setTopOffset(int topOffset) {
        mTopOffset = topOffset;
    }

    public BottomSheetBehavior<FrameLayout> getBehavior() {
        // Works only once the dialog exists, that is from onCreateDialog onward; before that
        // getDialog() is null.
        return ((BottomSheetDialog) getDialog()).getBehavior();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Example: a 2000 px display with topOffset 400 peeks at 1600 px; with the default offset
        // 0 it peeks at the full height.
        getBehavior().setPeekHeight(getResources().getDisplayMetrics().heightPixels - mTopOffset);
    }
}
