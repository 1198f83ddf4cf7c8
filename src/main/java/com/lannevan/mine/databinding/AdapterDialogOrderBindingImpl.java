/*
 * Shows one OrderSetting's order string in the text view of a LinearLayout row. setOrderModel, or
 * setVariable with BR.orderModel, stores the model and raises a dirty bit, and the base class then
 * schedules a rebind. executeBindings later takes and clears the bits under the instance lock and
 * passes getOrder() to tvText. With a null model the text is set to null.
 */
package com.lannevan.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevan.mine.BR;

public class AdapterDialogOrderBindingImpl extends AdapterDialogOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterDialogOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot view array from the layout: slot 0 is the root
        // LinearLayout, and slot 1 is the text view handed to the superclass as tvText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterDialogOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Both bound views have their tags cleared once they are mapped, and setRootTag then
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the text even if no model is
        // ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x2 means a full rebind. During construction
                // this replaces the all-ones value from the field initializer.
                mDirtyFlags = 0x2L;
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
        // Only BR.orderModel is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (BR.orderModel == variableId) {
            setOrderModel((com.lannevan.api.order.entity.OrderSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderModel(@Nullable com.lannevan.api.order.entity.OrderSetting OrderModel) {
        this.mOrderModel = OrderModel;
        synchronized(this) {
            // ORing keeps a pending full-rebind bit (0x2) while adding the model bit (0x1).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives during
            // binding raises new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderModelOrder = null;
        com.lannevan.api.order.entity.OrderSetting orderModel = mOrderModel;

        // Mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 is
        // nonzero, so the text is read and set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (orderModel != null) {
                    // read orderModel.order
                    orderModelOrder = orderModel.getOrder();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, orderModelOrder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderModel
        flag 1 (0x2L): null
    flag mapping end*/
}
