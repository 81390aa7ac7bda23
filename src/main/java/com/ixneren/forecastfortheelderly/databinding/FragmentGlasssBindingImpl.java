/*
 * Concrete binding for the glass layout. The constructor maps ten views, with the FrameLayout root
 * at index 0, passes the other nine to the parent in the parent's own argument order, and
 * schedules a first rebind. viewModel and page are the only variables; their setters just store
 * the value, and executeBindings clears the dirty flags without touching a view.
 */
package com.ixneren.forecastfortheelderly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.ixneren.forecastfortheelderly.BR;
import com.ixneren.forecastfortheelderly.R;
import com.ixneren.forecastfortheelderly.module.glass.GlassFragment;
import com.ixneren.forecastfortheelderly.module.glass.GlassViewModel;
import com.otaliastudios.cameraview.CameraView;

/**
 * Binds R.layout.fragment_glasss. Every field is found by id; GlassFragment drives the camera, the
 * slider and the controls itself, so nothing is bound to an expression.
 */
public class FragmentGlasssBindingImpl extends FragmentGlasssBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Numbers are indices into the bindings array; for example ivFlash at 3 and ivScaleAdd at 7
    // are both cast to ImageView in the private constructor.
    sViewsWithIds.put(R.id.camera, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.ivFlash, 3);
    sViewsWithIds.put(R.id.ivScreen, 4);
    sViewsWithIds.put(R.id.ivScaleReduce, 5);
    sViewsWithIds.put(R.id.seekBar, 6);
    sViewsWithIds.put(R.id.ivScaleAdd, 7);
    sViewsWithIds.put(R.id.ivCamera, 8);
    sViewsWithIds.put(R.id.adContainer, 9);
  }

  @NonNull
  private final FrameLayout mboundView0;

  // flag 0 (0x1L): null (rebind all)
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentGlasssBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the array length: the root plus nine id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentGlasssBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The ad container in slot 9 is passed first. Six slots are cast to ImageView, so a swapped
    // index would still compile but give a field the wrong view.
    super(bindingComponent, root, 0, (ATNativeAdView) bindings[9], (CameraView) bindings[1],
        (ImageView) bindings[2], (ImageView) bindings[8], (ImageView) bindings[3],
        (ImageView) bindings[7], (ImageView) bindings[5], (ImageView) bindings[4],
        (SeekBar) bindings[6]);
    this.mboundView0 = (FrameLayout) bindings[0];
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
    // This layout checks BR.viewModel, not BR.vm, so its variable must be set under that id.
    if (BR.viewModel == variableId) {
      setViewModel((GlassViewModel) variable);
    } else if (BR.page == variableId) {
      setPage((GlassFragment) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable GlassViewModel ViewModel) {
    // Stored without a dirty bit or rebind request; the views do not depend on it.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setPage(@Nullable GlassFragment Page) {
    this.mPage = Page;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so this never reports a change.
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
