/*
 * Binds the daily mission reset dialog layout: a ConstraintLayout root with one required child,
 * btClose. Both inflate overloads pass the inflated root to bind. bind searches for the button and
 * either builds an instance with all fields set or throws naming the missing id.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.wellelix.android.R;

public final class DialogDailyMissionResetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btClose;

  /**
   * Holds the same object as rootView, obtained by casting the root instead of searching its
   * children.
   */
  @NonNull
  public final ConstraintLayout root;

  private DialogDailyMissionResetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btClose, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDailyMissionResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDailyMissionResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always gets this layout's root. addView then
    // attaches it, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_daily_mission_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDailyMissionResetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btClose;
      Button btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new DialogDailyMissionResetBinding((ConstraintLayout) rootView, btClose, root);
    }
    // btClose is the only child looked up, so it is the only id this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
