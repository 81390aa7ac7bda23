/*
 * Gives typed access to the views of the fragment_day40 layout and holds three values that the
 * layout's expressions can read: a Day40Vm, the Day40Fragment page and a click listener. Callers
 * obtain an instance from one of the static inflate methods, which build the layout, or from bind,
 * which wraps a view already built from it; every path ends in ViewDataBinding with
 * R.layout.fragment_day40. The constructor stores each view reference once, and the three
 * variables are written through abstract setters and read back through plain getters.
 */
package com.ixneren.forecastfortheelderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.nativead.api.ATNativeAdView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.ScatterChart;
import com.ixneren.forecastfortheelderly.R;
import com.ixneren.forecastfortheelderly.module.day40.Day40Fragment;
import com.ixneren.forecastfortheelderly.module.day40.Day40Vm;

/**
 * Abstract, so a concrete subclass must provide setVm, setPage and setOnclickAdd, while the view
 * fields and factories here let callers depend only on this type.
 */
public abstract class FragmentDay40Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout idttt;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RecyclerView recyclerViewAll;

  @NonNull
  public final RecyclerView recyclerViewDay30;

  @NonNull
  public final ScatterChart scatterChart;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ATNativeAdView viewForMessage2;

  @Bindable
  protected Day40Vm mVm;

  @Bindable
  protected Day40Fragment mPage;

  @Bindable
  protected View.OnClickListener mOnclickAdd;

  /**
   * Parameters arrive in the same order as the fields, and three of them are TextViews, so
   * swapping text6, text7 or text8 in a call would still compile and silently bind the wrong view.
   */
  public FragmentDay40Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout idttt, LineChart lineChart, RecyclerView recyclerViewAll,
      RecyclerView recyclerViewDay30, ScatterChart scatterChart, TextView text6, TextView text7,
      TextView text8, LinearLayout topLayout, ATNativeAdView viewForMessage2) {
    // Hands the root view and the count of observed local fields to ViewDataBinding before any
    // view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.idttt = idttt;
    this.lineChart = lineChart;
    this.recyclerViewAll = recyclerViewAll;
    this.recyclerViewDay30 = recyclerViewDay30;
    this.scatterChart = scatterChart;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.topLayout = topLayout;
    this.viewForMessage2 = viewForMessage2;
  }

  public abstract void setVm(@Nullable Day40Vm vm);

  @Nullable
  public Day40Vm getVm() {
    return mVm;
  }

  public abstract void setPage(@Nullable Day40Fragment page);

  @Nullable
  public Day40Fragment getPage() {
    return mPage;
  }

  public abstract void setOnclickAdd(@Nullable View.OnClickListener onclickAdd);

  @Nullable
  public View.OnClickListener getOnclickAdd() {
    return mOnclickAdd;
  }

  @NonNull
  public static FragmentDay40Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using whatever default binding component
    // DataBindingUtil holds, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDay40Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with a root and false, root
    // only supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDay40Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDay40Binding>inflateInternal(inflater, R.layout.fragment_day40, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDay40Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDay40Binding>inflateInternal(inflater, R.layout.fragment_day40, null, false, component);
  }

  public static FragmentDay40Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDay40Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from fragment_day40.
    return (FragmentDay40Binding)bind(component, view, R.layout.fragment_day40);
  }
}
