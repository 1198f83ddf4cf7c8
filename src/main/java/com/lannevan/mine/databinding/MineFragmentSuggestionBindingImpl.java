/*
 * Binds a suggestion form to a SuggestFragmentViewModel. The view model's mEnable, mReasonStr and
 * mEtLength fields drive the confirm button's enabled state and background, the reason EditText's
 * text and a length TextView. Edits in the EditText flow back into mReasonStr, and button clicks
 * call submitSuggestionData. Setters and field-change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose bits are set, re-registering the three observable fields as local
 * fields 0–2 as it reads them.
 */
package com.lannevan.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevan.mine.BR;
import com.lannevan.mine.R;

public class MineFragmentSuggestionBindingImpl extends MineFragmentSuggestionBinding implements com.lannevan.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used. Views that have an id but no binding expression get fixed
        // slots 4–8 here, so the private constructor can cast bindings[4] to bindings[8] by index;
        // slots 0–3 are the views that carry binding expressions.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_timeout_reason, 4);
        sViewsWithIds.put(R.id.rv_suggest_type, 5);
        sViewsWithIds.put(R.id.tv_appeal_reason, 6);
        sViewsWithIds.put(R.id.tv_voucher, 7);
        sViewsWithIds.put(R.id.rv_voucher, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MineFragmentSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root into a 9-element array, one entry for each of
        // the slots 0–8 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MineFragmentSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count and matches the three observable ids (0 mEnable, 1
        // mReasonStr, 2 mEtLength) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags mapBindings used to find the bound views; they are not needed once the
        // views are held in fields.
        this.btConfirmLogin.setTag(null);
        this.etAppealReason.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Associates this binding with root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.lannevan.mine.generated.callback.OnClickListener(this, 1);
        // Sets the 0x20 bit, so the first executeBindings runs the full bind, including installing
        // the click listener and text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is enough because every mask checked in
                // executeBindings (0x2f, 0x29, 0x2a, 0x2c, 0x20) contains 0x20, so all blocks run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.suggestViewModel == variableId) {
            setSuggestViewModel((com.lannevan.mine.mvvm.viewmodel.SuggestFragmentViewModel) variable);
        }
        else if (BR.orderData == variableId) {
            setOrderData((com.lannevan.api.order.entity.Order) variable);
        }
        else {
            // Unknown ids return false so callers can tell this layout does not declare that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSuggestViewModel(@Nullable com.lannevan.mine.mvvm.viewmodel.SuggestFragmentViewModel SuggestViewModel) {
        this.mSuggestViewModel = SuggestViewModel;
        synchronized(this) {
            // 0x8 is part of the 0x29, 0x2a and 0x2c masks, so swapping the view model re-reads
            // and re-registers all three fields against the new instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.suggestViewModel);
        super.requestRebind();
    }
    @Override
    public void setOrderData(@Nullable com.lannevan.api.order.entity.Order OrderData) {
        // Unlike setSuggestViewModel, this sets no dirty bit and requests no rebind, so assigning
        // orderData alone updates no view.
        this.mOrderData = OrderData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings. Returning true
        // tells the base class to schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSuggestViewModelMEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSuggestViewModelMReasonStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSuggestViewModelMEtLength((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSuggestViewModelMEnable(androidx.databinding.ObservableField<java.lang.Boolean> SuggestViewModelMEnable, int fieldId) {
        // Only BR._all, the id ObservableField.set notifies with, marks the field dirty. Any other
        // property id returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuggestViewModelMReasonStr(androidx.databinding.ObservableField<java.lang.String> SuggestViewModelMReasonStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuggestViewModelMEtLength(androidx.databinding.ObservableField<java.lang.String> SuggestViewModelMEtLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a change arriving mid-bind sets a fresh
        // bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> suggestViewModelMEnable = null;
        com.lannevan.mine.mvvm.viewmodel.SuggestFragmentViewModel suggestViewModel = mSuggestViewModel;
        android.graphics.drawable.Drawable btConfirmLoginBackground = null;
        androidx.databinding.ObservableField<java.lang.String> suggestViewModelMReasonStr = null;
        androidx.databinding.ObservableField<java.lang.String> suggestViewModelMEtLength = null;
        boolean suggestViewModelMEnableGet = false;
        java.lang.String suggestViewModelMReasonStrGet = null;
        java.lang.String suggestViewModelMEtLengthGet = null;

        // 0x2f = 0x1 | 0x2 | 0x4 | 0x8 | 0x20. If none of these bits is set, no view-model field
        // is read.
        if ((dirtyFlags & 0x2fL) != 0) {


                // 0x29 = mEnable (0x1) | view model (0x8) | all (0x20).
                if ((dirtyFlags & 0x29L) != 0) {

                        if (suggestViewModel != null) {
                            // read suggestViewModel.mEnable
                            suggestViewModelMEnable = suggestViewModel.mEnable;
                        }
                        // Points local field 0 at the current mEnable, or at null when there is no
                        // view model, so only the current field's changes reach onFieldChange.
                        updateRegistration(0, suggestViewModelMEnable);

                        // read suggestViewModel.mEnable.get()
                        suggestViewModelMEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(suggestViewModelMEnable != null ? suggestViewModelMEnable.get() : null);
                    // Records the branch taken in the local copy only: 0x80 when mEnable is true,
                    // 0x40 when it is false.
                    if((dirtyFlags & 0x29L) != 0) {
                        if(suggestViewModelMEnableGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read suggestViewModel.mEnable.get() ? @drawable/bt_blue_selected : @drawable/bt_blue_unpressed
                        btConfirmLoginBackground = ((suggestViewModelMEnableGet) ? (getDrawableFromResource(btConfirmLogin, R.drawable.bt_blue_selected)) : (getDrawableFromResource(btConfirmLogin, R.drawable.bt_blue_unpressed)));
                }


                // 0x2a = mReasonStr (0x2) | view model (0x8) | all (0x20).
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (suggestViewModel != null) {
                            // read suggestViewModel.mReasonStr
                            suggestViewModelMReasonStr = suggestViewModel.mReasonStr;
                        }
                        updateRegistration(1, suggestViewModelMReasonStr);

                        // read suggestViewModel.mReasonStr.get()
                        suggestViewModelMReasonStrGet = suggestViewModelMReasonStr != null ? suggestViewModelMReasonStr.get() : null;
                }
                // 0x2c = mEtLength (0x4) | view model (0x8) | all (0x20).
                if ((dirtyFlags & 0x2cL) != 0) {

                        if (suggestViewModel != null) {
                            // read suggestViewModel.mEtLength
                            suggestViewModelMEtLength = suggestViewModel.mEtLength;
                        }
                        updateRegistration(2, suggestViewModelMEtLength);

                        // read suggestViewModel.mEtLength.get()
                        suggestViewModelMEtLengthGet = suggestViewModelMEtLength != null ? suggestViewModelMEtLength.get() : null;
                }
        }
        // Views are written only after all reads are done, using the same masks, so each view
        // changes only when one of its inputs was dirty.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btConfirmLogin, btConfirmLoginBackground);
            this.btConfirmLogin.setEnabled(suggestViewModelMEnableGet);
        }
        // Runs only on full invalidation, so the listener and watcher are installed once per
        // invalidateAll and not on each field change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btConfirmLogin.setOnClickListener(mCallback1);
            // The InverseBindingListener goes in as the text-changed hook; every edit calls
            // etAppealReasonandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAppealReason, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAppealReasonandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // TextViewBindingAdapter.setText skips unchanged text, so writing back a value that
            // just came from the EditText does not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAppealReason, suggestViewModelMReasonStrGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // mEtLength is already a String and is shown exactly as the view model formats it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, suggestViewModelMEtLengthGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // suggestViewModel
        com.lannevan.mine.mvvm.viewmodel.SuggestFragmentViewModel suggestViewModel = mSuggestViewModel;
        // suggestViewModel != null
        boolean suggestViewModelJavaLangObjectNull = false;



        suggestViewModelJavaLangObjectNull = (suggestViewModel) != (null);
        if (suggestViewModelJavaLangObjectNull) {



            suggestViewModel.submitSuggestionData();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAppealReasonandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of suggestViewModel.mReasonStr.get()
            //         is suggestViewModel.mReasonStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAppealReason);
            // localize variables for thread safety
            // suggestViewModel.mReasonStr
            androidx.databinding.ObservableField<java.lang.String> suggestViewModelMReasonStr = null;
            // suggestViewModel.mReasonStr != null
            boolean suggestViewModelMReasonStrJavaLangObjectNull = false;
            // suggestViewModel
            com.lannevan.mine.mvvm.viewmodel.SuggestFragmentViewModel suggestViewModel = mSuggestViewModel;
            // suggestViewModel != null
            boolean suggestViewModelJavaLangObjectNull = false;



            suggestViewModelJavaLangObjectNull = (suggestViewModel) != (null);
            if (suggestViewModelJavaLangObjectNull) {




                suggestViewModelMReasonStr = suggestViewModel.mReasonStr;

                suggestViewModelMReasonStrJavaLangObjectNull = (suggestViewModelMReasonStr) != (null);
                if (suggestViewModelMReasonStrJavaLangObjectNull) {




                    suggestViewModelMReasonStr.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: suggestViewModel.mEnable
        0x2L: suggestViewModel.mReasonStr
        0x4L: suggestViewModel.mEtLength
        0x8L: suggestViewModel
        0x20L: all bindings (invalidateAll)
        0x40L: suggestViewModel.mEnable.get() is false
        0x80L: suggestViewModel.mEnable.get() is true
    flag mapping end*/
}
