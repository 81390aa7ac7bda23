/*
 * Declares the typed view holder for the all-city layout: two final view references plus two
 * bindable variables, a view model and the page. Callers get an instance through the static
 * inflate or bind methods, and all of them route to ViewDataBinding with
 * R.layout.fragment_all_city. The concrete subclass supplies the variable setters, so it decides
 * what setting a variable does.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixneren.forecastfortheelderly.R;
import com.ixneren.forecastfortheelderly.module.prepo.AllCityFragment;
import com.ixneren.forecastfortheelderly.module.prepo.PerpoVm;

/**
 * Binding for R.layout.fragment_all_city: a title and the list of the chosen province's cities.
 */
public abstract class FragmentAllCityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text;

  /**
   * Protected so the subclass's setVm can write it; getVm returns whatever was last stored, or
   * null before any set.
   */
  @Bindable
  protected PerpoVm mVm;

  @Bindable
  protected AllCityFragment mPage;

  /**
   * Views arrive in the order the Impl passes them; each is assigned to the field of the same name.
   */
  public FragmentAllCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView text) {
    // The parent is set up first with the root and local field count; the two assignments then fix
    // the views for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.text = text;
  }

  public abstract void setVm(@Nullable PerpoVm vm);

  @Nullable
  public PerpoVm getVm() {
    return mVm;
  }

  public abstract void setPage(@Nullable AllCityFragment page);

  @Nullable
  public AllCityFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentAllCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil's default component and no parent, then forwards to the deprecated
    // two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAllCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lets the inflater use the parent's layout params
    // without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads end in inflateInternal, which inflates fragment_all_city and
    // returns the binding built for that layout.
    return ViewDataBinding.<FragmentAllCityBinding>inflateInternal(inflater, R.layout.fragment_all_city, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAllCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllCityBinding>inflateInternal(inflater, R.layout.fragment_all_city, null, false, component);
  }

  public static FragmentAllCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_all_city, because bind picks
    // the binding class from that layout id.
    return (FragmentAllCityBinding)bind(component, view, R.layout.fragment_all_city);
  }
}
