/*
 * Binds the dialog_new_user_bonus layout into typed fields. inflate expands it, optionally adds it
 * to a parent, and calls bind, which looks up six child ids one after another and wraps them with
 * the FrameLayout root. Lookup stops at the first absent id, which bind reports in a
 * NullPointerException. Every field of a returned instance is therefore non-null, and root is the
 * same object getRoot returns.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.wellelix.android.R;

public final class DialogNewUserBonusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btPositive;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final FrameLayout root;

  /**
   * R.id.scroll_view is the same id the job-today-featured binding resolves to a CardView. Each
   * binding checks the type only against its own layout, so here it must be a ScrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCautionaryNote;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogNewUserBonusBinding(@NonNull FrameLayout rootView, @NonNull Button btPositive,
      @NonNull ImageView ivImage, @NonNull FrameLayout root, @NonNull ScrollView scrollView,
      @NonNull TextView tvCautionaryNote, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btPositive = btPositive;
    this.ivImage = ivImage;
    this.root = root;
    this.scrollView = scrollView;
    this.tvCautionaryNote = tvCautionaryNote;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the add happens below only when requested, and a true
    // flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_new_user_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the view has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static DialogNewUserBonusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Lookups run in a fixed order. For example, with ivImage found but scroll_view absent, the
    // block exits with id equal to R.id.scroll_view, and tvCautionaryNote, tvMessage and tvTitle
    // are never searched.
    missingId: {
      id = R.id.btPositive;
      Button btPositive = ViewBindings.findChildViewById(rootView, id);
      if (btPositive == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast runs only after btPositive and ivImage resolve, so a missing one of those is
      // reported ahead of a wrong root type.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCautionaryNote;
      TextView tvCautionaryNote = ViewBindings.findChildViewById(rootView, id);
      if (tvCautionaryNote == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogNewUserBonusBinding((FrameLayout) rootView, btPositive, ivImage, root,
          scrollView, tvCautionaryNote, tvMessage, tvTitle);
    }
    // getResourceName turns the stored id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
