/*
 * Declares the typed view holder for the fragment_emergency layout: two buttons, an image and a
 * text view exposed as final fields that the constructor sets once, plus static factories. The
 * inflate overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which inflate R.layout.fragment_emergency through inflateInternal. bind wraps a view
 * that has already been inflated from that layout.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

public abstract class FragmentEmergencyBinding extends ViewDataBinding {
  @NonNull
  public final Button btRetry;

  @NonNull
  public final Button btTwitter;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final AppCompatTextView tvContactUs;

  /**
   * _localFieldCount is the number of observable slots a subclass will register; the four views
   * are stored as given.
   */
  protected FragmentEmergencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btRetry, Button btTwitter, ImageView emptyImage, AppCompatTextView tvContactUs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRetry = btRetry;
    this.btTwitter = btTwitter;
    this.emptyImage = emptyImage;
    this.tvContactUs = tvContactUs;
  }

  @NonNull
  public static FragmentEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only sized using root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmergencyBinding>inflateInternal(inflater, R.layout.fragment_emergency, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters come from no parent
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmergencyBinding>inflateInternal(inflater, R.layout.fragment_emergency, null, false, component);
  }

  /**
   * The view must come from fragment_emergency; the result is cast to this type.
   */
  public static FragmentEmergencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmergencyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEmergencyBinding)bind(component, view, R.layout.fragment_emergency);
  }
}
