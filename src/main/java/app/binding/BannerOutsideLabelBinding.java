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
 * Like the inside-label banner but with a second card, secondCardView. Both card fields are
 * required and must refer to distinct children of rootLayout.
 */
public final class BannerOutsideLabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView secondCardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * This is a separate binding type, not a view. Reach its views through that object.
   */
  @NonNull
  public final PremiumOfferBinding contentBinding;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public BannerOutsideLabelBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CardView cardView, @NonNull CardView secondCardView, @NonNull ImageView imageView,
      @NonNull AppCompatImageView iconView, @NonNull PremiumOfferBinding contentBinding,
      @NonNull LinearLayout infoRow, @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.secondCardView = secondCardView;
    this.imageView = imageView;
    this.iconView = iconView;
    this.contentBinding = contentBinding;
    this.infoRow = infoRow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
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
