package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only a root view. The item has no child views to bind.
 */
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

  /**
   * Same object as getRoot(), typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootLayout;
  }
}
