/*
 * Concrete binding for the forget-password screen: it keeps the phone field, the clear icon and
 * the submit button in step with forgetModel, and routes typing and clicks back into it. Changes
 * are tracked as bits in mDirtyFlags: observable-field callbacks and setForgetModel set bits,
 * requestRebind schedules executeBindings, and that method takes and clears the bits under the
 * lock, recomputes only the values whose masks match, and applies them to the views. Typing flows
 * back through etPhoneandroidTextAttrChanged into mPhoneNumber, and the two clicks arrive as
 * numbered callbacks in _internalCallbackOnClick.
 */
package com.lannevan.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevan.login.BR;
import com.lannevan.login.R;

public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding implements com.lannevan.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views known only by id, so mapBindings collects
        // just the four tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * bindings[3] is the submit button, which has no public field and is reached only through this
     * binding.
     */
    @NonNull
    private final android.widget.Button mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Click callbacks carry ids: 1 for the clear icon and 2 for the button, and both end in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way text binding: runs on each text change of etPhone and copies the text into
        // forgetModel.mPhoneNumber.
        @Override
        public void onChange() {
            // Inverse of forgetModel.mPhoneNumber.get()
            //         is forgetModel.mPhoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // forgetModel
            com.lannevan.mvvm.viewmodel.ForgetPassViewModel forgetModel = mForgetModel;
            // forgetModel != null
            boolean forgetModelJavaLangObjectNull = false;
            // forgetModel.mPhoneNumber != null
            boolean forgetModelMPhoneNumberJavaLangObjectNull = false;
            // forgetModel.mPhoneNumber
            androidx.databinding.ObservableField<java.lang.String> forgetModelMPhoneNumber = null;



            // Reads mForgetModel once into a local and skips the write when the model or its field
            // is null, so text typed before a model is set is not stored.
            forgetModelJavaLangObjectNull = (forgetModel) != (null);
            if (forgetModelJavaLangObjectNull) {


                forgetModelMPhoneNumber = forgetModel.mPhoneNumber;

                forgetModelMPhoneNumberJavaLangObjectNull = (forgetModelMPhoneNumber) != (null);
                if (forgetModelMPhoneNumberJavaLangObjectNull) {




                    // Setting the field triggers onFieldChange and a rebind;
                    // TextViewBindingAdapter.setText leaves the EditText alone when its text
                    // already matches, so this does not loop.
                    forgetModelMPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityForgetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of tagged views in the layout, which are placed into bindings[0] to
        // bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields tracked, mEnableClick, mPhoneNumber and
        // mShowClearView, which are local ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the marker tags the layout put on each bound view.
        this.etPhone.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.lannevan.login.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.lannevan.login.generated.callback.OnClickListener(this, 1);
        // Sets the one-time setup bit and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x10 set; every mask checked in
                // executeBindings includes that bit, so all values are recomputed and the
                // listeners are attached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.forgetModel == variableId) {
            setForgetModel((com.lannevan.mvvm.viewmodel.ForgetPassViewModel) variable);
        }
        else {
            // Unknown variable ids are reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForgetModel(@Nullable com.lannevan.mvvm.viewmodel.ForgetPassViewModel ForgetModel) {
        this.mForgetModel = ForgetModel;
        synchronized(this) {
            // Bit 0x8 is part of all three value masks, so a new model refreshes every bound value
            // and re-registers the field observers.
            mDirtyFlags |= 0x8L;
        }
        // Lets anything observing this binding's forgetModel property hear the change.
        notifyPropertyChanged(BR.forgetModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument that executeBindings passes to
        // updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeForgetModelMEnableClick((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeForgetModelMPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeForgetModelMShowClearView((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForgetModelMEnableClick(androidx.databinding.ObservableBoolean ForgetModelMEnableClick, int fieldId) {
        // Only whole-field notifications (BR._all) set the bit; any other field id reports no
        // change. The two handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgetModelMPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ForgetModelMPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgetModelMShowClearView(androidx.databinding.ObservableBoolean ForgetModelMShowClearView, int fieldId) {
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
        // Taking and clearing the flags under the lock means that changes arriving during this
        // pass set new bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or a field is null: the button is disabled with the
        // unpressed background, the phone text is null, and the clear icon is GONE.
        boolean forgetModelMEnableClickGet = false;
        android.graphics.drawable.Drawable forgetModelMEnableClickMboundView3AndroidDrawableBtBlueSelectedMboundView3AndroidDrawableBtBlueUnpressed = null;
        com.lannevan.mvvm.viewmodel.ForgetPassViewModel forgetModel = mForgetModel;
        java.lang.String forgetModelMPhoneNumberGet = null;
        int forgetModelMShowClearViewViewVISIBLEViewGONE = 0;

        // 0x1f covers bits 0 to 4, so any field change, a new model or a full invalidation enters
        // here.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4: mEnableClick changed, the model was replaced, or everything
            // was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {
                    androidx.databinding.ObservableBoolean forgetModelMEnableClick = null;

                    if (forgetModel != null) {
                        // read forgetModel.mEnableClick
                        forgetModelMEnableClick = forgetModel.mEnableClick;
                    }
                    // Moves the listener for local field 0 to the current mEnableClick, or drops
                    // it when that is null, so later changes to the field reach onFieldChange.
                    updateRegistration(0, forgetModelMEnableClick);

                    if (forgetModelMEnableClick != null) {
                        // read forgetModel.mEnableClick.get()
                        forgetModelMEnableClickGet = forgetModelMEnableClick.get();
                    }
                    // Bits 0x40 and 0x20 record which branch the condition took, in the local copy
                    // only.
                    if ((dirtyFlags & 0x19L) != 0) {
                        if (forgetModelMEnableClickGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // read forgetModel.mEnableClick.get() ? @drawable/bt_blue_selected : @drawable/bt_blue_unpressed
                    forgetModelMEnableClickMboundView3AndroidDrawableBtBlueSelectedMboundView3AndroidDrawableBtBlueUnpressed = ((forgetModelMEnableClickGet) ? (getDrawableFromResource(mboundView3, R.drawable.bt_blue_selected)) : (getDrawableFromResource(mboundView3, R.drawable.bt_blue_unpressed)));
            }
            // 0x1a is bits 1, 3 and 4, the same rule applied to the phone number.
            if ((dirtyFlags & 0x1aL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> forgetModelMPhoneNumber = null;

                    if (forgetModel != null) {
                        // read forgetModel.mPhoneNumber
                        forgetModelMPhoneNumber = forgetModel.mPhoneNumber;
                    }
                    updateRegistration(1, forgetModelMPhoneNumber);

                    if (forgetModelMPhoneNumber != null) {
                        // read forgetModel.mPhoneNumber.get()
                        forgetModelMPhoneNumberGet = forgetModelMPhoneNumber.get();
                    }
            }
            // 0x1c is bits 2, 3 and 4, the same rule applied to the clear-icon visibility.
            if ((dirtyFlags & 0x1cL) != 0) {
                    androidx.databinding.ObservableBoolean forgetModelMShowClearView = null;
                    boolean forgetModelMShowClearViewGet = false;

                    if (forgetModel != null) {
                        // read forgetModel.mShowClearView
                        forgetModelMShowClearView = forgetModel.mShowClearView;
                    }
                    updateRegistration(2, forgetModelMShowClearView);

                    if (forgetModelMShowClearView != null) {
                        // read forgetModel.mShowClearView.get()
                        forgetModelMShowClearViewGet = forgetModelMShowClearView.get();
                    }
                    if ((dirtyFlags & 0x1cL) != 0) {
                        if (forgetModelMShowClearViewGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // read forgetModel.mShowClearView.get() ? View.VISIBLE : View.GONE
                    forgetModelMShowClearViewViewVISIBLEViewGONE = ((forgetModelMShowClearViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, forgetModelMPhoneNumberGet);
        }
        // Bit 0x10 is set only by invalidateAll, so the text watcher and the click listeners are
        // attached on a full invalidation and not on every value change.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            // The icon uses callback id 1 and the button id 2, matching the cases in
            // _internalCallbackOnClick.
            this.ivClear.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.ivClear.setVisibility(forgetModelMShowClearViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, forgetModelMEnableClickMboundView3AndroidDrawableBtBlueSelectedMboundView3AndroidDrawableBtBlueUnpressed);
            // Background and enabled state come from the same value, so a disabled button always
            // shows the unpressed drawable.
            this.mboundView3.setEnabled(forgetModelMEnableClickGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // forgetModel != null
                boolean forgetModelJavaLangObjectNull = false;
                // forgetModel
                com.lannevan.mvvm.viewmodel.ForgetPassViewModel forgetModel = mForgetModel;



                forgetModelJavaLangObjectNull = (forgetModel) != (null);
                if (forgetModelJavaLangObjectNull) {


                    // Button click; nothing happens when no model is set.
                    forgetModel.getPhoneMsg();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // forgetModel != null
                boolean forgetModelJavaLangObjectNull = false;
                // forgetModel
                com.lannevan.mvvm.viewmodel.ForgetPassViewModel forgetModel = mForgetModel;



                forgetModelJavaLangObjectNull = (forgetModel) != (null);
                if (forgetModelJavaLangObjectNull) {


                    // Clear-icon click, with the same null-model rule as the button.
                    forgetModel.clearText();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forgetModel.mEnableClick
        flag 1 (0x2L): forgetModel.mPhoneNumber
        flag 2 (0x4L): forgetModel.mShowClearView
        flag 3 (0x8L): forgetModel
        flag 4 (0x10L): null
        flag 5 (0x20L): forgetModel.mEnableClick.get() ? @drawable/bt_blue_selected : @drawable/bt_blue_unpressed
        flag 6 (0x40L): forgetModel.mEnableClick.get() ? @drawable/bt_blue_selected : @drawable/bt_blue_unpressed
        flag 7 (0x80L): forgetModel.mShowClearView.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): forgetModel.mShowClearView.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
