/*
 * Copies five Day30 properties into the views of a day row. Setting the variable, either through
 * setViewModel or through setVariable with BR.viewModel, raises a flag bit and requests a rebind.
 * executeBindings later reads and clears the flags under the same lock, and when either bit is set
 * it reads all five getters and writes every view. A null Day30 blanks the texts and passes 0 to
 * the icon.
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
import com.ixneren.forecastfortheelderly.data.bean.Day30;

/**
 * Binds each day row layout (see ItemDay15Binding) to one Day30 (variable viewModel): weekEx, dateEx, iconEx as an image
 * resource, textDayEx, tempEx3.
 */
public class ItemDay15BindingImpl extends ItemDay15Binding {
  /**
   * No included layouts, so mapBindings has no nested bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No id-only views, so mapBindings locates views only through their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  // flag 0 (0x1L): viewModel ; flag 1 (0x2L): null (rebind all)
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Six slots: slot 0 holds the root, and slots 1 to 5 hold the tagged views.
   */
  public ItemDay15BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemDay15BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are 1 weekEx, 2 dateEx, 3 iconEx, 4 textDayEx and 5 tempEx3. Indices are passed in
    // the superclass parameter order, so swapping one would store a view in the wrong field or
    // fail the cast.
    super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[3],
        (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // mapBindings only needed the binding tags, so they are cleared here.
    this.mboundView0.setTag(null);
    this.weekEx.setTag(null);
    this.dateEx.setTag(null);
    this.iconEx.setTag(null);
    this.textDayEx.setTag(null);
    this.tempEx3.setTag(null);
    // Attaches this binding to the root so that a later bind on the same view finds it.
    setRootTag(root);
    // Replaces the all-ones starting mask with 0x2, so the first executeBindings writes every view
    // even if no Day30 is ever set.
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
      // This binding has no child bindings, so the flags alone decide.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false, which tells generic callers that this layout has no such
    // variable.
    if (BR.viewModel == variableId) {
      setViewModel((Day30) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable Day30 ViewModel) {
    // The field is written before the flag is raised, so a rebind that sees bit 0x1 reads the new
    // value.
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change inside a Day30 shows only after
    // setViewModel is called again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Reading and clearing under the lock means a setter that runs during the bind raises a
      // fresh flag, which the next pass picks up.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Day30 viewModel = mViewModel;
    String viewModelWeekEx = null;
    String viewModelDateEx = null;
    int viewModelIconEx = 0;
    String viewModelTextDayEx = null;
    String viewModelTempEx3 = null;

    // Mask 0x3 covers 0x1 (viewModel set) and 0x2 (invalidateAll). For example, after only
    // setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so the views are written.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        viewModelWeekEx = viewModel.getWeekEx();
        viewModelDateEx = viewModel.getDateEx();
        viewModelIconEx = viewModel.getIconEx();
        viewModelTextDayEx = viewModel.getTextDayEx();
        viewModelTempEx3 = viewModel.getTempEx3();
      }
      TextViewBindingAdapter.setText(this.weekEx, viewModelWeekEx);
      TextViewBindingAdapter.setText(this.dateEx, viewModelDateEx);
      // getIconEx is treated as a drawable resource id.
      this.iconEx.setImageResource(viewModelIconEx);
      TextViewBindingAdapter.setText(this.textDayEx, viewModelTextDayEx);
      TextViewBindingAdapter.setText(this.tempEx3, viewModelTempEx3);
    }
  }
}
