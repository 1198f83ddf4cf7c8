/*
 * Keeps the verify-code screen's views in step with a VerifyCodeViewModel: codeText two-way with
 * the code field, mEnable and mObtainMsgStr one-way onto the first plain text view, mSurplus onto
 * the second, and a click on that first text view calling sendPhoneMsg. The shared state is the
 * bit mask mDirtyFlags: the model setter, field-change callbacks and invalidateAll set bits under
 * the object lock and ask for a rebind. executeBindings later takes and clears the mask and
 * touches only the views whose bits are set. Edits in the code field flow back into codeText
 * through an inverse listener, and clicks reach the model through the numbered OnClickListener
 * wrapper.
 */
package com.lannevan.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevan.login.BR;
import com.lannevan.login.R;

public class ActivityVerifyCodeBindingImpl extends ActivityVerifyCodeBinding implements com.lannevan.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title view is found by id; it lands in slot 4 of the five-slot bindings array,
        // while slots 0 to 3 hold the root and the bound views read in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_verify_title, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the code field's text changes and copies the text into codeText; with no model
        // or no codeText field the edit is dropped, and when set changes the value, codeText's own
        // notification marks flag 0x1 and schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of verifyCodeModel.codeText.get()
            //         is verifyCodeModel.codeText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et);
            // localize variables for thread safety
            // verifyCodeModel
            com.lannevan.mvvm.viewmodel.VerifyCodeViewModel verifyCodeModel = mVerifyCodeModel;
            // verifyCodeModel != null
            boolean verifyCodeModelJavaLangObjectNull = false;
            // verifyCodeModel.codeText != null
            boolean verifyCodeModelCodeTextJavaLangObjectNull = false;
            // verifyCodeModel.codeText
            androidx.databinding.ObservableField<java.lang.String> verifyCodeModelCodeText = null;



            verifyCodeModelJavaLangObjectNull = (verifyCodeModel) != (null);
            if (verifyCodeModelJavaLangObjectNull) {


                verifyCodeModelCodeText = verifyCodeModel.codeText;

                verifyCodeModelCodeTextJavaLangObjectNull = (verifyCodeModelCodeText) != (null);
                if (verifyCodeModelCodeTextJavaLangObjectNull) {




                    verifyCodeModelCodeText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityVerifyCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, matching slots 0 to 4 read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields tracked, the local ids 0 to 3 used by
        // updateRegistration and onFieldChange; slot 1 is the code field and slot 4 the title.
        super(bindingComponent, root, 4
            , (com.lannevan.common.view.CodeEditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.et.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding, so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback15 = new com.lannevan.login.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind: the 0x20 flag set here is part of every update mask in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the mask rather than or-ing into it is enough, because 0x20 alone
                // matches every section of executeBindings, so all views refresh and the text
                // watcher and click listener get attached.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from the setter, a field change or invalidateAll, means
            // executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the verifyCodeModel id is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BR.verifyCodeModel == variableId) {
            setVerifyCodeModel((com.lannevan.mvvm.viewmodel.VerifyCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVerifyCodeModel(@Nullable com.lannevan.mvvm.viewmodel.VerifyCodeViewModel VerifyCodeModel) {
        this.mVerifyCodeModel = VerifyCodeModel;
        synchronized(this) {
            // Flag 0x10 stands for a new model object; it is in every per-view mask, so all four
            // fields are read again from the new model and their registrations move to it.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's own verifyCodeModel property before scheduling the
        // rebind.
        notifyPropertyChanged(BR.verifyCodeModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 codeText, 1
        // mEnable, 2 mObtainMsgStr, 3 mSurplus. Returning true tells the base class a rebind is
        // needed; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVerifyCodeModelCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVerifyCodeModelMEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVerifyCodeModelMObtainMsgStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVerifyCodeModelMSurplus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVerifyCodeModelCodeText(androidx.databinding.ObservableField<java.lang.String> VerifyCodeModelCodeText, int fieldId) {
        // ObservableField reports its changes under BR._all, so only that id marks the field
        // dirty; any other id is ignored and false is returned.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifyCodeModelMEnable(androidx.databinding.ObservableField<java.lang.Boolean> VerifyCodeModelMEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifyCodeModelMObtainMsgStr(androidx.databinding.ObservableField<java.lang.String> VerifyCodeModelMObtainMsgStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifyCodeModelMSurplus(androidx.databinding.ObservableField<java.lang.String> VerifyCodeModelMSurplus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String verifyCodeModelCodeTextGet = null;
        java.lang.Boolean verifyCodeModelMEnableGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVerifyCodeModelMEnableGet = false;
        java.lang.String verifyCodeModelMObtainMsgStrGet = null;
        java.lang.String verifyCodeModelMSurplusGet = null;
        com.lannevan.mvvm.viewmodel.VerifyCodeViewModel verifyCodeModel = mVerifyCodeModel;

        // 0x3f covers all six flags; each section below runs when its own bit, 0x10 (new model) or
        // 0x20 (full rebind) is set. Example: a codeText change sets 0x1, so 0x31 matches and only
        // the code field is refreshed, while 0x32, 0x34 and 0x38 do not match.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> verifyCodeModelCodeText = null;

                    if (verifyCodeModel != null) {
                        // read verifyCodeModel.codeText
                        verifyCodeModelCodeText = verifyCodeModel.codeText;
                    }
                    // Registration runs even when the field is null, so the slot stops following a
                    // previous model's field and follows the current one.
                    updateRegistration(0, verifyCodeModelCodeText);

                    if (verifyCodeModelCodeText != null) {
                        // read verifyCodeModel.codeText.get()
                        verifyCodeModelCodeTextGet = verifyCodeModelCodeText.get();
                    }
            }
            // A null model, field or value reaches safeUnbox as null and becomes false, so the
            // first plain text view stays disabled until mEnable holds true.
            if ((dirtyFlags & 0x32L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> verifyCodeModelMEnable = null;

                    if (verifyCodeModel != null) {
                        // read verifyCodeModel.mEnable
                        verifyCodeModelMEnable = verifyCodeModel.mEnable;
                    }
                    updateRegistration(1, verifyCodeModelMEnable);

                    if (verifyCodeModelMEnable != null) {
                        // read verifyCodeModel.mEnable.get()
                        verifyCodeModelMEnableGet = verifyCodeModelMEnable.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(verifyCodeModel.mEnable.get())
                    androidxDatabindingViewDataBindingSafeUnboxVerifyCodeModelMEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(verifyCodeModelMEnableGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> verifyCodeModelMObtainMsgStr = null;

                    if (verifyCodeModel != null) {
                        // read verifyCodeModel.mObtainMsgStr
                        verifyCodeModelMObtainMsgStr = verifyCodeModel.mObtainMsgStr;
                    }
                    updateRegistration(2, verifyCodeModelMObtainMsgStr);

                    if (verifyCodeModelMObtainMsgStr != null) {
                        // read verifyCodeModel.mObtainMsgStr.get()
                        verifyCodeModelMObtainMsgStrGet = verifyCodeModelMObtainMsgStr.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> verifyCodeModelMSurplus = null;

                    if (verifyCodeModel != null) {
                        // read verifyCodeModel.mSurplus
                        verifyCodeModelMSurplus = verifyCodeModel.mSurplus;
                    }
                    updateRegistration(3, verifyCodeModelMSurplus);

                    if (verifyCodeModelMSurplus != null) {
                        // read verifyCodeModel.mSurplus.get()
                        verifyCodeModelMSurplusGet = verifyCodeModelMSurplus.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et, verifyCodeModelCodeTextGet);
        }
        // Within the code shown, 0x20 is set only by invalidateAll, so the inverse text watcher
        // and the click listener are attached on a full rebind and not on each model change.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etandroidTextAttrChanged);
            // The click goes through mCallback15, built with source id 1, to
            // _internalCallbackOnClick.
            this.mboundView2.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.mboundView2.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVerifyCodeModelMEnableGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, verifyCodeModelMObtainMsgStrGet);
        }
        // The mSurplus text goes to the second plain text view, mboundView3.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, verifyCodeModelMSurplusGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // verifyCodeModel != null
        boolean verifyCodeModelJavaLangObjectNull = false;
        // verifyCodeModel
        com.lannevan.mvvm.viewmodel.VerifyCodeViewModel verifyCodeModel = mVerifyCodeModel;



        verifyCodeModelJavaLangObjectNull = (verifyCodeModel) != (null);
        // A click with no model set does nothing.
        if (verifyCodeModelJavaLangObjectNull) {


            verifyCodeModel.sendPhoneMsg();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): verifyCodeModel.codeText
        flag 1 (0x2L): verifyCodeModel.mEnable
        flag 2 (0x4L): verifyCodeModel.mObtainMsgStr
        flag 3 (0x8L): verifyCodeModel.mSurplus
        flag 4 (0x10L): verifyCodeModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
