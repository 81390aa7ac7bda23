/*
 * Gives typed access to the three views of one hour row and holds the Hour24 shown in it. The
 * subclass supplies the views through the constructor and implements setViewModel, whose stored
 * value getViewModel returns. inflate always builds the row from R.layout.item_hour, and bind
 * wraps an existing row view using that same layout id.
 */
package com.ixneren.forecastfortheelderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixneren.forecastfortheelderly.R;
import com.ixneren.forecastfortheelderly.data.bean.Hour24;

/**
 * Binding for the hour rows R.layout.item_hour, item_hour_list and mjtq_item_toku_24h_forecast (same
 * views and tags): one Hour24 (time, icon, temperature), bound through the
 * variable viewModel.
 */
public abstract class ItemHourBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconEx;

  @NonNull
  public final TextView tempEx;

  @NonNull
  public final TextView timeEx2;

  @Bindable
  protected Hour24 mViewModel;

  /**
   * Views arrive in the order the Impl passes them; each is assigned to the field of the same name.
   */
  public ItemHourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconEx, TextView tempEx, TextView timeEx2) {
    // The root and observed-field count go to ViewDataBinding first; then each view is stored
    // unchecked.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconEx = iconEx;
    this.tempEx = tempEx;
    this.timeEx2 = timeEx2;
  }

  /**
   * Implemented by the subclass; a null Hour24 is accepted.
   */
  public abstract void setViewModel(@Nullable Hour24 viewModel);

  @Nullable
  public Hour24 getViewModel() {
    return mViewModel;
  }

  /**
   * Detached inflation with the default component, routed through the component overload.
   */
  @NonNull
  public static ItemHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new row is added to root; otherwise root only provides layout
   * parameters.
   */
  @NonNull
  public static ItemHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_hour and returns the binding attached to the resulting tree.
    return ViewDataBinding.<ItemHourBinding>inflateInternal(inflater, R.layout.item_hour, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the row comes back unattached.
    return ViewDataBinding.<ItemHourBinding>inflateInternal(inflater, R.layout.item_hour, null, false, component);
  }

  /**
   * Wraps a row view that already exists, using the default component.
   */
  public static ItemHourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHourBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, which relies on item_hour resolving to this binding type.
    return (ItemHourBinding)bind(component, view, R.layout.item_hour);
  }
}
