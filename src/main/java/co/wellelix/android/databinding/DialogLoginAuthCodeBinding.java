/*
 * Gives typed access to the dialog_login_auth_code layout. inflate expands it, optionally attaches
 * it to a parent, then calls bind. bind resolves the button, the edit text and the text input
 * layout in a fixed order and wraps them with the FrameLayout root. The first id not found ends
 * bind with a NullPointerException naming that id, so a returned instance always has every field
 * set.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.wellelix.android.R;

import com.google.android.material.textfield.TextInputLayout;

public final class DialogLoginAuthCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btPositive;

  @NonNull
  public final AppCompatEditText etAuthCode;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextInputLayout tilAuthCode;

  private DialogLoginAuthCodeBinding(@NonNull FrameLayout rootView, @NonNull Button btPositive,
      @NonNull AppCompatEditText etAuthCode, @NonNull FrameLayout root,
      @NonNull TextInputLayout tilAuthCode) {
    this.rootView = rootView;
    this.btPositive = btPositive;
    this.etAuthCode = etAuthCode;
    this.root = root;
    this.tilAuthCode = tilAuthCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginAuthCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, leaving the add to the flag check. A true
    // flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.dialog_login_auth_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginAuthCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.btPositive;
      Button btPositive = ViewBindings.findChildViewById(rootView, id);
      if (btPositive == null) {
        break missingId;
      }

      id = R.id.etAuthCode;
      // A view that has this id but is not an AppCompatEditText fails with ClassCastException at
      // this assignment.
      AppCompatEditText etAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (etAuthCode == null) {
        break missingId;
      }

      // The cast sits between lookups, so a missing btPositive or etAuthCode is reported before a
      // root that is not a FrameLayout fails the cast.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tilAuthCode;
      TextInputLayout tilAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (tilAuthCode == null) {
        break missingId;
      }

      return new DialogLoginAuthCodeBinding((FrameLayout) rootView, btPositive, etAuthCode, root,
          tilAuthCode);
    }
    // id still holds the failed lookup's value; for example, it is R.id.tilAuthCode when only that
    // view is absent. getResourceName renders it as a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
