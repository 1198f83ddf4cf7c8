/*
 * Fills one completed-order list item from an Order. The constructor maps the layout's views into
 * a slot array and hands them to the base class. setOrderModel and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object's lock. When bit 0x1 or 0x2 is set, it reads the order's fields into locals and writes
 * text, colours, enabled state and visibility to the views. No observable fields are watched, so
 * the views change only when a new order is set or all bindings are invalidated.
 */
package com.lannevan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lannevan.adapter.ImageViewAdapter;
import com.lannevan.api.order.entity.Order;
import com.lannevan.home.BR;
import com.lannevan.home.R;

public class AdapterOrderCompleteBindingImpl extends AdapterOrderCompleteBinding  {

    /**
     * Always null: this layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slots 13 to 16 in the bindings
     * array; slots 0 to 12 hold the views reached through binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(R.id.line2, 14);
        sViewsWithIds.put(R.id.tv_remark_tip, 15);
        sViewsWithIds.put(R.id.bt_connect_customer, 16);
    }
    // views
    @NonNull
    private final ImageView mboundView2;

    /**
     * Collects 17 views (slots 0 to 16) from the inflated root and delegates to the private
     * constructor.
     */
    public AdapterOrderCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view stored at that slot; slot 2, the status image, is held only by
     * this class as mboundView2.
     */
    private AdapterOrderCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.lannevan.common.view.JustifyTextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that marked these views for binding; setRootTag then ties the root to
        // this binding, and invalidateAll queues the first full bind with bit 0x2.
        this.btAppeal.setTag(null);
        this.clParent.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAcceptOrderTime.setTag(null);
        this.tvOrderFlag.setTag(null);
        this.tvOrderState.setTag(null);
        this.tvOrderType.setTag(null);
        this.tvPickGoods.setTag(null);
        this.tvPlaceOrderTime.setTag(null);
        this.tvRemark.setTag(null);
        this.tvServiceTime.setTag(null);
        this.tvServiceUseTime.setTag(null);
        this.tvTakeCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x2 alone, which executeBindings treats like a new order, so
     * all views are rewritten from the current mOrderModel.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True between a setter or invalidateAll call and the next executeBindings, which resets the
     * bits to zero.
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
     * Only BR.orderModel is accepted; any other id leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.orderModel == variableId) {
            setOrderModel((com.lannevan.api.order.entity.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the order, which may be null, before setting bit 0x1, so a rebind that is already
     * scheduled reads the new value; the views change when the pending rebind runs, not inside
     * this call.
     */
    @Override
    public void setOrderModel(@Nullable com.lannevan.api.order.entity.Order OrderModel) {
        this.mOrderModel = OrderModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderModel);
        super.requestRebind();
    }

    /**
     * Works on a snapshot of the dirty bits that is taken and cleared under the lock, so a setter
     * called meanwhile sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Order orderModel = mOrderModel;
        boolean appealEnabled = false;
        boolean isAppealed = false;
        boolean isTimeOut = false;
        java.lang.String appealText = null;
        int appealColor = 0;
        java.lang.String orderStateText = null;
        int orderStateColor = 0;
        int orderFlagVisibility = 0;
        java.lang.String orderFlagText = null;
        java.lang.String orderTypeText = null;
        java.lang.String takeCode = null;
        java.lang.String createTime = null;
        java.lang.String receiverTime = null;
        java.lang.String riderReceiptTime = null;
        java.lang.String remark = null;
        java.lang.String riderTakeTime = null;
        java.lang.String deliveryTimeStr = null;

        if ((dirtyFlags & 0x3L) != 0) {
            int orderModelIsTimeOutAppeal = 0;
            int orderModelIsTimeOut = 0;
            int orderModelOrderType = 0;
            int orderModelIsErrands = 0;
            java.lang.String orderModelShopName = null;
            java.lang.String orderModelDeliveryCode = null;

                // With a null order every int stays 0 and every string stays null, which below
                // gives an enabled, not-appealed, on-time, immediate, special-delivery item.
                if (orderModel != null) {
                    orderModelIsTimeOutAppeal = orderModel.getIsTimeOutAppeal();
                    orderModelIsTimeOut = orderModel.getIsTimeOut();
                    createTime = orderModel.getCreateTime();
                    orderModelOrderType = orderModel.getOrderType();
                    receiverTime = orderModel.getReceiverTime();
                    orderModelIsErrands = orderModel.getIsErrands();
                    riderReceiptTime = orderModel.getRiderReceiptTime();
                    remark = orderModel.getRemark();
                    riderTakeTime = orderModel.getRiderTakeTime();
                    orderModelShopName = orderModel.getShopName();
                    deliveryTimeStr = orderModel.getDeliveryTimeStr();
                    orderModelDeliveryCode = orderModel.getDeliveryCode();
                }

                // isTimeOutAppeal, isTimeOut and isErrands count as true only when equal to 1;
                // orderType 0 means immediate and 1 means appointment, so a value such as 2 is
                // neither.
                appealEnabled = orderModelIsTimeOutAppeal != 1;
                isAppealed = orderModelIsTimeOutAppeal == 1;
                isTimeOut = orderModelIsTimeOut == 1;
                boolean isImmediateOrder = orderModelOrderType == 0;
                boolean isAppointmentOrder = orderModelOrderType == 1;
                boolean isErrands = orderModelIsErrands == 1;
                // Delivery code followed directly by shop name, with no separator.
                takeCode = orderModelDeliveryCode + orderModelShopName;

                // record which branch of each conditional was taken
                if (isAppealed) {
                    dirtyFlags |= 0x800L | 0x8000L;
                } else {
                    dirtyFlags |= 0x400L | 0x4000L;
                }
                if ((dirtyFlags & 0x8L) != 0) {
                    if (isAppealed) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // These bits go only into the local copy; of them, only 0x8, set when the order
                // timed out, is read again, when the appeal button's visibility is chosen.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (isTimeOut) {
                        dirtyFlags |= 0x8L | 0x20L | 0x20000L;
                    } else {
                        dirtyFlags |= 0x4L | 0x10L | 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (isImmediateOrder) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (isAppointmentOrder) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (isErrands) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // Not appealed gives text timeout_appeal in white with the button enabled;
                // appealed gives text appealed in black_normal with the button disabled.
                appealText = isAppealed ? this.btAppeal.getResources().getString(R.string.appealed) : this.btAppeal.getResources().getString(R.string.timeout_appeal);
                appealColor = isAppealed ? getColorFromResource(this.btAppeal, R.color.black_normal) : getColorFromResource(this.btAppeal, R.color.color_white);
                orderStateText = isTimeOut ? this.tvOrderState.getResources().getString(R.string.service_time_out) : this.tvOrderState.getResources().getString(R.string.service_on_time);
                orderStateColor = isTimeOut ? getColorFromResource(this.tvOrderState, R.color.red) : getColorFromResource(this.tvOrderState, R.color.green);
                // Example: orderType 0 hides the flag, orderType 1 shows it with
                // appointment_order, and orderType 2 shows it with running_order.
                orderFlagVisibility = isImmediateOrder ? View.GONE : View.VISIBLE;
                orderFlagText = isAppointmentOrder ? this.tvOrderFlag.getResources().getString(R.string.appointment_order) : this.tvOrderFlag.getResources().getString(R.string.running_order);
                orderTypeText = isErrands ? this.tvOrderType.getResources().getString(R.string.help_by_rider) : this.tvOrderType.getResources().getString(R.string.special_delivery);
        }
        int appealVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // Trace: timed out and not appealed gives VISIBLE; timed out and appealed gives GONE,
            // because 0x8 was set by the time-out branch; not timed out gives GONE whatever the
            // appeal state.
            appealVisibility = isTimeOut ? (((dirtyFlags & 0x8L) != 0 && isAppealed) ? View.GONE : View.VISIBLE) : View.GONE;
        }
        // Every view is written in one pass under the same condition, so a change to any order
        // field rewrites all of them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btAppeal.setEnabled(appealEnabled);
            TextViewBindingAdapter.setText(this.btAppeal, appealText);
            this.btAppeal.setTextColor(appealColor);
            this.btAppeal.setVisibility(appealVisibility);
            // Receives the whole order, which may be null, rather than a single field.
            ImageViewAdapter.showCompleteOrderState(this.mboundView2, orderModel);
            TextViewBindingAdapter.setText(this.tvAcceptOrderTime, riderReceiptTime);
            TextViewBindingAdapter.setText(this.tvOrderFlag, orderFlagText);
            this.tvOrderFlag.setVisibility(orderFlagVisibility);
            TextViewBindingAdapter.setText(this.tvOrderState, orderStateText);
            this.tvOrderState.setTextColor(orderStateColor);
            TextViewBindingAdapter.setText(this.tvOrderType, orderTypeText);
            TextViewBindingAdapter.setText(this.tvPickGoods, riderTakeTime);
            TextViewBindingAdapter.setText(this.tvPlaceOrderTime, createTime);
            TextViewBindingAdapter.setText(this.tvRemark, remark);
            TextViewBindingAdapter.setText(this.tvServiceTime, receiverTime);
            TextViewBindingAdapter.setText(this.tvServiceUseTime, deliveryTimeStr);
            TextViewBindingAdapter.setText(this.tvTakeCode, takeCode);
        }
    }

    /**
     * No observable fields are registered, so a field change never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderModel
        flag 1 (0x2L): null
    flag mapping end*/
}
