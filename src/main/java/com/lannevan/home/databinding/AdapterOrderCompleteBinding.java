/*
 * Declares the view references and the bindable Order for the completed-order list item layout. It
 * also offers static factories that inflate or bind adapter_order_complete through
 * DataBindingUtil. A concrete subclass supplies setOrderModel and fills these fields by calling
 * the protected constructor with the views it found.
 */
package com.lannevan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.api.order.entity.Order;
import com.lannevan.common.view.JustifyTextView;
import com.lannevan.home.R;

public abstract class AdapterOrderCompleteBinding extends ViewDataBinding {

    @NonNull
    public final Button btAppeal;

    @NonNull
    public final Button btConnectCustomer;

    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final TextView tvAcceptOrderTime;

    @NonNull
    public final TextView tvOrderFlag;

    @NonNull
    public final TextView tvOrderState;

    @NonNull
    public final TextView tvOrderType;

    @NonNull
    public final TextView tvPickGoods;

    @NonNull
    public final TextView tvPlaceOrderTime;

    @NonNull
    public final JustifyTextView tvRemark;

    @NonNull
    public final TextView tvRemarkTip;

    @NonNull
    public final TextView tvServiceTime;

    @NonNull
    public final TextView tvServiceUseTime;

    @NonNull
    public final TextView tvTakeCode;

    @Bindable
    protected Order mOrderModel;

    /**
     * The base class first records the root and the number of observable fields to track, then
     * each view passed in by the subclass is stored in its matching field.
     */
    protected AdapterOrderCompleteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Button btAppeal, Button btConnectCustomer, ConstraintLayout clParent, View line1, View line2,
            TextView tvAcceptOrderTime, TextView tvOrderFlag, TextView tvOrderState, TextView tvOrderType,
            TextView tvPickGoods, TextView tvPlaceOrderTime, JustifyTextView tvRemark, TextView tvRemarkTip,
            TextView tvServiceTime, TextView tvServiceUseTime, TextView tvTakeCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAppeal = btAppeal;
        this.btConnectCustomer = btConnectCustomer;
        this.clParent = clParent;
        this.line1 = line1;
        this.line2 = line2;
        this.tvAcceptOrderTime = tvAcceptOrderTime;
        this.tvOrderFlag = tvOrderFlag;
        this.tvOrderState = tvOrderState;
        this.tvOrderType = tvOrderType;
        this.tvPickGoods = tvPickGoods;
        this.tvPlaceOrderTime = tvPlaceOrderTime;
        this.tvRemark = tvRemark;
        this.tvRemarkTip = tvRemarkTip;
        this.tvServiceTime = tvServiceTime;
        this.tvServiceUseTime = tvServiceUseTime;
        this.tvTakeCode = tvTakeCode;
    }

    /**
     * Declared abstract so the concrete binding decides how a new model is stored and rebound; the
     * parameter may be null.
     */
    public abstract void setOrderModel(@Nullable Order orderModel);

    @Nullable
    public Order getOrderModel() {
        return mOrderModel;
    }
    /**
     * Delegates to the overload below with the default DataBindingComponent.
     */
    @NonNull
    public static AdapterOrderCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on DataBindingUtil returning the binding registered for
     * adapter_order_complete, the layout id passed here.
     */
    @NonNull
    public static AdapterOrderCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (AdapterOrderCompleteBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_order_complete, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterOrderCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and never attaches, so the returned root has no parent layout
     * params.
     */
    @NonNull
    public static AdapterOrderCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (AdapterOrderCompleteBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_order_complete, null, false, component);
    }
    public static AdapterOrderCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from adapter_order_complete, reusing that layout id to pick
     * the binding class.
     */
    public static AdapterOrderCompleteBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (AdapterOrderCompleteBinding)bind(component, view, R.layout.adapter_order_complete);
    }

}
