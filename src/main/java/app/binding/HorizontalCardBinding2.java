package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Same shape as SliderOfferCardBinding, except contentBinding is a PremiumOfferAltBinding. Code
 * written for one binding cannot be reused for the other without changes.
 */
public final class HorizontalCardBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final PremiumOfferAltBinding contentBinding;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the references unchecked. Every argument must be non-null.
   */
  public HorizontalCardBinding2(@NonNull ConstraintLayout rootLayout, @NonNull CardView cardView,
      @NonNull ImageView imageView, @NonNull AppCompatImageView iconView,
      @NonNull PremiumOfferAltBinding contentBinding, @NonNull LinearLayout infoRow,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.imageView = imageView;
    this.iconView = iconView;
    this.contentBinding = contentBinding;
    this.infoRow = infoRow;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Same object as getRoot(), typed as ConstraintLayout so callers can use it without a cast.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootLayout;
  }
}
