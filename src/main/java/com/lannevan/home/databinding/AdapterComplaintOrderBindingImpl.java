/*
 * Binds one complaint order to a list row. executeBindings reads the Order in mOrderModel and
 * turns its fields into texts, a color and two button visibilities, then writes them into the
 * views. setOrderModel and invalidateAll only set bits in mDirtyFlags and ask for a rebind. The
 * framework later runs executeBindings, which copies and clears those bits under the object lock.
 * Bits 0x1 and 0x2 mean the model changed or everything must refresh. Higher bits are set only
 * inside executeBindings to record which branch of each condition was taken, so later steps
 * compute only the values that branch needs.
 */
package com.lannevan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lannevan.adapter.ImageViewAdapter;
import com.lannevan.adapter.TextViewAdapter;
import com.lannevan.api.order.entity.Order;
import com.lannevan.home.BR;
import com.lannevan.home.R;

/**
 * Concrete binding for the complaint row. It holds two views the base class does not expose and
 * one model variable, orderModel.
 */
public class AdapterComplaintOrderBindingImpl extends AdapterComplaintOrderBinding {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have an id but no bound expression to their slots, so
        // mapBindings places them at indices 14 to 18 of the 19 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_start, 14);
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(R.id.line2, 16);
        sViewsWithIds.put(R.id.tv_complaint_tip, 17);
        sViewsWithIds.put(R.id.bt_connect_customer, 18);
    }
    // views
    @NonNull
    private final ImageView mboundView3;
    /**
     * Shows the receiver mobile and receiver name wrapped in the bracket strings. mboundView3
     * above shows the appeal state image through ImageViewAdapter.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass. The
     * constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree under root and fills a 19-slot array by index. The
     * private constructor then casts each slot to its view type.
     */
    public AdapterComplaintOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AdapterComplaintOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the base constructor's view parameters, not in index
        // order. The count 0 means no observable fields are tracked, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[14]
            , (com.lannevan.common.view.JustifyTextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (com.lannevan.common.view.JustifyTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.lannevan.common.view.JustifyTextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the layout markers that mapBindings used to find these bound
        // views.
        this.btAppeal.setTag(null);
        this.btConfirm.setTag(null);
        this.clParent.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvComplaint.setTag(null);
        this.tvComplaintType.setTag(null);
        this.tvCustomerAddress.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvOrderState.setTag(null);
        this.tvOrderType.setTag(null);
        this.tvReplyTip.setTag(null);
        this.tvSystemReason.setTag(null);
        this.tvTakeCode.setTag(null);
        // Stores this binding on the root, so binding lookups on the root view return this object.
        setRootTag(root);
        // Runs last, so the first rebind sees every view field already assigned.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it, which drops any other pending bits. Every view write tests
     * mask 0x3, so 0x2 alone forces a full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until the next executeBindings clears the bits.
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
     * Only BR.orderModel is accepted. Any other id returns false and leaves the model as it was. A
     * value that is not an Order fails the cast with ClassCastException.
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
     * Null is allowed; executeBindings then uses zeros and nulls for every field.
     * notifyPropertyChanged tells this binding's listeners, and requestRebind schedules
     * executeBindings rather than binding at once.
     */
    public void setOrderModel(@Nullable com.lannevan.api.order.entity.Order OrderModel) {
        this.mOrderModel = OrderModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderModel);
        super.requestRebind();
    }

    /**
     * Returns false for every call because no observable fields are registered. Changes made
     * inside an Order show only after setOrderModel or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each decision both computes a value and sets a branch bit in the local dirtyFlags. Later
     * blocks test those bits, so for example appealState == 3 is computed only when appealState ==
     * 1 was false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during binding leaves fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every view in this pass uses the same Order even if the field
        // is replaced meanwhile.
        Order orderModel = mOrderModel;
        java.lang.String orderModelReceiverMobile = null;
        int orderModelAckState = 0;
        int orderModelIsTimeOut = 0;
        int orderModelIsErrands = 0;
        java.lang.String orderModelGetHandleRemark = null;
        java.lang.String orderModelReceiver = null;
        java.lang.String orderModelOrderCode = null;
        java.lang.String orderModelUserAddress = null;
        java.lang.String orderModelComplaintTypeStr = null;
        java.lang.String orderModelComplaintRemark = null;
        java.lang.String orderModelTakeCode = null;
        int orderModelAppealState = 0;
        boolean orderModelAckStateNot0 = false;
        boolean orderModelIsTimeOut1 = false;
        boolean orderModelIsErrands1 = false;
        boolean orderModelAppealState1 = false;
        boolean orderModelAppealStateNot1 = false;
        boolean orderModelAppealState3 = false;
        boolean orderModelAppealState4 = false;
        boolean orderModelAppealState1OrAppealState3 = false;
        boolean orderModelAppealState1OrAppealState3OrAppealState4 = false;
        int appealStateVisibility = 0;
        int confirmStateVisibility = 0;
        int btAppealVisibility = 0;
        int btConfirmVisibility = 0;
        java.lang.String orderModelReceiverMobileAndroidStringBracketsLeft = null;
        java.lang.String orderModelReceiverMobileAndroidStringBracketsLeftOrderModelReceiver = null;
        java.lang.String orderModelReceiverMobileAndroidStringBracketsLeftOrderModelReceiverAndroidStringBracketsRight = null;
        java.lang.String takeOrderCodeText = null;
        java.lang.String orderStateText = null;
        int orderStateColor = 0;
        java.lang.String orderTypeText = null;

        // Model fields are read only when 0x1 or 0x2 is set. With a null model the locals keep
        // their defaults, so ackState, isTimeOut and isErrands all count as 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (orderModel != null) {
                    // read orderModel.receiverMobile
                    orderModelReceiverMobile = orderModel.getReceiverMobile();
                    // read orderModel.ackState
                    orderModelAckState = orderModel.getAckState();
                    // read orderModel.isTimeOut
                    orderModelIsTimeOut = orderModel.getIsTimeOut();
                    // read orderModel.isErrands
                    orderModelIsErrands = orderModel.getIsErrands();
                    // read orderModel.handleRemark
                    orderModelGetHandleRemark = orderModel.getHandleRemark();
                    // read orderModel.receiver
                    orderModelReceiver = orderModel.getReceiver();
                    // read orderModel.orderCode
                    orderModelOrderCode = orderModel.getOrderCode();
                    // read orderModel.receiverAddress
                    orderModelUserAddress = orderModel.getReceiverAddress();
                    // read orderModel.complaintTypeStr
                    orderModelComplaintTypeStr = orderModel.getComplaintTypeStr();
                    // read orderModel.complaintRemark
                    orderModelComplaintRemark = orderModel.getComplaintRemark();
                    // read orderModel.deliveryCode
                    orderModelTakeCode = orderModel.getDeliveryCode();
                }

                // read orderModel.receiverMobile + @string/brackets_left
                orderModelReceiverMobileAndroidStringBracketsLeft = orderModelReceiverMobile + mboundView4.getResources().getString(R.string.brackets_left);
                // read orderModel.ackState != 0
                orderModelAckStateNot0 = (orderModelAckState) != (0);
                // read orderModel.isTimeOut == 1
                orderModelIsTimeOut1 = (orderModelIsTimeOut) == (1);
                // read orderModel.isErrands == 1
                orderModelIsErrands1 = (orderModelIsErrands) == (1);
                // read @string/take_order_code + orderModel.deliveryCode
                takeOrderCodeText = tvTakeCode.getResources().getString(R.string.take_order_code) + orderModelTakeCode;

            // 0x20 and 0x8000 record ackState != 0, while 0x10 and 0x4000 record ackState == 0.
            // Only the second pair unlocks the appealState reads below.
            if((dirtyFlags & 0x3L) != 0) {
                if(orderModelAckStateNot0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000L;
                }
            }
            // 0x80 and 0x20000 mark isTimeOut == 1, and 0x40 and 0x10000 mark any other value.
            // These bits are recorded but not tested again in this method.
            if((dirtyFlags & 0x3L) != 0) {
                if(orderModelIsTimeOut1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                }
            }
            // 0x200 marks isErrands == 1 and 0x100 any other value. Like the time-out bits, they
            // are recorded but not tested later.
            if((dirtyFlags & 0x3L) != 0) {
                if(orderModelIsErrands1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read orderModel.receiverMobile + @string/brackets_left + orderModel.receiver
                orderModelReceiverMobileAndroidStringBracketsLeftOrderModelReceiver = orderModelReceiverMobileAndroidStringBracketsLeft + orderModelReceiver;
                // read orderModel.isTimeOut == 1 ? @string/service_time_out : @string/service_on_time
                orderStateText = ((orderModelIsTimeOut1) ? (tvOrderState.getResources().getString(R.string.service_time_out)) : (tvOrderState.getResources().getString(R.string.service_on_time)));
                // read orderModel.isTimeOut == 1 ? @color/red : @color/green
                orderStateColor = orderModelIsTimeOut1 ? getColorFromResource(tvOrderState, R.color.red) : getColorFromResource(tvOrderState, R.color.green);
                // read orderModel.isErrands == 1 ? @string/help_by_rider : @string/special_delivery
                orderTypeText = ((orderModelIsErrands1) ? (tvOrderType.getResources().getString(R.string.help_by_rider)) : (tvOrderType.getResources().getString(R.string.special_delivery)));
                // read orderModel.receiverMobile + @string/brackets_left + orderModel.receiver + @string/brackets_right
                orderModelReceiverMobileAndroidStringBracketsLeftOrderModelReceiverAndroidStringBracketsRight = orderModelReceiverMobileAndroidStringBracketsLeftOrderModelReceiver + mboundView4.getResources().getString(R.string.brackets_right);
        }

        // Mask 0x4010 matches only when ackState == 0 in this pass, so appealState is read only
        // then. With any nonzero ackState both buttons end up GONE and the appeal value is not
        // needed.
        if ((dirtyFlags & 0x4010L) != 0) {

                if (orderModel != null) {
                    // read orderModel.appealState
                    orderModelAppealState = orderModel.getAppealState();
                }

            // 0x10 and 0x4000 are always set together, so both blocks run. 0x800 records
            // appealState == 1 and 0x400 any other value.
            if ((dirtyFlags & 0x10L) != 0) {
                    // read orderModel.appealState == 1
                    orderModelAppealState1 = (orderModelAppealState) == (1);
                if((dirtyFlags & 0x10L) != 0) {
                    if(orderModelAppealState1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // appealStateVisibility is VISIBLE only for appealState == 1; for example, 3 gives
            // GONE. btAppeal takes this value when ackState == 0 and is GONE otherwise.
            if ((dirtyFlags & 0x4000L) != 0) {
                    // read orderModel.appealState != 1
                    orderModelAppealStateNot1 = (orderModelAppealState) != (1);
                if((dirtyFlags & 0x4000L) != 0) {
                    if(orderModelAppealStateNot1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read orderModel.appealState != 1 ? View.GONE : View.VISIBLE
                    appealStateVisibility = ((orderModelAppealStateNot1) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // read orderModel.ackState != 0 ? View.GONE : appealStateVisibility
        btAppealVisibility = ((dirtyFlags & 0x3L) != 0) ? ((orderModelAckStateNot0) ? (View.GONE) : (appealStateVisibility)) : (0);

        // 0x400 means ackState == 0 and appealState != 1. That is the only case where the == 3
        // test can change the combined result.
        if ((dirtyFlags & 0x400L) != 0) {
                // read orderModel.appealState == 3
                orderModelAppealState3 = (orderModelAppealState) == (3);
        }

        // When appealState == 1 the == 3 flag stays false, but the OR no longer needs it. 0x8
        // records a match, and 0x4 records a miss that leads to the == 4 test.
        if ((dirtyFlags & 0x10L) != 0) {
                // read orderModel.appealState == 1 || orderModel.appealState == 3
                orderModelAppealState1OrAppealState3 = ((orderModelAppealState1) ? (true) : (orderModelAppealState3));
            if((dirtyFlags & 0x10L) != 0) {
                if(orderModelAppealState1OrAppealState3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Reached only when ackState == 0 and appealState is neither 1 nor 3.
        if ((dirtyFlags & 0x4L) != 0) {
                // read orderModel.appealState == 4
                orderModelAppealState4 = (orderModelAppealState) == (4);
        }

        // confirmStateVisibility is VISIBLE for appealState 1, 3 or 4 and GONE otherwise. For
        // example, 2 fails all three tests and gives GONE. 0x2000 and 0x1000 record the result but
        // are not tested later.
        if ((dirtyFlags & 0x10L) != 0) {
                // read orderModel.appealState == 1 || orderModel.appealState == 3 || orderModel.appealState == 4
                orderModelAppealState1OrAppealState3OrAppealState4 = ((orderModelAppealState1OrAppealState3) ? (true) : (orderModelAppealState4));
            if((dirtyFlags & 0x10L) != 0) {
                if(orderModelAppealState1OrAppealState3OrAppealState4) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                confirmStateVisibility = ((orderModelAppealState1OrAppealState3OrAppealState4) ? (View.VISIBLE) : (View.GONE));
        }

        // read orderModel.ackState != 0 ? View.GONE : confirmStateVisibility
        btConfirmVisibility = ((dirtyFlags & 0x3L) != 0) ? ((orderModelAckStateNot0) ? (View.GONE) : (confirmStateVisibility)) : (0);

        // Views are written only on a model change or a full invalidate. Worked cases: ackState 0
        // with appealState 3 hides btAppeal and shows btConfirm; appealState 1 shows both; any
        // nonzero ackState, or a null model, hides both.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btAppeal.setVisibility(btAppealVisibility);
            this.btConfirm.setVisibility(btConfirmVisibility);
            ImageViewAdapter.showOrderAppealState(this.mboundView3, orderModel);
            // Built by plain concatenation as receiverMobile, brackets_left, receiver,
            // brackets_right. A mobile M and a receiver R give M, the left bracket string, R, then
            // the right bracket string.
            TextViewBindingAdapter.setText(this.mboundView4, orderModelReceiverMobileAndroidStringBracketsLeftOrderModelReceiverAndroidStringBracketsRight);
            TextViewBindingAdapter.setText(this.tvComplaint, orderModelComplaintRemark);
            TextViewBindingAdapter.setText(this.tvComplaintType, orderModelComplaintTypeStr);
            TextViewBindingAdapter.setText(this.tvCustomerAddress, orderModelUserAddress);
            TextViewBindingAdapter.setText(this.tvOrderNo, orderModelOrderCode);
            TextViewBindingAdapter.setText(this.tvOrderState, orderStateText);
            // Red when isTimeOut == 1, and green for any other value, including 0 from a null
            // model.
            this.tvOrderState.setTextColor(orderStateColor);
            TextViewBindingAdapter.setText(this.tvOrderType, orderTypeText);
            // Receives the whole Order, which may be null, rather than a single field.
            TextViewAdapter.showHandleResult(this.tvReplyTip, orderModel);
            TextViewAdapter.showHandleResult(this.tvSystemReason, orderModel);
            // Runs after showHandleResult on the same view, so the text the view ends with is
            // handleRemark.
            TextViewBindingAdapter.setText(this.tvSystemReason, orderModelGetHandleRemark);
            // The take_order_code prefix followed by deliveryCode; string concatenation turns a
            // null code into the word null.
            TextViewBindingAdapter.setText(this.tvTakeCode, takeOrderCodeText);
        }
    }
}
