/*
 * Wraps an inflated button layout made of an icon above, a text label, an inner constraint layout
 * and an icon on the right, and gives typed references to each. Both inflate overloads end in
 * bind. bind is the only path into the private constructor: it finds each child under the root, so
 * a returned instance never holds a missing view. If any child is absent, binding stops with an
 * exception that names that id.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.wellelix.android.R;

public final class CustomDiagonallyAboveImageButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aboveIcon;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ConstraintLayout innerConstraintLayout;

  @NonNull
  public final ImageView rightIcon;

  private CustomDiagonallyAboveImageButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aboveIcon, @NonNull TextView buttonText,
      @NonNull ConstraintLayout innerConstraintLayout, @NonNull ImageView rightIcon) {
    this.rootView = rootView;
    this.aboveIcon = aboveIcon;
    this.buttonText = buttonText;
    this.innerConstraintLayout = innerConstraintLayout;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDiagonallyAboveImageButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDiagonallyAboveImageButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added by hand, so the parent still supplies
    // layout params while bind always gets the layout's own root. Passing attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_diagonally_above_image_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDiagonallyAboveImageButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.above_icon;
      ImageView aboveIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboveIcon == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.inner_constraint_layout;
      ConstraintLayout innerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of any other type throws
      // ClassCastException instead of the missing-id error.
      return new CustomDiagonallyAboveImageButtonBinding((ConstraintLayout) rootView, aboveIcon,
          buttonText, innerConstraintLayout, rightIcon);
    }
    // id still holds the last id tried. For example, if above_icon is found but button_text is
    // not, the message carries button_text's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
