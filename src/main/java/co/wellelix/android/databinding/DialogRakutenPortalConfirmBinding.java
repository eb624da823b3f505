/*
 * Gives typed access to a confirmation dialog layout with one required button under a FrameLayout
 * root. inflate expands the layout, optionally attaches it to a parent and passes it to bind. bind
 * either builds the instance through the private constructor or throws a NullPointerException
 * naming the missing id.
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

public final class DialogRakutenPortalConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btPositive;

  @NonNull
  public final FrameLayout root;

  /**
   * Private, so instances come only from bind after the button has been found.
   */
  private DialogRakutenPortalConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull Button btPositive, @NonNull FrameLayout root) {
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
  public static DialogRakutenPortalConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRakutenPortalConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_rakuten_portal_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRakutenPortalConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.btPositive;
      // A view that has this id but is not a Button throws ClassCastException here, before the
      // null check.
      Button btPositive = ViewBindings.findChildViewById(rootView, id);
      if (btPositive == null) {
        break missingId;
      }

      FrameLayout root = (FrameLayout) rootView;

      return new DialogRakutenPortalConfirmBinding((FrameLayout) rootView, btPositive, root);
    }
    // The only break comes from the button lookup, so the message always names R.id.btPositive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
