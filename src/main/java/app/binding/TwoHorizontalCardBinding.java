/*
 * Binds the two-horizontal-card layout, which holds only a background image and a
 * PremiumOfferSmallBinding. bind looks up iv_background and layout_premium, wraps the latter and
 * casts the root to ConstraintLayout; inflate just creates the tree and calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gg.elvenix.R;

public final class TwoHorizontalCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * Built by PremiumOfferSmallBinding.bind, so the included views are reached through this object.
   */
  @NonNull
  public final PremiumOfferSmallBinding contentBinding;

  public TwoHorizontalCardBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imageView, @NonNull PremiumOfferSmallBinding contentBinding) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.contentBinding = contentBinding;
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
   * Inflates R.layout.item_sub_multi_horizontal_axis_two_horizontal_card without attaching, then
   * adds the root to parent only when attachToParent is true. A missing child throws
   * NullPointerException naming its ID.
   */
  @NonNull
  public static TwoHorizontalCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Attach false keeps the returned view the item root; attachToParent true needs a non-null
    // parent.
    final View rootView = inflater.inflate(R.layout.item_sub_multi_horizontal_axis_two_horizontal_card, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * The root must be a ConstraintLayout or the cast throws ClassCastException; each missing child
   * throws NullPointerException naming its ID.
   */
  @NonNull
  public static TwoHorizontalCardBinding bind(@NonNull final View rootView) {
    // iv_background is checked first, so if both children are missing the message names
    // iv_background.
    int id = R.id.iv_background;
    final ImageView imageView = ViewBindings.findChildViewById(rootView, id);
    if (imageView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.layout_premium;
    final View layoutPremium = ViewBindings.findChildViewById(rootView, id);
    if (layoutPremium == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // Failures inside the nested bind propagate out before the root cast.
    final PremiumOfferSmallBinding contentBinding = PremiumOfferSmallBinding.bind(layoutPremium);

    return new TwoHorizontalCardBinding((ConstraintLayout) rootView, imageView, contentBinding);
  }
}
