/*
 * View binding for dialog_reward_introduction, whose FrameLayout root holds a single btPositive
 * button. The inflate overloads create the layout and delegate to bind, which locates the button
 * and returns a binding wrapping the root.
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

public final class DialogRewardIntroductionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btPositive;

  /**
   * Refers to the same FrameLayout as rootView, so both names reach one object.
   */
  @NonNull
  public final FrameLayout root;

  private DialogRewardIntroductionBinding(@NonNull FrameLayout rootView,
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
  public static DialogRewardIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the view is added manually, so parent gives layout params even
    // when nothing is attached. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_reward_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardIntroductionBinding bind(@NonNull View rootView) {
    // With one required child no labeled block is needed; a missing button fails right here.
    int id = R.id.btPositive;
    Button btPositive = ViewBindings.findChildViewById(rootView, id);
    if (btPositive == null) {
      // The message carries the id's resource name, not the bare int, to make a wrong layout easy
      // to spot.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout; any other type throws ClassCastException here.
    FrameLayout root = (FrameLayout) rootView;

    return new DialogRewardIntroductionBinding((FrameLayout) rootView, btPositive, root);
  }
}
