/*
 * Binds a timeout-appeal screen's views to an OrderTimeoutAppealViewModel and an Order. Setters
 * and observable callbacks set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears those bits, reads only the values their bits cover, and pushes
 * them to the views. Text typed into etAppealReason flows back into the model's mReasonStr through
 * an inverse listener. A tap on btConfirmLogin reaches submitAppealData through mCallback1 and
 * _internalCallbackOnClick. The three model observables are registered under local ids 0, 1 and 2,
 * which onFieldChange maps to dirty bits 0x1, 0x2 and 0x4.
 */
package com.lannevan.home.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevan.home.BR;
import com.lannevan.home.R;

public class FragmentTimeoutAppealBindingImpl extends FragmentTimeoutAppealBinding implements com.lannevan.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array. Slots 6 to 11 hold views
        // that get no bound values, while slots 0 to 5 hold the bound views. The constructor casts
        // each slot to a fixed view type, so these numbers must agree with those casts.
        sViewsWithIds.put(R.id.iv_bg, 6);
        sViewsWithIds.put(R.id.tv_timeout_reason, 7);
        sViewsWithIds.put(R.id.rv_appeal_types, 8);
        sViewsWithIds.put(R.id.tv_appeal_reason, 9);
        sViewsWithIds.put(R.id.tv_voucher, 10);
        sViewsWithIds.put(R.id.rv_voucher, 11);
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
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAppealReasonandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the EditText's current text into mReasonStr. If the model or its mReasonStr is
        // null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of mAppealTimeOutModel.mReasonStr.get()
            //         is mAppealTimeOutModel.mReasonStr.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAppealReason);
            // localize variables for thread safety
            // mAppealTimeOutModel != null
            boolean mAppealTimeOutModelJavaLangObjectNull = false;
            // mAppealTimeOutModel.mReasonStr
            androidx.databinding.ObservableField<java.lang.String> mAppealTimeOutModelMReasonStr = null;
            // mAppealTimeOutModel
            com.lannevan.mvvm.viewmodel.OrderTimeoutAppealViewModel mAppealTimeOutModel = FragmentTimeoutAppealBindingImpl.this.mAppealTimeOutModel;
            // mAppealTimeOutModel.mReasonStr != null
            boolean mAppealTimeOutModelMReasonStrJavaLangObjectNull = false;



            mAppealTimeOutModelJavaLangObjectNull = (mAppealTimeOutModel) != (null);
            if (mAppealTimeOutModelJavaLangObjectNull) {


                mAppealTimeOutModelMReasonStr = mAppealTimeOutModel.mReasonStr;

                mAppealTimeOutModelMReasonStrJavaLangObjectNull = (mAppealTimeOutModelMReasonStr) != (null);
                if (mAppealTimeOutModelMReasonStrJavaLangObjectNull) {




                    mAppealTimeOutModelMReasonStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit set of pending changes, laid out in the flag mapping at the end of the class. The
     * constructor replaces the initial -1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public FragmentTimeoutAppealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array (indexes 0 to 11) from the root view, using
        // sViewsWithIds to place the views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTimeoutAppealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables this binding can register, matching local ids 0 to 2
        // handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag each bound view carried so that mapBindings could find it.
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
        mCallback1 = new com.lannevan.home.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets only 0x20, and every mask in executeBindings (0x2f, 0x29, 0x2c, 0x2a,
        // 0x30, 0x20) contains that bit. The first pass therefore fills every view and attaches
        // the click listener and text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because bit 0x20 already reaches every branch and
                // makes any other pending bit redundant.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id changes nothing and reports false.
        if (BR.appealTimeOutModel == variableId) {
            setAppealTimeOutModel((com.lannevan.mvvm.viewmodel.OrderTimeoutAppealViewModel) variable);
        }
        else if (BR.orderData == variableId) {
            setOrderData((com.lannevan.api.order.entity.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppealTimeOutModel(@Nullable com.lannevan.mvvm.viewmodel.OrderTimeoutAppealViewModel AppealTimeOutModel) {
        this.mAppealTimeOutModel = AppealTimeOutModel;
        synchronized(this) {
            // Bit 0x8 marks a replaced model. It falls inside masks 0x29, 0x2c and 0x2a, so all
            // three observables are re-read and re-registered from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.appealTimeOutModel);
        super.requestRebind();
    }
    @Override
    public void setOrderData(@Nullable com.lannevan.api.order.entity.Order OrderData) {
        this.mOrderData = OrderData;
        synchronized(this) {
            // Bit 0x10 feeds only the 0x30 branch, so a new order refreshes the title and creation
            // time and nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.orderData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppealTimeOutModelMReasonLength((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAppealTimeOutModelMEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAppealTimeOutModelMReasonStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppealTimeOutModelMReasonLength(androidx.databinding.ObservableField<java.lang.String> AppealTimeOutModelMReasonLength, int fieldId) {
        // Only BR._all is handled, which is the id an ObservableField reports when set. Returning
        // true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppealTimeOutModelMEnable(androidx.databinding.ObservableField<java.lang.Boolean> AppealTimeOutModelMEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppealTimeOutModelMReasonStr(androidx.databinding.ObservableField<java.lang.String> AppealTimeOutModelMReasonStr, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // currentViewState.mReasonStr.get()
        java.lang.String currentViewStateMReasonStrGet = null;
        // background drawable chosen by currentViewState.mEnable.get()
        Drawable currentViewStateMEnableDrawable = null;
        // currentViewState.mEnable.get()
        boolean currentViewStateMEnable = false;
        // currentViewState.mReasonLength
        androidx.databinding.ObservableField<java.lang.String> currentViewStateMReasonLength = null;
        // currentViewState.mEnable
        androidx.databinding.ObservableField<java.lang.Boolean> currentViewStateMEnableObservable = null;
        // currentViewState.mReasonLength.get()
        java.lang.String currentViewStateMReasonLengthGet = null;
        // currentViewState.mReasonStr
        androidx.databinding.ObservableField<java.lang.String> currentViewStateMReasonStr = null;
        // currentViewState
        com.lannevan.mvvm.viewmodel.OrderTimeoutAppealViewModel currentViewState = mAppealTimeOutModel;
        // orderData.deliveryCode.nullable
        java.lang.String orderDataDeliveryCodeNullable = null;
        // orderData
        com.lannevan.api.order.entity.Order orderData = mOrderData;
        // orderData.createTime.nullable
        java.lang.String orderDataCreateTimeNullable = null;



        if ((dirtyFlags & 0x2fL) != 0) {


                // 0x29 is reset, new model or mReasonLength changed. For example, a change to
                // mReasonStr alone (0x4) skips this branch, and mboundView5 keeps its text.
                if ((dirtyFlags & 0x29L) != 0) {

                    if (currentViewState != null) {
                        // read currentViewState.mReasonLength
                        currentViewStateMReasonLength = currentViewState.mReasonLength;
                    }
                    // Re-points local id 0 at the current mReasonLength. When the model is null,
                    // null is passed and any earlier registration is dropped.
                    updateRegistration(0, currentViewStateMReasonLength);


                    if (currentViewStateMReasonLength != null) {
                        // read currentViewState.mReasonLength.get()
                        currentViewStateMReasonLengthGet = currentViewStateMReasonLength.get();
                    }
                }
                // 0x2c is reset, new model or mReasonStr changed.
                if ((dirtyFlags & 0x2cL) != 0) {

                    if (currentViewState != null) {
                        // read currentViewState.mReasonStr
                        currentViewStateMReasonStr = currentViewState.mReasonStr;
                    }
                    updateRegistration(2, currentViewStateMReasonStr);


                    if (currentViewStateMReasonStr != null) {
                        // read currentViewState.mReasonStr.get()
                        currentViewStateMReasonStrGet = currentViewStateMReasonStr.get();
                    }
                }
        }
        // 0x30 is reset or new order. A null order yields null for both strings.
        if ((dirtyFlags & 0x30L) != 0) {



                // read orderData.deliveryCode.nullable
                orderDataDeliveryCodeNullable = ((orderData) != null) ? orderData.getDeliveryCode() : null;
                // read orderData.createTime.nullable
                orderDataCreateTimeNullable = ((orderData) != null) ? orderData.getCreateTime() : null;
        }
        // 0x2a is reset, new model or mEnable changed. safeUnbox turns a null mEnable value into
        // false.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (currentViewState != null) {
                    // read currentViewState.mEnable
                    currentViewStateMEnableObservable = currentViewState.mEnable;
                }
                updateRegistration(1, currentViewStateMEnableObservable);

                // read currentViewState.mEnable.get(), null counts as false
                currentViewStateMEnable = androidx.databinding.ViewDataBinding.safeUnbox(currentViewStateMEnableObservable != null ? currentViewStateMEnableObservable.get() : null);
                // The 0x80 and 0x40 bits go into the local copy only, and nothing later in this
                // method reads them.
                if((dirtyFlags & 0x2aL) != 0) {
                    if(currentViewStateMEnable) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read currentViewState.mEnable.get() ? @drawable/bt_blue_selected : @drawable/bt_blue_unpressed
                    currentViewStateMEnableDrawable = ((currentViewStateMEnable) ? (getDrawableFromResource(btConfirmLogin, R.drawable.bt_blue_selected)) : (getDrawableFromResource(btConfirmLogin, R.drawable.bt_blue_unpressed)));
        }

        // Background and enabled state both follow mEnable. True gives bt_blue_selected and an
        // enabled button; false or null gives bt_blue_unpressed and a disabled one.
        if ((dirtyFlags & 0x2aL) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btConfirmLogin, currentViewStateMEnableDrawable);
            this.btConfirmLogin.setEnabled(currentViewStateMEnable);
        }
        // Runs only after invalidateAll. Swapping the model does not reattach the listeners,
        // because both read mAppealTimeOutModel at event time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btConfirmLogin.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAppealReason, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAppealReasonandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The adapter leaves the EditText untouched when the text already matches. So the
            // value written back by the inverse listener ends here instead of looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAppealReason, currentViewStateMReasonStrGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // String concatenation turns a null delivery code into the literal "null". With no
            // order, the title reads as the appeal_order string followed by "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, java.lang.String.valueOf(mboundView1.getResources().getString(R.string.appeal_order)) + orderDataDeliveryCodeNullable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, orderDataCreateTimeNullable);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Shows mReasonLength's string exactly as the model holds it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, currentViewStateMReasonLengthGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mAppealTimeOutModel != null
        boolean mAppealTimeOutModelJavaLangObjectNull = false;
        // mAppealTimeOutModel
        com.lannevan.mvvm.viewmodel.OrderTimeoutAppealViewModel mAppealTimeOutModel = this.mAppealTimeOutModel;



        // Only one callback exists (source id 1), so sourceId is not checked. A tap with no model
        // set does nothing.
        mAppealTimeOutModelJavaLangObjectNull = (mAppealTimeOutModel) != (null);
        if (mAppealTimeOutModelJavaLangObjectNull) {




            mAppealTimeOutModel.submitAppealData();
        }
    }
    /* flag mapping
        flag 0 (0x1L): appealTimeOutModel.mReasonLength
        flag 1 (0x2L): appealTimeOutModel.mEnable
        flag 2 (0x4L): appealTimeOutModel.mReasonStr
        flag 3 (0x8L): appealTimeOutModel
        flag 4 (0x10L): orderData
        flag 5 (0x20L): null
    flag mapping end*/
}
