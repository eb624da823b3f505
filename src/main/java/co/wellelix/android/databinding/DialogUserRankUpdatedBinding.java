/*
 * Binds the dialog_user_rank_updated layout: a positive button, a rank image, a rank LinearLayout,
 * a scroll view and three TextViews under a FrameLayout root. inflate builds the tree and always
 * passes the root through bind. bind looks up each child by id in a fixed order and constructs the
 * holder only if all seven are found. Otherwise it stops at the first absent one and throws a
 * NullPointerException naming it. Instances are immutable, and root and getRoot return the same
 * view.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.wellelix.android.R;

public final class DialogUserRankUpdatedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btPositive;

  @NonNull
  public final ImageView ivRankImage;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvRankUpdated;

  /**
   * Three TextViews, tvMessage, tvRankName and tvRankUpdated, are passed by position in that
   * order. Swapping any two still compiles but would route rank text to the wrong view, so bind
   * must keep this sequence.
   */
  private DialogUserRankUpdatedBinding(@NonNull FrameLayout rootView, @NonNull Button btPositive,
      @NonNull ImageView ivRankImage, @NonNull LinearLayout llRank, @NonNull FrameLayout root,
      @NonNull ScrollView scrollView, @NonNull TextView tvMessage, @NonNull TextView tvRankName,
      @NonNull TextView tvRankUpdated) {
    this.rootView = rootView;
    this.btPositive = btPositive;
    this.ivRankImage = ivRankImage;
    this.llRank = llRank;
    this.root = root;
    this.scrollView = scrollView;
    this.tvMessage = tvMessage;
    this.tvRankName = tvRankName;
    this.tvRankUpdated = tvRankUpdated;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserRankUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserRankUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the FrameLayout root of the layout, which bind needs; parent
    // only lends layout parameters.
    View root = inflater.inflate(R.layout.dialog_user_rank_updated, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserRankUpdatedBinding bind(@NonNull View rootView) {
    // When a required child view is missing, id holds its resource id for the error message.
    int id;
    // Control leaves this labelled block early on the first null lookup. For example, a layout
    // missing both ivRankImage and tvRankName reports ivRankImage, since it is checked first.
    missingId: {
      id = R.id.btPositive;
      Button btPositive = ViewBindings.findChildViewById(rootView, id);
      if (btPositive == null) {
        break missingId;
      }

      id = R.id.ivRankImage;
      ImageView ivRankImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRankImage == null) {
        break missingId;
      }

      id = R.id.llRank;
      LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      // Identical to rootView; the cast throws ClassCastException for any root that is not a
      // FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      // The searched resource id is scroll_view, while the field is named scrollView.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvRankName;
      TextView tvRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName == null) {
        break missingId;
      }

      id = R.id.tvRankUpdated;
      TextView tvRankUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvRankUpdated == null) {
        break missingId;
      }

      // The argument order follows the constructor exactly, with root repeated after rootView.
      return new DialogUserRankUpdatedBinding((FrameLayout) rootView, btPositive, ivRankImage,
          llRank, root, scrollView, tvMessage, tvRankName, tvRankUpdated);
    }
    // The numeric id still holds the last id tried, which is the missing one, so its resource name
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
