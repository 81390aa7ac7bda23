/*
 * Gives typed access to the views of the fragment_home layout, including two RecyclerViews, two ad
 * views, six realtime weather rows and the today and tomorrow blocks, and holds a HomeVm, the
 * HomeFragment page and a click listener for the layout's expressions. Callers get an instance
 * from inflate, which builds the layout, or from bind, which wraps a view already built from it;
 * each path hands R.layout.fragment_home to ViewDataBinding. The constructor stores every view
 * reference once, so the fields never change afterwards. The three variables are written through
 * abstract setters and read back through their getters.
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
import com.ixneren.forecastfortheelderly.module.home.HomeFragment;
import com.ixneren.forecastfortheelderly.module.home.HomeVm;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

/**
 * Abstract, so a concrete subclass must supply setVm, setPage and setOnclickAdd; the view
 * references and factories here are shared by every caller.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * One of two ATNativeAdView fields; viewAd2 is the other, so code that fills or hides ads must
   * pick the right one.
   */
  @NonNull
  public final ATNativeAdView adContainer;

  @NonNull
  public final TextView idTempToday;

  @NonNull
  public final TextView idTempTomorrow;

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
  public final ImageView image30;

  @NonNull
  public final ImageView image8;

  @NonNull
  public final LinearLayout layoutToday;

  @NonNull
  public final LinearLayout layoutTomorrow;

  @NonNull
  public final ImageView realtimeWeatherImage;

  /**
   * realtimeWeatherLayout1 to realtimeWeatherLayout6 have the same type and differ only by number,
   * so code that walks them must keep their numbering in step with the layout.
   */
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
  public final ATNativeAdView viewAd2;

  @NonNull
  public final LinearLayout weatherDay15Layout;

  @NonNull
  public final RelativeLayout weatherDay40Layout;

  @NonNull
  public final LinearLayout weatherDiyLayout;

  @NonNull
  public final TextView weatherDu;

  @NonNull
  public final ImageView weatherImage;

  @NonNull
  public final FrameLayout weatherRealtimeLayout;

  @NonNull
  public final TextView windScaleTv;

  /**
   * Null until assigned, so getVm returns null before setVm runs; the same holds for mPage and
   * mOnclickAdd.
   */
  @Bindable
  protected HomeVm mVm;

  @Bindable
  protected HomeFragment mPage;

  @Bindable
  protected View.OnClickListener mOnclickAdd;

  /**
   * Parameters come in the same order as the fields, sorted by name, and many share a type such as
   * TextView, ImageView or LinearLayout; a mismatched call would compile and silently bind views
   * to the wrong fields, so the order here and in the assignments below must stay identical.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView adContainer, TextView idTempToday, TextView idTempTomorrow,
      QMUIRoundFrameLayout idTodaydetail, TextView idtv1, TextView idtv12, TextView idtv21,
      TextView idtv22, ImageView image, ImageView image30, ImageView image8,
      LinearLayout layoutToday, LinearLayout layoutTomorrow, ImageView realtimeWeatherImage,
      LinearLayout realtimeWeatherLayout1, LinearLayout realtimeWeatherLayout2,
      LinearLayout realtimeWeatherLayout3, LinearLayout realtimeWeatherLayout4,
      LinearLayout realtimeWeatherLayout5, LinearLayout realtimeWeatherLayout6,
      TextView realtimeWeatherNum, TextView realtimeWeatherText, RecyclerView recyclerViewDay15,
      RecyclerView recyclerViewHour24, TextView text3, TextView text4, TextView todayDetain,
      ImageView tomorrowImage, ConstraintLayout topContentLayout, RelativeLayout topLayout,
      TextView tvRefresh, TextView tvTitle, ATNativeAdView viewAd2, LinearLayout weatherDay15Layout,
      RelativeLayout weatherDay40Layout, LinearLayout weatherDiyLayout, TextView weatherDu,
      ImageView weatherImage, FrameLayout weatherRealtimeLayout, TextView windScaleTv) {
    // The root view and the count of observed local fields go to ViewDataBinding before any field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.idTempToday = idTempToday;
    this.idTempTomorrow = idTempTomorrow;
    this.idTodaydetail = idTodaydetail;
    this.idtv1 = idtv1;
    this.idtv12 = idtv12;
    this.idtv21 = idtv21;
    this.idtv22 = idtv22;
    this.image = image;
    this.image30 = image30;
    this.image8 = image8;
    this.layoutToday = layoutToday;
    this.layoutTomorrow = layoutTomorrow;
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
    this.todayDetain = todayDetain;
    this.tomorrowImage = tomorrowImage;
    this.topContentLayout = topContentLayout;
    this.topLayout = topLayout;
    this.tvRefresh = tvRefresh;
    this.tvTitle = tvTitle;
    this.viewAd2 = viewAd2;
    this.weatherDay15Layout = weatherDay15Layout;
    this.weatherDay40Layout = weatherDay40Layout;
    this.weatherDiyLayout = weatherDiyLayout;
    this.weatherDu = weatherDu;
    this.weatherImage = weatherImage;
    this.weatherRealtimeLayout = weatherRealtimeLayout;
    this.windScaleTv = windScaleTv;
  }

  public abstract void setVm(@Nullable HomeVm vm);

  @Nullable
  public HomeVm getVm() {
    return mVm;
  }

  public abstract void setPage(@Nullable HomeFragment page);

  @Nullable
  public HomeFragment getPage() {
    return mPage;
  }

  public abstract void setOnclickAdd(@Nullable View.OnClickListener onclickAdd);

  @Nullable
  public View.OnClickListener getOnclickAdd() {
    return mOnclickAdd;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default binding component, which may be
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with a root and false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads name fragment_home, so every inflate path builds the same
    // layout.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast assumes it was inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
