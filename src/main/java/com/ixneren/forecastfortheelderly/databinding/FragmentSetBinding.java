/*
 * Declares the typed holder for the settings layout: five final views, among them a native ad
 * container, plus vm and page variables whose setters the subclass supplies. inflate and bind all
 * resolve R.layout.fragment_set through ViewDataBinding and cast the result to this type.
 */
package com.ixneren.forecastfortheelderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.ixneren.forecastfortheelderly.R;
import com.ixneren.forecastfortheelderly.module.seting.SetFragment;
import com.ixneren.forecastfortheelderly.module.seting.SetVm;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Binding for R.layout.fragment_set. The constructor follows the order FragmentSetBindingImpl
 * passes the views (not alphabetical).
 */
public abstract class FragmentSetBinding extends ViewDataBinding {
  @NonNull
  public final ATNativeAdView adContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final QMUIRadiusImageView iamge;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout buttonStore;

  /**
   * Protected so only the subclass writes it; getVm returns null until setVm has run.
   */
  @Bindable
  protected SetVm mVm;

  /**
   * Same rule as mVm, through setPage and getPage.
   */
  @Bindable
  protected SetFragment mPage;

  /**
   * Views arrive in the order FragmentSetBindingImpl passes them: adContainer, back, iamge, text,
   * buttonStore.
   */
  public FragmentSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView adContainer, ImageView back, QMUIRadiusImageView iamge, TextView text,
      LinearLayout buttonStore) {
    // The parent runs first; each view is then assigned once, so the fields never change after
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.back = back;
    this.iamge = iamge;
    this.text = text;
    this.buttonStore = buttonStore;
  }

  /**
   * Abstract, so the subclass decides whether a new view model triggers a rebind.
   */
  public abstract void setVm(@Nullable SetVm vm);

  @Nullable
  public SetVm getVm() {
    return mVm;
  }

  public abstract void setPage(@Nullable SetFragment page);

  @Nullable
  public SetFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil's default component and no parent, then forwards to a deprecated
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false lets the inflater use the parent's layout params without
    // adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal builds, so it must stay
    // fragment_set for the return type to hold.
    return ViewDataBinding.<FragmentSetBinding>inflateInternal(inflater, R.layout.fragment_set, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, the same as the overload above with a null root.
    return ViewDataBinding.<FragmentSetBinding>inflateInternal(inflater, R.layout.fragment_set, null, false, component);
  }

  public static FragmentSetBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view came from fragment_set, because bind picks the binding
    // class from that layout id.
    return (FragmentSetBinding)bind(component, view, R.layout.fragment_set);
  }
}
