/*
 * Holds typed references to the views of the fragment_lottery layout and a LotteryViewModel
 * variable, and offers the factories that inflate or bind that layout. A concrete subclass
 * supplies the view arguments, and the constructor stores each of them once in a final field.
 * setViewModel is abstract, so that subclass decides how a new model drives the views. All inflate
 * and bind overloads end in the inherited inflateInternal or bind with R.layout.fragment_lottery,
 * and pass DataBindingUtil's default component when none is given.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.LotteryViewModel;

public abstract class FragmentLotteryBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null: the constructor sets each one exactly once, and
   * nothing here changes them afterwards.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout bottomAdContainer;

  @NonNull
  public final Button btAddTicket;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final LinearLayout btGetTicketWin;

  @NonNull
  public final Button btLose;

  @NonNull
  public final Button btLottieAnim;

  @NonNull
  public final Button btShare;

  @NonNull
  public final Button btWin;

  @NonNull
  public final LinearLayout debugLayout;

  @NonNull
  public final ImageView ivHowTo;

  @NonNull
  public final ImageView ivReady;

  @NonNull
  public final ProgressBar progressBarAdditional;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView tvTicket;

  @Bindable
  protected LotteryViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch. The
   * view arguments must come in the same order as the fields they fill, and several share a type,
   * so a wrong order compiles but swaps views.
   */
  protected FragmentLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, FrameLayout bottomAdContainer, Button btAddTicket, ImageView btBack,
      LinearLayout btGetTicketWin, Button btLose, Button btLottieAnim, Button btShare, Button btWin,
      LinearLayout debugLayout, ImageView ivHowTo, ImageView ivReady, ProgressBar progressBarAdditional,
      Toolbar toolbar, RelativeLayout toolbarLayout, TextView tvTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bottomAdContainer = bottomAdContainer;
    this.btAddTicket = btAddTicket;
    this.btBack = btBack;
    this.btGetTicketWin = btGetTicketWin;
    this.btLose = btLose;
    this.btLottieAnim = btLottieAnim;
    this.btShare = btShare;
    this.btWin = btWin;
    this.debugLayout = debugLayout;
    this.ivHowTo = ivHowTo;
    this.ivReady = ivReady;
    this.progressBarAdditional = progressBarAdditional;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvTicket = tvTicket;
  }

  /**
   * Implementations must store the model in mViewModel, since getViewModel returns only that
   * field.
   */
  public abstract void setViewModel(@Nullable LotteryViewModel viewModel);

  /**
   * Returns null until a model has been set, or after null was passed to setViewModel.
   */
  @Nullable
  public LotteryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated root is added to root; when it is false, root only
   * lends its layout parameters.
   */
  @NonNull
  public static FragmentLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using the given binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_lottery, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root has no container layout
   * parameters until someone adds it to a parent.
   */
  @NonNull
  public static FragmentLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent using the given binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_lottery, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_lottery layout, because the deprecated
   * overload casts the inherited bind's result to this type.
   */
  @NonNull
  public static FragmentLotteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view using the given binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentLotteryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLotteryBinding)bind(component, view, R.layout.fragment_lottery);
  }
}
