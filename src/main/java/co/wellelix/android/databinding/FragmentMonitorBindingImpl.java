/*
 * Keeps the monitor screen in step with a MonitorViewModel by observing seven observables and
 * pushing their values into views. Each observable has a local field slot (0–6) and a dirty bit
 * (0x1–0x40). setViewModel sets 0x80 and invalidateAll sets 0x100. Observable callbacks set bits
 * under the object lock. executeBindings takes and clears the flag word, re-reads and re-registers
 * only the groups whose bits are set, then updates the banner pager, the monitor list, the two
 * email panels and the first-time/refresh visibility.
 */
package co.wellelix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.wellelix.android.R;

public class FragmentMonitorBindingImpl extends FragmentMonitorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.bannerIndicator, 8);
        sViewsWithIds.put(R.id.empty_layout, 9);
        sViewsWithIds.put(R.id.btMailRegister, 10);
        sViewsWithIds.put(R.id.adContainer, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * All bits start set, so hasPendingBindings reports true until the constructor's invalidateAll
     * narrows the word to 0x100.
     */
    private long mDirtyFlags = -1L;

    public FragmentMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0–6 for bound views and 7–11 for the id lookups above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field slots, one per observable: 0 loading, 1 banners, 2 emailRegistered, 3
        // monitors, 4 showFirstTimeView, 5 inFeedBottom, 6 loadingBanners.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[11]
            , (me.relex.circleindicator.CircleIndicator3) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (android.widget.Button) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.bannerPager.setTag(null);
        this.fragmentContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 alone is enough because every group mask in
                // executeBindings includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit means a rebind is still owed, including the model and invalidation bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 names the view model, and other ids return false. A value of another type fails the
        // cast with ClassCastException.
        if (2 == variableId) {
            setViewModel((co.wellelix.android.view.viewModel.MonitorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.MonitorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Sets 0x80, which every group mask includes, so the next pass re-reads and re-registers
        // all seven observables from the new model. The notification then tells this binding's own
        // listeners about property 2.
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number given to updateRegistration. An unknown slot returns
        // false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBanners((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.BannerEntity>>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailRegistered((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMonitors((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.MonitorEntity>>) object, fieldId);
            case 4 :
                return onChangeViewModelShowFirstTimeView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelInFeedBottom((androidx.databinding.ObservableField<com.applovin.mediation.ads.MaxAdView>) object, fieldId);
            case 6 :
                return onChangeViewModelLoadingBanners((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Field id 0 signals that the whole observable value changed. Only then is the bit set and
        // true returned, which makes the base class schedule a rebind; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBanners(androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.BannerEntity>> ViewModelBanners, int fieldId) {
        // Bit 0x2 is read only by the banner group, mask 0x1c2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailRegistered(androidx.databinding.ObservableBoolean ViewModelEmailRegistered, int fieldId) {
        // Bit 0x4 is read only by the email panel group, mask 0x184.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonitors(androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.MonitorEntity>> ViewModelMonitors, int fieldId) {
        // Bit 0x8 is part of the list group, mask 0x1a9.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFirstTimeView(androidx.databinding.ObservableBoolean ViewModelShowFirstTimeView, int fieldId) {
        // Bit 0x10 drives the first-time visibility group, mask 0x190.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInFeedBottom(androidx.databinding.ObservableField<com.applovin.mediation.ads.MaxAdView> ViewModelInFeedBottom, int fieldId) {
        // Bit 0x20 is also part of the list group, so a new in-feed ad view re-runs setMonitors
        // along with the list and loading flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingBanners(androidx.databinding.ObservableBoolean ViewModelLoadingBanners, int fieldId) {
        // Bit 0x40 shares mask 0x1c2 with banners, so setBanners always gets the current list and
        // loading state together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the model or an observable is null: null for the lists and
        // the ad view, false for the booleans.
        java.util.List<co.wellelix.android.db.entity.MonitorEntity> viewModelMonitorsGet = null;
        com.applovin.mediation.ads.MaxAdView viewModelInFeedBottomGet = null;
        boolean viewModelLoadingGet = false;
        java.util.List<co.wellelix.android.db.entity.BannerEntity> viewModelBannersGet = null;
        androidx.databinding.ObservableField<com.applovin.mediation.ads.MaxAdView> viewModelInFeedBottom = null;
        androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.BannerEntity>> viewModelBanners = null;
        boolean viewModelEmailRegisteredGet = false;
        int viewModelEmailRegisteredViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelShowFirstTimeViewGet = false;
        int viewModelShowFirstTimeViewViewGONEViewVISIBLE = 0;
        boolean viewModelEmailRegisteredBooleanFalse = false;
        androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.MonitorEntity>> viewModelMonitors = null;
        androidx.databinding.ObservableBoolean viewModelShowFirstTimeView = null;
        androidx.databinding.ObservableBoolean viewModelEmailRegistered = null;
        boolean viewModelLoadingBannersGet = false;
        int viewModelShowFirstTimeViewViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelLoadingBanners = null;
        int viewModelEmailRegisteredBooleanFalseViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        // Reads the model once, so a concurrent setViewModel cannot mix two models within one
        // pass.
        co.wellelix.android.view.viewModel.MonitorViewModel viewModel = mViewModel;

        // 0x1ff covers all seven observable bits plus 0x80 and 0x100. If none is set, nothing is
        // read and no view is touched.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x1a9 = 0x100|0x80|0x20|0x8|0x1, that is invalidation, a new model, inFeedBottom,
            // monitors or loading. All three values feed one setMonitors call, so a change to any
            // of them re-reads all three.
            if ((dirtyFlags & 0x1a9L) != 0) {
                    // With a null model every observable stays null, so the views receive the null
                    // and false defaults.
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                        // read viewModel.monitors
                        viewModelMonitors = viewModel.getMonitors();
                        // read viewModel.inFeedBottom
                        viewModelInFeedBottom = viewModel.getInFeedBottom();
                    }
                    // Registration makes later changes of these observables reach onFieldChange
                    // through slots 0, 3 and 5, including observables that now come from a new
                    // model.
                    updateRegistration(0, viewModelLoading);
                    updateRegistration(3, viewModelMonitors);
                    updateRegistration(5, viewModelInFeedBottom);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                    if (viewModelMonitors != null) {
                        // read viewModel.monitors.get()
                        viewModelMonitorsGet = viewModelMonitors.get();
                    }
                    if (viewModelInFeedBottom != null) {
                        // read viewModel.inFeedBottom.get()
                        viewModelInFeedBottomGet = viewModelInFeedBottom.get();
                    }
            }
            // 0x1c2 = 0x100|0x80|0x40|0x2. Banners and loadingBanners are always read and passed
            // together.
            if ((dirtyFlags & 0x1c2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.banners
                        viewModelBanners = viewModel.getBanners();
                        // read viewModel.loadingBanners
                        viewModelLoadingBanners = viewModel.getLoadingBanners();
                    }
                    updateRegistration(1, viewModelBanners);
                    updateRegistration(6, viewModelLoadingBanners);


                    if (viewModelBanners != null) {
                        // read viewModel.banners.get()
                        viewModelBannersGet = viewModelBanners.get();
                    }
                    if (viewModelLoadingBanners != null) {
                        // read viewModel.loadingBanners.get()
                        viewModelLoadingBannersGet = viewModelLoadingBanners.get();
                    }
            }
            // 0x184 = 0x100|0x80|0x4. The single emailRegistered value decides both panel
            // visibilities.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailRegistered
                        viewModelEmailRegistered = viewModel.getEmailRegistered();
                    }
                    updateRegistration(2, viewModelEmailRegistered);


                    if (viewModelEmailRegistered != null) {
                        // read viewModel.emailRegistered.get()
                        viewModelEmailRegisteredGet = viewModelEmailRegistered.get();
                    }
                // The higher bits set here are recorded only in the local copy. mDirtyFlags is
                // left untouched.
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelEmailRegisteredGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.emailRegistered.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelEmailRegisteredViewVISIBLEViewINVISIBLE = ((viewModelEmailRegisteredGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read !viewModel.emailRegistered.get()
                    viewModelEmailRegisteredBooleanFalse = !viewModelEmailRegisteredGet;
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelEmailRegisteredBooleanFalse) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read !viewModel.emailRegistered.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelEmailRegisteredBooleanFalseViewVISIBLEViewINVISIBLE = ((viewModelEmailRegisteredBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x190 = 0x100|0x80|0x10. showFirstTimeView chooses between the fragment container
            // and the swipe-refresh layout.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFirstTimeView
                        viewModelShowFirstTimeView = viewModel.getShowFirstTimeView();
                    }
                    updateRegistration(4, viewModelShowFirstTimeView);


                    if (viewModelShowFirstTimeView != null) {
                        // read viewModel.showFirstTimeView.get()
                        viewModelShowFirstTimeViewGet = viewModelShowFirstTimeView.get();
                    }
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelShowFirstTimeViewGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.showFirstTimeView.get() ? View.GONE : View.VISIBLE
                    viewModelShowFirstTimeViewViewGONEViewVISIBLE = ((viewModelShowFirstTimeViewGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.showFirstTimeView.get() ? View.VISIBLE : View.GONE
                    viewModelShowFirstTimeViewViewVISIBLEViewGONE = ((viewModelShowFirstTimeViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // With a null model, setBanners receives a null list and false.
        if ((dirtyFlags & 0x1c2L) != 0) {

            co.wellelix.android.util.BindingAdaptersForViewPage2.setBanners(this.bannerPager, viewModelBannersGet, viewModelLoadingBannersGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The two values are complements. True shows fragmentContainer and sets
            // swipeRefreshLayout to GONE, freeing its space; false does the reverse.
            this.fragmentContainer.setVisibility(viewModelShowFirstTimeViewViewVISIBLEViewGONE);
            this.swipeRefreshLayout.setVisibility(viewModelShowFirstTimeViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Example: emailRegistered true makes mboundView5 VISIBLE and mboundView4 INVISIBLE,
            // and false swaps them. INVISIBLE keeps each panel's space in the layout.
            this.mboundView4.setVisibility(viewModelEmailRegisteredBooleanFalseViewVISIBLEViewINVISIBLE);
            this.mboundView5.setVisibility(viewModelEmailRegisteredViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1a9L) != 0) {

            // Example: a change to loading alone sets 0x1, which matches 0x1a9 only. The list, ad
            // view and loading flag are re-read and passed here, and the three other view updates
            // are skipped.
            co.wellelix.android.util.BindingAdaptersForRecyclerView.setMonitors(this.recyclerView, viewModelMonitorsGet, viewModelInFeedBottomGet, viewModelLoadingGet);
        }
    }

}
