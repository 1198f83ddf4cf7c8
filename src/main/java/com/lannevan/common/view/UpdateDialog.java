/*
 * Shows an update prompt that the user cannot cancel. It is built from an UpdateVersion passed in
 * the arguments under "update", and that version's remark becomes the body text. The host
 * registers a DialogClickListener: the confirm button hands it the download URL, and the close
 * button reports whether the update is mandatory, so the host decides what closing means.
 */
package com.lannevan.common.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lannevan.api.home.UpdateVersion;
import com.lannevan.common.R;
import com.lannevan.common.util.DisplayUtil;

/**
 * 检测版本更新
 */
public class UpdateDialog extends DialogFragment {

    private final String TAG = UpdateDialog.class.getSimpleName();
    private UpdateVersion mUpdateEntity;
    /**
     * Set by the host; while it is null, the confirm button only logs and leaves the dialog open.
     */
    private DialogClickListener mClickListener;

    public interface DialogClickListener {
        void update(String url);

        void mustUpdate(boolean enforce);
    }

    public void setDialogClickListener(DialogClickListener Listener) {
        this.mClickListener = Listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With cancel disabled, neither back presses nor outside touches dismiss the dialog, so
        // only its two buttons can close it.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_update_apk, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        JustifyTextView mJustifyTextView = view.findViewById(R.id.tv_update_content);
        if (bundle != null) {
            mUpdateEntity = (UpdateVersion) bundle.getSerializable("update");
        }
        if (mUpdateEntity != null && !TextUtils.isEmpty(mUpdateEntity.getRemark())) {
            // The remark may contain the literal two characters backslash and n; turning them into
            // real line breaks makes "a\\nb" show as two lines.
            String replace = mUpdateEntity.getRemark().replace("\\n", "\n");
            mJustifyTextView.setText(replace);
        }
        view.findViewById(R.id.iv_confirm).setOnClickListener(v -> {
            if (mClickListener == null) {
                Log.e(TAG, "Please set click listener callback");
            } else {
                if (mUpdateEntity != null) {
                    mClickListener.update(mUpdateEntity.getUrl());
                }
                // The dialog is dismissed even when no entity was loaded; in that case no URL is
                // passed to the listener.
                dismiss();
            }
        });
        view.findViewById(R.id.ic_close_dialog)
                .setOnClickListener(v -> {
                    dismiss();
                    if (mClickListener != null) {
                        // A getIsUpdate() value of 1 reports true (enforced); any other value, or
                        // a missing entity, reports false.
                        mClickListener.mustUpdate(mUpdateEntity != null && mUpdateEntity.getIsUpdate() == 1);
                    }

                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // 284dp is converted to pixels for a fixed width while the height follows the content; the
        // transparent background lets the layout's own shape show through.
        getDialog().getWindow().setLayout(DisplayUtil.dip2px(284), ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


}
