/*
 * Binds a CalculationGameViewModel's LiveData to the calculation game screen, so the binding needs
 * a lifecycle owner (the fragment sets viewLifecycleOwner). The game state picks which of the
 * start, problem and failure areas shows and fills the problem and its three options; the
 * remaining time, the problem number, the enabled flags and the loading flag drive the timer,
 * progress, option, start button and progress bar views. Clicks on start, the three options, give
 * up and retry go back to the view model through lambda callbacks. A change to a LiveData ORs its
 * bit into mDirtyFlags and requests a rebind; executeBindings re-reads every value and updates the
 * views whose bits are set. The flag mapping at the end names each bit.
 */
package co.wellelix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.CalculationProblem;
import co.wellelix.android.view.viewModel.GameState;

public class FragmentCalculationGameBindingImpl extends FragmentCalculationGameBinding implements co.wellelix.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views only looked up by id take slots 14 to 20; slots 1 to 13 are the bound views that
     * mapBindings finds by their binding_N tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btClose, 14);
        sViewsWithIds.put(R.id.imgCalculationTop, 15);
        sViewsWithIds.put(R.id.tvTopDescription, 16);
        sViewsWithIds.put(R.id.tvProblemQuestionMark, 17);
        sViewsWithIds.put(R.id.overlayImage, 18);
        sViewsWithIds.put(R.id.clearScreenOverlay, 19);
        sViewsWithIds.put(R.id.debug_layout, 20);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Source ids 1 to 6 are passed back to _internalCallbackOnClick.
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    private long mDirtyFlags = -1L;

    public FragmentCalculationGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentCalculationGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
                , (android.widget.ImageButton) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (android.widget.Button) bindings[12]
                , (android.widget.Button) bindings[4]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ProgressBar) bindings[13]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[16]
        );
        this.btGiveUp.setTag(null);
        this.btRetry.setTag(null);
        this.btStart.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarAdditional.setTag(null);
        this.rlFailureScreen.setTag(null);
        this.rlProblemScreen.setTag(null);
        this.rlStartScreen.setTag(null);
        this.tvOption1.setTag(null);
        this.tvOption2.setTag(null);
        this.tvOption3.setTag(null);
        this.tvProblem.setTag(null);
        this.tvProgress.setTag(null);
        this.tvTimer.setTag(null);
        setRootTag(root);
        mCallback1 = new co.wellelix.android.generated.callback.OnClickListener(this, 1);
        mCallback2 = new co.wellelix.android.generated.callback.OnClickListener(this, 2);
        mCallback3 = new co.wellelix.android.generated.callback.OnClickListener(this, 3);
        mCallback4 = new co.wellelix.android.generated.callback.OnClickListener(this, 4);
        mCallback5 = new co.wellelix.android.generated.callback.OnClickListener(this, 5);
        mCallback6 = new co.wellelix.android.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        if (co.wellelix.android.BR.viewModel == variableId) {
            setViewModel((co.wellelix.android.view.viewModel.CalculationGameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.CalculationGameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(co.wellelix.android.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Each LiveData reports with fieldId 0 (BR._all); its bit marks the views that read it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != co.wellelix.android.BR._all) {
            return false;
        }
        switch (localFieldId) {
            case 0 :
            case 1 :
            case 2 :
            case 3 :
            case 4 :
            case 5 :
                synchronized(this) {
                    mDirtyFlags |= (1L << localFieldId);
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.wellelix.android.view.viewModel.CalculationGameViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<GameState> viewModelGameState = null;
        GameState viewModelGameStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelTimeRemaining = null;
        java.lang.Float viewModelTimeRemainingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentProblemIndex = null;
        java.lang.Integer viewModelCurrentProblemIndexGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProblemViewsEnabled = null;
        java.lang.Boolean viewModelProblemViewsEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEnablePlayToday = null;
        java.lang.Boolean viewModelIsEnablePlayTodayGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        int viewModelTotalProblems = 0;
        int startScreenVisibility = View.GONE;
        int problemScreenVisibility = View.GONE;
        int failureScreenVisibility = View.GONE;
        java.lang.String problemText = null;
        java.lang.String option1Text = null;
        java.lang.String option2Text = null;
        java.lang.String option3Text = null;
        java.lang.String timerText = null;
        java.lang.String progressText = null;
        boolean optionsEnabled = false;
        boolean startEnabled = false;
        int loadingVisibility = View.GONE;

        if ((dirtyFlags & 0xffL) != 0) {

            if (viewModel != null) {
                viewModelGameState = viewModel.getGameState();
                viewModelTimeRemaining = viewModel.getTimeRemaining();
                viewModelCurrentProblemIndex = viewModel.getCurrentProblemIndex();
                viewModelProblemViewsEnabled = viewModel.getProblemViewsEnabled();
                viewModelIsEnablePlayToday = viewModel.isEnablePlayToday();
                viewModelLoading = viewModel.getLoading();
                viewModelTotalProblems = viewModel.getTotalProblems();
            }
            // Each call moves the observer from the previously held LiveData to the current one;
            // the slot numbers must match onFieldChange.
            updateLiveDataRegistration(0, viewModelGameState);
            updateLiveDataRegistration(1, viewModelTimeRemaining);
            updateLiveDataRegistration(2, viewModelCurrentProblemIndex);
            updateLiveDataRegistration(3, viewModelProblemViewsEnabled);
            updateLiveDataRegistration(4, viewModelIsEnablePlayToday);
            updateLiveDataRegistration(5, viewModelLoading);

            if (viewModelGameState != null) {
                viewModelGameStateGetValue = viewModelGameState.getValue();
            }
            if (viewModelTimeRemaining != null) {
                viewModelTimeRemainingGetValue = viewModelTimeRemaining.getValue();
            }
            if (viewModelCurrentProblemIndex != null) {
                viewModelCurrentProblemIndexGetValue = viewModelCurrentProblemIndex.getValue();
            }
            if (viewModelProblemViewsEnabled != null) {
                viewModelProblemViewsEnabledGetValue = viewModelProblemViewsEnabled.getValue();
            }
            if (viewModelIsEnablePlayToday != null) {
                viewModelIsEnablePlayTodayGetValue = viewModelIsEnablePlayToday.getValue();
            }
            if (viewModelLoading != null) {
                viewModelLoadingGetValue = viewModelLoading.getValue();
            }

            // 0xc1 is gameState plus viewModel and full invalidation. Initial shows the start
            // area; Playing and Cleared show the problem area (the clear overlay covers it); the
            // two failure states show the failure area.
            if ((dirtyFlags & 0xc1L) != 0) {
                startScreenVisibility = ((viewModelGameStateGetValue instanceof GameState.Initial) ? (View.VISIBLE) : (View.GONE));
                problemScreenVisibility = ((viewModelGameStateGetValue instanceof GameState.Playing || viewModelGameStateGetValue instanceof GameState.Cleared) ? (View.VISIBLE) : (View.GONE));
                failureScreenVisibility = ((viewModelGameStateGetValue instanceof GameState.FailedByTime || viewModelGameStateGetValue instanceof GameState.FailedByAnswer) ? (View.VISIBLE) : (View.GONE));
                if (viewModelGameStateGetValue instanceof GameState.Playing) {
                    CalculationProblem problem = ((GameState.Playing) viewModelGameStateGetValue).getProblem();
                    // For example 12 + 9 shows "12 + 9 =", followed by the fixed question mark.
                    problemText = problem.getOperand1() + " " + problem.getOperator() + " " + problem.getOperand2() + " =";
                    option1Text = optionText(problem, 0);
                    option2Text = optionText(problem, 1);
                    option3Text = optionText(problem, 2);
                }
            }
            // One decimal place, e.g. 12.5.
            if ((dirtyFlags & 0xc2L) != 0) {
                timerText = java.lang.String.format(java.util.Locale.getDefault(), "%.1f", (viewModelTimeRemainingGetValue == null ? 0f : viewModelTimeRemainingGetValue.floatValue()));
            }
            // Index 0 of 7 shows "1/7".
            if ((dirtyFlags & 0xc4L) != 0) {
                progressText = ((viewModelCurrentProblemIndexGetValue == null ? 0 : viewModelCurrentProblemIndexGetValue.intValue()) + 1) + "/" + viewModelTotalProblems;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                optionsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProblemViewsEnabledGetValue);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                startEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnablePlayTodayGetValue);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                loadingVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue)) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {
            this.rlStartScreen.setVisibility(startScreenVisibility);
            this.rlProblemScreen.setVisibility(problemScreenVisibility);
            this.rlFailureScreen.setVisibility(failureScreenVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProblem, problemText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOption1, option1Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOption2, option2Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOption3, option3Text);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimer, timerText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, progressText);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.tvOption1.setEnabled(optionsEnabled);
            this.tvOption2.setEnabled(optionsEnabled);
            this.tvOption3.setEnabled(optionsEnabled);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.btStart.setEnabled(startEnabled);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.progressBarAdditional.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            this.btStart.setOnClickListener(mCallback1);
            this.tvOption1.setOnClickListener(mCallback2);
            this.tvOption2.setOnClickListener(mCallback3);
            this.tvOption3.setOnClickListener(mCallback4);
            this.btGiveUp.setOnClickListener(mCallback5);
            this.btRetry.setOnClickListener(mCallback6);
        }
    }

    @Nullable
    private static java.lang.String optionText(@NonNull CalculationProblem problem, int index) {
        java.util.List<java.lang.Integer> options = problem.getOptions();
        return (options.size() > index) ? java.lang.String.valueOf(options.get(index)) : null;
    }

    // callback impls
    /**
     * Option taps answer with the option of the problem shown at tap time; a tap outside Playing
     * is dropped here, and the view model ignores late answers anyway.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        co.wellelix.android.view.viewModel.CalculationGameViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // viewModel.startGame()
                viewModel.startGame();
                break;
            }
            case 2:
            case 3:
            case 4: {
                // viewModel.submitAnswer(problem.options[sourceId - 2])
                GameState state = viewModel.getGameState().getValue();
                if (state instanceof GameState.Playing) {
                    java.util.List<java.lang.Integer> options = ((GameState.Playing) state).getProblem().getOptions();
                    if (options.size() > sourceId - 2) {
                        viewModel.submitAnswer(options.get(sourceId - 2));
                    }
                }
                break;
            }
            case 5: {
                // viewModel.transitionToFailure(false)
                viewModel.transitionToFailure(false);
                break;
            }
            case 6: {
                // viewModel.retryGame()
                viewModel.retryGame();
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.gameState
        flag 1 (0x2L): viewModel.timeRemaining
        flag 2 (0x4L): viewModel.currentProblemIndex
        flag 3 (0x8L): viewModel.problemViewsEnabled
        flag 4 (0x10L): viewModel.isEnablePlayToday
        flag 5 (0x20L): viewModel.loading
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
