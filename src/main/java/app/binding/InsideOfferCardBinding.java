package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gg.elvenix.R;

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

  /**
   * Inflates R.layout.item_sub_multi_horizontal_axis_progress_card_title_inside without attaching,
   * then adds the root to parent only when attachToParent is true. A missing child throws
   * NullPointerException naming its ID.
   */
  @NonNull
  public static InsideOfferCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    final View rootView = inflater.inflate(R.layout.item_sub_multi_horizontal_axis_progress_card_title_inside, parent, false);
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
  public static InsideOfferCardBinding bind(@NonNull final View rootView) {
    int id = R.id.cv_action_button;
    final CardView cardView = ViewBindings.findChildViewById(rootView, id);
    if (cardView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.iv_background;
    final AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
    if (iconView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.layout_premium;
    final View layoutPremium = ViewBindings.findChildViewById(rootView, id);
    if (layoutPremium == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    final PremiumBlurBinding contentBinding = PremiumBlurBinding.bind(layoutPremium);

    id = R.id.ll_info;
    final LinearLayout infoRow = ViewBindings.findChildViewById(rootView, id);
    if (infoRow == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.progressBar;
    final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.tv_coin_amount;
    final TextView titleText = ViewBindings.findChildViewById(rootView, id);
    if (titleText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.tv_title;
    final TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
    if (subtitleText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    return new InsideOfferCardBinding((ConstraintLayout) rootView, cardView, iconView,
        contentBinding, infoRow, progressBar, titleText, subtitleText);
  }
}
