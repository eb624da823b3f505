/*
 * Concrete binding for item_daily_mission_ad: mapBindings collects the layout's views into an
 * array, and the private constructor unpacks that array into the parent's fields. It binds no
 * variables or expressions, so its only state is mDirtyFlags. invalidateAll sets that flag,
 * hasPendingBindings reads it and executeBindings clears it, always under the instance lock.
 */
package co.wellelix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

/**
 * This class holds all view bindings from item_daily_mission_ad.xml
 */
@SuppressWarnings("unused")
public class ItemDailyMissionAdBindingImpl extends ItemDailyMissionAdBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 of the bindings array holds the root, so the id-mapped views take slots 1 to 3,
   * matching the casts in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvAd, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.btConfirm, 3);
  }

  /**
   * -1 has every bit set, so a pending binding is reported even before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1;

  public ItemDailyMissionAdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the array size: the root plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemDailyMissionAdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.Button) bindings[3],
        (android.widget.RelativeLayout) bindings[0], (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[2]);
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after leaving the synchronized block, so the lock is not held while the rebind is
    // scheduled.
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
    // Returns true for any id without storing the value.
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
