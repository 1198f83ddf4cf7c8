/*
 * Fills a new-order list item's views from one Order model using Android data binding. Setting the
 * model raises a dirty bit and requests a rebind. Later, executeBindings snapshots and clears the
 * dirty bits under a lock, reads each Order field once, turns the values into label strings and
 * visibilities, and writes them to the views in one batch. A distance above 1 is shown as given
 * with the km string; any other distance is multiplied by 1000 and shown with the m string. The
 * order type and the errands flag decide which views are visible.
 */
package com.lannevan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lannevan.home.BR;
import com.lannevan.home.R;

public class AdapterNewOrderBindingImpl extends AdapterNewOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id get fixed slots 13 to 15 in the 16-slot array that mapBindings
        // fills. The private constructor reads those same slots back, so the numbers here and
        // there must agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(R.id.tv_customer_tip, 14);
        sViewsWithIds.put(R.id.bt_accept_order, 15);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Views bound to expressions but exposed by no public field are held only here. mboundView11
     * shows when isErrands is 1, mboundView3 gets the expected-time text, and mboundView9 shows
     * for order type 1.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Collects the layout's 16 views into an array with mapBindings and passes it to the private
     * constructor.
     */
    public AdapterNewOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot index must match the position the AdapterNewOrderBinding constructor expects for
     * that view. The 0 passed up means no observable fields are tracked, which is why
     * onFieldChange returns false.
     */
    private AdapterNewOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (com.lannevan.common.view.JustifyTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each bound view's tag once its slot is filled. It then tags the root with this
        // binding and schedules the first bind through invalidateAll.
        this.clParent.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAppointTime.setTag(null);
        this.tvCustomerAddress.setTag(null);
        this.tvGoBusiness.setTag(null);
        this.tvGoCustomer.setTag(null);
        this.tvOrderFlag.setTag(null);
        this.tvPickUpGoods.setTag(null);
        this.tvRunningProfit.setTag(null);
        this.tvShopAddress.setTag(null);
        this.tvTakeCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 0x2 rather than OR-ing forces a full rebind, because executeBindings treats either
     * 0x1 or 0x2 as a reason to recompute every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the next executeBindings clears the flags, and again
     * after any setOrderModel call.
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
     * Only BR.orderModel is accepted and returns true; any other id returns false and changes
     * nothing. A non-Order value for that id fails the cast with a ClassCastException.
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
     * Stores the model before raising bit 0x1, so the pending rebind reads the new value. A null
     * model is accepted and bound as empty values.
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
     * Copying and zeroing mDirtyFlags under the lock means a setter that runs during binding
     * raises a fresh bit and gets its own later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String tvRunningProfitandroidStringRmbAndOrderModelErrandsMoney = null;
        java.lang.String tvPickUpGoodsandroidStringTakeGoodsAndOrderModelShopName = null;
        java.lang.String mboundView3OrderModelExpectReceiverTimeAndBeforeService = null;
        java.lang.String tvTakeCodeandroidStringTakeOrderCodeAndOrderModelDeliveryCode = null;
        java.lang.String tvOrderFlagandroidStringRunningOrderAndroidStringAppointOrder = null;
        java.lang.String tvGoCustomerDeliveryDistanceM = null;
        java.lang.String tvGoCustomerDeliveryDistanceKm = null;
        java.lang.String tvGoBusinessRealDistanceM = null;
        java.lang.String tvGoBusinessRealDistanceKm = null;
        java.lang.String tvGoCustomerText = null;
        java.lang.String tvGoBusinessText = null;
        // Reads the field once into a local, so every value below comes from the same model even
        // if setOrderModel runs meanwhile.
        com.lannevan.api.order.entity.Order OrderModel = mOrderModel;
        boolean orderModelOrderTypeInteger0 = false;
        boolean orderModelOrderTypeInteger1 = false;
        boolean orderModelIsErrandsInteger1 = false;
        boolean orderModelRealDistanceGreater1 = false;
        boolean orderModelDeliveryDistanceGreater1 = false;
        int orderModelOrderType = 0;
        int orderModelIsErrands = 0;
        double orderModelRealDistance = 0;
        double orderModelDeliveryDistance = 0;
        java.lang.String orderModelReceiverTime = null;
        java.lang.String shopAddress = null;
        java.lang.String orderModelErrandsMoney = null;
        java.lang.String orderModelShopName = null;
        java.lang.String orderModelReceiverAddress = null;
        java.lang.String orderModelExpectReceiverTime = null;
        java.lang.String orderModelDeliveryCode = null;
        int mboundView11VISIBLEValue = 0;
        int orderModelOrderTypeInteger1VISIBLEValue = 0;
        int tvOrderFlagVISIBLEValue = 0;

        // Bit 0x1 or 0x2 means the model changed or everything was invalidated. With a null model
        // the getters are skipped, so numbers stay 0 and strings stay null, and string
        // concatenation then puts the text null after each label prefix.
        if ((dirtyFlags & 0x3L) != 0) {



                if (OrderModel != null) {
                    // read orderModel.orderType
                    orderModelOrderType = OrderModel.getOrderType();
                    // read orderModel.receiverTime
                    orderModelReceiverTime = OrderModel.getReceiverTime();
                    // read orderModel.isErrands
                    orderModelIsErrands = OrderModel.getIsErrands();
                    // read orderModel.realDistance
                    orderModelRealDistance = OrderModel.getRealDistance();
                    // read orderModel.shopAddress
                    shopAddress = OrderModel.getShopAddress();
                    // read orderModel.deliveryDistance
                    orderModelDeliveryDistance = OrderModel.getDeliveryDistance();
                    // read orderModel.errandsMoney
                    orderModelErrandsMoney = OrderModel.getErrandsMoney();
                    // read orderModel.shopName
                    orderModelShopName = OrderModel.getShopName();
                    // read orderModel.receiverAddress
                    orderModelReceiverAddress = OrderModel.getReceiverAddress();
                    // read orderModel.expectReceiverTime
                    orderModelExpectReceiverTime = OrderModel.getExpectReceiverTime();
                    // read orderModel.deliveryCode
                    orderModelDeliveryCode = OrderModel.getDeliveryCode();
                }


            // read orderModel.orderType == 0
            orderModelOrderTypeInteger0 = (orderModelOrderType) == (0);
            // read orderModel.orderType == 1
            orderModelOrderTypeInteger1 = (orderModelOrderType) == (1);
            // read orderModel.isErrands == 1
            orderModelIsErrandsInteger1 = (orderModelIsErrands) == (1);
            // read orderModel.realDistance > 1
            orderModelRealDistanceGreater1 = (orderModelRealDistance) > (1.0);
            // read orderModel.deliveryDistance > 1
            orderModelDeliveryDistanceGreater1 = (orderModelDeliveryDistance) > (1.0);

            // read (@string/unit_price)+(orderModel.errandsMoney)
            tvRunningProfitandroidStringRmbAndOrderModelErrandsMoney = tvRunningProfit.getResources().getString(R.string.unit_price) + orderModelErrandsMoney;
            // read (@string/take_goods)+(orderModel.shopName)
            tvPickUpGoodsandroidStringTakeGoodsAndOrderModelShopName = tvPickUpGoods.getResources().getString(R.string.take_goods) + orderModelShopName;
            // read (orderModel.expectReceiverTime)+(@string/before_service)
            mboundView3OrderModelExpectReceiverTimeAndBeforeService = orderModelExpectReceiverTime + mboundView3.getResources().getString(R.string.before_service);
            // read (@string/take_order_code)+(orderModel.deliveryCode)
            tvTakeCodeandroidStringTakeOrderCodeAndOrderModelDeliveryCode = tvTakeCode.getResources().getString(R.string.take_order_code) + orderModelDeliveryCode;
        // Each condition sets one bit of a pair in the local copy of the flags. Of these bits,
        // only 0x10, 0x20, 0x40 and 0x80 are read again below, to decide which distance string to
        // build.
        if((dirtyFlags & 0x3L) != 0) {
            // Order type 0 hides tvOrderFlag; every other type shows it.
            if(orderModelOrderTypeInteger0) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        // Type 1 shows mboundView9, tvAppointTime and tvRunningProfit and labels the flag
        // appointment_order. Every other type hides those three and labels it running_order, so
        // type 2 shows a visible flag reading running_order.
        if((dirtyFlags & 0x3L) != 0) {
            if(orderModelOrderTypeInteger1) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
        }
        // isErrands equal to 1 shows mboundView11; 0 or any other value hides it.
        if((dirtyFlags & 0x3L) != 0) {
            if(orderModelIsErrandsInteger1) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // A realDistance above 1.0 picks 0x80, the km text for tvGoBusiness; otherwise 0x40 picks
        // the metre text.
        if((dirtyFlags & 0x3L) != 0) {
            if(orderModelRealDistanceGreater1) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // A deliveryDistance above 1.0 picks 0x20, the km text for tvGoCustomer; otherwise 0x10
        // picks the metre text.
        if((dirtyFlags & 0x3L) != 0) {
            if(orderModelDeliveryDistanceGreater1) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
            // read orderModel.orderType == 0 ? View.GONE : View.VISIBLE
            tvOrderFlagVISIBLEValue = orderModelOrderTypeInteger0 ? android.view.View.GONE : android.view.View.VISIBLE;
            // read orderModel.orderType == 1 ? View.VISIBLE : View.GONE
            orderModelOrderTypeInteger1VISIBLEValue = orderModelOrderTypeInteger1 ? android.view.View.VISIBLE : android.view.View.GONE;
            // read orderModel.orderType == 1 ? @string/appointment_order : @string/running_order
            tvOrderFlagandroidStringRunningOrderAndroidStringAppointOrder = orderModelOrderTypeInteger1 ? tvOrderFlag.getResources().getString(R.string.appointment_order) : tvOrderFlag.getResources().getString(R.string.running_order);
            // read orderModel.isErrands == 1 ? View.VISIBLE : View.GONE
            mboundView11VISIBLEValue = orderModelIsErrandsInteger1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // distances above 1 are shown in km, otherwise converted to m
        if ((dirtyFlags & 0x10L) != 0) {
            // read (orderModel.deliveryDistance * 1000)+(@string/m)
            tvGoCustomerDeliveryDistanceM = orderModelDeliveryDistance * 1000.0 + tvGoCustomer.getResources().getString(R.string.m);
        }
        // Example: deliveryDistance 2.5 yields 2.5 followed by the km string. A value of 0.5 takes
        // the 0x10 branch and yields 500.0 followed by the m string. Exactly 1.0 is not above 1,
        // so it gives 1000.0 m. Concatenating a double keeps the trailing .0.
        if ((dirtyFlags & 0x20L) != 0) {
            // read (orderModel.deliveryDistance)+(@string/km)
            tvGoCustomerDeliveryDistanceKm = orderModelDeliveryDistance + tvGoCustomer.getResources().getString(R.string.km);
        }
        // The same rule applies to realDistance: 3.0 gives 3.0 with the km string.
        if ((dirtyFlags & 0x80L) != 0) {
            // read (orderModel.realDistance)+(@string/km)
            tvGoBusinessRealDistanceKm = orderModelRealDistance + tvGoBusiness.getResources().getString(R.string.km);
        }
        // For example, a realDistance of 0.8 becomes 800.0 followed by the m string.
        if ((dirtyFlags & 0x40L) != 0) {
            // read (orderModel.realDistance * 1000)+(@string/m)
            tvGoBusinessRealDistanceM = orderModelRealDistance * 1000.0 + tvGoBusiness.getResources().getString(R.string.m);
        }

        // Only one string of each km/m pair was built and the other stays null. The same boolean
        // that chose the bit now picks the filled one.
        if ((dirtyFlags & 0x3L) != 0) {
            tvGoCustomerText = orderModelDeliveryDistanceGreater1 ? tvGoCustomerDeliveryDistanceKm : tvGoCustomerDeliveryDistanceM;
            tvGoBusinessText = orderModelRealDistanceGreater1 ? tvGoBusinessRealDistanceKm : tvGoBusinessRealDistanceM;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView11.setVisibility(mboundView11VISIBLEValue);
            // Every view is rewritten together whenever the model changed or all was invalidated.
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3OrderModelExpectReceiverTimeAndBeforeService);
            this.mboundView9.setVisibility(orderModelOrderTypeInteger1VISIBLEValue);
            TextViewBindingAdapter.setText(this.tvAppointTime, orderModelReceiverTime);
            // tvAppointTime, mboundView9 and tvRunningProfit share one visibility value, so they
            // appear and vanish together with order type 1.
            this.tvAppointTime.setVisibility(orderModelOrderTypeInteger1VISIBLEValue);
            TextViewBindingAdapter.setText(this.tvCustomerAddress, orderModelReceiverAddress);
            TextViewBindingAdapter.setText(this.tvGoBusiness, tvGoBusinessText);
            TextViewBindingAdapter.setText(this.tvGoCustomer, tvGoCustomerText);
            TextViewBindingAdapter.setText(this.tvOrderFlag, tvOrderFlagandroidStringRunningOrderAndroidStringAppointOrder);
            this.tvOrderFlag.setVisibility(tvOrderFlagVISIBLEValue);
            TextViewBindingAdapter.setText(this.tvPickUpGoods, tvPickUpGoodsandroidStringTakeGoodsAndOrderModelShopName);
            TextViewBindingAdapter.setText(this.tvRunningProfit, tvRunningProfitandroidStringRmbAndOrderModelErrandsMoney);
            this.tvRunningProfit.setVisibility(orderModelOrderTypeInteger1VISIBLEValue);
            TextViewBindingAdapter.setText(this.tvShopAddress, shopAddress);
            TextViewBindingAdapter.setText(this.tvTakeCode, tvTakeCodeandroidStringTakeOrderCodeAndOrderModelDeliveryCode);
        }
    }

    /**
     * No observable fields are registered (the local field count is 0), so there is never a field
     * change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
