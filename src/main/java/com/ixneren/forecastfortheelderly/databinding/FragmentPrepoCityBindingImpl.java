/*
 * Concrete binding for the province-city layout, and the only binding here whose executeBindings
 * touches a view. setPage marks bit 0 dirty and requests a rebind; executeBindings then wraps the
 * page in a reused OpenSearchListener and installs it as inputText's click listener, or installs
 * null when page is null. vm and the add listener are only stored.
 */
package com.ixneren.forecastfortheelderly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneren.forecastfortheelderly.BR;
import com.ixneren.forecastfortheelderly.R;
import com.ixneren.forecastfortheelderly.module.prepo.PerpoVm;
import com.ixneren.forecastfortheelderly.module.prepo.PrepoCityFragment;
import com.ixneren.forecastfortheelderly.module.search.SearchCityFragment;
import com.welsalia.base.util.FragmentNavigator;

/**
 * Binds R.layout.fragment_prepo_city. The search box (inputText, tagged binding_1) opens
 * SearchCityFragment from the page when tapped; the other views are found by id and filled by
 * PrepoCityFragment itself.
 */
public class FragmentPrepoCityBindingImpl extends FragmentPrepoCityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // inputText has no id entry here; it fills slot 1 through its binding tag, which is why these
    // slots start at 2.
    sViewsWithIds.put(R.id.topLayout, 2);
    sViewsWithIds.put(R.id.text, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Created on the first rebind that has a page and reused after that, so later rebinds only
   * change the page it holds.
   */
  @Nullable
  private OpenSearchListener mPageOpenSearch;

  // flag 0 (0x1L): page ; flag 1 (0x2L): null (rebind all)
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentPrepoCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root, inputText, topLayout, text and recyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentPrepoCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (EditText) bindings[1], (RecyclerView) bindings[4],
        (TextView) bindings[3], (ConstraintLayout) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // inputText carries a binding tag like the root, so it is cleared the same way.
    this.inputText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 1 (0x2) is set, and executeBindings tests the mask 0x3, so the listener is set on
      // the first pass even if setPage was never called.
      mDirtyFlags = 0x2L;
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
      setVm((PerpoVm) variable);
    } else if (BR.page == variableId) {
      setPage((PrepoCityFragment) variable);
    } else if (BR.onclickAdd == variableId) {
      setOnclickAdd((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable PerpoVm Vm) {
    this.mVm = Vm;
  }

  @Override
  public void setPage(@Nullable PrepoCityFragment Page) {
    this.mPage = Page;
    // Unlike the other setters, this marks bit 0, notifies observers of the page property and
    // requests a rebind; the listener itself changes later, in executeBindings.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.page);
    super.requestRebind();
  }

  @Override
  public void setOnclickAdd(@Nullable View.OnClickListener OnclickAdd) {
    this.mOnclickAdd = OnclickAdd;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking a copy and clearing under the lock lets a setter that runs during this pass set
      // fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PrepoCityFragment page = mPage;
    View.OnClickListener pageOpenSearch = null;

    // 0x3 covers the page bit and the rebind-all bit; after setPage alone dirtyFlags is 0x1, and
    // 0x1 & 0x3 is 1, so the listener is refreshed.
    if ((dirtyFlags & 0x3L) != 0) {
      if (page != null) {
        // setValue returns null only for a null value, and page is non-null here, so the listener
        // itself is returned.
        pageOpenSearch = (mPageOpenSearch == null
            ? (mPageOpenSearch = new OpenSearchListener()) : mPageOpenSearch).setValue(page);
      }
      // When page is null, pageOpenSearch stays null and this removes any listener set before.
      this.inputText.setOnClickListener(pageOpenSearch);
    }
  }

  /** Opens the city search from the picker page (not from the main screen, so isFromMain stays unset). */
  public static class OpenSearchListener implements View.OnClickListener {
    /**
     * Set by setValue; onClick passes it to FragmentNavigator as it is.
     */
    private PrepoCityFragment value;

    public OpenSearchListener setValue(PrepoCityFragment value) {
      this.value = value;
      // Returning null for a null page lets the caller install no listener rather than one holding
      // no page.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // A new FragmentNavigator is built from the stored page on each click.
      new FragmentNavigator(value).navigateTo(SearchCityFragment.class);
    }
  }
}
