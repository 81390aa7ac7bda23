/*
 * Concrete binding for the city search layout. The constructor maps three views, with the
 * LinearLayout root at index 0, hands the EditText and RecyclerView to the parent, and schedules a
 * first rebind. vm and page are only stored, and executeBindings clears the dirty flags without
 * touching any view.
 */
package com.ixneren.forecastfortheelderly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneren.forecastfortheelderly.BR;
import com.ixneren.forecastfortheelderly.R;
import com.ixneren.forecastfortheelderly.module.search.SearchCityFragment;
import com.ixneren.forecastfortheelderly.module.search.SearchCityVm;

/**
 * Binds R.layout.fragment_search_city. Both fields are found by id; SearchCityFragment watches the
 * search box and fills the list itself.
 */
public class FragmentSearchCityBindingImpl extends FragmentSearchCityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 becomes searchLayout and slot 2 recyclerView in the private constructor.
    sViewsWithIds.put(R.id.searchLayout, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // flag 0 (0x1L): null (rebind all)
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSearchCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the array length: the root plus two id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentSearchCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes recyclerView first, the reverse of their slot numbers.
    super(bindingComponent, root, 0, (RecyclerView) bindings[2], (EditText) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's layout tag; setRootTag then ties the root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only the rebind-all bit is set before requestRebind schedules executeBindings.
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
    // vm and page are recognised; any other id returns false.
    if (BR.vm == variableId) {
      setVm((SearchCityVm) variable);
    } else if (BR.page == variableId) {
      setPage((SearchCityFragment) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable SearchCityVm Vm) {
    // No dirty bit and no rebind, so the views do not change; setPage below behaves the same way.
    this.mVm = Vm;
  }

  @Override
  public void setPage(@Nullable SearchCityFragment Page) {
    this.mPage = Page;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so there is never a change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing under the lock makes hasPendingBindings false after the pass.
      mDirtyFlags = 0;
    }
    // Nothing in this layout is bound to an expression.
  }
}
