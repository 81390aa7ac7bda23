/*
 * Gives typed access to the single name view of a row and holds the PcaCode shown in it. The
 * subclass passes that view into the constructor and implements setViewModel, which stores into
 * the field that getViewModel returns. inflate builds the row from R.layout.item_pre_po_city_tv,
 * and bind wraps a row that already exists with the same layout id.
 */
package com.ixneren.forecastfortheelderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixneren.forecastfortheelderly.R;
import com.ixneren.forecastfortheelderly.data.bean.PcaCode;

/**
 * Binding for R.layout.item_pre_po_city_tv: one PcaCode row showing its name, bound through the
 * variable viewModel.
 */
public abstract class ItemPrePoCityTvBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @Bindable
  protected PcaCode mViewModel;

  /**
   * Views arrive in the order the Impl passes them; each is assigned to the field of the same name.
   */
  public ItemPrePoCityTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    // ViewDataBinding receives the root and observed-field count before the view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  /**
   * Implemented by the subclass; a null PcaCode leaves the row without a name.
   */
  public abstract void setViewModel(@Nullable PcaCode viewModel);

  @Nullable
  public PcaCode getViewModel() {
    return mViewModel;
  }

  /**
   * No parent and no attach; forwards with the default component.
   */
  @NonNull
  public static ItemPrePoCityTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters, and the row is also added to root when attachToRoot is true.
   */
  @NonNull
  public static ItemPrePoCityTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrePoCityTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_pre_po_city_tv and returns the binding attached to the new tree.
    return ViewDataBinding.<ItemPrePoCityTvBinding>inflateInternal(inflater, R.layout.item_pre_po_city_tv, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPrePoCityTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: null parent and attachToRoot false.
    return ViewDataBinding.<ItemPrePoCityTvBinding>inflateInternal(inflater, R.layout.item_pre_po_city_tv, null, false, component);
  }

  /**
   * Wraps a row view that already exists, using the default component.
   */
  public static ItemPrePoCityTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrePoCityTvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to this binding type.
    return (ItemPrePoCityTvBinding)bind(component, view, R.layout.item_pre_po_city_tv);
  }
}
