/*
 * Holds the views and variables for the fragment_contact layout. It keeps the background image,
 * the top column and the contacts list as final fields, and carries two bindable variables: the
 * fragment used as click handler and the view model. Instances come from the inflate and bind
 * factories, which pass R.layout.fragment_contact and the default component down to
 * ViewDataBinding. FragmentContactBindingImpl provides the abstract setters.
 */
package com.ixneren.forecastfortheelderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneren.forecastfortheelderly.R;
import com.ixneren.forecastfortheelderly.module.contact.ContactFragment;
import com.ixneren.forecastfortheelderly.module.contact.ContactViewModel;

public abstract class FragmentContactBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgIV;

  @NonNull
  public final RecyclerView contactsRecyclerView;

  @NonNull
  public final RelativeLayout topColumnRL;

  /**
   * Typed as the fragment itself, so the fragment instance serves as the layout's click handler.
   */
  @Bindable
  protected ContactFragment mOnClickListener;

  @Bindable
  protected ContactViewModel mViewModel;

  /**
   * The argument order (image, list, top column) matches the order in which
   * FragmentContactBindingImpl passes its bindings slots 1, 3 and 2.
   */
  public FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgIV, RecyclerView contactsRecyclerView, RelativeLayout topColumnRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIV = bgIV;
    this.contactsRecyclerView = contactsRecyclerView;
    this.topColumnRL = topColumnRL;
  }

  /**
   * The getter only returns what the implementing setter stored in mOnClickListener; null until
   * something is set.
   */
  public abstract void setOnClickListener(@Nullable ContactFragment onClickListener);

  @Nullable
  public ContactFragment getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable ContactViewModel viewModel);

  @Nullable
  public ContactViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component shortcut; the tree is inflated with no parent and is not attached.
   */
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with R.layout.fragment_contact, which gives back
    // the binding for that layout.
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, null, false, component);
  }

  /**
   * Expects the root view of a fragment_contact tree; the layout id passed on is fixed to that
   * layout.
   */
  public static FragmentContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContactBinding)bind(component, view, R.layout.fragment_contact);
  }
}
