/*
 * Keeps the help-detail title in mboundView1 in step with the view model's helpDetail observable,
 * which is watched in listener slot 0. Bit 0x1 marks a helpDetail change, 0x2 a new view model and
 * 0x4 a full rebind. Callbacks and setViewModel set bits and request a rebind, and executeBindings
 * recomputes the title. When no entity is present, the title falls back to a string resource.
 */
package co.wellelix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

public class FragmentHelpDetailBindingImpl extends FragmentHelpDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 hold views found by id with no binding expressions. Only slots 0 and 1 are
        // written by bindings.
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.btBack, 4);
        sViewsWithIds.put(R.id.web_view, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentHelpDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one for each view index used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHelpDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, matching the one case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the title is set even before a view model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so the next pass recomputes the title.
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
        // Id 2 is the id this binding uses for its view model, as in notifyPropertyChanged(2).
        // Other ids return false.
        if (2 == variableId) {
            setViewModel((co.wellelix.android.view.viewModel.HelpDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.HelpDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model, null included, sets 0x2, which also forces the title to be re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHelpDetail((androidx.databinding.ObservableField<co.wellelix.android.db.entity.HelpDetailEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHelpDetail(androidx.databinding.ObservableField<co.wellelix.android.db.entity.HelpDetailEntity> ViewModelHelpDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0, a change to the observable's whole value, marks the
                        // title dirty and returns true.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-then-clear under the lock, so changes made during this pass set new bits and
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHelpDetailTitleOrDefault = null;
        androidx.databinding.ObservableField<co.wellelix.android.db.entity.HelpDetailEntity> viewModelHelpDetail = null;
        java.lang.String viewModelHelpDetailGetTitle = null;
        boolean viewModelHelpDetailGetNull = false;
        co.wellelix.android.view.viewModel.HelpDetailViewModel viewModel = mViewModel;
        co.wellelix.android.db.entity.HelpDetailEntity viewModelHelpDetailGet = null;

        // 0x7 spans all three input bits, so any change re-reads the whole chain from the model to
        // the title.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.helpDetail
                        viewModelHelpDetail = viewModel.getHelpDetail();
                    }
                    // Moves the slot-0 listener to the current observable. When the model is null,
                    // no observable is registered.
                    updateRegistration(0, viewModelHelpDetail);


                    if (viewModelHelpDetail != null) {
                        // read viewModel.helpDetail.get()
                        viewModelHelpDetailGet = viewModelHelpDetail.get();
                    }


                    // read (viewModel.helpDetail.get()) == (null)
                    viewModelHelpDetailGetNull = (viewModelHelpDetailGet) == (null);
                if((dirtyFlags & 0x7L) != 0) {
                    // Records the branch in the local copy only: 0x10 for a null entity, 0x8
                    // otherwise.
                    if(viewModelHelpDetailGetNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    if ((dirtyFlags & 0x8L) != 0) {

                            // The title is read only on the non-null branch, so a missing entity
                            // never has a method called on it.
                            if (viewModelHelpDetailGet != null) {
                                // read viewModel.helpDetail.get().title
                                viewModelHelpDetailGetTitle = viewModelHelpDetailGet.getTitle();
                            }
                    }
                // A null entity, including one caused by a null model or observable, gives the
                // help_detail_title_default string. Otherwise the entity's title is used, which
                // may itself be null.
                if ((dirtyFlags & 0x7L) != 0) {
                    // read (viewModel.helpDetail.get()) == (null) ? @string/help_detail_title_default : viewModel.helpDetail.get().title
                    viewModelHelpDetailTitleOrDefault = ((viewModelHelpDetailGetNull) ? (mboundView1.getResources().getString(R.string.help_detail_title_default)) : (viewModelHelpDetailGetTitle));
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every non-empty pass, since 0x7 matches any set input bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelHelpDetailTitleOrDefault);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
