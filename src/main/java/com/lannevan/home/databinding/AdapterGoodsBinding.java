/*
 * Declares the binding for the adapter_goods layout. It exposes the goods image and count views,
 * holds the Goods model that the concrete binding turns into view content, and offers inflate and
 * bind factories. Each factory ends in DataBindingUtil with R.layout.adapter_goods and casts the
 * result, so it relies on that layout mapping to this binding type. Overloads without a component
 * use the default DataBindingComponent.
 */
package com.lannevan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.api.order.entity.Goods;
import com.lannevan.home.R;

public abstract class AdapterGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final TextView tvCount;

  @Bindable
  protected Goods mGoodsViewModel;

  protected AdapterGoodsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoodsImage, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsImage = ivGoodsImage;
    this.tvCount = tvCount;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind. Null is accepted.
   */
  public abstract void setGoodsViewModel(@Nullable Goods goodsViewModel);

  @Nullable
  public Goods getGoodsViewModel() {
    return mGoodsViewModel;
  }

  @NonNull
  public static AdapterGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root. When false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (AdapterGoodsBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_goods, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the row is not attached and gets no parent layout params.
    return (AdapterGoodsBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_goods, null, false, component);
  }

  public static AdapterGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated from adapter_goods instead of inflating a new one.
   */
  public static AdapterGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (AdapterGoodsBinding)bind(component, view, R.layout.adapter_goods);
  }
}
