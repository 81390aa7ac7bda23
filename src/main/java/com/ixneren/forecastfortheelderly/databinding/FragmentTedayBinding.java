/*
 * Gives the teday fragment typed access to the views of R.layout.fragment_teday and to three
 * binding variables: a TeDayVm, the TeDayFragment itself and a click listener. The concrete
 * subclass supplies every view through the constructor and implements the three abstract setters,
 * which store into the protected fields that the getters read back. An instance comes from
 * inflate, which builds a new view tree from the layout, or from bind, which wraps a tree that
 * already exists. The no-component overloads pass DataBindingUtil's default component on to the
 * deprecated overloads, which do the work.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.nativead.api.ATNativeAdView;
import com.ixneren.forecastfortheelderly.R;
import com.ixneren.forecastfortheelderly.module.teday.TeDayFragment;
import com.ixneren.forecastfortheelderly.module.teday.TeDayVm;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

/**
 * Binding for R.layout.fragment_teday. View fields are final and set once by the constructor.
 */
public abstract class FragmentTedayBinding extends ViewDataBinding {
  @NonNull
  public final ATNativeAdView adContainer;

  @NonNull
  public final QMUIRoundFrameLayout dayCard;

  @NonNull
  public final TextView idtv1;

  @NonNull
  public final ImageView image8;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final LinearLayout layoutDays;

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
  public final RecyclerView recyclerViewDay15;

  @NonNull
  public final LinearLayout rowIndex1;

  @NonNull
  public final LinearLayout rowIndex2;

  @NonNull
  public final LinearLayout suggestLayout1;

  @NonNull
  public final LinearLayout suggestLayout2;

  @NonNull
  public final LinearLayout suggestLayout3;

  @NonNull
  public final LinearLayout suggestLayout4;

  @NonNull
  public final LinearLayout suggestLayout5;

  @NonNull
  public final LinearLayout suggestLayout6;

  @NonNull
  public final TextView text4;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView weatherDu;

  @NonNull
  public final ImageView weatherImage;

  @NonNull
  public final ConstraintLayout weatherRealtimeLayout;

  @Bindable
  protected TeDayVm mVm;

  /**
   * Holds the fragment so the layout can reach it; like mVm, it is written only through the
   * abstract setter.
   */
  @Bindable
  protected TeDayFragment mPage;

  /**
   * Listener the layout can attach to a view; it stays null until setOnclickAdd is called.
   */
  @Bindable
  protected View.OnClickListener mOnclickAdd;

  /**
   * Views arrive in the order FragmentTedayBindingImpl passes them (25 views).
   */
  public FragmentTedayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView adContainer, QMUIRoundFrameLayout dayCard, TextView idtv1, ImageView image8,
      ConstraintLayout infoLayout, LinearLayout layoutDays, LinearLayout realtimeWeatherLayout1,
      LinearLayout realtimeWeatherLayout2, LinearLayout realtimeWeatherLayout3,
      LinearLayout realtimeWeatherLayout4, LinearLayout realtimeWeatherLayout5,
      RecyclerView recyclerViewDay15, LinearLayout rowIndex1, LinearLayout rowIndex2,
      LinearLayout suggestLayout1, LinearLayout suggestLayout2, LinearLayout suggestLayout3,
      LinearLayout suggestLayout4, LinearLayout suggestLayout5, LinearLayout suggestLayout6,
      TextView text4, LinearLayout topLayout, TextView weatherDu, ImageView weatherImage,
      ConstraintLayout weatherRealtimeLayout) {
    // ViewDataBinding keeps the root view, which getRoot() later returns, and the count of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Views are stored as given with no null check, so the caller must pass each view the layout
    // contains, in the declared parameter order.
    this.adContainer = adContainer;
    this.dayCard = dayCard;
    this.idtv1 = idtv1;
    this.image8 = image8;
    this.infoLayout = infoLayout;
    this.layoutDays = layoutDays;
    this.realtimeWeatherLayout1 = realtimeWeatherLayout1;
    this.realtimeWeatherLayout2 = realtimeWeatherLayout2;
    this.realtimeWeatherLayout3 = realtimeWeatherLayout3;
    this.realtimeWeatherLayout4 = realtimeWeatherLayout4;
    this.realtimeWeatherLayout5 = realtimeWeatherLayout5;
    this.recyclerViewDay15 = recyclerViewDay15;
    this.rowIndex1 = rowIndex1;
    this.rowIndex2 = rowIndex2;
    this.suggestLayout1 = suggestLayout1;
    this.suggestLayout2 = suggestLayout2;
    this.suggestLayout3 = suggestLayout3;
    this.suggestLayout4 = suggestLayout4;
    this.suggestLayout5 = suggestLayout5;
    this.suggestLayout6 = suggestLayout6;
    this.text4 = text4;
    this.topLayout = topLayout;
    this.weatherDu = weatherDu;
    this.weatherImage = weatherImage;
    this.weatherRealtimeLayout = weatherRealtimeLayout;
  }

  /**
   * Implemented by the subclass; getVm returns whatever that implementation last stored in mVm, or
   * null before the first call.
   */
  public abstract void setVm(@Nullable TeDayVm vm);

  @Nullable
  public TeDayVm getVm() {
    return mVm;
  }

  /**
   * Same contract as setVm, for the mPage field read by getPage.
   */
  public abstract void setPage(@Nullable TeDayFragment page);

  @Nullable
  public TeDayFragment getPage() {
    return mPage;
  }

  /**
   * Same contract as setVm, for the mOnclickAdd field read by getOnclickAdd.
   */
  public abstract void setOnclickAdd(@Nullable View.OnClickListener onclickAdd);

  @Nullable
  public View.OnClickListener getOnclickAdd() {
    return mOnclickAdd;
  }

  /**
   * Builds a tree with no parent and attachToRoot false, by way of the component overload below.
   */
  @NonNull
  public static FragmentTedayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root only supplies layout parameters unless attachToRoot is true, in which case the new tree
   * is also added to root.
   */
  @NonNull
  public static FragmentTedayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTedayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_teday and returns the binding attached to the new
    // tree, cast to this type.
    return ViewDataBinding.<FragmentTedayBinding>inflateInternal(inflater, R.layout.fragment_teday, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTedayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentTedayBinding>inflateInternal(inflater, R.layout.fragment_teday, null, false, component);
  }

  /**
   * For a tree that already exists, such as one inflated earlier from fragment_teday; the default
   * component is used.
   */
  public static FragmentTedayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTedayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class wraps the view, and the cast assumes it resolves
    // to this type.
    return (FragmentTedayBinding)bind(component, view, R.layout.fragment_teday);
  }
}
