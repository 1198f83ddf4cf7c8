/*
 * Keeps the order appeal views in sync with an OrderNormalAppealViewModel and an Order, sends
 * edits of the reason text back into the view model, and forwards confirm-button clicks to it. The
 * setters and the observable-field callbacks each OR a bit into mDirtyFlags and ask for a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose inputs
 * changed. Bit 0x20 stands for a full pass and appears in every mask, so invalidateAll refreshes
 * all views and is also the only path that installs the click listener and text watcher.
 */
package com.lannevan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lannevan.api.order.entity.Order;
import com.lannevan.home.BR;
import com.lannevan.home.R;
import com.lannevan.mvvm.viewmodel.OrderNormalAppealViewModel;

public class FragmentOrderNormalAppealBindingImpl extends FragmentOrderNormalAppealBinding implements com.lannevan.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_start, 6);
        sViewsWithIds.put(R.id.tv_appeal_reason, 7);
        sViewsWithIds.put(R.id.tv_voucher, 8);
        sViewsWithIds.put(R.id.rv_voucher, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAppealReasonandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change once a full pass has installed the watcher, and copies the
        // EditText text into mReasonStr. Setting that field notifies this binding, which sets bit
        // 0x1 and writes the same text back. The text adapter leaves the EditText untouched when
        // the text is equal, so the round trip stops there.
        @Override
        public void onChange() {
            // Inverse of mAppealNormalModel.mReasonStr
            //         is mAppealNormalModel.mReasonStr.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAppealReason);
            // localize variables for thread safety
            // appealNormalModel != null
            boolean appealNormalModelMReasonStrJavaLangObjectNull = false;
            // appealNormalModel
            OrderNormalAppealViewModel appealNormalModel = mAppealNormalModel;
            // appealNormalModel.mReasonStr
            androidx.databinding.ObservableField<java.lang.String> appealNormalModelMReasonStr = null;
            // appealNormalModel.mReasonStr != null
            boolean appealNormalModelMReasonStrJavaLangObjectNullAppealNormalModelMReasonSetCallbackArg0 = false;



            // With no view model, or a null mReasonStr, the typed text is dropped and nothing
            // throws.
            appealNormalModelMReasonStrJavaLangObjectNull = (appealNormalModel) != (null);
            if (appealNormalModelMReasonStrJavaLangObjectNull) {



                appealNormalModelMReasonStr = appealNormalModel.mReasonStr;

                appealNormalModelMReasonStrJavaLangObjectNullAppealNormalModelMReasonSetCallbackArg0 = (appealNormalModelMReasonStr) != (null);
                if (appealNormalModelMReasonStrJavaLangObjectNullAppealNormalModelMReasonSetCallbackArg0) {




                    appealNormalModelMReasonStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * The bits are 0x1 for mReasonStr, 0x2 for mEnable and 0x4 for mEtLength changing, 0x8 for a
     * replaced view model, 0x10 for a replaced order and 0x20 for a full pass. The field starts as
     * all ones, but the constructor's invalidateAll overwrites it with 0x20 before any pass reads
     * it.
     */
    private long mDirtyFlags = -1L;
    public FragmentOrderNormalAppealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps ten view slots out of the inflated tree, then hands the array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOrderNormalAppealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can watch, matching local field ids 0
        // to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are cleared after mapping so the layout's binding markers are not left on the
        // views; setRootTag then links the root view to this binding so a later lookup from the
        // root finds it.
        this.btConfirmLogin.setTag(null);
        this.etAppealReason.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCreateTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.lannevan.home.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which sets every view and wires the click listener and
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x20 is part of every mask in executeBindings, so
                // all views are refreshed whatever other bits were pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by BR id; an id for neither variable returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.appealNormalModel == variableId) {
            setAppealNormalModel((OrderNormalAppealViewModel) variable);
        }
        else if (BR.orderData == variableId) {
            setOrderData((Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppealNormalModel(@Nullable OrderNormalAppealViewModel AppealNormalModel) {
        // Bit 0x8 is in masks 0x2f, 0x29, 0x2a and 0x2c, so a new view model re-reads all three of
        // its fields and moves the listeners onto them.
        this.mAppealNormalModel = AppealNormalModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.appealNormalModel);
        super.requestRebind();
    }
    public void setOrderData(@Nullable Order OrderData) {
        // Bit 0x10 appears only with mask 0x30, so a new order refreshes the title and create time
        // and leaves the view model's views alone.
        this.mOrderData = OrderData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.orderData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 is mReasonStr, 1 is mEnable and 2 is
        // mEtLength; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppealNormalModelMReasonStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAppealNormalModelMEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAppealNormalModelMEtLength((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppealNormalModelMReasonStr(androidx.databinding.ObservableField<java.lang.String> AppealNormalModelMReasonStr, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks the field dirty;
        // returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppealNormalModelMEnable(androidx.databinding.ObservableField<java.lang.Boolean> AppealNormalModelMEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppealNormalModelMEtLength(androidx.databinding.ObservableField<java.lang.String> AppealNormalModelMEtLength, int fieldId) {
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
        // Snapshots and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // appealNormalModel.mEnable
        androidx.databinding.ObservableField<java.lang.Boolean> appealNormalModelMEnable = null;
        // appealNormalModel.mReasonStr.get()
        java.lang.String appealNormalModelMReasonStrGet = null;
        // orderData.deliveryCode
        java.lang.String orderDataDeliveryCode = null;
        // orderData.complaintTime
        java.lang.String orderDataComplaintTime = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(appealNormalModel.mEnable.get())
        boolean androidxDatabindingViewDataBindingSafeUnboxAppealNormalModelMEnableGet = false;
        // orderData
        com.lannevan.api.order.entity.Order orderData = mOrderData;
        // appealNormalModel.mEnable.get()
        java.lang.Boolean appealNormalModelMEnableGet = null;
        // androidxDatabindingViewDataBindingSafeUnboxAppealNormalModelMEnableGet ? @drawable/bt_blue_selected : @drawable/bt_blue_unpressed
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxAppealNormalModelMEnableGetBtBlueSelectedBtBlueUnpressed = null;
        // appealNormalModel
        OrderNormalAppealViewModel appealNormalModel = mAppealNormalModel;
        // appealNormalModel.mEtLength.get()
        java.lang.String appealNormalModelMEtLengthGet = null;
        // @string/appeal_order + orderData.deliveryCode
        java.lang.String androidStringAppealOrderOrderDataDeliveryCode = null;
        // appealNormalModel.mReasonStr
        androidx.databinding.ObservableField<java.lang.String> appealNormalModelMReasonStr = null;
        // appealNormalModel.mEtLength
        androidx.databinding.ObservableField<java.lang.String> appealNormalModelMEtLength = null;

        // 0x2f covers the three field bits, the view model bit and the full-pass bit, so this
        // whole branch is skipped when only the order changed.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (appealNormalModel != null) {
                        // read appealNormalModel.mReasonStr
                        appealNormalModelMReasonStr = appealNormalModel.mReasonStr;
                    }
                    // Called even when the field is null, so the listener on a previous view
                    // model's field is removed when the model is replaced or cleared.
                    updateRegistration(0, appealNormalModelMReasonStr);


                    if (appealNormalModelMReasonStr != null) {
                        // read appealNormalModel.mReasonStr.get()
                        appealNormalModelMReasonStrGet = appealNormalModelMReasonStr.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (appealNormalModel != null) {
                        // read appealNormalModel.mEnable
                        appealNormalModelMEnable = appealNormalModel.mEnable;
                    }
                    updateRegistration(1, appealNormalModelMEnable);


                    // A null view model, a null mEnable or a null value all unbox to false,
                    // leaving the button disabled with bt_blue_unpressed; true gives it
                    // bt_blue_selected.
                    if (appealNormalModelMEnable != null) {
                        // read appealNormalModel.mEnable.get()
                        appealNormalModelMEnableGet = appealNormalModelMEnable.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(appealNormalModel.mEnable.get())
                    androidxDatabindingViewDataBindingSafeUnboxAppealNormalModelMEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(appealNormalModelMEnableGet);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxAppealNormalModelMEnableGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read androidxDatabindingViewDataBindingSafeUnboxAppealNormalModelMEnableGet ? @drawable/bt_blue_selected : @drawable/bt_blue_unpressed
                    androidxDatabindingViewDataBindingSafeUnboxAppealNormalModelMEnableGetBtBlueSelectedBtBlueUnpressed = ((androidxDatabindingViewDataBindingSafeUnboxAppealNormalModelMEnableGet) ? (getDrawableFromResource(btConfirmLogin, R.drawable.bt_blue_selected)) : (getDrawableFromResource(btConfirmLogin, R.drawable.bt_blue_unpressed)));
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (appealNormalModel != null) {
                        // read appealNormalModel.mEtLength
                        appealNormalModelMEtLength = appealNormalModel.mEtLength;
                    }
                    // Same register-then-read pattern as mReasonStr; mEtLength only drives the
                    // text of mboundView5.
                    updateRegistration(2, appealNormalModelMEtLength);


                    if (appealNormalModelMEtLength != null) {
                        // read appealNormalModel.mEtLength.get()
                        appealNormalModelMEtLengthGet = appealNormalModelMEtLength.get();
                    }
            }
        }
        // When orderData is null both values stay null, and Java string concatenation then appends
        // the word null after the appeal_order text.
        if ((dirtyFlags & 0x30L) != 0) {


                if (orderData != null) {
                    // read orderData.deliveryCode
                    orderDataDeliveryCode = orderData.getDeliveryCode();
                    // read orderData.complaintTime
                    orderDataComplaintTime = orderData.getComplaintTime();
                }


                // read @string/appeal_order + orderData.deliveryCode
                androidStringAppealOrderOrderDataDeliveryCode = mboundView1.getResources().getString(R.string.appeal_order) + orderDataDeliveryCode;
        }
        // Background and enabled state come from the same unboxed flag, so the drawable always
        // matches whether the button accepts clicks.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btConfirmLogin, androidxDatabindingViewDataBindingSafeUnboxAppealNormalModelMEnableGetBtBlueSelectedBtBlueUnpressed);
            this.btConfirmLogin.setEnabled(androidxDatabindingViewDataBindingSafeUnboxAppealNormalModelMEnableGet);
        }
        // Only a full pass installs the click listener and the watcher that drives the inverse
        // listener above. The before, on and after callbacks are passed as null because only the
        // inverse listener is needed.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btConfirmLogin.setOnClickListener(mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAppealReason, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAppealReasonandroidTextAttrChanged);
        }
        // Writes mReasonStr into the EditText when that field, the model or a full pass is dirty;
        // a null value leaves the field showing no text.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAppealReason, appealNormalModelMReasonStrGet);
        }
        // The title and create time both come from the order, so they refresh together on a new
        // order or a full pass.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidStringAppealOrderOrderDataDeliveryCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, orderDataComplaintTime);
        }
        // Shows mEtLength as text unchanged; this binding does not compute any length itself.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, appealNormalModelMEtLengthGet);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // appealNormalModel != null
        boolean appealNormalModelJavaLangObjectNull = false;
        // appealNormalModel
        OrderNormalAppealViewModel appealNormalModel = mAppealNormalModel;
        // A click with no view model set does nothing; otherwise the button hands off to
        // submitAppealData.
        appealNormalModelJavaLangObjectNull = (appealNormalModel) != (null);
        if (appealNormalModelJavaLangObjectNull) {
            appealNormalModel.submitAppealData();
        }
    }
}
