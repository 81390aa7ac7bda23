/*
 * Declares the typed holder for the city search layout: a RecyclerView and an EditText, plus view
 * model and page variables whose setters the concrete subclass supplies. The static inflate and
 * bind methods all end in ViewDataBinding with R.layout.fragment_search_city, and cast the result
 * to this type.
 */
package com.ixneren.forecastfortheelderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneren.forecastfortheelderly.R;
import com.ixneren.forecastfortheelderly.module.search.SearchCityFragment;
import com.ixneren.forecastfortheelderly.module.search.SearchCityVm;

/**
 * Binding for R.layout.fragment_search_city: the search box and the list of matching cities.
 */
public abstract class FragmentSearchCityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchLayout;

  /**
   * Protected so the subclass's setVm can write it; getVm returns null until a value is stored.
   */
  @Bindable
  protected SearchCityVm mVm;

  /**
   * Same rule as mVm, through setPage and getPage.
   */
  @Bindable
  protected SearchCityFragment mPage;

  /**
   * Views arrive in the order the Impl passes them; each is assigned to the field of the same name.
   */
  public FragmentSearchCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, EditText searchLayout) {
    // The parent is set up first; the two assignments then fix the views for the binding's
    // lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
  }

  public abstract void setVm(@Nullable SearchCityVm vm);

  @Nullable
  public SearchCityVm getVm() {
    return mVm;
  }

  public abstract void setPage(@Nullable SearchCityFragment page);

  @Nullable
  public SearchCityFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentSearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Both non-deprecated inflate overloads supply DataBindingUtil's default component and forward
    // to a deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false lets the inflater use the parent's layout params without
    // adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which binding class inflateInternal creates, so it must stay
    // fragment_search_city for the return type to hold.
    return ViewDataBinding.<FragmentSearchCityBinding>inflateInternal(inflater, R.layout.fragment_search_city, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no layout params from a parent.
    return ViewDataBinding.<FragmentSearchCityBinding>inflateInternal(inflater, R.layout.fragment_search_city, null, false, component);
  }

  public static FragmentSearchCityBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view came from fragment_search_city.
    return (FragmentSearchCityBinding)bind(component, view, R.layout.fragment_search_city);
  }
}
