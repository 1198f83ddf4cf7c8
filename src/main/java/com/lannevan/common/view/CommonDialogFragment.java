/*
 * Confirmation dialog built fluently: Builder writes the title, message, button labels and
 * listener straight into one fragment instance, and onCreateDialog turns them into an AlertDialog
 * when the fragment is shown. The left label maps to the negative button and the right label to
 * the positive one, and each click passes the tapped Button to the matching listener method.
 */
package com.lannevan.common.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * 通用确认框：标题、内容、左右两个按钮，为 null 的部分不显示；点任一按钮先关闭再回调
 */
public class CommonDialogFragment extends DialogFragment {
    private String mTitle;
    private String mDescribe;
    private String mLeftBtn;
    private String mRightBtn;
    /**
     * Must be non-null whenever a button label is set, since the button handlers call it without a
     * check.
     */
    private OnDialogClickListener mListener;

    public interface OnDialogClickListener {
        void onLeftBtnClick(View view);

        void onRightBtnClick(View view);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(mTitle)
                .setMessage(mDescribe);
        if (mLeftBtn != null) {
            // which is the button constant, so getButton(which) yields the Button that was tapped.
            builder.setNegativeButton(mLeftBtn, (dialog, which) ->
                    mListener.onLeftBtnClick(((AlertDialog) dialog).getButton(which)));
        }
        if (mRightBtn != null) {
            builder.setPositiveButton(mRightBtn, (dialog, which) ->
                    mListener.onRightBtnClick(((AlertDialog) dialog).getButton(which)));
        }
        return builder.create();
    }

    public static class Builder {
        /**
         * Each Builder owns a single fragment, so repeated build() calls return that same
         * instance.
         */
        private final CommonDialogFragment mDialog = new CommonDialogFragment();

        public Builder setTitle(String title) {
            mDialog.mTitle = title;
            return this;
        }

        public Builder setDescribe(String describe) {
            mDialog.mDescribe = describe;
            return this;
        }

        public Builder setLeftbtn(String leftBtn) {
            mDialog.mLeftBtn = leftBtn;
            return this;
        }

        public Builder setRightbtn(String rightBtn) {
            mDialog.mRightBtn = rightBtn;
            return this;
        }

        public Builder setOnDialogClickListener(OnDialogClickListener listener) {
            mDialog.mListener = listener;
            return this;
        }

        public CommonDialogFragment build() {
            return mDialog;
        }
    }
}
