/*
 * Holds the views and variables for the fragment_audit_weather layout. It keeps one final field
 * per view that the layout gives an id, and three bindable variables (page, view model and
 * add-click listener) that are set through the abstract setters. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_audit_weather, and the bind overloads wrap a view tree
 * already inflated from that layout, so callers get an instance from these factories. The view
 * fields are fixed at construction; only the three variables change afterwards.
 */
package com.ixneren.forecastfortheelderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.nativead.api.ATNativeAdView;
import com.ixneren.forecastfortheelderly.R;
import com.ixneren.forecastfortheelderly.module.auditweather.AuditWeatherFragment;
import com.ixneren.forecastfortheelderly.module.auditweather.AuditWeatherViewModel;

public abstract class FragmentAuditWeatherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image30;

  @NonNull
  public final ImageView image8;

  @NonNull
  public final ImageView realtimeWeatherImage;

  @NonNull
  public final LinearLayout realtimeWeatherLayout1;

  @NonNull
  public final LinearLayout realtimeWeatherLayout2;

  @NonNull
  public final LinearLayout realtimeWeatherLayout3;

  @NonNull
  public final LinearLayout realtimeWeatherLayout4;

  @NonNull
  public final LinearLayout realtimeWeatherLayout5;

  @NonNull
  public final LinearLayout realtimeWeatherLayout6;

  @NonNull
  public final TextView realtimeWeatherNum;

  @NonNull
  public final TextView realtimeWeatherText;

  @NonNull
  public final RecyclerView recyclerViewDay15;

  @NonNull
  public final RecyclerView recyclerViewHour24;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final ConstraintLayout topContentLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ATNativeAdView viewAd2;

  @NonNull
  public final LinearLayout weatherDay15Layout;

  @NonNull
  public final RelativeLayout weatherDay40Layout;

  @NonNull
  public final LinearLayout weatherDiyLayout;

  @NonNull
  public final FrameLayout weatherRealtimeLayout;

  /**
   * Bindable variables that layout expressions read through the getters below; each getter returns
   * whatever the last setter stored, or null before any set.
   */
  @Bindable
  protected AuditWeatherFragment mPage;

  @Bindable
  protected AuditWeatherViewModel mVm;

  /**
   * Click listener kept as a plain variable, so any View.OnClickListener can be passed, not only
   * the page.
   */
  @Bindable
  protected View.OnClickListener mOnclickAdd;

  public FragmentAuditWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView image30, ImageView image8, ImageView realtimeWeatherImage,
      LinearLayout realtimeWeatherLayout1, LinearLayout realtimeWeatherLayout2,
      LinearLayout realtimeWeatherLayout3, LinearLayout realtimeWeatherLayout4,
      LinearLayout realtimeWeatherLayout5, LinearLayout realtimeWeatherLayout6,
      TextView realtimeWeatherNum, TextView realtimeWeatherText, RecyclerView recyclerViewDay15,
      RecyclerView recyclerViewHour24, TextView text3, TextView text4,
      ConstraintLayout topContentLayout, RelativeLayout topLayout, TextView tvRefresh,
      TextView tvTitle, ATNativeAdView viewAd2, LinearLayout weatherDay15Layout,
      RelativeLayout weatherDay40Layout, LinearLayout weatherDiyLayout,
      FrameLayout weatherRealtimeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.image30 = image30;
    this.image8 = image8;
    this.realtimeWeatherImage = realtimeWeatherImage;
    this.realtimeWeatherLayout1 = realtimeWeatherLayout1;
    this.realtimeWeatherLayout2 = realtimeWeatherLayout2;
    this.realtimeWeatherLayout3 = realtimeWeatherLayout3;
    this.realtimeWeatherLayout4 = realtimeWeatherLayout4;
    this.realtimeWeatherLayout5 = realtimeWeatherLayout5;
    this.realtimeWeatherLayout6 = realtimeWeatherLayout6;
    this.realtimeWeatherNum = realtimeWeatherNum;
    this.realtimeWeatherText = realtimeWeatherText;
    this.recyclerViewDay15 = recyclerViewDay15;
    this.recyclerViewHour24 = recyclerViewHour24;
    this.text3 = text3;
    this.text4 = text4;
    this.topContentLayout = topContentLayout;
    this.topLayout = topLayout;
    this.tvRefresh = tvRefresh;
    this.tvTitle = tvTitle;
    this.viewAd2 = viewAd2;
    this.weatherDay15Layout = weatherDay15Layout;
    this.weatherDay40Layout = weatherDay40Layout;
    this.weatherDiyLayout = weatherDiyLayout;
    this.weatherRealtimeLayout = weatherRealtimeLayout;
  }

  /**
   * Abstract, so the implementing binding decides how a new page is stored and whether a rebind
   * follows; getPage only reads mPage back.
   */
  public abstract void setPage(@Nullable AuditWeatherFragment page);

  @Nullable
  public AuditWeatherFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable AuditWeatherViewModel vm);

  @Nullable
  public AuditWeatherViewModel getVm() {
    return mVm;
  }

  public abstract void setOnclickAdd(@Nullable View.OnClickListener onclickAdd);

  @Nullable
  public View.OnClickListener getOnclickAdd() {
    return mOnclickAdd;
  }

  /**
   * Uses DataBindingUtil's default component and, through the component overload, a null root with
   * attachToRoot false, so the tree comes back detached.
   */
  @NonNull
  public static FragmentAuditWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given, LayoutInflater also uses it to build layout params for the inflated root
   * view, even if attachToRoot is false.
   */
  @NonNull
  public static FragmentAuditWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuditWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_audit_weather and returns the binding tied to
    // that layout, typed to this class.
    return ViewDataBinding.<FragmentAuditWeatherBinding>inflateInternal(inflater, R.layout.fragment_audit_weather, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAuditWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuditWeatherBinding>inflateInternal(inflater, R.layout.fragment_audit_weather, null, false, component);
  }

  /**
   * The view must be the root of a fragment_audit_weather tree, because this layout id is what
   * gets passed along.
   */
  public static FragmentAuditWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuditWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the binding class for
    // R.layout.fragment_audit_weather.
    return (FragmentAuditWeatherBinding)bind(component, view, R.layout.fragment_audit_weather);
  }
}
