/*
 * Binds the change-password dialog layout: a FrameLayout root holding a single required button,
 * btPositive. Both inflate overloads pass the new root to bind. bind checks for that button and
 * either builds the instance or throws naming the absent id.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.wellelix.android.R;

public final class DialogChangePasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btPositive;

  /**
   * The same reference as getRoot, obtained by a cast with no child lookup.
   */
  @NonNull
  public final FrameLayout root;

  private DialogChangePasswordBinding(@NonNull FrameLayout rootView, @NonNull Button btPositive,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.btPositive = btPositive;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives this layout's root. addView then
    // attaches it, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btPositive;
      Button btPositive = ViewBindings.findChildViewById(rootView, id);
      if (btPositive == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, before the instance is
      // built.
      FrameLayout root = (FrameLayout) rootView;

      return new DialogChangePasswordBinding((FrameLayout) rootView, btPositive, root);
    }
    // Only reached when btPositive is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
