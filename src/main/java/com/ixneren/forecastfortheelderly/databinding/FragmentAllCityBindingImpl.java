/*
 * Concrete binding for the all-city layout. The constructor maps the view tree into an array,
 * hands the list and title views to the parent, and schedules a first rebind. The variable setters
 * only store their argument, and executeBindings just clears the dirty flags, so setting vm or
 * page never changes a view.
 */
package com.ixneren.forecastfortheelderly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneren.forecastfortheelderly.BR;
import com.ixneren.forecastfortheelderly.R;
import com.ixneren.forecastfortheelderly.module.prepo.AllCityFragment;
import com.ixneren.forecastfortheelderly.module.prepo.PerpoVm;

/**
 * Binds R.layout.fragment_all_city. Both fields are found by id; AllCityFragment fills the title
 * and the list itself.
 */
public class FragmentAllCityBindingImpl extends FragmentAllCityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers are indices into the bindings array: slot 1 becomes text and slot 2 becomes
    // recyclerView in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // flag 0 (0x1L): null (rebind all)
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentAllCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the array length: the root at index 0 plus the two id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentAllCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TextView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag on the root; setRootTag then ties the root view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only the rebind-all bit is set; requestRebind then schedules executeBindings.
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
    // Any id other than vm or page returns false, so the caller can tell the variable does not
    // belong to this layout.
    if (BR.vm == variableId) {
      setVm((PerpoVm) variable);
    } else if (BR.page == variableId) {
      setPage((AllCityFragment) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable PerpoVm Vm) {
    // No dirty bit and no rebind request, so a new view model leaves the views as they are.
    this.mVm = Vm;
  }

  @Override
  public void setPage(@Nullable AllCityFragment Page) {
    this.mPage = Page;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the parent is 0, so no observable is registered and there is
    // never a change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing under the lock makes hasPendingBindings return false after the pass.
      mDirtyFlags = 0;
    }
    // Nothing in this layout is bound to an expression.
  }
}
