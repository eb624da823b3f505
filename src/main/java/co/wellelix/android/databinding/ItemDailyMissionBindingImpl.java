/*
 * Concrete binding for item_daily_mission that fills its parent's view fields from the array built
 * by mapBindings and carries no bound data. A single dirty flag tracks whether a binding pass is
 * pending. invalidateAll raises it and schedules a rebind, hasPendingBindings reports it, and
 * executeBindings lowers it, with every access synchronized on the instance.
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
 * This class holds all view bindings from item_daily_mission.xml
 */
@SuppressWarnings("unused")
public class ItemDailyMissionBindingImpl extends ItemDailyMissionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Ids start at slot 1 because mapBindings reserves slot 0 for the root view.
    sViewsWithIds.put(R.id.tvPoint, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.btReward, 3);
  }

  /**
   * The initial -1 is non-zero, so hasPendingBindings returns true from construction onward.
   */
  private long mDirtyFlags = -1;

  public ItemDailyMissionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemDailyMissionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.Button) bindings[3],
        (android.widget.RelativeLayout) bindings[0], (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[2]);
    // The root's tag is cleared before setRootTag associates this binding with the root view.
    this.root.setTag(null);
    setRootTag(root);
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
    // Always false: the base constructor got a local field count of 0, so no observable fields
    // exist to change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
