/*
 * Implements the job search binding. It locates the layout's views, listens to six observable
 * fields of JobSearchViewModel, and writes their values into two visibilities, a results text, a
 * loading view and three RecyclerView adapters. Listener callbacks and setViewModel only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, re-reads only the values whose masks match, re-registers listeners on the fields it
 * reads, and updates just the dependent views. The loading flag is passed to every list adapter,
 * so a loading change also refreshes all three lists.
 */
package co.wellelix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

public class FragmentJobSearchBindingImpl extends FragmentJobSearchBinding {

  /**
   * The layout has no included layouts, so mapBindings receives null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an id but no binding expression go into slots 8 to 12 of the bindings array.
    // Slots 0 to 7 hold views that have expressions, located through their tags, for 13 slots in
    // all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_layout, 8);
    sViewsWithIds.put(R.id.toolbar, 9);
    sViewsWithIds.put(R.id.btBack, 10);
    sViewsWithIds.put(R.id.search_view, 11);
    sViewsWithIds.put(R.id.progress_bar, 12);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * These views have binding expressions but no public field. executeBindings sets their
   * visibility or text directly.
   */
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView1;

  @NonNull
  private final android.widget.LinearLayout mboundView4;

  @NonNull
  private final android.widget.TextView mboundView5;

  @NonNull
  private final android.widget.RelativeLayout mboundView7;

  // bits 0-5: observable fields of the view model, bit 6: view model, bit 7: full rebind
  private long mDirtyFlags = -1L;

  public FragmentJobSearchBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree from root and fills a 13-slot array, using view tags for
    // slots 0 to 7 and sViewsWithIds for the rest.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentJobSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 6 is the number of observable slots, matching registration ids 0 to 5 in executeBindings.
    // The array indexes pair views with fields: slot 6 is recyclerViewQuery, slot 2
    // recyclerViewService and slot 3 recyclerViewShopping.
    super(bindingComponent, root, 6
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ProgressBar) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.appcompat.widget.SearchView) bindings[11]
        , (androidx.appcompat.widget.Toolbar) bindings[9]
        , (android.widget.RelativeLayout) bindings[8]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Once a view is held in a field, the tag used to locate it is cleared.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.recyclerViewQuery.setTag(null);
    this.recyclerViewService.setTag(null);
    this.recyclerViewShopping.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings reads every value. mDirtyFlags starts at
    // -1 only until this call replaces it with 0x80.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing. Bit 7 alone matches every mask checked in executeBindings, so
        // it already covers any pending bits.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the full-rebind bit, means the views have not yet caught up with
        // the model.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2: id of the viewModel variable
    if (2 == variableId) {
      setViewModel((co.wellelix.android.view.viewModel.JobSearchViewModel) variable);
    }
    else {
      // Returns false for any other id, telling the caller this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable co.wellelix.android.view.viewModel.JobSearchViewModel ViewModel) {
    // The field is assigned before bit 6 is set, so the rebind this requests reads the new model.
    // Bit 6 matches every mask, so all six fields of the new model are re-read and re-registered.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    // Notifies listeners of this binding's own viewModel property under id 2, the same id
    // setVariable accepts.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 loading, 1 services, 2 shoppings, 3
    // query, 4 jobs, 5 jobCounts. Each slot maps to dirty bit 1 << slot, for example slot 3 to
    // 0x8.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelJobSearchServices((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.JobSearchCategoryEntity>>) object, fieldId);
      case 2 :
        return onChangeViewModelJobSearchShoppings((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.JobSearchCategoryEntity>>) object, fieldId);
      case 3 :
        return onChangeViewModelQuery((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelJobs((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.JobEntity>>) object, fieldId);
      case 5 :
        return onChangeViewModelJobCounts((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
    // fieldId 0 means the observable as a whole changed, which is how set() on these observable
    // types is reported. Any other id leaves the flags alone and returns false, so no rebind is
    // requested.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelJobSearchServices(androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.JobSearchCategoryEntity>> ViewModelJobSearchServices, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelJobSearchShoppings(androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.JobSearchCategoryEntity>> ViewModelJobSearchShoppings, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelQuery(androidx.databinding.ObservableField<java.lang.String> ViewModelQuery, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelJobs(androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.JobEntity>> ViewModelJobs, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelJobCounts(androidx.databinding.ObservableInt ViewModelJobCounts, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshots and clears the flags under the lock. Any change reported while this pass runs sets
    // fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelQueryGet = null;
    java.util.List<co.wellelix.android.db.entity.JobSearchCategoryEntity> viewModelJobSearchServicesGet = null;
    java.lang.String jobSearchResultsText = null;
    int viewModelJobCountsGet = 0;
    boolean viewModelLoadingGet = false;
    java.util.List<co.wellelix.android.db.entity.JobEntity> viewModelJobsGet = null;
    androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.JobEntity>> viewModelJobs = null;
    androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.JobSearchCategoryEntity>> viewModelJobSearchShoppings = null;
    androidx.databinding.ObservableInt viewModelJobCounts = null;
    co.wellelix.android.view.viewModel.JobSearchViewModel viewModel = mViewModel;
    int viewModelLoadingVisibility = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelQuery = null;
    int viewModelQueryGetLength = 0;
    int viewModelQueryEmptyVisibility = 0;
    int viewModelQueryNotEmptyVisibility = 0;
    androidx.databinding.ObservableBoolean viewModelLoading = null;
    java.util.List<co.wellelix.android.db.entity.JobSearchCategoryEntity> viewModelJobSearchShoppingsGet = null;
    androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.JobSearchCategoryEntity>> viewModelJobSearchServices = null;

    // Every mask below includes bits 6 and 7, so a new view model or a full rebind re-reads all
    // fields.
    if ((dirtyFlags & 0xffL) != 0) {

      // 0xd7 is the union of the masks that use the loading value: its own visibility (0xc1) and
      // the three list adapters (0xd1, 0xc3, 0xc5). Example: with only bit 0 set, this block, the
      // visibility and all three lists run, while the results text (0xe8) does not.
      if ((dirtyFlags & 0xd7L) != 0) {

          if (viewModel != null) {
            // read viewModel.loading
            viewModelLoading = viewModel.getLoading();
          }
        // Called even when the field is null, so a missing or replaced view model drops the
        // listener on slot 0 instead of leaving it on the old field.
        updateRegistration(0, viewModelLoading);

          if (viewModelLoading != null) {
            // read viewModel.loading.get()
            viewModelLoadingGet = viewModelLoading.get();
          }
        // VISIBLE is 0 and GONE is 8. With a null view model, loading reads false and mboundView7
        // is hidden.
        if ((dirtyFlags & 0xc1L) != 0) {
            if (viewModelLoadingGet) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }

            // is viewModel.loading ? View.VISIBLE : View.GONE
            viewModelLoadingVisibility = ((viewModelLoadingGet) ? (0) : (8));
        }
      }
      // Mask 0xc3 combines the services bit with the loading bit because the services adapter
      // receives both values.
      if ((dirtyFlags & 0xc3L) != 0) {

          if (viewModel != null) {
            // read viewModel.jobSearchServices
            viewModelJobSearchServices = viewModel.getJobSearchServices();
          }
        updateRegistration(1, viewModelJobSearchServices);

          if (viewModelJobSearchServices != null) {
            // read viewModel.jobSearchServices.get()
            viewModelJobSearchServicesGet = viewModelJobSearchServices.get();
          }
      }
      // Mask 0xc5 combines the shoppings bit with the loading bit, for the same reason as the
      // services block.
      if ((dirtyFlags & 0xc5L) != 0) {

          if (viewModel != null) {
            // read viewModel.jobSearchShoppings
            viewModelJobSearchShoppings = viewModel.getJobSearchShoppings();
          }
        updateRegistration(2, viewModelJobSearchShoppings);

          if (viewModelJobSearchShoppings != null) {
            // read viewModel.jobSearchShoppings.get()
            viewModelJobSearchShoppingsGet = viewModelJobSearchShoppings.get();
          }
      }
      // Query and job count are read together because both feed the results text. 0xe8 covers bits
      // 3 and 5 plus the view model and full-rebind bits.
      if ((dirtyFlags & 0xe8L) != 0) {

          if (viewModel != null) {
            // read viewModel.query
            viewModelQuery = viewModel.getQuery();
            // read viewModel.jobCounts
            viewModelJobCounts = viewModel.getJobCounts();
          }
        updateRegistration(3, viewModelQuery);
        updateRegistration(5, viewModelJobCounts);

          if (viewModelQuery != null) {
            // read viewModel.query.get()
            viewModelQueryGet = viewModelQuery.get();
          }
          if (viewModelJobCounts != null) {
            // read viewModel.jobCounts.get()
            viewModelJobCountsGet = viewModelJobCounts.get();
          }

        // The visibilities depend on the query alone (0xc8), not on the count. A null query keeps
        // length 0 and counts as empty. For "" or null, mboundView1 becomes VISIBLE (0) and
        // mboundView4 GONE (8); for "nurse" (length 5) the two swap.
        if ((dirtyFlags & 0xc8L) != 0) {

            if (viewModelQueryGet != null) {
              // read viewModel.query.get().length()
              viewModelQueryGetLength = viewModelQueryGet.length();
            }

            if (viewModelQueryGetLength == 0) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
            if (viewModelQueryGetLength != 0) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }

            // is viewModel.query.get().length() == 0 ? View.VISIBLE : View.GONE
            viewModelQueryEmptyVisibility = ((viewModelQueryGetLength == 0) ? (0) : (8));
            // is viewModel.query.get().length() != 0 ? View.VISIBLE : View.GONE
            viewModelQueryNotEmptyVisibility = ((viewModelQueryGetLength != 0) ? (0) : (8));
        }
        // The query string and the count fill the placeholders of job_search_results. A null query
        // is passed as is, and the count is 0 when no view model is set.
        jobSearchResultsText = this.mboundView5.getResources().getString(R.string.job_search_results, viewModelQueryGet, viewModelJobCountsGet);
      }
      // Mask 0xd1 pairs the jobs bit with the loading bit, matching the two list-related arguments
      // of setJobList.
      if ((dirtyFlags & 0xd1L) != 0) {

          if (viewModel != null) {
            // read viewModel.jobs
            viewModelJobs = viewModel.getJobs();
          }
        updateRegistration(4, viewModelJobs);

          if (viewModelJobs != null) {
            // read viewModel.jobs.get()
            viewModelJobsGet = viewModelJobs.get();
          }
      }
    }

    // View updates run only after all reads. Each is guarded by the mask under which its value was
    // computed, so a view is written only with values read in this pass.
    if ((dirtyFlags & 0xc8L) != 0) {

      this.mboundView1.setVisibility(viewModelQueryEmptyVisibility);
      this.mboundView4.setVisibility(viewModelQueryNotEmptyVisibility);
    }
    if ((dirtyFlags & 0xe8L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, jobSearchResultsText);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      this.mboundView7.setVisibility(viewModelLoadingVisibility);
    }
    if ((dirtyFlags & 0xd1L) != 0) {

      // Each list adapter call receives the current loading flag along with its list, which is why
      // loading changes re-run all three.
      co.wellelix.android.util.BindingAdaptersForRecyclerView.setJobList(this.recyclerViewQuery, viewModelJobsGet, viewModelLoadingGet);
    }
    if ((dirtyFlags & 0xc3L) != 0) {

      co.wellelix.android.util.BindingAdaptersForRecyclerView.setJobSearchServices(this.recyclerViewService, viewModelJobSearchServicesGet, viewModelLoadingGet);
    }
    if ((dirtyFlags & 0xc5L) != 0) {

      co.wellelix.android.util.BindingAdaptersForRecyclerView.setJobSearchShoppings(this.recyclerViewShopping, viewModelJobSearchShoppingsGet, viewModelLoadingGet);
    }
  }
}
