/*
 * Binds the game fragment's banner pager, game list and empty-state layout to a GameViewModel.
 * Four observables (loading, banners, games, loadingBanners) each set one bit in mDirtyFlags when
 * they change, as do setting the view model and invalidateAll. executeBindings takes and clears
 * those bits under the lock and re-reads only the pairs of observables the bits touch. Games with
 * their loading flag feed the RecyclerView and the empty-state visibility, while banners with
 * their own loading flag feed the ViewPager2.
 */
package co.wellelix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import co.wellelix.android.R;

public class FragmentGameBindingImpl extends FragmentGameBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views with no binding expression to bindings slots 4 to 7; slots 0 to 3 hold the
     * views with bound expressions.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.bannerIndicator, 6);
        sViewsWithIds.put(R.id.fragment_container, 7);
    }

    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView3;
    /**
     * The bits are 0x1 loading, 0x2 banners, 0x4 games, 0x8 loadingBanners, 0x10 view model set
     * and 0x20 full refresh. The constructor's invalidateAll replaces the starting -1 with 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots that updateRegistration uses in executeBindings.
        super(bindingComponent, root, 4
                , (me.relex.circleindicator.CircleIndicator3) bindings[6]
                , (androidx.viewpager2.widget.ViewPager2) bindings[1]
                , (android.widget.FrameLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        );
        this.bannerPager.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies inside every mask executeBindings tests (0x3f, 0x35, 0x34, 0x3a), so every
            // bound view is rewritten.
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2, the view model, is accepted; any other id returns false.
        if (2 == variableId) {
            setViewModel((co.wellelix.android.view.viewModel.GameViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(co.wellelix.android.view.viewModel.GameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is inside both the games and the banners masks, so a new view model re-reads
            // and re-registers all four observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 loading, 1 banners, 2 games, 3
        // loadingBanners. In each handler, fieldId 0 is the whole-value notice an observable sends
        // when set.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelBanners((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.BannerEntity>>) object, fieldId);
            case 2:
                return onChangeViewModelGames((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.GameEntity>>) object, fieldId);
            case 3:
                return onChangeViewModelLoadingBanners((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBanners(androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.BannerEntity>> ViewModelBanners, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGames(androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.GameEntity>> ViewModelGames, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingBanners(androidx.databinding.ObservableBoolean ViewModelLoadingBanners, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits together under the lock lets a change that arrives
            // mid-pass schedule its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.GameEntity>> viewModelGames = null;
        androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.BannerEntity>> viewModelBanners = null;
        androidx.databinding.ObservableBoolean viewModelLoadingBanners = null;
        java.util.List<co.wellelix.android.db.entity.BannerEntity> viewModelBannersGet = null;
        boolean viewModelLoadingBoolean = false;
        int viewModelGamesIsEmptyViewVISIBLEViewINVISIBLE = 0;
        java.util.List<co.wellelix.android.db.entity.GameEntity> viewModelGamesGet = null;
        boolean viewModelGamesIsEmpty = false;
        boolean viewModelLoadingBannersGetBoolean = false;
        co.wellelix.android.view.viewModel.GameViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x35 covers loading, games, view model or full refresh. Loading and games are read
            // as a pair because the RecyclerView adapter takes both.
            if ((dirtyFlags & 0x35L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                    // read viewModel.games
                    viewModelGames = viewModel.getGames();
                }
                updateRegistration(0, viewModelLoading);
                updateRegistration(2, viewModelGames);

                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingBoolean = viewModelLoading.get();
                }
                if (viewModelGames != null) {
                    // read viewModel.games.get()
                    viewModelGamesGet = viewModelGames.get();
                }

                // 0x34 leaves out loading, so a change to loading alone does not recompute the
                // empty-state visibility.
                if ((dirtyFlags & 0x34L) != 0) {
                    // A null games list keeps isEmpty false, so the empty-state layout stays
                    // INVISIBLE, and only a non-null empty list makes it VISIBLE. INVISIBLE,
                    // unlike GONE, keeps the layout's space.
                    if (viewModelGamesGet != null) {
                        // read viewModel.games.isEmpty()
                        viewModelGamesIsEmpty = viewModelGamesGet.isEmpty();
                    }
                    // 0x80 and 0x40 only record which branch was taken; nothing tests them
                    // afterwards.
                    if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModelGamesIsEmpty) {
                            dirtyFlags |= 0x80L;
                        } else {
                            dirtyFlags |= 0x40L;
                        }
                    }

                    // read viewModel.games.isEmpty() ? View.VISIBLE : View.INVISIBLE
                    viewModelGamesIsEmptyViewVISIBLEViewINVISIBLE = ((viewModelGamesIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
            }

            // 0x3a covers banners, loadingBanners, view model or full refresh. Example: a change
            // to loadingBanners alone sets 0x8, which misses both 0x35 and 0x34, so only the
            // banner pager is updated.
            if ((dirtyFlags & 0x3aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.banners
                    viewModelBanners = viewModel.getBanners();
                    // read viewModel.loadingBanners
                    viewModelLoadingBanners = viewModel.getLoadingBanners();
                }
                updateRegistration(1, viewModelBanners);
                updateRegistration(3, viewModelLoadingBanners);

                if (viewModelBanners != null) {
                    // read viewModel.banners.get()
                    viewModelBannersGet = viewModelBanners.get();
                }
                if (viewModelLoadingBanners != null) {
                    // read viewModel.loadingBanners.get()
                    viewModelLoadingBannersGetBoolean = viewModelLoadingBanners.get();
                }
            }
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // The banner list, possibly null, and its own loading flag go to the pager adapter
            // together, independently of the games loading flag.
            co.wellelix.android.util.BindingAdaptersForViewPage2.setBanners(this.bannerPager, viewModelBannersGet, viewModelLoadingBannersGetBoolean);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView3.setVisibility(viewModelGamesIsEmptyViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            // Runs on 0x35, so the game list and its loading flag are re-sent whenever either
            // changes, even when the empty-state visibility is left alone.
            co.wellelix.android.util.BindingAdaptersForRecyclerView.setGames(this.recyclerView, viewModelGamesGet, viewModelLoadingBoolean);
        }
    }

}
