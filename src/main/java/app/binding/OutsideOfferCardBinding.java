package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * The root here is a LinearLayout, not a ConstraintLayout. Code that casts getRoot() must not
 * assume the type the other offer cards use.
 */
public final class OutsideOfferCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView secondCardView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final PremiumOfferBinding contentBinding;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Both card views are required and are stored unchecked.
   */
  public OutsideOfferCardBinding(@NonNull LinearLayout rootLayout, @NonNull CardView cardView,
      @NonNull CardView secondCardView, @NonNull AppCompatImageView iconView,
      @NonNull PremiumOfferBinding contentBinding, @NonNull ProgressBar progressBar,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.secondCardView = secondCardView;
    this.iconView = iconView;
    this.contentBinding = contentBinding;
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
   * Same object as getRoot(), typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout getRootLayout() {
    return rootLayout;
  }
}
