/*
 * Copies the time, icon and temperature of an Hour24 into an hour row. setViewModel, or
 * setVariable with BR.viewModel, stores the value, raises bit 0x1 and requests a rebind.
 * executeBindings reads and clears the flags under the lock and rewrites all three views when
 * either bit is set. With a null Hour24 the texts are blanked and 0 goes to setImageResource.
 */
package com.ixneren.forecastfortheelderly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixneren.forecastfortheelderly.BR;
import com.ixneren.forecastfortheelderly.data.bean.Hour24;

/**
 * Binds each hour row layout (see ItemHourBinding) to one Hour24 (variable viewModel): timeEx2, iconEx as an image
 * resource, tempEx.
 */
public class ItemHourBindingImpl extends ItemHourBinding {
  /**
   * No included layouts are declared, so no nested bindings are created.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views are found only through binding tags, not through ids.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  // flag 0 (0x1L): viewModel ; flag 1 (0x2L): null (rebind all)
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemHourBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0, then three tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemHourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 3 are timeEx2, iconEx and tempEx. They are listed here in the superclass order
    // (icon, temp, time), so each index has to match its parameter.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The binding tags were only needed by mapBindings, so they are cleared here.
    this.mboundView0.setTag(null);
    this.timeEx2.setTag(null);
    this.iconEx.setTag(null);
    this.tempEx.setTag(null);
    // Attaches this binding to the root view so it can be found from the view later.
    setRootTag(root);
    // Sets the flags to 0x2 in place of the all-ones starting value, so the first pass writes
    // every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // With no child bindings, any nonzero flag means work is pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns false for ids this layout does not declare.
    if (BR.viewModel == variableId) {
      setViewModel((Hour24) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable Hour24 ViewModel) {
    // The value is stored before the flag is raised, so a concurrent rebind never reads an older
    // model after seeing bit 0x1.
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so edits inside an Hour24 need another setViewModel to
    // show.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and zeroing the flags together under the lock keeps a setter from losing its bit
      // during a bind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Hour24 viewModel = mViewModel;
    String viewModelTimeEx2 = null;
    int viewModelIconEx = 0;
    String viewModelTempEx = null;

    // True for bit 0x1 (model set) or bit 0x2 (full invalidation); for example, flags 0x2 & 0x3
    // gives 2, so all views are written.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        viewModelTimeEx2 = viewModel.getTimeEx2();
        viewModelIconEx = viewModel.getIconEx();
        viewModelTempEx = viewModel.getTempEx();
      }
      TextViewBindingAdapter.setText(this.timeEx2, viewModelTimeEx2);
      // The icon value is used as a drawable resource id.
      this.iconEx.setImageResource(viewModelIconEx);
      TextViewBindingAdapter.setText(this.tempEx, viewModelTempEx);
    }
  }
}
