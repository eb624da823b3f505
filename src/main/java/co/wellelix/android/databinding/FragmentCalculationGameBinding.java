/*
 * Declares the data-binding holder for fragment_calculation_game: twenty final view references for
 * the screen's start, problem and failure areas, three option texts, timer, progress, overlay and
 * debug layout, plus a bindable CalculationGameViewModel. The class is abstract, and every inflate
 * and bind factory delegates to ViewDataBinding with the layout id, which produces the concrete
 * binding that is returned under this type. The non-deprecated factories fill in DataBindingUtil's
 * default component and forward to the deprecated overloads that take a component explicitly.
 * Views are fixed at construction; only the view model is meant to change later, through
 * setViewModel.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.CalculationGameViewModel;

public abstract class FragmentCalculationGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btClose;

  /**
   * Despite its bt prefix, btGiveUp is typed as a TextView, so it cannot be treated as a Button
   * without a failing cast.
   */
  @NonNull
  public final TextView btGiveUp;

  @NonNull
  public final Button btRetry;

  @NonNull
  public final Button btStart;

  @NonNull
  public final RelativeLayout clearScreenOverlay;

  @NonNull
  public final RelativeLayout debugLayout;

  @NonNull
  public final ImageView imgCalculationTop;

  @NonNull
  public final ImageView overlayImage;

  @NonNull
  public final ProgressBar progressBarAdditional;

  @NonNull
  public final LinearLayout rlFailureScreen;

  @NonNull
  public final LinearLayout rlProblemScreen;

  @NonNull
  public final RelativeLayout rlStartScreen;

  @NonNull
  public final TextView tvOption1;

  @NonNull
  public final TextView tvOption2;

  @NonNull
  public final TextView tvOption3;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final TextView tvProblemQuestionMark;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTopDescription;

  @Bindable
  protected CalculationGameViewModel mViewModel;

  /**
   * Only subclasses can call this constructor. _bindingComponent, _root and _localFieldCount go
   * unchanged to ViewDataBinding, and the view arguments are matched by position, so views of the
   * same type must keep this order.
   */
  protected FragmentCalculationGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageButton btClose, @NonNull TextView btGiveUp, @NonNull Button btRetry,
      @NonNull Button btStart, @NonNull RelativeLayout clearScreenOverlay,
      @NonNull RelativeLayout debugLayout, @NonNull ImageView imgCalculationTop,
      @NonNull ImageView overlayImage, @NonNull ProgressBar progressBarAdditional,
      @NonNull LinearLayout rlFailureScreen, @NonNull LinearLayout rlProblemScreen,
      @NonNull RelativeLayout rlStartScreen, @NonNull TextView tvOption1,
      @NonNull TextView tvOption2, @NonNull TextView tvOption3, @NonNull TextView tvProblem,
      @NonNull TextView tvProblemQuestionMark, @NonNull TextView tvProgress,
      @NonNull TextView tvTimer, @NonNull TextView tvTopDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btGiveUp = btGiveUp;
    this.btRetry = btRetry;
    this.btStart = btStart;
    this.clearScreenOverlay = clearScreenOverlay;
    this.debugLayout = debugLayout;
    this.imgCalculationTop = imgCalculationTop;
    this.overlayImage = overlayImage;
    this.progressBarAdditional = progressBarAdditional;
    this.rlFailureScreen = rlFailureScreen;
    this.rlProblemScreen = rlProblemScreen;
    this.rlStartScreen = rlStartScreen;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
    this.tvOption3 = tvOption3;
    this.tvProblem = tvProblem;
    this.tvProblemQuestionMark = tvProblemQuestionMark;
    this.tvProgress = tvProgress;
    this.tvTimer = tvTimer;
    this.tvTopDescription = tvTopDescription;
  }

  /**
   * Abstract, so the binding's reaction to a new view model is supplied by the concrete binding
   * class rather than here.
   */
  public abstract void setViewModel(@Nullable CalculationGameViewModel viewModel);

  /**
   * Returns whatever mViewModel currently holds, which may be null.
   */
  @Nullable
  public CalculationGameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCalculationGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the overload that inflates through
    // ViewDataBinding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalculationGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding. attachToRoot and root
    // keep the usual LayoutInflater meaning: with true, the new views are added to root.
    return ViewDataBinding.<FragmentCalculationGameBinding>inflateInternal(inflater, R.layout.fragment_calculation_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalculationGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalculationGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<FragmentCalculationGameBinding>inflateInternal(inflater, R.layout.fragment_calculation_game, null, false, component);
  }

  public static FragmentCalculationGameBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalculationGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for view; the cast narrows
    // the general ViewDataBinding result to this type.
    return (FragmentCalculationGameBinding)bind(component, view, R.layout.fragment_calculation_game);
  }
}
