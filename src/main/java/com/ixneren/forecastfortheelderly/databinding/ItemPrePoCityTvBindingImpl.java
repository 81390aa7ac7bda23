/*
 * Shows a PcaCode's name in a one-line row. Setting the variable stores it, raises bit 0x1 and
 * requests a rebind. executeBindings then reads and clears the flags under the lock and, when bit
 * 0x1 or bit 0x2 is set, writes getName into the view, or null when no PcaCode is set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixneren.forecastfortheelderly.BR;
import com.ixneren.forecastfortheelderly.data.bean.PcaCode;

/**
 * Binds R.layout.item_pre_po_city_tv to one PcaCode (variable viewModel): its name.
 */
public class ItemPrePoCityTvBindingImpl extends ItemPrePoCityTvBinding {
  /**
   * No included layouts, so mapBindings creates no nested bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views are located by binding tag only.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  // flag 0 (0x1L): viewModel ; flag 1 (0x2L): null (rebind all)
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemPrePoCityTvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and the name view at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemPrePoCityTvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is cast to TextView, so the tagged view in the layout must be a TextView.
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the binding tags that mapBindings read.
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    // Attaches this binding to the root so that a later lookup from the view finds it.
    setRootTag(root);
    // Overwrites the all-ones starting mask with 0x2, which forces a full first bind.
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
      // No child bindings exist, so the flags alone answer.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Other variable ids return false and are otherwise ignored.
    if (BR.viewModel == variableId) {
      setViewModel((PcaCode) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PcaCode ViewModel) {
    // Stored before the flag is raised, so the rebind that follows reads this value.
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a name changed inside the same PcaCode appears only after
    // setViewModel is called again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Read and clear under one lock, so a bit raised during a bind survives for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PcaCode viewModel = mViewModel;
    String viewModelName = null;

    // 0x3 joins the model bit 0x1 and the invalidate bit 0x2; with flags 0x1, 0x1 & 0x3 = 1 and
    // the name is written.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        viewModelName = viewModel.getName();
      }
      TextViewBindingAdapter.setText(this.name, viewModelName);
    }
  }
}
