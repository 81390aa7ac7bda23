/*
 * Gives typed access to the views of the fragment_prepo_city layout, namely an input field, a
 * list, a text view and the top layout, and holds a PerpoVm, the PrepoCityFragment page and a
 * click listener for the layout's expressions. Callers obtain an instance through inflate, which
 * builds the layout, or bind, which wraps a view already built from it; both go through
 * ViewDataBinding with R.layout.fragment_prepo_city. The constructor stores the four view
 * references once, and the abstract setters change the variables that the getters read.
 */
package com.ixneren.forecastfortheelderly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneren.forecastfortheelderly.R;
import com.ixneren.forecastfortheelderly.module.prepo.PerpoVm;
import com.ixneren.forecastfortheelderly.module.prepo.PrepoCityFragment;

/**
 * Abstract, so a concrete subclass must supply setVm, setPage and setOnclickAdd.
 */
public abstract class FragmentPrepoCityBinding extends ViewDataBinding {
  /**
   * An EditText, so code reading it gets whatever text is currently typed, which may be empty.
   */
  @NonNull
  public final EditText inputText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text;

  @NonNull
  public final ConstraintLayout topLayout;

  @Bindable
  protected PerpoVm mVm;

  @Bindable
  protected PrepoCityFragment mPage;

  @Bindable
  protected View.OnClickListener mOnclickAdd;

  /**
   * The four view parameters each have a different type, so a call with misplaced arguments fails
   * to compile rather than binding the wrong view.
   */
  public FragmentPrepoCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputText, RecyclerView recyclerView, TextView text, ConstraintLayout topLayout) {
    // Hands the root view and the count of observed local fields to ViewDataBinding before the
    // view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.recyclerView = recyclerView;
    this.text = text;
    this.topLayout = topLayout;
  }

  public abstract void setVm(@Nullable PerpoVm vm);

  @Nullable
  public PerpoVm getVm() {
    return mVm;
  }

  public abstract void setPage(@Nullable PrepoCityFragment page);

  @Nullable
  public PrepoCityFragment getPage() {
    return mPage;
  }

  public abstract void setOnclickAdd(@Nullable View.OnClickListener onclickAdd);

  @Nullable
  public View.OnClickListener getOnclickAdd() {
    return mOnclickAdd;
  }

  @NonNull
  public static FragmentPrepoCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, which may be null, and with no parent view or
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrepoCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with a root and false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrepoCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads name fragment_prepo_city, so every inflate path builds the
    // same layout.
    return ViewDataBinding.<FragmentPrepoCityBinding>inflateInternal(inflater, R.layout.fragment_prepo_city, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPrepoCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrepoCityBinding>inflateInternal(inflater, R.layout.fragment_prepo_city, null, false, component);
  }

  public static FragmentPrepoCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrepoCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists; the cast assumes it was inflated from fragment_prepo_city.
    return (FragmentPrepoCityBinding)bind(component, view, R.layout.fragment_prepo_city);
  }
}
