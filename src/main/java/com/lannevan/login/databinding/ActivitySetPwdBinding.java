/*
 * Base binding class for the activity_set_pwd layout. It holds references to the layout's seven
 * views, which are fixed in the constructor, plus a bindable SetPwdViewModel that subclasses
 * assign through setSetPwdModel. The static inflate overloads inflate R.layout.activity_set_pwd
 * through DataBindingUtil, using the default DataBindingComponent when none is given. The bind
 * overloads attach to an already-inflated view of the same layout.
 */
package com.lannevan.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannevan.login.R;
import com.lannevan.mvvm.viewmodel.SetPwdViewModel;

public abstract class ActivitySetPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etConfirm;

  @NonNull
  public final EditText etFirst;

  @NonNull
  public final ImageView ivDeletePwd;

  @NonNull
  public final ImageView ivDeletePwdFirst;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final ImageView ivShowPwdFirst;

  @NonNull
  public final TextView tvLoginTitle;

  /**
   * Only readable through getSetPwdModel; the value comes from a subclass's setSetPwdModel.
   */
  @Bindable
  protected SetPwdViewModel mSetPwdModel;

  /**
   * _localFieldCount is handed straight to ViewDataBinding; the views are stored as given and
   * never reassigned.
   */
  protected ActivitySetPwdBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etConfirm, EditText etFirst, ImageView ivDeletePwd, ImageView ivDeletePwdFirst,
      ImageView ivShowPwd, ImageView ivShowPwdFirst, TextView tvLoginTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfirm = etConfirm;
    this.etFirst = etFirst;
    this.ivDeletePwd = ivDeletePwd;
    this.ivDeletePwdFirst = ivDeletePwdFirst;
    this.ivShowPwd = ivShowPwd;
    this.ivShowPwdFirst = ivShowPwdFirst;
    this.tvLoginTitle = tvLoginTitle;
  }

  /**
   * Each subclass decides how a new model is stored and which views are refreshed.
   */
  public abstract void setSetPwdModel(@Nullable SetPwdViewModel setPwdModel);

  @Nullable
  public SetPwdViewModel getSetPwdModel() {
    return mSetPwdModel;
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivitySetPwdBinding>inflate(inflater, R.layout.activity_set_pwd, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller has to add the root view to a
    // container itself.
    return DataBindingUtil.<ActivitySetPwdBinding>inflate(inflater, R.layout.activity_set_pwd, null, false, bindingComponent);
  }

  public static ActivitySetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySetPwdBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes the layout id along with the view to the base class's bind and casts the result to
    // this type.
    return (ActivitySetPwdBinding)bind(bindingComponent, view, R.layout.activity_set_pwd);
  }
}
