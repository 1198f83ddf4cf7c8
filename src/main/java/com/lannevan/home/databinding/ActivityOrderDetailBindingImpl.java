/*
 * Binds the order-detail screen to an OrderDetailViewModel through the Android data binding
 * library. It looks up the layout's views once, watches seventeen observable fields of the view
 * model, and pushes their values into view text, visibility, enabled state and text colour.
 * setOrderDetailViewModel, invalidateAll and onFieldChange each mark bits in mDirtyFlags;
 * setOrderDetailViewModel and invalidateAll then request a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose bits are set. Six click listeners route
 * taps on four action buttons and two contact icons back into _internalCallbackOnClick, which
 * forwards them to the view model.
 */
package com.lannevan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevan.home.BR;
import com.lannevan.home.R;

/**
 * Implements the click-callback Listener so that every OnClickListener built in the constructor
 * can pass its numeric id back to this object. The btXxx, ivXxx and most tvXxx views used below
 * come from the superclass. The private finals here hold the remaining views that need updating.
 */
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding implements com.lannevan.home.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no bound
     * expression. Each view gets its own slot, so mapBindings can still hand them to the
     * superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ten ids take slots 23 to 32, after the tagged, bound views in slots 0 to 22. The
        // 33-slot size passed to mapBindings must stay one larger than the highest slot used here.
        sViewsWithIds.put(R.id.top_layout, 23);
        sViewsWithIds.put(R.id.tv_customer_tip, 24);
        sViewsWithIds.put(R.id.rl_customer, 25);
        sViewsWithIds.put(R.id.iv_customer_location, 26);
        sViewsWithIds.put(R.id.tv_business_tip, 27);
        sViewsWithIds.put(R.id.rl_business, 28);
        sViewsWithIds.put(R.id.iv_business_location, 29);
        sViewsWithIds.put(R.id.tv_goods_tip, 30);
        sViewsWithIds.put(R.id.rv_goods, 31);
        sViewsWithIds.put(R.id.tv_remark_tip, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Views bound by expressions but not exposed by the superclass. Each is read once from its
     * bindings slot in the private constructor and is never reassigned.
     */
    @NonNull
    private final android.widget.TextView tvGoodsCount;
    @NonNull
    private final android.widget.TextView tvRunningPriceLabel;
    @NonNull
    private final com.lannevan.common.view.JustifyTextView tvRemark;
    @NonNull
    private final android.widget.TextView tvCustomerName;
    @NonNull
    private final android.widget.TextView tvCustomerMobile;
    @NonNull
    private final android.widget.TextView tvBusinessName;
    @NonNull
    private final android.widget.TextView tvBusinessMobile;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Each listener wraps this binding together with an id from 1 to 6. On a tap it calls
     * _internalCallbackOnClick with that id. The number in the field name is always one more than
     * the id it carries.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Public entry point. It resolves every view in the inflated root into an array and delegates
     * to the private constructor, which unpacks that array.
     */
    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 33-element array by walking the root: tagged views land at their
        // tag's index, and views listed in sViewsWithIds land at their mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the resolved views, clears their binding tags, builds the click listeners and
     * schedules the first full bind. The views must all be assigned before invalidateAll runs,
     * because executeBindings dereferences them.
     */
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 is the number of local observable slots (ids 0 to 16) the base class reserves for
        // updateRegistration. The order of the casts that follow must match the parameter order of
        // the ActivityOrderDetailBinding constructor. A swapped index either throws
        // ClassCastException or wires the wrong view.
        super(bindingComponent, root, 17
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[21]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (com.lannevan.common.view.JustifyTextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (com.lannevan.common.view.JustifyTextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tag that mapBindings used to locate each view, so the view carries no
        // leftover tag after binding is set up.
        this.btAcceptOrder.setTag(null);
        this.btArrivedBusiness.setTag(null);
        this.btConfirmationService.setTag(null);
        this.btTakeGoodsSuccess.setTag(null);
        this.ivConnectBusiness.setTag(null);
        this.ivConnectCustomer.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout. It is kept here only so its tag can be
        // cleared like the others.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGoodsCount = (android.widget.TextView) bindings[11];
        this.tvGoodsCount.setTag(null);
        this.tvRunningPriceLabel = (android.widget.TextView) bindings[16];
        this.tvRunningPriceLabel.setTag(null);
        this.tvRemark = (com.lannevan.common.view.JustifyTextView) bindings[18];
        this.tvRemark.setTag(null);
        this.tvCustomerName = (android.widget.TextView) bindings[2];
        this.tvCustomerName.setTag(null);
        this.tvCustomerMobile = (android.widget.TextView) bindings[3];
        this.tvCustomerMobile.setTag(null);
        this.tvBusinessName = (android.widget.TextView) bindings[6];
        this.tvBusinessName.setTag(null);
        this.tvBusinessMobile = (android.widget.TextView) bindings[7];
        this.tvBusinessMobile.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvCustomerAddress.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvOrderState.setTag(null);
        this.tvOrderType.setTag(null);
        this.tvRunningPrice.setTag(null);
        this.tvSendPrice.setTag(null);
        this.tvShopAddress.setTag(null);
        this.tvTotalPrice.setTag(null);
        // Stores this binding on the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // listeners
        mCallback7 = new com.lannevan.home.generated.callback.OnClickListener(this, 6);
        // Ids 1 to 6 here are the sourceId values that the switch in _internalCallbackOnClick
        // expects. Changing an id without changing its case would send a tap to a different
        // view-model action.
        mCallback2 = new com.lannevan.home.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.lannevan.home.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.lannevan.home.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.lannevan.home.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.lannevan.home.generated.callback.OnClickListener(this, 2);
        // Sets the listener bit 0x40000. Every read block in executeBindings includes 0x40000 in
        // its mask, so the first pass refreshes every view and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Forces a full refresh. Bit 0x40000 is part of every mask tested in executeBindings, so on
     * the next pass it acts as "everything is dirty". It is also the only bit that (re)attaches
     * the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any field-level bits already pending. They
                // are not lost in effect, because 0x40000 alone already covers every block.
                mDirtyFlags = 0x40000L;
        }
        // Schedules an executeBindings pass through the base class rather than updating the views
        // inline.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, meaning executeBindings has not yet consumed a
     * pending change. The flags are read under the same lock that executeBindings uses to clear
     * them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the data binding framework. Only the orderDetailViewModel variable id
     * is recognised. The return value tells the caller whether the id belonged to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.orderDetailViewModel == variableId) {
            setOrderDetailViewModel((com.lannevan.mvvm.viewmodel.OrderDetailViewModel) variable);
        }
        else {
            // An unknown id leaves all state untouched and returns false, so a caller can try the
            // same variable on other bindings.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model and marks bit 0x20000. That bit sits in every read block's mask, so
     * the next pass re-reads all seventeen fields from the new model and re-registers observers on
     * them. The click listeners are not re-attached, because they read mOrderDetailViewModel only
     * at tap time.
     */
    @Override
    public void setOrderDetailViewModel(@Nullable com.lannevan.mvvm.viewmodel.OrderDetailViewModel OrderDetailViewModel) {
        this.mOrderDetailViewModel = OrderDetailViewModel;
        synchronized(this) {
            // Set under the lock so that a concurrent executeBindings either sees this bit or runs
            // after it. The bit cannot be cleared before it is seen.
            mDirtyFlags |= 0x20000L;
        }
        // Lets observers of this binding's own orderDetailViewModel property know it changed. Then
        // requestRebind queues the view refresh.
        notifyPropertyChanged(BR.orderDetailViewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observable registered under localFieldId changes. Slot n
     * maps to dirty bit 1 << n. For example, slot 14 (the order state) marks 0x4000. The slot
     * numbers must match the first argument of each updateRegistration call in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderDetailViewModelMSendPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOrderDetailViewModelMCustomerMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeOrderDetailViewModelMIsRunning((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeOrderDetailViewModelMBusinessName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeOrderDetailViewModelMCustomerAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeOrderDetailViewModelMOrderNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeOrderDetailViewModelMTotalPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeOrderDetailViewModelMCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeOrderDetailViewModelMRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeOrderDetailViewModelMRunningPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeOrderDetailViewModelMCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeOrderDetailViewModelMShopAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeOrderDetailViewModelMCustomerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeOrderDetailViewModelMOrderType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeOrderDetailViewModelMOrderState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeOrderDetailViewModelMBusinessMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeOrderDetailViewModelMOrderStateStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // A slot outside 0 to 16 marks nothing and reports no change.
        return false;
    }
    /**
     * Every handler below follows the same pattern. An ObservableField signals a change with
     * BR._all, which ORs the handler's single bit into mDirtyFlags and returns true, so that the
     * base class schedules a rebind. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeOrderDetailViewModelMSendPrice(androidx.databinding.ObservableField<java.lang.String> OrderDetailViewModelMSendPrice, int fieldId) {
        // ObservableField reports its value change with the BR._all id, so other ids mark nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDetailViewModelMCustomerMobile(androidx.databinding.ObservableField<java.lang.String> OrderDetailViewModelMCustomerMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDetailViewModelMIsRunning(androidx.databinding.ObservableField<java.lang.Integer> OrderDetailViewModelMIsRunning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDetailViewModelMBusinessName(androidx.databinding.ObservableField<java.lang.String> OrderDetailViewModelMBusinessName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDetailViewModelMCustomerAddress(androidx.databinding.ObservableField<java.lang.String> OrderDetailViewModelMCustomerAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDetailViewModelMOrderNo(androidx.databinding.ObservableField<java.lang.String> OrderDetailViewModelMOrderNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDetailViewModelMTotalPrice(androidx.databinding.ObservableField<java.lang.String> OrderDetailViewModelMTotalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDetailViewModelMCreateTime(androidx.databinding.ObservableField<java.lang.String> OrderDetailViewModelMCreateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDetailViewModelMRemark(androidx.databinding.ObservableField<java.lang.String> OrderDetailViewModelMRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDetailViewModelMRunningPrice(androidx.databinding.ObservableField<java.lang.String> OrderDetailViewModelMRunningPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDetailViewModelMCount(androidx.databinding.ObservableField<java.lang.Integer> OrderDetailViewModelMCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDetailViewModelMShopAddress(androidx.databinding.ObservableField<java.lang.String> OrderDetailViewModelMShopAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDetailViewModelMCustomerName(androidx.databinding.ObservableField<java.lang.String> OrderDetailViewModelMCustomerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDetailViewModelMOrderType(androidx.databinding.ObservableField<java.lang.String> OrderDetailViewModelMOrderType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The order-state bit 0x4000 drives four buttons at once in executeBindings: their enabled
     * flags and their text colours.
     */
    private boolean onChangeOrderDetailViewModelMOrderState(androidx.databinding.ObservableField<java.lang.Integer> OrderDetailViewModelMOrderState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDetailViewModelMBusinessMobile(androidx.databinding.ObservableField<java.lang.String> OrderDetailViewModelMBusinessMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 is the last field bit. Together with 0x20000 (view model) and 0x40000 (full
     * refresh) it completes the 0x7ffff range that executeBindings tests first.
     */
    private boolean onChangeOrderDetailViewModelMOrderStateStr(androidx.databinding.ObservableField<java.lang.String> OrderDetailViewModelMOrderStateStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending refresh. It snapshots and clears the dirty bits, then recomputes each value
     * whose bit or the view-model or full-refresh bit is set. Finally it pushes only those results
     * into the views. Values not recomputed keep their defaults but are also not applied, because
     * the apply step tests the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a change arriving during the rest of this
        // method sets a fresh bit and triggers another pass rather than being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lannevan.mvvm.viewmodel.OrderDetailViewModel orderDetailViewModel = mOrderDetailViewModel;
        // Defaults used when the view model or a field is null: null strings, 0 visibility
        // (View.VISIBLE), and false and 0 for button state and colour.
        java.lang.String viewModelMSendPriceText = null;
        java.lang.String viewModelMCustomerMobileGet = null;
        int runningPriceVisibility = 0;
        java.lang.String viewModelMBusinessNameGet = null;
        java.lang.String viewModelMCustomerAddressGet = null;
        java.lang.String viewModelMOrderNoGet = null;
        java.lang.String viewModelMTotalPriceText = null;
        java.lang.String viewModelMCreateTimeGet = null;
        java.lang.String viewModelMRemarkGet = null;
        java.lang.String viewModelMRunningPriceText = null;
        java.lang.Integer viewModelMCountGet = null;
        java.lang.String viewModelMShopAddressGet = null;
        java.lang.String viewModelMCustomerNameGet = null;
        java.lang.String viewModelMOrderTypeGet = null;
        boolean acceptOrderEnabled = false;
        boolean confirmationServiceEnabled = false;
        boolean takeGoodsSuccessEnabled = false;
        boolean arrivedBusinessEnabled = false;
        int acceptOrderTextColor = 0;
        int confirmationServiceTextColor = 0;
        int takeGoodsSuccessTextColor = 0;
        int arrivedBusinessTextColor = 0;
        java.lang.String viewModelMBusinessMobileGet = null;
        java.lang.String viewModelMOrderStateStrGet = null;

        // 0x7ffff covers all 19 bits in use: seventeen field bits, 0x20000 for the view model and
        // 0x40000 for a full refresh. If none is set, nothing is read.
        if ((dirtyFlags & 0x7ffffL) != 0) {

            // Each block's mask is its own field bit plus 0x20000 and 0x40000. For send price,
            // 0x60001 is 0x40000 | 0x20000 | 0x1, so the block runs on a field change, a new view
            // model or a full refresh.
            if ((dirtyFlags & 0x60001L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelMSendPrice;
                    if (orderDetailViewModel != null) {
                        // read orderDetailViewModel.mSendPrice
                        viewModelMSendPrice = orderDetailViewModel.mSendPrice;
                    }
                    else {
                        viewModelMSendPrice = null;
                    }
                    // Registers this binding as an observer of the field under slot 0, replacing
                    // whatever was registered there before. When the view model is null this
                    // passes null, so no field stays observed under that slot.
                    updateRegistration(0, viewModelMSendPrice);

                    java.lang.String viewModelMSendPriceGet = null;
                    if (viewModelMSendPrice != null) {
                        // read orderDetailViewModel.mSendPrice.get()
                        viewModelMSendPriceGet = viewModelMSendPrice.get();
                    }
                    // Builds the text by prefixing the unit_price string. Java string
                    // concatenation turns a null field or null value into the characters "null",
                    // so an empty model shows the prefix followed by null.
                    viewModelMSendPriceText = this.tvSendPrice.getResources().getString(com.lannevan.home.R.string.unit_price) + viewModelMSendPriceGet;
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelMCustomerMobile;
                    if (orderDetailViewModel != null) {
                        // read orderDetailViewModel.mCustomerMobile
                        viewModelMCustomerMobile = orderDetailViewModel.mCustomerMobile;
                    }
                    else {
                        viewModelMCustomerMobile = null;
                    }
                    updateRegistration(1, viewModelMCustomerMobile);

                    if (viewModelMCustomerMobile != null) {
                        // read orderDetailViewModel.mCustomerMobile.get()
                        viewModelMCustomerMobileGet = viewModelMCustomerMobile.get();
                    }
            }
            // Running state controls whether the running-price label and value are shown at all.
            if ((dirtyFlags & 0x60004L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelMIsRunning;
                    if (orderDetailViewModel != null) {
                        // read orderDetailViewModel.mIsRunning
                        viewModelMIsRunning = orderDetailViewModel.mIsRunning;
                    }
                    else {
                        viewModelMIsRunning = null;
                    }
                    updateRegistration(2, viewModelMIsRunning);

                    java.lang.Integer viewModelMIsRunningGet = null;
                    if (viewModelMIsRunning != null) {
                        // read orderDetailViewModel.mIsRunning.get()
                        viewModelMIsRunningGet = viewModelMIsRunning.get();
                    }
                    // read (orderDetailViewModel.mIsRunning.get()) == (1)
                    boolean isRunning = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMIsRunningGet) == 1;
                    if((dirtyFlags & 0x60004L) != 0) {
                        if(isRunning) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    // safeUnbox turns a null Integer into 0, so only the value 1 shows the two
                    // running-price views. Null, 0 or any other number hides them with GONE, which
                    // also removes their space from the layout.
                    runningPriceVisibility = isRunning ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelMBusinessName;
                    if (orderDetailViewModel != null) {
                        // read orderDetailViewModel.mBusinessName
                        viewModelMBusinessName = orderDetailViewModel.mBusinessName;
                    }
                    else {
                        viewModelMBusinessName = null;
                    }
                    updateRegistration(3, viewModelMBusinessName);

                    if (viewModelMBusinessName != null) {
                        // read orderDetailViewModel.mBusinessName.get()
                        viewModelMBusinessNameGet = viewModelMBusinessName.get();
                    }
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelMCustomerAddress;
                    if (orderDetailViewModel != null) {
                        // read orderDetailViewModel.mCustomerAddress
                        viewModelMCustomerAddress = orderDetailViewModel.mCustomerAddress;
                    }
                    else {
                        viewModelMCustomerAddress = null;
                    }
                    updateRegistration(4, viewModelMCustomerAddress);

                    if (viewModelMCustomerAddress != null) {
                        // read orderDetailViewModel.mCustomerAddress.get()
                        viewModelMCustomerAddressGet = viewModelMCustomerAddress.get();
                    }
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelMOrderNo;
                    if (orderDetailViewModel != null) {
                        // read orderDetailViewModel.mOrderNo
                        viewModelMOrderNo = orderDetailViewModel.mOrderNo;
                    }
                    else {
                        viewModelMOrderNo = null;
                    }
                    updateRegistration(5, viewModelMOrderNo);

                    if (viewModelMOrderNo != null) {
                        // read orderDetailViewModel.mOrderNo.get()
                        viewModelMOrderNoGet = viewModelMOrderNo.get();
                    }
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelMTotalPrice;
                    if (orderDetailViewModel != null) {
                        // read orderDetailViewModel.mTotalPrice
                        viewModelMTotalPrice = orderDetailViewModel.mTotalPrice;
                    }
                    else {
                        viewModelMTotalPrice = null;
                    }
                    updateRegistration(6, viewModelMTotalPrice);

                    java.lang.String viewModelMTotalPriceGet = null;
                    if (viewModelMTotalPrice != null) {
                        // read orderDetailViewModel.mTotalPrice.get()
                        viewModelMTotalPriceGet = viewModelMTotalPrice.get();
                    }
                    // Uses the same unit_price prefix as the send price. A null total price
                    // therefore also appears as the prefix followed by null.
                    viewModelMTotalPriceText = this.tvTotalPrice.getResources().getString(com.lannevan.home.R.string.unit_price) + viewModelMTotalPriceGet;
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelMCreateTime;
                    if (orderDetailViewModel != null) {
                        // read orderDetailViewModel.mCreateTime
                        viewModelMCreateTime = orderDetailViewModel.mCreateTime;
                    }
                    else {
                        viewModelMCreateTime = null;
                    }
                    updateRegistration(7, viewModelMCreateTime);

                    if (viewModelMCreateTime != null) {
                        // read orderDetailViewModel.mCreateTime.get()
                        viewModelMCreateTimeGet = viewModelMCreateTime.get();
                    }
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelMRemark;
                    if (orderDetailViewModel != null) {
                        // read orderDetailViewModel.mRemark
                        viewModelMRemark = orderDetailViewModel.mRemark;
                    }
                    else {
                        viewModelMRemark = null;
                    }
                    updateRegistration(8, viewModelMRemark);

                    if (viewModelMRemark != null) {
                        // read orderDetailViewModel.mRemark.get()
                        viewModelMRemarkGet = viewModelMRemark.get();
                    }
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelMRunningPrice;
                    if (orderDetailViewModel != null) {
                        // read orderDetailViewModel.mRunningPrice
                        viewModelMRunningPrice = orderDetailViewModel.mRunningPrice;
                    }
                    else {
                        viewModelMRunningPrice = null;
                    }
                    updateRegistration(9, viewModelMRunningPrice);

                    java.lang.String viewModelMRunningPriceGet = null;
                    if (viewModelMRunningPrice != null) {
                        // read orderDetailViewModel.mRunningPrice.get()
                        viewModelMRunningPriceGet = viewModelMRunningPrice.get();
                    }
                    // The running-price text is computed under its own bit 0x200. Its visibility
                    // comes separately from the running-state bit 0x4, so the two can be refreshed
                    // independently.
                    viewModelMRunningPriceText = this.tvRunningPrice.getResources().getString(com.lannevan.home.R.string.unit_price) + viewModelMRunningPriceGet;
            }
            // The count is kept as an Integer and only concatenated into text later. A null count
            // is not unboxed here and prints as null between the goods_start and goods_end
            // strings.
            if ((dirtyFlags & 0x60400L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelMCount;
                    if (orderDetailViewModel != null) {
                        // read orderDetailViewModel.mCount
                        viewModelMCount = orderDetailViewModel.mCount;
                    }
                    else {
                        viewModelMCount = null;
                    }
                    updateRegistration(10, viewModelMCount);

                    if (viewModelMCount != null) {
                        // read orderDetailViewModel.mCount.get()
                        viewModelMCountGet = viewModelMCount.get();
                    }
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelMShopAddress;
                    if (orderDetailViewModel != null) {
                        // read orderDetailViewModel.mShopAddress
                        viewModelMShopAddress = orderDetailViewModel.mShopAddress;
                    }
                    else {
                        viewModelMShopAddress = null;
                    }
                    updateRegistration(11, viewModelMShopAddress);

                    if (viewModelMShopAddress != null) {
                        // read orderDetailViewModel.mShopAddress.get()
                        viewModelMShopAddressGet = viewModelMShopAddress.get();
                    }
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelMCustomerName;
                    if (orderDetailViewModel != null) {
                        // read orderDetailViewModel.mCustomerName
                        viewModelMCustomerName = orderDetailViewModel.mCustomerName;
                    }
                    else {
                        viewModelMCustomerName = null;
                    }
                    updateRegistration(12, viewModelMCustomerName);

                    if (viewModelMCustomerName != null) {
                        // read orderDetailViewModel.mCustomerName.get()
                        viewModelMCustomerNameGet = viewModelMCustomerName.get();
                    }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelMOrderType;
                    if (orderDetailViewModel != null) {
                        // read orderDetailViewModel.mOrderType
                        viewModelMOrderType = orderDetailViewModel.mOrderType;
                    }
                    else {
                        viewModelMOrderType = null;
                    }
                    updateRegistration(13, viewModelMOrderType);

                    if (viewModelMOrderType != null) {
                        // read orderDetailViewModel.mOrderType.get()
                        viewModelMOrderTypeGet = viewModelMOrderType.get();
                    }
            }
            // Order state is the single input for all four action buttons. Each button is enabled
            // only when the state equals its own number.
            if ((dirtyFlags & 0x64000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelMOrderState;
                    if (orderDetailViewModel != null) {
                        // read orderDetailViewModel.mOrderState
                        viewModelMOrderState = orderDetailViewModel.mOrderState;
                    }
                    else {
                        viewModelMOrderState = null;
                    }
                    updateRegistration(14, viewModelMOrderState);

                    java.lang.Integer viewModelMOrderStateGet = null;
                    if (viewModelMOrderState != null) {
                        // read orderDetailViewModel.mOrderState.get()
                        viewModelMOrderStateGet = viewModelMOrderState.get();
                    }
                    // the order state decides which action button is enabled and highlighted
                    int orderState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMOrderStateGet);
                    // At most one of the four flags can be true for any given value. For example,
                    // state 3 enables only the take-goods button. A null state unboxes to 0, and
                    // like 5 or any other unmatched value it leaves all four buttons disabled.
                    arrivedBusinessEnabled = orderState == 4;
                    takeGoodsSuccessEnabled = orderState == 3;
                    confirmationServiceEnabled = orderState == 2;
                    acceptOrderEnabled = orderState == 1;
                    if((dirtyFlags & 0x64000L) != 0) {
                        if(arrivedBusinessEnabled) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if((dirtyFlags & 0x64000L) != 0) {
                        if(takeGoodsSuccessEnabled) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    if((dirtyFlags & 0x64000L) != 0) {
                        if(confirmationServiceEnabled) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x64000L) != 0) {
                        if(acceptOrderEnabled) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }

                    // The enabled button gets color_white text and the disabled ones get
                    // hint_gray. With state 4, arrived-business turns white and the other three
                    // turn gray. The colours are looked up on each button's own resources.
                    arrivedBusinessTextColor = getColorFromResource(this.btArrivedBusiness, arrivedBusinessEnabled ? com.lannevan.home.R.color.color_white : com.lannevan.home.R.color.hint_gray);
                    takeGoodsSuccessTextColor = getColorFromResource(this.btTakeGoodsSuccess, takeGoodsSuccessEnabled ? com.lannevan.home.R.color.color_white : com.lannevan.home.R.color.hint_gray);
                    confirmationServiceTextColor = getColorFromResource(this.btConfirmationService, confirmationServiceEnabled ? com.lannevan.home.R.color.color_white : com.lannevan.home.R.color.hint_gray);
                    acceptOrderTextColor = getColorFromResource(this.btAcceptOrder, acceptOrderEnabled ? com.lannevan.home.R.color.color_white : com.lannevan.home.R.color.hint_gray);
            }
            // Business mobile uses bit 0x8000. Its mask 0x68000 includes the view-model and
            // full-refresh bits as usual.
            if ((dirtyFlags & 0x68000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelMBusinessMobile;
                    if (orderDetailViewModel != null) {
                        // read orderDetailViewModel.mBusinessMobile
                        viewModelMBusinessMobile = orderDetailViewModel.mBusinessMobile;
                    }
                    else {
                        viewModelMBusinessMobile = null;
                    }
                    updateRegistration(15, viewModelMBusinessMobile);

                    if (viewModelMBusinessMobile != null) {
                        // read orderDetailViewModel.mBusinessMobile.get()
                        viewModelMBusinessMobileGet = viewModelMBusinessMobile.get();
                    }
            }
            // Mask 0x70000 is 0x40000 | 0x20000 | 0x10000. This text is separate from the numeric
            // order state, so the state label and the button states each refresh under their own
            // bit.
            if ((dirtyFlags & 0x70000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelMOrderStateStr;
                    if (orderDetailViewModel != null) {
                        // read orderDetailViewModel.mOrderStateStr
                        viewModelMOrderStateStr = orderDetailViewModel.mOrderStateStr;
                    }
                    else {
                        viewModelMOrderStateStr = null;
                    }
                    updateRegistration(16, viewModelMOrderStateStr);

                    if (viewModelMOrderStateStr != null) {
                        // read orderDetailViewModel.mOrderStateStr.get()
                        viewModelMOrderStateStrGet = viewModelMOrderStateStr.get();
                    }
            }
        }
        // Applies enabled state and colour together under the same 0x64000 mask that computed
        // them. The values written here were therefore set in this pass, never left at their false
        // and 0 defaults by a skipped block.
        if ((dirtyFlags & 0x64000L) != 0) {
            this.btAcceptOrder.setEnabled(acceptOrderEnabled);
            this.btAcceptOrder.setTextColor(acceptOrderTextColor);
            this.btArrivedBusiness.setEnabled(arrivedBusinessEnabled);
            this.btArrivedBusiness.setTextColor(arrivedBusinessTextColor);
            this.btConfirmationService.setEnabled(confirmationServiceEnabled);
            this.btConfirmationService.setTextColor(confirmationServiceTextColor);
            this.btTakeGoodsSuccess.setEnabled(takeGoodsSuccessEnabled);
            this.btTakeGoodsSuccess.setTextColor(takeGoodsSuccessTextColor);
        }
        // Listeners are attached only on a full refresh (bit 0x40000), which the constructor
        // triggers. They do not need re-attaching when the view model changes, since each tap
        // reads the current model. Accept order gets id 3, arrived business id 4, confirmation
        // service id 6 and take goods id 5. Business contact gets id 2 and customer contact id 1.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.btAcceptOrder.setOnClickListener(mCallback4);
            this.btArrivedBusiness.setOnClickListener(mCallback5);
            this.btConfirmationService.setOnClickListener(mCallback7);
            this.btTakeGoodsSuccess.setOnClickListener(mCallback6);
            this.ivConnectBusiness.setOnClickListener(mCallback3);
            this.ivConnectCustomer.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            // Concatenates goods_start, the count and goods_end. With a count of 3 the text reads
            // goods_start, then 3, then goods_end. With a null count the middle part reads null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsCount, ((this.tvGoodsCount.getResources().getString(com.lannevan.home.R.string.goods_start)) + (viewModelMCountGet)) + (this.tvGoodsCount.getResources().getString(com.lannevan.home.R.string.goods_end)));
        }
        // Both the label and the value follow the same visibility, so they appear or disappear as
        // a pair.
        if ((dirtyFlags & 0x60004L) != 0) {
            this.tvRunningPriceLabel.setVisibility(runningPriceVisibility);
            this.tvRunningPrice.setVisibility(runningPriceVisibility);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            // tvRemark is a JustifyTextView and still goes through TextViewBindingAdapter.setText,
            // so it must remain a TextView subtype.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, viewModelMRemarkGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, viewModelMCustomerNameGet);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerMobile, viewModelMCustomerMobileGet);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBusinessName, viewModelMBusinessNameGet);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBusinessMobile, viewModelMBusinessMobileGet);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, viewModelMCreateTimeGet);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerAddress, viewModelMCustomerAddressGet);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, viewModelMOrderNoGet);
        }
        // Shows the view model's own state text, which is separate from the numeric state that
        // drives the buttons.
        if ((dirtyFlags & 0x70000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderState, viewModelMOrderStateStrGet);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderType, viewModelMOrderTypeGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRunningPrice, viewModelMRunningPriceText);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendPrice, viewModelMSendPriceText);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopAddress, viewModelMShopAddressGet);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, viewModelMTotalPriceText);
        }
    }

    /**
     * Receives every tap from the six listeners, identified by the id each was built with. The
     * view model is copied to a local once, so a concurrent setOrderDetailViewModel cannot swap or
     * null it between the check and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lannevan.mvvm.viewmodel.OrderDetailViewModel orderDetailViewModel = mOrderDetailViewModel;
        // orderDetailViewModel != null
        boolean orderDetailViewModelJavaLangObjectNull = false;

        // Any tap made while no view model is set does nothing. An id outside 1 to 6 falls through
        // the switch without effect.
        switch(sourceId) {
            case 1: {
                orderDetailViewModelJavaLangObjectNull = (orderDetailViewModel) != (null);
                if (orderDetailViewModelJavaLangObjectNull) {

                    // Id 1 comes from ivConnectCustomer, so the argument 0 selects the customer
                    // side of callPhone.
                    orderDetailViewModel.callPhone(0);
                }
                break;
            }
            case 2: {
                orderDetailViewModelJavaLangObjectNull = (orderDetailViewModel) != (null);
                if (orderDetailViewModelJavaLangObjectNull) {

                    // Id 2 comes from ivConnectBusiness, which calls callPhone with 1.
                    orderDetailViewModel.callPhone(1);
                }
                break;
            }
            case 3: {
                orderDetailViewModelJavaLangObjectNull = (orderDetailViewModel) != (null);
                if (orderDetailViewModelJavaLangObjectNull) {

                    // Id 3 is the accept-order button. That button is enabled only at order state
                    // 1, and it passes the same number to operateOrder.
                    orderDetailViewModel.operateOrder(1);
                }
                break;
            }
            case 4: {
                orderDetailViewModelJavaLangObjectNull = (orderDetailViewModel) != (null);
                if (orderDetailViewModelJavaLangObjectNull) {

                    // Id 4 is the arrived-business button, which is enabled only at state 4. The
                    // operateOrder argument matches that state.
                    orderDetailViewModel.operateOrder(4);
                }
                break;
            }
            case 5: {
                orderDetailViewModelJavaLangObjectNull = (orderDetailViewModel) != (null);
                if (orderDetailViewModelJavaLangObjectNull) {

                    // Id 5 is the take-goods button, which is enabled only at state 3 and so
                    // passes 3.
                    orderDetailViewModel.operateOrder(3);
                }
                break;
            }
            case 6: {
                orderDetailViewModelJavaLangObjectNull = (orderDetailViewModel) != (null);
                if (orderDetailViewModelJavaLangObjectNull) {

                    // Id 6 is the confirmation-service button, which is enabled only at state 2
                    // and so passes 2.
                    orderDetailViewModel.operateOrder(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
