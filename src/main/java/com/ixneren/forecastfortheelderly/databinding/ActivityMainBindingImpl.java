/*
 * Concrete binding for activity_main, built by the app's DataBinderMapperImpl once the root tag
 * has matched. It keeps a single dirty bit: the constructor and invalidateAll set it and request a
 * rebind, executeBindings clears it, and hasPendingBindings reports it. The vm and page variables
 * are only stored, so setting them never schedules a rebind.
 */
package com.ixneren.forecastfortheelderly.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTabHost;

import com.ixneren.forecastfortheelderly.BR;
import com.ixneren.forecastfortheelderly.module.activity.MainActivity;
import com.ixneren.forecastfortheelderly.module.activity.MainVm;

/**
 * Binds R.layout.activity_main. The root view is the FragmentTabHost; nothing is bound to an
 * expression, vm and page are only stored.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // flag 0 (0x1L): null (rebind all)
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One binding slot is mapped and no view ids are collected, so the root itself lands in
    // bindings[0].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FragmentTabHost) bindings[0]);
    // mapBindings has already read the "layout/activity_main_0" tag; clearing it leaves the view's
    // plain tag unused by this binding.
    this.tabhost.setTag(null);
    // Keeps this binding on the root view, so it can be found again from that view.
    setRootTag(root);
    // Sets the dirty bit and requests the first rebind as soon as the binding exists.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the all-ones start value with the one flag this binding uses. hasPendingBindings
      // then stays true until executeBindings runs.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((MainVm) variable);
    } else if (BR.page == variableId) {
      setPage((MainActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the value; the dirty bit is left alone and no property change is announced, so
   * setting vm never triggers executeBindings.
   */
  @Override
  public void setVm(@Nullable MainVm Vm) {
    this.mVm = Vm;
  }

  @Override
  public void setPage(@Nullable MainActivity Page) {
    this.mPage = Page;
  }

  /**
   * With a local field count of 0, no observable field is registered, so there is never a change
   * to report.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag under the lock is all this method does, after which hasPendingBindings
      // returns false.
      mDirtyFlags = 0;
    }
    // Nothing in this layout is bound to an expression.
  }
}
