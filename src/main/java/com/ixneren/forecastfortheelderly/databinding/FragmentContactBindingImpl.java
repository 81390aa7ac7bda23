/*
 * Implements FragmentContactBinding for fragment_contact. Its constructor maps the inflated tree
 * into a slot array, passes the three id'd views to the parent constructor and keeps the root
 * ConstraintLayout itself. Dirty flags, read and written under the instance lock, track whether a
 * rebind is pending: invalidateAll sets them and executeBindings clears them. The two variable
 * setters only store their argument, and executeBindings writes nothing to the views.
 */
package com.ixneren.forecastfortheelderly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneren.forecastfortheelderly.R;
import com.ixneren.forecastfortheelderly.module.contact.ContactFragment;
import com.ixneren.forecastfortheelderly.module.contact.ContactViewModel;

public class FragmentContactBindingImpl extends FragmentContactBinding {
  /**
   * Null because no included layout needs its own binding here.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root, so the mapped ids
   * start at 1.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bgIV, 1);
    sViewsWithIds.put(R.id.topColumnRL, 2);
    sViewsWithIds.put(R.id.contacts_recycler_view, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1 is non-zero, so the binding reports pending work even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentContactBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the array size: the root in slot 0 plus the three mapped views in slots 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentContactBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields means no observable is watched, which matches onFieldChange always returning
    // false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[3]
        , (RelativeLayout) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root view so the library can find it from the view
    // later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings return true until executeBindings clears it;
        // requestRebind schedules that pass.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 24: onClickListener, 36: viewModel
    if (24 == variableId) {
      setOnClickListener((ContactFragment) variable);
    }
    else if (36 == variableId) {
      setViewModel((ContactViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable ContactFragment OnClickListener) {
    this.mOnClickListener = OnClickListener;
  }

  @Override
  public void setViewModel(@Nullable ContactViewModel ViewModel) {
    // Same as the listener setter: the view model is kept for getViewModel and not pushed into any
    // view.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags under the same lock ends the pending state; since no variable feeds a
      // view, nothing else is done.
      mDirtyFlags = 0;
    }
  }
}
