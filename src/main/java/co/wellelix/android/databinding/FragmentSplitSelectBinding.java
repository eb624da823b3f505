package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.SplitSelectViewModel;

/**
 * Binding for the split question: the two option images, their zoom copies and the heart shown on
 * answering.
 */
public abstract class FragmentSplitSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView animationHeart;

  @NonNull
  public final ImageView animationIvA;

  @NonNull
  public final ImageView animationIvB;

  @NonNull
  public final ImageView ivA;

  @NonNull
  public final ImageView ivB;

  @NonNull
  public final LinearLayout split;

  @Bindable
  protected SplitSelectViewModel mViewModel;

  protected FragmentSplitSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView animationHeart, ImageView animationIvA, ImageView animationIvB, ImageView ivA,
      ImageView ivB, LinearLayout split) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationHeart = animationHeart;
    this.animationIvA = animationIvA;
    this.animationIvB = animationIvB;
    this.ivA = ivA;
    this.ivB = ivB;
    this.split = split;
  }

  public abstract void setViewModel(@Nullable SplitSelectViewModel viewModel);

  @Nullable
  public SplitSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSplitSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSplitSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplitSelectBinding>inflateInternal(inflater, R.layout.fragment_split_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplitSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSplitSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSplitSelectBinding>inflateInternal(inflater, R.layout.fragment_split_select, null, false, component);
  }

  public static FragmentSplitSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSplitSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSplitSelectBinding)bind(component, view, R.layout.fragment_split_select);
  }
}
