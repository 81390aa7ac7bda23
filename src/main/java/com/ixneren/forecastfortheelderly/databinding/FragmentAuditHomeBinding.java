/*
 * Holds typed references to the audit home layout's nineteen views and three bindable variables: a
 * view model, the page and a click listener for an add action. The concrete subclass passes every
 * view into the constructor once, and callers reach the class through inflate or bind, which all
 * resolve R.layout.fragment_audit_home through ViewDataBinding.
 */
package com.ixneren.forecastfortheelderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.ixneren.forecastfortheelderly.R;
import com.ixneren.forecastfortheelderly.module.audithome.AuditHomeFragment;
import com.ixneren.forecastfortheelderly.module.audithome.AuditHomeViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

/**
 * Binding for R.layout.fragment_audit_home. All view fields are final and non-null, set once in the
 * constructor.
 */
public abstract class FragmentAuditHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView idTempToday;

  @NonNull
  public final TextView idTempTomorrow;

  /**
   * The one QMUI rounded frame among the fields; its type must match what the layout declares, or
   * the subclass's cast fails when the binding is built.
   */
  @NonNull
  public final QMUIRoundFrameLayout idTodaydetail;

  @NonNull
  public final TextView idtv1;

  @NonNull
  public final TextView idtv12;

  @NonNull
  public final TextView idtv21;

  @NonNull
  public final TextView idtv22;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layoutToday;

  @NonNull
  public final LinearLayout layoutTomorrow;

  @NonNull
  public final TextView todayDetain;

  @NonNull
  public final ImageView tomorrowImage;

  @NonNull
  public final ConstraintLayout topContentLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView weatherDu;

  @NonNull
  public final ImageView weatherImage;

  @NonNull
  public final TextView windScaleTv;

  /**
   * Protected so the subclass can write it in setVm; outside code reads it through getVm, which
   * returns null until a value is set.
   */
  @Bindable
  protected AuditHomeViewModel mVm;

  /**
   * Same rule as mVm: written by the subclass's setPage, read through getPage.
   */
  @Bindable
  protected AuditHomeFragment mPage;

  /**
   * A listener rather than a data object; whoever builds the binding sets it with setOnclickAdd,
   * and getOnclickAdd returns null until then.
   */
  @Bindable
  protected View.OnClickListener mOnclickAdd;

  /**
   * Views arrive in the order FragmentAuditHomeBindingImpl passes them.
   */
  public FragmentAuditHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idTempToday, TextView idTempTomorrow, QMUIRoundFrameLayout idTodaydetail,
      TextView idtv1, TextView idtv12, TextView idtv21, TextView idtv22, ImageView image,
      LinearLayout layoutToday, LinearLayout layoutTomorrow, TextView todayDetain,
      ImageView tomorrowImage, ConstraintLayout topContentLayout, RelativeLayout topLayout,
      TextView tvRefresh, TextView tvTitle, TextView weatherDu, ImageView weatherImage,
      TextView windScaleTv) {
    // The parent runs first, then the nineteen assignments follow the parameter order. Many
    // parameters share a type, eleven of them TextView, so if the subclass swapped two arguments
    // the code would still compile but a field would point at the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.idTempToday = idTempToday;
    this.idTempTomorrow = idTempTomorrow;
    this.idTodaydetail = idTodaydetail;
    this.idtv1 = idtv1;
    this.idtv12 = idtv12;
    this.idtv21 = idtv21;
    this.idtv22 = idtv22;
    this.image = image;
    this.layoutToday = layoutToday;
    this.layoutTomorrow = layoutTomorrow;
    this.todayDetain = todayDetain;
    this.tomorrowImage = tomorrowImage;
    this.topContentLayout = topContentLayout;
    this.topLayout = topLayout;
    this.tvRefresh = tvRefresh;
    this.tvTitle = tvTitle;
    this.weatherDu = weatherDu;
    this.weatherImage = weatherImage;
    this.windScaleTv = windScaleTv;
  }

  /**
   * Abstract, so the subclass decides whether a new view model marks anything dirty or requests a
   * rebind.
   */
  public abstract void setVm(@Nullable AuditHomeViewModel vm);

  @Nullable
  public AuditHomeViewModel getVm() {
    return mVm;
  }

  public abstract void setPage(@Nullable AuditHomeFragment page);

  @Nullable
  public AuditHomeFragment getPage() {
    return mPage;
  }

  /**
   * Same as setVm: the subclass decides what storing the listener triggers.
   */
  public abstract void setOnclickAdd(@Nullable View.OnClickListener onclickAdd);

  @Nullable
  public View.OnClickListener getOnclickAdd() {
    return mOnclickAdd;
  }

  @NonNull
  public static FragmentAuditHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and no parent, so the root gets no layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuditHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the inflater use the parent's layout params
    // without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads end in inflateInternal with fragment_audit_home; that id decides
    // which binding class is created and returned.
    return ViewDataBinding.<FragmentAuditHomeBinding>inflateInternal(inflater, R.layout.fragment_audit_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAuditHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, the same as inflating with a null root.
    return ViewDataBinding.<FragmentAuditHomeBinding>inflateInternal(inflater, R.layout.fragment_audit_home, null, false, component);
  }

  public static FragmentAuditHomeBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component; the overload below does the
    // cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuditHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view came from fragment_audit_home, because bind picks the
    // binding class from that layout id.
    return (FragmentAuditHomeBinding)bind(component, view, R.layout.fragment_audit_home);
  }
}
