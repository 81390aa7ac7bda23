/*
 * Gives typed access to the cityName view of one search result row and holds the SearchCityItem
 * shown in it. The subclass passes the view into the constructor and implements setViewModel,
 * whose stored value getViewModel returns. inflate builds the row from R.layout.item_search_city,
 * and bind wraps an existing row with that layout id.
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

import city.SearchCityItem;
import com.ixneren.forecastfortheelderly.R;

/**
 * Binding for R.layout.item_search_city: one search result showing its city name, bound through the
 * variable viewModel.
 */
public abstract class ItemSearchCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityName;

  @Bindable
  protected SearchCityItem mViewModel;

  /**
   * Views arrive in the order the Impl passes them; each is assigned to the field of the same name.
   */
  public ItemSearchCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityName) {
    // The root and observed-field count go to ViewDataBinding before the view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cityName = cityName;
  }

  /**
   * Implemented by the subclass; null is accepted and blanks the row.
   */
  public abstract void setViewModel(@Nullable SearchCityItem viewModel);

  @Nullable
  public SearchCityItem getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards with the default component, giving a detached row.
   */
  @NonNull
  public static ItemSearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the row is added to root; otherwise root only lends layout
   * parameters.
   */
  @NonNull
  public static ItemSearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_search_city and returns the binding attached to the resulting tree.
    return ViewDataBinding.<ItemSearchCityBinding>inflateInternal(inflater, R.layout.item_search_city, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the row is returned unattached.
    return ViewDataBinding.<ItemSearchCityBinding>inflateInternal(inflater, R.layout.item_search_city, null, false, component);
  }

  /**
   * Wraps a row view that already exists, using the default component.
   */
  public static ItemSearchCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on item_search_city resolving to this binding type.
    return (ItemSearchCityBinding)bind(component, view, R.layout.item_search_city);
  }
}
