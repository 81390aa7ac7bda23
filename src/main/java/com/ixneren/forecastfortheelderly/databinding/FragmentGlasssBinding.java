/*
 * Gives typed access to the views of the fragment_glasss layout and holds a GlassViewModel and the
 * GlassFragment page for the layout's expressions. An instance comes from inflate, which builds
 * the layout, or from bind, which wraps an existing view, and each path passes
 * R.layout.fragment_glasss to ViewDataBinding. The constructor fixes the camera view, the seek bar
 * and the six image views; the two variables change only through the abstract setters and are read
 * back by the getters.
 */
package com.ixneren.forecastfortheelderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.ixneren.forecastfortheelderly.R;
import com.ixneren.forecastfortheelderly.module.glass.GlassFragment;
import com.ixneren.forecastfortheelderly.module.glass.GlassViewModel;
import com.otaliastudios.cameraview.CameraView;

/**
 * Abstract, leaving setViewModel and setPage to a concrete subclass; unlike the day40 and home
 * bindings there is no click listener variable here.
 */
public abstract class FragmentGlasssBinding extends ViewDataBinding {
  @NonNull
  public final ATNativeAdView adContainer;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivScaleAdd;

  @NonNull
  public final ImageView ivScaleReduce;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Null until assigned, so getViewModel returns null before setViewModel has run.
   */
  @Bindable
  protected GlassViewModel mViewModel;

  @Bindable
  protected GlassFragment mPage;

  /**
   * The six ImageView parameters share one type, so their order must match the fields exactly; a
   * swap, such as ivScaleAdd with ivScaleReduce, would compile and bind the wrong control.
   */
  public FragmentGlasssBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView adContainer, CameraView camera, ImageView ivBack, ImageView ivCamera,
      ImageView ivFlash,
      ImageView ivScaleAdd, ImageView ivScaleReduce, ImageView ivScreen, SeekBar seekBar) {
    // The base class gets the root and the count of observed local fields before the view fields
    // are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.camera = camera;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.ivFlash = ivFlash;
    this.ivScaleAdd = ivScaleAdd;
    this.ivScaleReduce = ivScaleReduce;
    this.ivScreen = ivScreen;
    this.seekBar = seekBar;
  }

  public abstract void setViewModel(@Nullable GlassViewModel viewModel);

  @Nullable
  public GlassViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(@Nullable GlassFragment page);

  @Nullable
  public GlassFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentGlasssBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGlasssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGlasssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the next method, both naming fragment_glasss, so every
    // path inflates the same layout.
    return ViewDataBinding.<FragmentGlasssBinding>inflateInternal(inflater, R.layout.fragment_glasss, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGlasssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGlasssBinding>inflateInternal(inflater, R.layout.fragment_glasss, null, false, component);
  }

  public static FragmentGlasssBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGlasssBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from fragment_glasss.
    return (FragmentGlasssBinding)bind(component, view, R.layout.fragment_glasss);
  }
}
