/*
 * Binds the overlay_debug_view layout through view binding; the root LinearLayout itself serves as
 * debugLogContainer, so no child lookup is done.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.wellelix.android.R;

/**
 * This class holds all view bindings from overlay_debug_view.xml
 */
@SuppressWarnings("unused")
public final class OverlayDebugViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout debugLogContainer;

  private OverlayDebugViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout debugLogContainer) {
    this.rootView = rootView;
    this.debugLogContainer = debugLogContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayDebugViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayDebugViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false lets parent supply only layout parameters; the view is added
    // explicitly, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.overlay_debug_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayDebugViewBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, the only check left is for a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as debugLogContainer, so both fields refer to the same object.
    LinearLayout debugLogContainer = (LinearLayout) rootView;

    return new OverlayDebugViewBinding((LinearLayout) rootView, debugLogContainer);
  }
}
