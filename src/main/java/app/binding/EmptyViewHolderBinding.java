/*
 * Wraps a layout with no children of interest: inflate creates item_empty_view_holder and bind
 * only casts its root, so the holder exposes nothing but the ConstraintLayout. With no lookups,
 * bind cannot throw NullPointerException for a missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import gg.elvenix.R;

public final class EmptyViewHolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public EmptyViewHolderBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Inflates R.layout.item_empty_view_holder without attaching, then adds the root to parent only
   * when attachToParent is true.
   */
  @NonNull
  public static EmptyViewHolderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Attach is false so inflate returns the item root; if attachToParent is true, a null parent
    // makes addView throw.
    final View rootView = inflater.inflate(R.layout.item_empty_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * The root must be a ConstraintLayout or the cast throws ClassCastException.
   */
  @NonNull
  public static EmptyViewHolderBinding bind(@NonNull final View rootView) {
    // Any ConstraintLayout passes; the layout's contents are not checked.
    return new EmptyViewHolderBinding((ConstraintLayout) rootView);
  }
}
