/*
 * Gives typed access to the five views of one day row and holds the Day30 shown in it. The
 * subclass receives the views through the constructor and implements setViewModel, which stores
 * into mViewModel for getViewModel to read. Every inflate and bind overload here names
 * R.layout.item_day_15; none of them names the other row layouts listed in the class comment.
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
import com.ixneren.forecastfortheelderly.data.bean.Day30;

/**
 * Binding for the day rows R.layout.item_day_15, item_day_15_list, mjtq_item_toku_15d_forecast and
 * item_day40 (same views and tags): one Day30 (week, date, icon, weather text, range), bound through
 * the variable viewModel.
 */
public abstract class ItemDay15Binding extends ViewDataBinding {
  @NonNull
  public final TextView dateEx;

  @NonNull
  public final ImageView iconEx;

  @NonNull
  public final TextView tempEx3;

  @NonNull
  public final TextView textDayEx;

  @NonNull
  public final TextView weekEx;

  @Bindable
  protected Day30 mViewModel;

  /**
   * Views arrive in the order the Impl passes them; each is assigned to the field of the same name.
   */
  public ItemDay15Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateEx, ImageView iconEx, TextView tempEx3, TextView textDayEx, TextView weekEx) {
    // Passes the root view and the observed-field count up to ViewDataBinding before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateEx = dateEx;
    this.iconEx = iconEx;
    this.tempEx3 = tempEx3;
    this.textDayEx = textDayEx;
    this.weekEx = weekEx;
  }

  /**
   * Implemented by the subclass; null is allowed and means an empty row.
   */
  public abstract void setViewModel(@Nullable Day30 viewModel);

  @Nullable
  public Day30 getViewModel() {
    return mViewModel;
  }

  /**
   * No parent and no attach; delegates to the component overload with the default component.
   */
  @NonNull
  public static ItemDay15Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDay15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDay15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_day_15, optionally under root, and returns the binding attached to the new
    // tree.
    return ViewDataBinding.<ItemDay15Binding>inflateInternal(inflater, R.layout.item_day_15, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDay15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent and attachToRoot false.
    return ViewDataBinding.<ItemDay15Binding>inflateInternal(inflater, R.layout.item_day_15, null, false, component);
  }

  /**
   * Wraps a row view that already exists, using the default component.
   */
  public static ItemDay15Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDay15Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding type.
    return (ItemDay15Binding)bind(component, view, R.layout.item_day_15);
  }
}
