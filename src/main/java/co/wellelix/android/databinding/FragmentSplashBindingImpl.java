/*
 * Binds the splash layout to SplashViewModel. It watches the single ObservableBoolean from
 * isLoading() and shows mboundView1 while that value is true, hiding it with INVISIBLE otherwise.
 * Changes set bits in mDirtyFlags (0x1 isLoading, 0x2 view model, 0x4 invalidate all) and request
 * a rebind, and executeBindings applies the visibility when any of those bits is set.
 */
package co.wellelix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.BR;
import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.SplashViewModel;

public class FragmentSplashBindingImpl extends FragmentSplashBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The only id-only view; it lands in slot 2 of the three-slot bindings array and is passed to
    // the superclass constructor.
    sViewsWithIds.put(R.id.progress_bar, 2);
  }

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final RelativeLayout mboundView1;

  private long mDirtyFlags = -1L;

  public FragmentSplashBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentSplashBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, used by updateRegistration(0, ...) and case 0 of onFieldChange.
    super(bindingComponent, root, 1
        , (ProgressBar) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone satisfies the 0x7 mask tested in executeBindings.
        mDirtyFlags = 0x4L;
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
    // 2 is the viewModel variable id; any other id returns false.
    if (2 == variableId) {
      setViewModel((SplashViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable SplashViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
    // Only the whole-value notification sets bit 0x1; returning true lets the base class schedule
    // a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the pending bits under the lock, so later changes trigger a new pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelIsLoadingGet = null;
    boolean viewModelIsLoadingGetTrue = false;
    co.wellelix.android.view.viewModel.SplashViewModel viewModel = mViewModel;
    int viewModelIsLoadingViewVISIBLEViewINVISIBLE = 0;
    androidx.databinding.ObservableBoolean viewModelIsLoading = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
            // Re-targets slot 0 to the current observable, or drops the registration when there is
            // no view model.
            updateRegistration(0, viewModelIsLoading);


            // safeUnbox turns a missing value into false, so a null view model or observable
            // leaves mboundView1 INVISIBLE.
            if (viewModelIsLoading != null) {
                // read viewModel.isLoading.get()
                viewModelIsLoadingGet = viewModelIsLoading.get();
            }


                // read viewModel.isLoading.get() == true
                viewModelIsLoadingGetTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsLoadingGetTrue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isLoading.get() == true ? View.VISIBLE : View.INVISIBLE
                viewModelIsLoadingViewVISIBLEViewINVISIBLE = ((viewModelIsLoadingGetTrue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

            // INVISIBLE keeps the view's space in the layout, unlike GONE.
            this.mboundView1.setVisibility(viewModelIsLoadingViewVISIBLEViewINVISIBLE);
    }
  }
}
