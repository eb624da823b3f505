/*
 * Binds the layout_walk_through layout through view binding, exposing its image, title and
 * description views and the slide_lower container alongside the root LinearLayout. inflate creates
 * the view and hands it to bind, which looks up each required child in turn. The binding is built
 * only when all four are present. The first missing child ends the search and raises an exception
 * naming that view's resource.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.wellelix.android.R;

/**
 * This class holds all view bindings from layout_walk_through.xml
 */
@SuppressWarnings("unused")
public final class LayoutWalkThroughBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView slideDescription;

  @NonNull
  public final LinearLayout slideLower;

  @NonNull
  public final TextView slideTitle;

  private LayoutWalkThroughBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView slideDescription, @NonNull LinearLayout slideLower,
      @NonNull TextView slideTitle) {
    this.rootView = rootView;
    this.image = image;
    this.slideDescription = slideDescription;
    this.slideLower = slideLower;
    this.slideTitle = slideTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalkThroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalkThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent provide layout parameters; the explicit addView then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_walk_through, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalkThroughBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image, slide_description, slide_lower, slide_title. Each failure
    // breaks out with id left at the missing view, so only the first absent one is reported.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.slide_description;
      TextView slideDescription = ViewBindings.findChildViewById(rootView, id);
      if (slideDescription == null) {
        break missingId;
      }

      id = R.id.slide_lower;
      LinearLayout slideLower = ViewBindings.findChildViewById(rootView, id);
      if (slideLower == null) {
        break missingId;
      }

      id = R.id.slide_title;
      TextView slideTitle = ViewBindings.findChildViewById(rootView, id);
      if (slideTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout without a check, so any other root type throws
      // ClassCastException.
      return new LayoutWalkThroughBinding((LinearLayout) rootView, image, slideDescription,
          slideLower, slideTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
