/*
 * Turns the progress card with its title inside into a typed holder. inflate creates the tree and
 * passes it to bind, which resolves seven children by ID, wraps layout_premium in a
 * PremiumBlurBinding and casts the root last. Alongside the title and background it exposes a
 * ProgressBar and a coin amount TextView.
 */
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

public final class InsideOfferCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView actionButtonCard;

  /**
   * Typed AppCompatImageView, unlike the ImageView other bindings use for iv_background, so this
   * layout's iv_background must be an AppCompatImageView or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView backgroundImage;

  /**
   * Built by PremiumBlurBinding.bind from layout_premium; the included views are reached through
   * it.
   */
  @NonNull
  public final PremiumBlurBinding contentBinding;

  /**
   * Bound from ll_info, not the ll_cardLabelContainer ID the label cards use.
   */
  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView coinAmountText;

  @NonNull
  public final TextView titleText;

  public InsideOfferCardBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CardView actionButtonCard, @NonNull AppCompatImageView backgroundImage,
      @NonNull PremiumBlurBinding contentBinding, @NonNull LinearLayout infoRow,
      @NonNull ProgressBar progressBar, @NonNull TextView coinAmountText,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.actionButtonCard = actionButtonCard;
    this.backgroundImage = backgroundImage;
    this.contentBinding = contentBinding;
    this.infoRow = infoRow;
    this.progressBar = progressBar;
    this.coinAmountText = coinAmountText;
    this.titleText = titleText;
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
   * Inflates R.layout.item_sub_multi_horizontal_axis_progress_card_title_inside without attaching,
   * then adds the root to parent only when attachToParent is true. A missing child throws
   * NullPointerException naming its ID.
   */
  @NonNull
  public static InsideOfferCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Attach is false so the returned view is the card root; parent, when given, still supplies
    // layout params.
    final View rootView = inflater.inflate(R.layout.item_sub_multi_horizontal_axis_progress_card_title_inside, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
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
    // Order matters for the error text: cv_action_button, iv_background, layout_premium, ll_info,
    // progressBar, tv_coin_amount, tv_title. With only progressBar and tv_title missing, the
    // message names progressBar.
    int id = R.id.cv_action_button;
    final CardView actionButtonCard = ViewBindings.findChildViewById(rootView, id);
    if (actionButtonCard == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.iv_background;
    final AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
    if (backgroundImage == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.layout_premium;
    final View layoutPremium = ViewBindings.findChildViewById(rootView, id);
    if (layoutPremium == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // Whatever PremiumBlurBinding.bind throws escapes before ll_info and the later views are
    // looked up.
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
    final TextView coinAmountText = ViewBindings.findChildViewById(rootView, id);
    if (coinAmountText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.tv_title;
    final TextView titleText = ViewBindings.findChildViewById(rootView, id);
    if (titleText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // The ConstraintLayout cast is last, after all seven lookups have succeeded.
    return new InsideOfferCardBinding((ConstraintLayout) rootView, actionButtonCard, backgroundImage,
        contentBinding, infoRow, progressBar, coinAmountText, titleText);
  }
}
