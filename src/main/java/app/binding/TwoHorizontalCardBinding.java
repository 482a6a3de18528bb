package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the image and content binding. It has no card or title views.
 */
public final class TwoHorizontalCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PremiumOfferAltBinding contentBinding;

  /**
   * References are stored unchecked and must be non-null.
   */
  public TwoHorizontalCardBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imageView, @NonNull PremiumOfferAltBinding contentBinding) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.contentBinding = contentBinding;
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
