/*
 * Concrete binding for the day-40 layout. The constructor collects eleven views by id, with the
 * LinearLayout root at index 0, passes the other ten to the parent, and schedules a first rebind.
 * vm, page and the click listener are only stored, and executeBindings clears the dirty flags
 * without touching any view, so view content comes only from code that uses the view fields
 * directly.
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

import com.anythink.nativead.api.ATNativeAdView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.ScatterChart;
import com.ixneren.forecastfortheelderly.BR;
import com.ixneren.forecastfortheelderly.R;
import com.ixneren.forecastfortheelderly.module.day40.Day40Fragment;
import com.ixneren.forecastfortheelderly.module.day40.Day40Vm;

/**
 * Binds R.layout.fragment_day40. Every field is found by id; Day40Fragment feeds the list and the
 * chart itself, so nothing is bound to an expression.
 */
public class FragmentDay40BindingImpl extends FragmentDay40Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each number is the index cast in the private constructor; for example lineChart at 2 becomes
    // the LineChart argument and viewForMessage2 at 10 the ATNativeAdView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topLayout, 1);
    sViewsWithIds.put(R.id.lineChart, 2);
    sViewsWithIds.put(R.id.scatterChart, 3);
    sViewsWithIds.put(R.id.idttt, 4);
    sViewsWithIds.put(R.id.text6, 5);
    sViewsWithIds.put(R.id.text7, 6);
    sViewsWithIds.put(R.id.text8, 7);
    sViewsWithIds.put(R.id.recyclerViewDay30, 8);
    sViewsWithIds.put(R.id.recyclerViewAll, 9);
    sViewsWithIds.put(R.id.viewForMessage2, 10);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // flag 0 (0x1L): null (rebind all)
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentDay40BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the array length: the root at 0 plus ten id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentDay40BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order is not slot order: slot 4 goes first and slot 1 ninth. Slots 5, 6 and 7
    // are all TextView, so swapping two of them would compile but give a field the wrong view.
    super(bindingComponent, root, 0, (LinearLayout) bindings[4], (LineChart) bindings[2],
        (RecyclerView) bindings[9], (RecyclerView) bindings[8], (ScatterChart) bindings[3],
        (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
        (LinearLayout) bindings[1], (ATNativeAdView) bindings[10]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's layout tag; setRootTag then ties the root to this binding.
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
    // vm, page and onclickAdd are recognised; any other id returns false.
    if (BR.vm == variableId) {
      setVm((Day40Vm) variable);
    } else if (BR.page == variableId) {
      setPage((Day40Fragment) variable);
    } else if (BR.onclickAdd == variableId) {
      setOnclickAdd((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable Day40Vm Vm) {
    // No dirty bit and no rebind, so a new view model leaves the views unchanged; the same holds
    // for the two setters below.
    this.mVm = Vm;
  }

  @Override
  public void setPage(@Nullable Day40Fragment Page) {
    this.mPage = Page;
  }

  @Override
  public void setOnclickAdd(@Nullable View.OnClickListener OnclickAdd) {
    this.mOnclickAdd = OnclickAdd;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields were declared, so no observable ever reports a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing under the lock makes hasPendingBindings false once the pass runs.
      mDirtyFlags = 0;
    }
    // Nothing in this layout is bound to an expression.
  }
}
