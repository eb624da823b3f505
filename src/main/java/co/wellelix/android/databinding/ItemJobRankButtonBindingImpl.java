/*
 * Concrete binding for item_job_rank_button: the public constructor has mapBindings collect the
 * root and the button into a two-slot array, and the private one unpacks it into the parent's
 * fields. No variables or expressions are bound, so mDirtyFlags is the only state. invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it, all under the instance lock.
 */
package co.wellelix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;
import co.wellelix.android.util.CustomDiagonallyAboveImageButton;

/**
 * This class holds all view bindings from item_job_rank_button.xml
 */
@SuppressWarnings("unused")
public class ItemJobRankButtonBindingImpl extends ItemJobRankButtonBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 1, because slot 0 of the bindings array is the root; the constructor casts bindings[1]
    // to the button.
    sViewsWithIds.put(R.id.button, 1);
  }

  private long mDirtyFlags = -1;

  public ItemJobRankButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 is the array size: the root plus the one id-mapped button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemJobRankButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (co.wellelix.android.util.CustomDiagonallyAboveImageButton) bindings[1],
        (android.widget.RelativeLayout) bindings[0]);
    this.root.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules its first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
