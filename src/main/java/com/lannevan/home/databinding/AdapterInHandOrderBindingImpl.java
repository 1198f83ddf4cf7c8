/*
 * Binds one delivery order to the views of an in-hand order list item. The constructor maps the
 * inflated views into a 32-slot array, keeps the bound ones and passes the rest to the parent
 * binding, then marks everything dirty. setOrderModel or setVariable stores the order and raises a
 * dirty bit, and the data binding framework later calls executeBindings. That method snapshots and
 * clears the bits under the instance lock, reads the order once, builds display strings,
 * visibility and button states, and pushes them to the views. Bit 0x1 means a new order and bit
 * 0x2 a full invalidation; either one leads to the same full rebind of every view.
 */
package com.lannevan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevan.home.BR;
import com.lannevan.home.R;

public class AdapterInHandOrderBindingImpl extends AdapterInHandOrderBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no bound expression to fixed slots 17 to 31 of the bindings
     * array; slots 0 to 16 hold the views that receive values. Changing a slot here means changing
     * the matching index in the private constructor as well.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example line1 lands in slot 17, which the private constructor casts to View and
        // passes to the parent.
        sViewsWithIds.put(R.id.line1, 17);
        sViewsWithIds.put(R.id.tv_connect_business, 18);
        sViewsWithIds.put(R.id.iv_connect_business, 19);
        sViewsWithIds.put(R.id.tv_go_business, 20);
        sViewsWithIds.put(R.id.line2, 21);
        sViewsWithIds.put(R.id.tv_go_customer, 22);
        sViewsWithIds.put(R.id.tv_connect_customer, 23);
        sViewsWithIds.put(R.id.iv_connect_customer, 24);
        sViewsWithIds.put(R.id.line5, 25);
        sViewsWithIds.put(R.id.tv_goods_detail_tip, 26);
        sViewsWithIds.put(R.id.rv_goods_detail, 27);
        sViewsWithIds.put(R.id.checkbox_more, 28);
        sViewsWithIds.put(R.id.line8, 29);
        sViewsWithIds.put(R.id.tv_remark_tip, 30);
        sViewsWithIds.put(R.id.line6, 31);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * mboundView3, 5, 7 and 9, like mboundView11 above, are bound TextViews held here rather than
     * in the parent. Slots 11, 3, 5, 7 and 9 show receiver mobile, expected time plus a label,
     * real distance, shop mobile and delivery distance.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Scans root for 32 views, the 17 bound slots plus the 15 listed in sViewsWithIds, and
     * forwards the filled array to the private constructor.
     */
    public AdapterInHandOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Passes a local field count of 0 because nothing observable is tracked, and casts each slot
     * to the type the parent expects. A layout whose view types differ from these casts fails here
     * with ClassCastException.
     */
    private AdapterInHandOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.CheckBox) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.lannevan.common.view.JustifyTextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (com.lannevan.common.view.JustifyTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on every bound view once it is held in a field.
        this.btArrivedBusiness.setTag(null);
        this.btConfirm.setTag(null);
        this.btTakeSuccess.setTag(null);
        this.clParent.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCustomerAddress.setTag(null);
        this.tvCustomerTip.setTag(null);
        this.tvGoodsNum.setTag(null);
        this.tvOrderFlag.setTag(null);
        this.tvPickUpGoods.setTag(null);
        this.tvRemark.setTag(null);
        this.tvShopAddress.setTag(null);
        this.tvTakeCode.setTag(null);
        // Links the root view to this binding, so DataBindingUtil lookups on the root can find it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // bind, so the views are filled even if no order is ever set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, which drops any pending 0x1 bit; 0x2 alone already makes
     * executeBindings rebind every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit remains, that is between a set or invalidate and the next
     * executeBindings, which zeroes the flags.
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
     * This is the generic entry for callers that know only the BR id. Only BR.orderModel is
     * accepted and cast to Order, so a non-Order object passed for it throws ClassCastException.
     * Any other id leaves the binding untouched and returns false. A null variable is accepted and
     * clears the order.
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
     * Stores the order before raising bit 0x1, so the next executeBindings reads the new
     * reference. notifyPropertyChanged informs observers of the binding itself, and requestRebind
     * schedules the view update instead of running it here.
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
     * No observable fields are registered (the local field count is 0), so changes inside an Order
     * object never trigger a rebind. Callers must call setOrderModel again after changing it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock. A setOrderModel that arrives during the bind
     * then sets a fresh bit and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderModelReceiverMobile = null;
        java.lang.String goodsNumJavaLangStringOrderUnit = null;
        boolean orderModelDeliveryStateEq2 = false;
        java.lang.String tvCustomerTipAndroidStringServiceOrderModelReceiver = null;
        boolean orderModelOrderTypeEq1 = false;
        boolean orderModelDeliveryStateEq4 = false;
        java.lang.String tvPickUpGoodsAndroidStringTakeGoodsOrderModelShopName = null;
        java.lang.String orderModelExpectReceiverTime = null;
        boolean orderModelOrderTypeEq0 = false;
        boolean orderModelDeliveryStateEq3 = false;
        java.lang.String tvOrderFlagAndroidStringAppointmentOrderTvOrderFlagAndroidStringRunningOrder = null;
        int orderModelDeliveryStateEq2BtArrivedBusinessAndroidColorWhiteBtArrivedBusinessAndroidColorHintGray = 0;
        java.lang.String tvTakeCodeJavaLangStringTakeOrderCodeOrderModelDeliveryCode = null;
        java.lang.String tvRemarkOrderModelRemark = null;
        double orderModelDeliveryDistance = 0;
        int orderModelDeliveryStateEq4BtConfirmAndroidColorWhiteBtConfirmAndroidColorHintGray = 0;
        java.lang.String tvShopAddressOrderModelShopAddress = null;
        int orderModelDeliveryStateEq3BtTakeSuccessAndroidColorWhiteBtTakeSuccessAndroidColorHintGray = 0;
        int tvOrderFlagVISIBLE = 0;
        java.lang.String mboundView3JavaLangStringOrderModelExpectReceiverTimeAndroidStringBeforeService = null;
        // The order is read once into a local, so a setOrderModel during this pass only affects
        // the next pass.
        com.lannevan.api.order.entity.Order orderModel = mOrderModel;
        double orderModelRealDistance = 0;
        java.lang.String mboundView7JavaLangStringOrderModelShopMobile = null;
        java.lang.String tvCustomerAddressOrderModelReceiverAddress = null;

        // Bits 0x1 and 0x2 both lead to the same full computation; there is no per-field update.
        if ((dirtyFlags & 0x3L) != 0) {
                int orderModelOrderCount = 0;
                int orderModelOrderType = 0;
                java.lang.String orderModelReceiver = null;
                java.lang.String orderModelShopName = null;
                java.lang.String orderModelDeliveryCode = null;
                int orderModelDeliveryState = 0;

                // With a null order every read keeps its default: numbers stay 0 and strings stay
                // null. Java string concatenation turns null into the text "null", so
                // tvCustomerTip shows the service label followed by null, and tvGoodsNum shows 0
                // followed by the order unit. For a real order with count 3, tvGoodsNum reads "3"
                // immediately followed by the order_unit text, with no space added.
                if (orderModel != null) {
                    // read orderModel.receiverMobile
                    orderModelReceiverMobile = orderModel.getReceiverMobile();
                    // read orderModel.orderCount
                    orderModelOrderCount = orderModel.getOrderCount();
                    // read orderModel.orderType
                    orderModelOrderType = orderModel.getOrderType();
                    // read orderModel.realDistance
                    orderModelRealDistance = orderModel.getRealDistance();
                    // read orderModel.receiver
                    orderModelReceiver = orderModel.getReceiver();
                    // read orderModel.shopMobile
                    mboundView7JavaLangStringOrderModelShopMobile = orderModel.getShopMobile();
                    // read orderModel.shopAddress
                    tvShopAddressOrderModelShopAddress = orderModel.getShopAddress();
                    // read orderModel.deliveryDistance
                    orderModelDeliveryDistance = orderModel.getDeliveryDistance();
                    // read orderModel.remark
                    tvRemarkOrderModelRemark = orderModel.getRemark();
                    // read orderModel.shopName
                    orderModelShopName = orderModel.getShopName();
                    // read orderModel.receiverAddress
                    tvCustomerAddressOrderModelReceiverAddress = orderModel.getReceiverAddress();
                    // read orderModel.expectReceiverTime
                    orderModelExpectReceiverTime = orderModel.getExpectReceiverTime();
                    // read orderModel.deliveryCode
                    orderModelDeliveryCode = orderModel.getDeliveryCode();
                    // read orderModel.deliveryState
                    orderModelDeliveryState = orderModel.getDeliveryState();
                }

                    // read (orderModel.orderCount) + (@string/order_unit)
                    goodsNumJavaLangStringOrderUnit = ((orderModelOrderCount)) + (tvGoodsNum.getResources().getString(R.string.order_unit));


                    // read orderModel.orderType == 0
                    orderModelOrderTypeEq0 = (orderModelOrderType) == (0);
                    // read orderModel.orderType == 1
                    orderModelOrderTypeEq1 = (orderModelOrderType) == (1);
                    if((dirtyFlags & 0x3L) != 0) {
                        if(orderModelOrderTypeEq0) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0x3L) != 0) {
                        if(orderModelOrderTypeEq1) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read @string/service + orderModel.receiver
                    tvCustomerTipAndroidStringServiceOrderModelReceiver = (tvCustomerTip.getResources().getString(R.string.service)) + (orderModelReceiver);
                    // read @string/take_goods + orderModel.shopName
                    tvPickUpGoodsAndroidStringTakeGoodsOrderModelShopName = (tvPickUpGoods.getResources().getString(R.string.take_goods)) + (orderModelShopName);
                    // read orderModel.expectReceiverTime + (@string/before_service)
                    mboundView3JavaLangStringOrderModelExpectReceiverTimeAndroidStringBeforeService = (orderModelExpectReceiverTime) + (mboundView3.getResources().getString(R.string.before_service));
                    // read orderModel.orderType == 0 ? View.GONE : View.VISIBLE
                    tvOrderFlagVISIBLE = (orderModelOrderTypeEq0) ? (View.GONE) : (View.VISIBLE);
                    // read orderModel.orderType == 1 ? @string/appointment_order : @string/running_order
                    tvOrderFlagAndroidStringAppointmentOrderTvOrderFlagAndroidStringRunningOrder = ((orderModelOrderType) == (1)) ? (tvOrderFlag.getResources().getString(R.string.appointment_order)) : (tvOrderFlag.getResources().getString(R.string.running_order));


                    // read (orderModel.deliveryState) == (2)
                    orderModelDeliveryStateEq2 = (orderModelDeliveryState) == (2);
                    if((dirtyFlags & 0x3L) != 0) {
                        if(orderModelDeliveryStateEq2) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }
                    // read (@string/take_order_code) + (orderModel.deliveryCode)
                    tvTakeCodeJavaLangStringTakeOrderCodeOrderModelDeliveryCode = (tvTakeCode.getResources().getString(R.string.take_order_code)) + (orderModelDeliveryCode);

                    // read (orderModel.deliveryState) == (2) ? @color/color_white : @color/hint_gray
                    orderModelDeliveryStateEq2BtArrivedBusinessAndroidColorWhiteBtArrivedBusinessAndroidColorHintGray = (orderModelDeliveryStateEq2) ? (getColorFromResource(btArrivedBusiness, R.color.color_white)) : (getColorFromResource(btArrivedBusiness, R.color.hint_gray));

                    // read (orderModel.deliveryState) == (4)
                    orderModelDeliveryStateEq4 = (orderModelDeliveryState) == (4);
                    if((dirtyFlags & 0x3L) != 0) {
                        if(orderModelDeliveryStateEq4) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // read (orderModel.deliveryState) == (3)
                    orderModelDeliveryStateEq3 = (orderModelDeliveryState) == (3);
                    if((dirtyFlags & 0x3L) != 0) {
                        if(orderModelDeliveryStateEq3) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                        // read (orderModel.deliveryState) == (4) ? @color/color_white : @color/hint_gray
                        orderModelDeliveryStateEq4BtConfirmAndroidColorWhiteBtConfirmAndroidColorHintGray = (orderModelDeliveryStateEq4) ? (getColorFromResource(btConfirm, R.color.color_white)) : (getColorFromResource(btConfirm, R.color.hint_gray));


                        // read (orderModel.deliveryState) == (3) ? @color/color_white : @color/hint_gray
                        orderModelDeliveryStateEq3BtTakeSuccessAndroidColorWhiteBtTakeSuccessAndroidColorHintGray = (orderModelDeliveryStateEq3) ? (getColorFromResource(btTakeSuccess, R.color.color_white)) : (getColorFromResource(btTakeSuccess, R.color.hint_gray));
        }
        // Applies every computed value in one pass, on the first bind and after each setOrderModel
        // or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, orderModelReceiverMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3JavaLangStringOrderModelExpectReceiverTimeAndroidStringBeforeService);
            // Distances are passed as raw doubles, realDistance to mboundView5 and
            // deliveryDistance to mboundView9; TextViewAdapter.setDistance decides how they become
            // text.
            com.lannevan.adapter.TextViewAdapter.setDistance(this.mboundView5, orderModelRealDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mboundView7JavaLangStringOrderModelShopMobile);
            com.lannevan.adapter.TextViewAdapter.setDistance(this.mboundView9, orderModelDeliveryDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerAddress, tvCustomerAddressOrderModelReceiverAddress);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerTip, tvCustomerTipAndroidStringServiceOrderModelReceiver);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsNum, goodsNumJavaLangStringOrderUnit);
            // orderType 1 shows the appointment_order label and every other value shows
            // running_order. Type 0 hides the label entirely through the visibility set on the
            // next line, so running_order is only seen for types other than 0 and 1, for example
            // 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderFlag, tvOrderFlagAndroidStringAppointmentOrderTvOrderFlagAndroidStringRunningOrder);
            this.tvOrderFlag.setVisibility(tvOrderFlagVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPickUpGoods, tvPickUpGoodsAndroidStringTakeGoodsOrderModelShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, tvRemarkOrderModelRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopAddress, tvShopAddressOrderModelShopAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTakeCode, tvTakeCodeJavaLangStringTakeOrderCodeOrderModelDeliveryCode);

            // deliveryState picks which action button is live: 2 enables btArrivedBusiness, 3
            // enables btTakeSuccess and 4 enables btConfirm. The enabled button gets color_white
            // text, while the disabled ones get hint_gray. For example, state 3 enables only
            // btTakeSuccess. States such as 0, 1 or 5, and a null order, leave all three disabled
            // and gray.
            this.btArrivedBusiness.setEnabled(orderModelDeliveryStateEq2);
            this.btArrivedBusiness.setTextColor(orderModelDeliveryStateEq2BtArrivedBusinessAndroidColorWhiteBtArrivedBusinessAndroidColorHintGray);
            this.btConfirm.setEnabled(orderModelDeliveryStateEq4);
            this.btConfirm.setTextColor(orderModelDeliveryStateEq4BtConfirmAndroidColorWhiteBtConfirmAndroidColorHintGray);
            this.btTakeSuccess.setEnabled(orderModelDeliveryStateEq3);
            this.btTakeSuccess.setTextColor(orderModelDeliveryStateEq3BtTakeSuccessAndroidColorWhiteBtTakeSuccessAndroidColorHintGray);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
