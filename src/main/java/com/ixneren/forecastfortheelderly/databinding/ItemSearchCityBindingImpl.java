/*
 * Writes a SearchCityItem's city name into a result row. setViewModel, or setVariable with
 * BR.viewModel, stores the item, raises bit 0x1 and requests a rebind. executeBindings reads and
 * clears the flags under the lock and rewrites cityName when bit 0x1 or bit 0x2 is set. It writes
 * null when the item is null.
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

import city.SearchCityItem;
import com.ixneren.forecastfortheelderly.BR;

/**
 * Binds R.layout.item_search_city to one SearchCityItem (variable viewModel): its city name (the
 * code is not shown).
 */
public class ItemSearchCityBindingImpl extends ItemSearchCityBinding {
  /**
   * No included layouts, so no nested bindings are built.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views are located through binding tags alone.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  // flag 0 (0x1L): viewModel ; flag 1 (0x2L): null (rebind all)
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemSearchCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and cityName at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemSearchCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 must be a TextView for this cast to succeed.
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the binding tags once mapBindings has used them.
    this.mboundView0.setTag(null);
    this.cityName.setTag(null);
    // Attaches this binding to the root so it can be looked up from the view.
    setRootTag(root);
    // Replaces the all-ones starting mask with 0x2, so the first executeBindings always writes
    // cityName.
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
      // No child bindings, so any nonzero flag means a rebind is pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns false for any id other than viewModel.
    if (BR.viewModel == variableId) {
      setViewModel((SearchCityItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SearchCityItem ViewModel) {
    // The item is assigned before its flag bit, so a rebind that sees 0x1 reads it.
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so changes inside the same item need another setViewModel
    // to show.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Read and clear in one locked step, so a setter running during a bind keeps its bit for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchCityItem viewModel = mViewModel;
    String viewModelCityName = null;

    // Matches either the model bit 0x1 or the invalidate bit 0x2; for example, flags 0x3 & 0x3 = 3
    // still writes the view only once.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        viewModelCityName = viewModel.getCityName();
      }
      TextViewBindingAdapter.setText(this.cityName, viewModelCityName);
    }
  }
}
