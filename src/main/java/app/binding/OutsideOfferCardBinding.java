/*
 * Binds item_sub_multi_horizontal_axis_progress_card_title_outside, whose root is a LinearLayout.
 * inflate builds the tree and delegates to bind, which resolves seven children in order, wraps
 * layout_premium in a PremiumOfferBinding and casts the root last. Both cv_action_button and
 * cv_layout_premium_container must be present, as separate cards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gg.elvenix.R;

public final class OutsideOfferCardBinding implements ViewBinding {
  /**
   * A LinearLayout, unlike the ConstraintLayout roots of the other card bindings, so code that
   * casts getRoot to ConstraintLayout fails for this binding.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CardView actionButtonCard;

  @NonNull
  public final CardView premiumContainer;

  /**
   * As in InsideOfferCardBinding, iv_background must be an AppCompatImageView or bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final PremiumOfferBinding contentBinding;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView actionButtonText;

  @NonNull
  public final TextView titleText;

  /**
   * Argument order mirrors bind's lookup order; the constructor stores the views without checking
   * them.
   */
  public OutsideOfferCardBinding(@NonNull LinearLayout rootLayout, @NonNull CardView actionButtonCard,
      @NonNull CardView premiumContainer, @NonNull AppCompatImageView backgroundImage,
      @NonNull PremiumOfferBinding contentBinding, @NonNull ProgressBar progressBar,
      @NonNull TextView actionButtonText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.actionButtonCard = actionButtonCard;
    this.premiumContainer = premiumContainer;
    this.backgroundImage = backgroundImage;
    this.contentBinding = contentBinding;
    this.progressBar = progressBar;
    this.actionButtonText = actionButtonText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public final LinearLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Inflates R.layout.item_sub_multi_horizontal_axis_progress_card_title_outside without attaching,
   * then adds the root to parent only when attachToParent is true. A missing child throws
   * NullPointerException naming its ID.
   */
  @NonNull
  public static OutsideOfferCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Inflating with attach false returns the LinearLayout root; attaching in the same call would
    // return parent and break the cast in bind.
    final View rootView = inflater.inflate(R.layout.item_sub_multi_horizontal_axis_progress_card_title_outside, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * The root must be a LinearLayout or the cast throws ClassCastException; each missing child
   * throws NullPointerException naming its ID.
   */
  @NonNull
  public static OutsideOfferCardBinding bind(@NonNull final View rootView) {
    // id tracks the current lookup, so the message names the first missing view in order. For
    // example, if cv_layout_premium_container and tv_title are both absent, only
    // cv_layout_premium_container is named.
    int id = R.id.cv_action_button;
    final CardView actionButtonCard = ViewBindings.findChildViewById(rootView, id);
    if (actionButtonCard == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.cv_layout_premium_container;
    final CardView premiumContainer = ViewBindings.findChildViewById(rootView, id);
    if (premiumContainer == null) {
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
    // Runs before progressBar and the text lookups, so errors from the include are reported first.
    final PremiumOfferBinding contentBinding = PremiumOfferBinding.bind(layoutPremium);

    id = R.id.progressBar;
    final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.tv_action_button;
    final TextView actionButtonText = ViewBindings.findChildViewById(rootView, id);
    if (actionButtonText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.tv_title;
    final TextView titleText = ViewBindings.findChildViewById(rootView, id);
    if (titleText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // The LinearLayout cast happens after all lookups, so a ConstraintLayout root that passes
    // every lookup still throws ClassCastException here.
    return new OutsideOfferCardBinding((LinearLayout) rootView, actionButtonCard, premiumContainer, backgroundImage,
        contentBinding, progressBar, actionButtonText, titleText);
  }
}
