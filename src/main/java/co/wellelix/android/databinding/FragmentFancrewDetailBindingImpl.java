/*
 * Keeps the fancrew detail fragment's views in step with a FancrewDetailViewModel, whose entity,
 * loading flag and point value are the three observed inputs. Setting the view model, or a change
 * in any of those observables, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears the bits under the object's lock and updates only the views whose inputs
 * those bits cover. Entity strings go straight into text views, and each optional row is shown or
 * hidden by whether its string or list is empty. The review list and the loading flag go together
 * to the RecyclerView adapter, and the point value is formatted through a string resource.
 */
package co.wellelix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import co.wellelix.android.R;

public class FragmentFancrewDetailBindingImpl extends FragmentFancrewDetailBinding {

    /**
     * Null means this layout has no included layouts, so mapBindings has no include slots to fill.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slots 20 to 25 in the bindings
     * array; slots 0 to 19 hold the views that do have bound expressions.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.btBack, 22);
        sViewsWithIds.put(R.id.info_bar, 23);
        sViewsWithIds.put(R.id.map_container, 24);
        sViewsWithIds.put(R.id.btApply, 25);
    }

    /**
     * Each mboundViewN holds the view found in bindings slot N; after the constructor, only
     * executeBindings writes to them.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.LinearLayout mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.LinearLayout mboundView15;
    private final android.widget.TextView mboundView16;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView17;
    private final android.widget.LinearLayout mboundView18;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.LinearLayout mboundView8;
    private final android.widget.TextView mboundView9;
    /**
     * One bit per input: 0x1 entity, 0x2 loading, 0x4 point, 0x8 view model set, 0x10 full
     * refresh. Higher bits only ever appear in the local copy inside executeBindings. The field
     * starts with every bit set, and the constructor's invalidateAll replaces that with 0x10
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentFancrewDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 26 is the length of the bindings array, one slot for each index from 0 to 25 that this
        // class and sViewsWithIds use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentFancrewDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots that updateRegistration uses (entity, loading,
        // point); the views passed after it become the base class's fields, recyclerView among
        // them.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[25]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.RelativeLayout) bindings[24]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (androidx.appcompat.widget.Toolbar) bindings[21]
                , (android.widget.RelativeLayout) bindings[20]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view keeps no binding
        // marker; the same is done for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        // Tags the root with this binding. invalidateAll has to come after every view field is
        // assigned, because the pass it schedules writes to those fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing: 0x10 alone falls inside every mask executeBindings
            // tests (0x1f, 0x1b, 0x19, 0x1c), so every bound view gets rewritten.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the starting -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 2 is the variable id for viewModel in this layout; any other id is ignored and reported
        // as not set by returning false.
        if (2 == variableId) {
            setViewModel((co.wellelix.android.view.viewModel.FancrewDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(co.wellelix.android.view.viewModel.FancrewDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 lies inside both the 0x1b and 0x1c masks, so after a new view model the next
            // pass re-reads and re-registers all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings (0 entity, 1
        // loading, 2 point). Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFancrewDetailEntity((androidx.databinding.ObservableField<co.wellelix.android.db.entity.FancrewDetailEntity>) object, fieldId);
            case 1:
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelPoint((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFancrewDetailEntity(androidx.databinding.ObservableField<co.wellelix.android.db.entity.FancrewDetailEntity> ViewModelFancrewDetailEntity, int fieldId) {
        // fieldId 0 is the whole-value notice an ObservableField sends when set. Any other id
        // leaves the flags alone and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 is inside 0x1b and 0x19 but not 0x1c, so a new entity refreshes the entity
                // text, the row visibilities and the review list, but not the point text.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 is only inside 0x1b, so a change to loading alone re-feeds the review list
                // and touches no text or visibility.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPoint(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x4 only matches the 0x1c checks, so a point change rewrites mboundView1 alone.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts as null, false or 0. A null view model, entity or observable
        // leaves these defaults in place, so the text views receive null.
        java.util.List<co.wellelix.android.api.response.ApiFancrewDetail.FancrewReview> viewModelFancrewDetailEntityReviews = null;
        androidx.databinding.ObservableField<co.wellelix.android.db.entity.FancrewDetailEntity> viewModelFancrewDetailEntity = null;
        co.wellelix.android.db.entity.FancrewDetailEntity viewModelFancrewDetailEntityGet = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingBoolean = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPoint = null;
        java.lang.String viewModelFancrewDetailEntityLatitude = null;
        boolean viewModelFancrewDetailEntityLatitudeJavaLangObjectNull = false;
        boolean viewModelFancrewDetailEntityAverageBudgetIsEmpty = false;
        java.lang.String viewModelFancrewDetailEntityName1 = null;
        co.wellelix.android.view.viewModel.FancrewDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelFancrewDetailEntityAverageBudgetGetAverageBudget = null;
        java.lang.Integer viewModelPointGet = null;
        int viewModelFancrewDetailEntityLatitudeNullOrEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelFancrewDetailEntityLatitudeNullOrEmpty = false;
        boolean viewModelFancrewDetailEntityReviewsJavaLangObjectNull = false;
        boolean viewModelFancrewDetailEntityReviewsEmptyOrNull = false;
        boolean viewModelFancrewDetailEntityLatitudeIsEmpty = false;
        java.lang.String viewModelFancrewDetailEntityTopImageUrl = null;
        int viewModelFancrewDetailEntityAverageBudgetIsEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelFancrewDetailEntityMonitorDescriptionIsEmpty = false;
        int viewModelFancrewDetailEntityMonitorDescriptionIsEmptyViewGONEViewVISIBLE = 0;
        int viewModelFancrewDetailEntityReviewsEmptyOrNullViewGONEViewVISIBLE = 0;
        java.lang.String viewModelFancrewDetailEntityRewardInfo = null;
        java.lang.String viewModelFancrewDetailEntityCatchPhrase = null;
        java.lang.String formatPointViewModelPointGet = null;
        int viewModelFancrewDetailEntityReviewsGetSize = 0;
        boolean viewModelFancrewDetailEntityReviewsSizeInt0 = false;
        java.lang.String viewModelFancrewDetailEntityAddress = null;
        boolean viewModelFancrewDetailEntityAddressIsEmpty = false;
        java.lang.String viewModelFancrewDetailEntityAccess = null;
        boolean viewModelFancrewDetailEntityAccessIsEmpty = false;
        int viewModelFancrewDetailEntityAddressIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelFancrewDetailEntityDescription = null;
        int viewModelFancrewDetailEntityAccessIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelFancrewDetailEntityMonitorDescriptionGetMonitorDescription = null;

        // 0x1f is the union of the five input bits; when none is set, nothing is read and no view
        // is written.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1b covers entity, loading, view model or full refresh. Entity and loading are read
            // together because the review list update needs both.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (viewModel != null) {
                    // read viewModel.fancrewDetailEntity
                    viewModelFancrewDetailEntity = viewModel.getFancrewDetailEntity();
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Points slots 0 and 1 at whatever the current view model returns, which drops the
                // listener on an earlier observable; a null here just unregisters that slot.
                updateRegistration(0, viewModelFancrewDetailEntity);
                updateRegistration(1, viewModelLoading);

                if (viewModelFancrewDetailEntity != null) {
                    // read viewModel.fancrewDetailEntity.get()
                    viewModelFancrewDetailEntityGet = viewModelFancrewDetailEntity.get();
                }
                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingBoolean = viewModelLoading.get();
                }

                // 0x19 leaves out loading, so a change to loading alone skips this block and keeps
                // the text and visibility already on screen.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelFancrewDetailEntityGet != null) {
                        // read viewModel.fancrewDetailEntity.averageBudget
                        viewModelFancrewDetailEntityAverageBudgetGetAverageBudget = viewModelFancrewDetailEntityGet.getAverageBudget();
                        // read viewModel.fancrewDetailEntity.topImageUrl
                        viewModelFancrewDetailEntityTopImageUrl = viewModelFancrewDetailEntityGet.getTopImageUrl();
                        // read viewModel.fancrewDetailEntity.name
                        viewModelFancrewDetailEntityName1 = viewModelFancrewDetailEntityGet.getName();
                        // read viewModel.fancrewDetailEntity.catchPhrase
                        viewModelFancrewDetailEntityCatchPhrase = viewModelFancrewDetailEntityGet.getCatchPhrase();
                        // read viewModel.fancrewDetailEntity.monitorDescription
                        viewModelFancrewDetailEntityMonitorDescriptionGetMonitorDescription = viewModelFancrewDetailEntityGet.getMonitorDescription();
                        // read viewModel.fancrewDetailEntity.latitude
                        viewModelFancrewDetailEntityLatitude = viewModelFancrewDetailEntityGet.getLatitude();
                        // read viewModel.fancrewDetailEntity.rewardInfo
                        viewModelFancrewDetailEntityRewardInfo = viewModelFancrewDetailEntityGet.getRewardInfo();
                        // read viewModel.fancrewDetailEntity.address
                        viewModelFancrewDetailEntityAddress = viewModelFancrewDetailEntityGet.getAddress();
                        // read viewModel.fancrewDetailEntity.access
                        viewModelFancrewDetailEntityAccess = viewModelFancrewDetailEntityGet.getAccess();
                        // read viewModel.fancrewDetailEntity.description
                        viewModelFancrewDetailEntityDescription = viewModelFancrewDetailEntityGet.getDescription();
                    }

                    // A null string keeps its isEmpty result false, so a null budget, like the
                    // other optional strings below, leaves its row VISIBLE. Only an empty string
                    // hides the row.
                    if (viewModelFancrewDetailEntityAverageBudgetGetAverageBudget != null) {
                        // read viewModel.fancrewDetailEntity.averageBudget.isEmpty()
                        viewModelFancrewDetailEntityAverageBudgetIsEmpty = viewModelFancrewDetailEntityAverageBudgetGetAverageBudget.isEmpty();
                    }
                    // The bits ORed into the local dirtyFlags in these branches record which way
                    // each condition went. Of them, only 0x2000 and 0x20 are tested later.
                    if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModelFancrewDetailEntityAverageBudgetIsEmpty) {
                            dirtyFlags |= 0x100000L;
                        } else {
                            dirtyFlags |= 0x80000L;
                        }
                    }
                    // read viewModel.fancrewDetailEntity.latitude == null
                    viewModelFancrewDetailEntityLatitudeJavaLangObjectNull = (viewModelFancrewDetailEntityLatitude) == (null);
                    if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModelFancrewDetailEntityLatitudeJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                        } else {
                            dirtyFlags |= 0x2000L;
                        }
                    }
                    if (viewModelFancrewDetailEntityMonitorDescriptionGetMonitorDescription != null) {
                        // read viewModel.fancrewDetailEntity.monitorDescription.isEmpty()
                        viewModelFancrewDetailEntityMonitorDescriptionIsEmpty = viewModelFancrewDetailEntityMonitorDescriptionGetMonitorDescription.isEmpty();
                    }
                    if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModelFancrewDetailEntityMonitorDescriptionIsEmpty) {
                            dirtyFlags |= 0x40000L;
                        } else {
                            dirtyFlags |= 0x20000L;
                        }
                    }
                    // Address feeds two rows: mboundView15 and mboundView4 both take the single
                    // visibility value derived from it.
                    if (viewModelFancrewDetailEntityAddress != null) {
                        // read viewModel.fancrewDetailEntity.address.isEmpty()
                        viewModelFancrewDetailEntityAddressIsEmpty = viewModelFancrewDetailEntityAddress.isEmpty();
                    }
                    if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModelFancrewDetailEntityAddressIsEmpty) {
                            dirtyFlags |= 0x10000L;
                        } else {
                            dirtyFlags |= 0x8000L;
                        }
                    }
                    if (viewModelFancrewDetailEntityAccess != null) {
                        // read viewModel.fancrewDetailEntity.access.isEmpty()
                        viewModelFancrewDetailEntityAccessIsEmpty = viewModelFancrewDetailEntityAccess.isEmpty();
                    }
                    if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModelFancrewDetailEntityAccessIsEmpty) {
                            dirtyFlags |= 0x400L;
                        } else {
                            dirtyFlags |= 0x200L;
                        }
                    }
                    // read viewModel.fancrewDetailEntity.averageBudget.isEmpty() ? View.GONE : View.VISIBLE
                    viewModelFancrewDetailEntityAverageBudgetIsEmptyViewGONEViewVISIBLE = ((viewModelFancrewDetailEntityAverageBudgetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.fancrewDetailEntity.monitorDescription.isEmpty() ? View.GONE : View.VISIBLE
                    viewModelFancrewDetailEntityMonitorDescriptionIsEmptyViewGONEViewVISIBLE = ((viewModelFancrewDetailEntityMonitorDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.fancrewDetailEntity.address.isEmpty() ? View.GONE : View.VISIBLE
                    viewModelFancrewDetailEntityAddressIsEmptyViewGONEViewVISIBLE = ((viewModelFancrewDetailEntityAddressIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.fancrewDetailEntity.access.isEmpty() ? View.GONE : View.VISIBLE
                    viewModelFancrewDetailEntityAccessIsEmptyViewGONEViewVISIBLE = ((viewModelFancrewDetailEntityAccessIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                // Reviews are read outside the 0x19 block because the 0x1b RecyclerView update
                // also runs on a change to loading alone and must still get the current list.
                if (viewModelFancrewDetailEntityGet != null) {
                    // read viewModel.fancrewDetailEntity.reviews
                    viewModelFancrewDetailEntityReviews = viewModelFancrewDetailEntityGet.getReviews();
                }

                // A null list leaves the size at 0, so size == 0 is true both for an empty list
                // and for a missing one.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelFancrewDetailEntityReviews != null) {
                        // read viewModel.fancrewDetailEntity.reviews.size()
                        viewModelFancrewDetailEntityReviewsGetSize = viewModelFancrewDetailEntityReviews.size();
                    }
                    // read viewModel.fancrewDetailEntity.reviews.size() == 0
                    viewModelFancrewDetailEntityReviewsSizeInt0 = (viewModelFancrewDetailEntityReviewsGetSize) == (0);
                    if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModelFancrewDetailEntityReviewsSizeInt0) {
                            dirtyFlags |= 0x40L;
                        } else {
                            dirtyFlags |= 0x20L;
                        }
                    }
                }
            }

            // 0x1c covers point, view model or full refresh; the point text depends on neither the
            // entity nor loading.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.point
                    viewModelPoint = viewModel.getPoint();
                }
                updateRegistration(2, viewModelPoint);

                // The point Integer, which is null when the view model or field is absent, is
                // passed unchanged as the argument to the format_point string resource, and the
                // result becomes mboundView1's text.
                if (viewModelPoint != null) {
                    // read viewModel.point.get()
                    viewModelPointGet = viewModelPoint.get();
                }

                // read @string/format_point
                formatPointViewModelPointGet = mboundView1.getResources().getString(R.string.format_point, viewModelPointGet);
            }
        }

        // isEmpty is called only when latitude was non-null (0x2000). Otherwise LatitudeIsEmpty
        // stays false and the null test alone decides.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModelFancrewDetailEntityLatitude != null) {
                // read viewModel.fancrewDetailEntity.latitude.isEmpty()
                viewModelFancrewDetailEntityLatitudeIsEmpty = viewModelFancrewDetailEntityLatitude.isEmpty();
            }
        }
        // This runs only when the list size was nonzero (0x20). A nonzero size means the list
        // exists, so the null test is false here, and on a size of 0 it is never reached.
        if ((dirtyFlags & 0x20L) != 0) {
            // read viewModel.fancrewDetailEntity.reviews == null
            viewModelFancrewDetailEntityReviewsJavaLangObjectNull = (viewModelFancrewDetailEntityReviews) == (null);
        }

        // Reviews are hidden when the size is 0 or the list is null, and the map row when latitude
        // is null or empty. Example: with two reviews, size 2 sets 0x20, the null test gives
        // false, EmptyOrNull is false, and mboundView18 is VISIBLE. With a null latitude,
        // NullOrEmpty is true at once and mboundView17 is GONE.
        if ((dirtyFlags & 0x19L) != 0) {
            // read viewModel.fancrewDetailEntity.reviews.size() == 0 ? true : viewModel.fancrewDetailEntity.reviews == null
            viewModelFancrewDetailEntityReviewsEmptyOrNull = ((viewModelFancrewDetailEntityReviewsSizeInt0) ? (true) : (viewModelFancrewDetailEntityReviewsJavaLangObjectNull));
            // read viewModel.fancrewDetailEntity.latitude == null ? true : viewModel.fancrewDetailEntity.latitude.isEmpty()
            viewModelFancrewDetailEntityLatitudeNullOrEmpty = ((viewModelFancrewDetailEntityLatitudeJavaLangObjectNull) ? (true) : (viewModelFancrewDetailEntityLatitudeIsEmpty));
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModelFancrewDetailEntityReviewsEmptyOrNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModelFancrewDetailEntityLatitudeNullOrEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            viewModelFancrewDetailEntityReviewsEmptyOrNullViewGONEViewVISIBLE = ((viewModelFancrewDetailEntityReviewsEmptyOrNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            viewModelFancrewDetailEntityLatitudeNullOrEmptyViewGONEViewVISIBLE = ((viewModelFancrewDetailEntityLatitudeNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // On 0x1c only the point text is written, so a change to point alone touches no other
        // view.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, formatPointViewModelPointGet);
        }
        // All entity-driven views are written together under 0x19. Because mboundView15 and
        // mboundView4 share the address visibility, both address rows show or hide as one.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelFancrewDetailEntityCatchPhrase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelFancrewDetailEntityDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelFancrewDetailEntityRewardInfo);
            this.mboundView13.setVisibility(viewModelFancrewDetailEntityMonitorDescriptionIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelFancrewDetailEntityMonitorDescriptionGetMonitorDescription);
            this.mboundView15.setVisibility(viewModelFancrewDetailEntityAddressIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelFancrewDetailEntityAddress);
            this.mboundView17.setVisibility(viewModelFancrewDetailEntityLatitudeNullOrEmptyViewGONEViewVISIBLE);
            this.mboundView18.setVisibility(viewModelFancrewDetailEntityReviewsEmptyOrNullViewGONEViewVISIBLE);
            // The top image URL, which may be null, goes to the app's cover photo adapter with a
            // fixed true argument.
            co.wellelix.android.util.BindingAdapterForImageView.setCoverPhoto(this.mboundView2, viewModelFancrewDetailEntityTopImageUrl, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelFancrewDetailEntityName1);
            this.mboundView4.setVisibility(viewModelFancrewDetailEntityAddressIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelFancrewDetailEntityAddress);
            this.mboundView6.setVisibility(viewModelFancrewDetailEntityAverageBudgetIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelFancrewDetailEntityAverageBudgetGetAverageBudget);
            this.mboundView8.setVisibility(viewModelFancrewDetailEntityAccessIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelFancrewDetailEntityAccess);
        }
        // 0x1b includes loading, so the review adapter receives the list and the loading flag
        // again whenever either of them, the entity or the view model changes.
        if ((dirtyFlags & 0x1bL) != 0) {
            co.wellelix.android.util.BindingAdaptersForRecyclerView.setFancrewDetailReviews(this.recyclerView, viewModelFancrewDetailEntityReviews, viewModelLoadingBoolean);
        }
    }

}
