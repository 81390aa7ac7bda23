/*
 * Declares the typed binding for the activity_main layout: the tab host view, the vm and page
 * variables, and static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_main, and every bind ends in
 * ViewDataBinding.bind. Both reach the app's DataBinderMapperImpl, which checks the root tag and
 * constructs ActivityMainBindingImpl, returned here typed as this class.
 */
package com.ixneren.forecastfortheelderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTabHost;

import com.ixneren.forecastfortheelderly.R;
import com.ixneren.forecastfortheelderly.module.activity.MainActivity;
import com.ixneren.forecastfortheelderly.module.activity.MainVm;

/**
 * Binding for R.layout.activity_main: the FragmentTabHost (android:id/tabhost) that TabManager
 * fills.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FragmentTabHost tabhost;

  /**
   * Written only through the Impl's setVm. getVm returns whatever was last set, and null until
   * then.
   */
  @Bindable
  protected MainVm mVm;

  @Bindable
  protected MainActivity mPage;

  /**
   * Views arrive in the order the Impl passes them; each is assigned to the field of the same name.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentTabHost tabhost) {
    // The Impl passes 0 as _localFieldCount, so no observable field of this binding is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabhost = tabhost;
  }

  public abstract void setVm(@Nullable MainVm vm);

  @Nullable
  public MainVm getVm() {
    return mVm;
  }

  public abstract void setPage(@Nullable MainActivity page);

  @Nullable
  public MainActivity getPage() {
    return mPage;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater.inflate. The cast depends on the mapper
    // returning ActivityMainBindingImpl for this layout id.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding a view not inflated from activity_main fails in the mapper: a missing root tag
    // throws RuntimeException and a different tag throws IllegalArgumentException.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
