/*
 * Wires the SMS preparation screen to SmsPrepareViewModel. It maps the inflated views, watches
 * three observables of the view model (loading, tel and telValidationResult) and pushes their
 * values into the views, while the edit field writes user input back into tel. A change only sets
 * a bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits
 * under the lock and updates just the views whose inputs changed. Two small listener classes
 * forward the button click and text changes to the current view model, and they are reused between
 * rebinds.
 */
package co.wellelix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.wellelix.android.BR;
import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.SmsPrepareViewModel;

import com.google.android.material.textfield.TextInputEditText;

public class FragmentSmsPrepareBindingImpl extends FragmentSmsPrepareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that carry ids but no binding expressions, mapped to slots 5 to 8 of the bindings
    // array so the superclass constructor can receive them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_layout, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.btBack, 7);
    sViewsWithIds.put(R.id.progress_bar_additional, 8);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final TextInputEditText mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final Button mboundView3;

  @NonNull
  private final RelativeLayout mboundView4;

  // Inverse Binding Event Handlers
  private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the edited text back into viewModel.getTel()
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
      // localize variables for thread safety
      // viewModel.getTel()
      androidx.databinding.ObservableField<String> viewModelTel = null;
      // viewModel
      SmsPrepareViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.getTel() != null
      boolean viewModelTelJavaLangObjectNull = false;



      // A missing view model or missing tel field silently drops the edit. Writing into tel
      // notifies the binding, which calls setText again with the same string, and the text adapter
      // leaves the field alone when the text is unchanged, so the edit does not loop.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelTel = viewModel.getTel();

        viewModelTelJavaLangObjectNull = (viewModelTel) != (null);
        if (viewModelTelJavaLangObjectNull) {




          viewModelTel.set(((java.lang.String) callbackArg_0));
        }
      }
    }
  };
  /**
   * Listener objects cached across rebinds, so a new view model only swaps the target inside the
   * existing object instead of allocating a new listener.
   */
  private OnClickListenerImpl mViewModelSendButtonClickedAndroidViewViewOnClickListener;
  private AfterTextChangedImpl mViewModelTelTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

  /**
   * Bits: 0x1 loading, 0x2 tel, 0x4 telValidationResult, 0x8 view model replaced, 0x10 everything
   * invalid. It starts at -1L so every bit reads as dirty, but the constructor overwrites it
   * through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentSmsPrepareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: indices 0 to 4 hold the views with bound expressions, and 5 to 8 the id-only
    // views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentSmsPrepareBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of observable slots, matching local field ids 0 to 2 used by
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 3
        , (ImageView) bindings[7]
        , (ProgressBar) bindings[8]
        , (Toolbar) bindings[6]
        , (RelativeLayout) bindings[5]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clearing the tags removes the binding markers from the bound views once they have been
    // found.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextInputEditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (Button) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (RelativeLayout) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills every view, even before a view
    // model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x10 alone matches every mask tested in executeBindings, so the
        // other bits add nothing.
        mDirtyFlags = 0x10L;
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
    // 2 is the variable id of viewModel, the same id passed to notifyPropertyChanged in
    // setViewModel; any other id is rejected by returning false.
    if (2 == variableId) {
      setViewModel((SmsPrepareViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable SmsPrepareViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 makes executeBindings re-read all three observables and rebuild both listeners for
      // the new model.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids follow the updateRegistration slots in executeBindings: 0 is loading, 1 is
    // tel and 2 is telValidationResult. An unknown id returns false and schedules nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelTel((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModelTelValidationResult((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
    // Only the whole-value notification (fieldId equal to BR._all) counts. Returning true makes
    // the base class request a rebind; any other id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTel(ObservableField<String> ViewModelTel, int fieldId) {
    // Bit 0x2 refreshes only the edit field's text.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTelValidationResult(ObservableInt ViewModelTelValidationResult, int fieldId) {
    // Bit 0x4 refreshes mboundView2's visibility and the button's enabled state.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes the pending bits and clears them in one locked step, so a change arriving during the
    // rest of this pass sets fresh bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelLoadingViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableField<String> viewModelTel = null;
    int viewModelTelValidationResultInt1 = 0;
    java.lang.String viewModelTelGet = null;
    boolean viewModelTelValidationResultInt2 = false;
    co.wellelix.android.view.viewModel.SmsPrepareViewModel viewModel = mViewModel;
    OnClickListenerImpl viewModelCo8TesteeAndroidViewViewModelSmsPrepareViewModelSendButtonClickedViewJavaLangObjectNullViewModel = null;
    androidx.databinding.ObservableBoolean viewModelLoading = null;
    androidx.databinding.ObservableInt viewModelTelValidationResult = null;
    AfterTextChangedImpl viewModelTelTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedEditableJavaLangObjectNull = null;
    int viewModelTelValidationResultViewVISIBLEViewGONE = 0;
    boolean viewModelLoadingViewVISIBLE = false;
    boolean viewModelTelValidationResultInt1Int2View = false;

    // Mask 0x1f covers every input bit. Each inner block tests its own observable bit plus 0x8
    // (new model) and 0x10 (invalidate all); for loading, for example, that is 0x19 = 0x10 | 0x8 |
    // 0x1.
    if ((dirtyFlags & 0x1fL) != 0) {



        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
            // Moves listener slot 0 onto the current loading observable; passing null, as happens
            // with no view model, just drops the old registration.
            updateRegistration(0, viewModelLoading);


            if (viewModelLoading != null) {
                // read viewModel.loading.get()
                viewModelLoadingViewVISIBLE = viewModelLoading.get();
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelLoadingViewVISIBLE) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // With no view model tel stays null, so the edit field is set to null text.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.tel
                    viewModelTel = viewModel.getTel();
                }
            updateRegistration(1, viewModelTel);


                if (viewModelTel != null) {
                    // read viewModel.tel.get()
                    viewModelTelGet = viewModelTel.get();
                }
        }

        // The listeners depend only on which view model is set, so they are rebuilt only on 0x8 or
        // 0x10. With no view model both stay null, and the field and button get no handlers.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read (viewModel) != (null) ? viewModel::sendButtonClicked : null
                    viewModelCo8TesteeAndroidViewViewModelSmsPrepareViewModelSendButtonClickedViewJavaLangObjectNullViewModel = ((viewModel) == (null)) ? (null) : (((mViewModelSendButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelSendButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSendButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read (viewModel) != (null) ? viewModel::telTextChanged : null
                    viewModelTelTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedEditableJavaLangObjectNull = (((viewModel) == (null)) ? (null) : (((mViewModelTelTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelTelTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mViewModelTelTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel)));
                }
        }
        // Without a view model the result reads as 0. Worked cases: 1 makes mboundView2 VISIBLE
        // and disables the button; 2 makes mboundView2 GONE and enables the button; any other
        // value, 0 included, hides mboundView2 and disables the button.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.telValidationResult
                    viewModelTelValidationResult = viewModel.getTelValidationResult();
                }
            updateRegistration(2, viewModelTelValidationResult);


                if (viewModelTelValidationResult != null) {
                    // read viewModel.telValidationResult.get()
                    viewModelTelValidationResultInt1 = viewModelTelValidationResult.get();
                }


                // read viewModel.telValidationResult.get() == 2
                viewModelTelValidationResultInt2 = (viewModelTelValidationResultInt1) == (2);


                // read viewModel.telValidationResult.get() == 1
                viewModelTelValidationResultInt1Int2View = (viewModelTelValidationResultInt1) == (1);
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelTelValidationResultInt2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelTelValidationResultInt1Int2View) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.telValidationResult.get() == 1 ? View.VISIBLE : View.GONE
                viewModelTelValidationResultViewVISIBLEViewGONE = ((viewModelTelValidationResultInt1Int2View) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // View updates run after all values are read, each guarded by the same mask that produced its
    // value, so untouched views are not rewritten.
    if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTelGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {

            // Installs both the afterTextChanged callback into the view model and the inverse
            // listener that copies text into tel, replacing the watcher this adapter installed for
            // the previous model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelTelTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedEditableJavaLangObjectNull
            , (androidx.databinding.InverseBindingListener)mboundView1androidTextAttrChanged);
            this.mboundView3.setOnClickListener(viewModelCo8TesteeAndroidViewViewModelSmsPrepareViewModelSendButtonClickedViewJavaLangObjectNullViewModel);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView2.setVisibility(viewModelTelValidationResultViewVISIBLEViewGONE);
            // The button is enabled only when the validation result is exactly 2.
            this.mboundView3.setEnabled(viewModelTelValidationResultInt2);
    }
    if ((dirtyFlags & 0x19L) != 0) {

            // mboundView4 is shown while loading is true and GONE otherwise, including when no
            // view model is set.
            this.mboundView4.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
    }
  }

  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private co.wellelix.android.view.viewModel.SmsPrepareViewModel value;
    /**
     * Returns null for a null model, so the caller can hand the result straight to the view as no
     * listener; onClick therefore runs only with a non-null value.
     */
    public OnClickListenerImpl setValue(co.wellelix.android.view.viewModel.SmsPrepareViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the view model held at the last rebind.
      this.value.sendButtonClicked(arg0); 
    }
  }
  public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
    private co.wellelix.android.view.viewModel.SmsPrepareViewModel value;
    public AfterTextChangedImpl setValue(co.wellelix.android.view.viewModel.SmsPrepareViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void afterTextChanged(android.text.Editable arg0) {
      // Called after every edit of the tel field, alongside the inverse listener that updates tel.
      this.value.telTextChanged(arg0); 
    }
  }
}
