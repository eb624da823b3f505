/*
 * Binds fragment_entrance to an EntranceViewModel, tracking which inputs changed as bits in
 * mDirtyFlags. setViewModel, invalidateAll and changes to the model's loading and welcomeBonusPt
 * observables set bits and ask for a rebind. executeBindings takes and clears the bits under a
 * lock, re-reads only the inputs they cover, and re-registers listeners on the observables. It
 * then pushes the message text, two click listeners and a container's visibility into the views.
 * The two nested listener classes forward clicks to the current view model.
 */
package co.wellelix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.EntranceViewModel;

public class FragmentEntranceBindingImpl extends FragmentEntranceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no included layouts, so no nested bindings are mapped.
    sIncludes = null;
    // Maps each view ID to its slot in the bindings array; slots 5 to 7 hold views with IDs, and
    // slots 0 to 4 hold the views that have bound expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvDescription, 5);
    sViewsWithIds.put(R.id.tvContactUs, 6);
    sViewsWithIds.put(R.id.progress_bar_additional, 7);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final Button mboundView2;
  @NonNull
  private final Button mboundView3;
  @NonNull
  private final RelativeLayout mboundView4;
  // variables
  private OnClickListenerImpl mViewModelLoginButtonClickedAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mViewModelStartButtonClickedAndroidViewViewOnClickListener;

  public FragmentEntranceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree under root and fills an array of 8 slots, indexed as in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentEntranceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the local field count: slot 0 for viewModel.loading and slot 1 for
    // viewModel.welcomeBonusPt, matching onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.ProgressBar) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag each bound view carried so that mapBindings could locate it.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.Button) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.Button) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
    this.mboundView4.setTag(null);
    // Stores this binding in the root view's tag, so bind on the same view can find it.
    setRootTag(root);
    // Schedules the first pass with every branch of executeBindings enabled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since flag 3 (0x8) is in every mask that executeBindings tests
        // (0xf, 0xd, 0xe, 0xc), so it alone refreshes all views.
        mDirtyFlags = 0x8L;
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
    // Id 2 is the viewModel variable, the same id setViewModel notifies; any other id returns
    // false so the caller knows this binding lacks that variable.
    if (2 == variableId) {
      setViewModel((EntranceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable EntranceViewModel ViewModel) {
    // The field is written before the flag is raised, so the pass triggered below reads the new
    // model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 2 (0x4) marks the whole model as replaced; it is in masks 0xd, 0xe and 0xc, so text,
      // listeners and visibility are all recomputed.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for loading, 1
    // for welcomeBonusPt.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelWelcomeBonusPt((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
    // Field id 0 means the observable's whole value changed; returning true tells the base class a
    // rebind is needed, and any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelWelcomeBonusPt(androidx.databinding.ObservableField<java.lang.Integer> ViewModelWelcomeBonusPt, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing under the lock means a change arriving mid-pass sets fresh bits for the
    // next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelLoadingViewVISIBLEViewGONE = 0;
    EntranceViewModel viewModel = mViewModel;
    java.lang.Integer viewModelWelcomeBonusPtValue = null;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelWelcomeBonusPt = null;
    android.view.View.OnClickListener viewModelLoginButtonClickedAndroidViewViewOnClickListener = null;
    boolean viewModelLoadingValue = false;
    java.lang.String mboundView1AndroidStringEntranceMessage2ViewModelWelcomeBonusPtValueToString = null;
    android.view.View.OnClickListener viewModelStartButtonClickedAndroidViewViewOnClickListener = null;
    androidx.databinding.ObservableBoolean viewModelLoading = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd covers flags 0, 2 and 3: loading changed, model replaced, or full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Moves the listener in slot 0 to the current loading observable, so changes to a
                // replaced model's observable no longer mark this binding dirty.
                updateRegistration(0, viewModelLoading);


                // If the model or its loading field is null the value stays false, so the
                // container below becomes GONE; true gives VISIBLE.
                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingValue = viewModelLoading.get();
                }
            // Flags 0x10 and 0x20 record which branch of the loading condition was taken, as in
            // the flag mapping.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelLoadingValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xe covers flags 1, 2 and 3: welcomeBonusPt changed, model replaced, or full
        // invalidation.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.welcomeBonusPt
                    viewModelWelcomeBonusPt = viewModel.getWelcomeBonusPt();
                }
                updateRegistration(1, viewModelWelcomeBonusPt);


                // With a null model or field the value stays null, and that null is what getString
                // receives as the format argument.
                if (viewModelWelcomeBonusPt != null) {
                    // read viewModel.welcomeBonusPt.get()
                    viewModelWelcomeBonusPtValue = viewModelWelcomeBonusPt.get();
                }


                // read @string/entrance_message2(viewModel.welcomeBonusPt.get())

                mboundView1AndroidStringEntranceMessage2ViewModelWelcomeBonusPtValueToString = 
                    mboundView1.getResources().getString(
                        R.string.entrance_message2, viewModelWelcomeBonusPtValue);
        }
        // 0xc covers only flags 2 and 3, because the click listeners depend on the model reference
        // and not on its observables.
        if ((dirtyFlags & 0xcL) != 0) {
                // Each listener object is created once and re-pointed by setValue on later passes;
                // with a null model both locals stay null, so the buttons get null listeners.
                if (viewModel != null) {
                    // read viewModel::loginButtonClicked
                    viewModelLoginButtonClickedAndroidViewViewOnClickListener = (((mViewModelLoginButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelLoginButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelLoginButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::startButtonClicked
                    viewModelStartButtonClickedAndroidViewViewOnClickListener = (((mViewModelStartButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelStartButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelStartButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
    }
    // Each view update uses the same mask as the computation above, so a view is touched only when
    // its inputs were recomputed.
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringEntranceMessage2ViewModelWelcomeBonusPtValueToString);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // mboundView2 triggers startButtonClicked and mboundView3 triggers loginButtonClicked.
        this.mboundView2.setOnClickListener(viewModelStartButtonClickedAndroidViewViewOnClickListener);
        this.mboundView3.setOnClickListener(viewModelLoginButtonClickedAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        this.mboundView4.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private EntranceViewModel value;
        public OnClickListenerImpl setValue(EntranceViewModel value) {
            this.value = value;
            // Returning null for a null model makes the binding install no listener rather than
            // one that would call into a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, since setValue returns null
            // otherwise.
            this.value.loginButtonClicked(arg0); 
        }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private EntranceViewModel value;
        public OnClickListenerImpl1 setValue(EntranceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startButtonClicked(arg0); 
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.loading
      flag 1 (0x2L): viewModel.welcomeBonusPt
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): viewModel.loading.get() is false
      flag 5 (0x20L): viewModel.loading.get() is true
    flag mapping end*/
}
