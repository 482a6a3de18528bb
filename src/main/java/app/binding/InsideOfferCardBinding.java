package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Offer card with a progress bar and a PremiumBlurBinding for its content. It has no imageView,
 * unlike the vertical card, which uses the same content type.
 */
public final class InsideOfferCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final PremiumBlurBinding contentBinding;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * References are stored as given. Every one must be non-null.
   */
  public InsideOfferCardBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CardView cardView, @NonNull AppCompatImageView iconView,
      @NonNull PremiumBlurBinding contentBinding, @NonNull LinearLayout infoRow,
      @NonNull ProgressBar progressBar, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.iconView = iconView;
    this.contentBinding = contentBinding;
    this.infoRow = infoRow;
    this.progressBar = progressBar;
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
