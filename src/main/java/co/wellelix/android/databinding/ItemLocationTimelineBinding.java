/*
 * Binds the item_location_timeline layout and exposes a TextView and a TimelineView from the
 * com.github.vipulasri.timelineview library. As in the other bindings, the parameterless-component
 * factories supply DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads,
 * which pass R.layout.item_location_timeline to ViewDataBinding.inflateInternal or bind. The root
 * view has no field of its own and is reached through getRoot().
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

import com.github.vipulasri.timelineview.TimelineView;

public abstract class ItemLocationTimelineBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final TimelineView timeline;

  /**
   * Subclasses supply the text view and then the timeline view; the root goes only to the parent
   * constructor.
   */
  protected ItemLocationTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, TimelineView timeline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.timeline = timeline;
  }

  @NonNull
  public static ItemLocationTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and it receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocationTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocationTimelineBinding>inflateInternal(inflater, R.layout.item_location_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocationTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view stays detached until the caller adds it.
    return ViewDataBinding.<ItemLocationTimelineBinding>inflateInternal(inflater, R.layout.item_location_timeline, null, false, component);
  }

  @NonNull
  public static ItemLocationTimelineBinding bind(@NonNull View view) {
    // For a view already inflated from item_location_timeline.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocationTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from item_location_timeline.
    return (ItemLocationTimelineBinding)bind(component, view, R.layout.item_location_timeline);
  }
}
