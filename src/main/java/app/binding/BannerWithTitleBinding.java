/*
 * Wraps the single-banner layout, made of an image, a title, a subtitle and an action button.
 * inflate creates the tree and delegates to bind, which resolves five child IDs in order and
 * constructs the holder only when all are present. There is no nested include binding, so every
 * field is a direct view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gg.elvenix.R;

public final class BannerWithTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bound from cv_action_button, while actionButtonText comes from tv_action_button; the two are
   * separate views.
   */
  @NonNull
  public final CardView actionButtonCard;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView actionButtonText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public BannerWithTitleBinding(@NonNull ConstraintLayout rootLayout, @NonNull CardView actionButtonCard,
      @NonNull ImageView imageView, @NonNull TextView actionButtonText, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.actionButtonCard = actionButtonCard;
    this.imageView = imageView;
    this.actionButtonText = actionButtonText;
    this.subtitleText = subtitleText;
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
   * Inflates R.layout.item_component_single_banner without attaching, then adds the root to parent
   * only when attachToParent is true. A missing child throws NullPointerException naming its ID.
   */
  @NonNull
  public static BannerWithTitleBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Attach is always false here so inflate returns the banner root rather than parent; attaching
    // is done by the explicit addView below when requested.
    final View rootView = inflater.inflate(R.layout.item_component_single_banner, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * The root must be a ConstraintLayout or the cast throws ClassCastException; each missing child
   * throws NullPointerException naming its ID.
   */
  @NonNull
  public static BannerWithTitleBinding bind(@NonNull final View rootView) {
    // Lookups run cv_action_button, iv_background, tv_action_button, tv_subtitle, tv_title. The
    // first null stops bind, so a layout missing both tv_subtitle and tv_title reports
    // tv_subtitle.
    int id = R.id.cv_action_button;
    final CardView actionButtonCard = ViewBindings.findChildViewById(rootView, id);
    if (actionButtonCard == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.iv_background;
    final ImageView imageView = ViewBindings.findChildViewById(rootView, id);
    if (imageView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.tv_action_button;
    final TextView actionButtonText = ViewBindings.findChildViewById(rootView, id);
    if (actionButtonText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.tv_subtitle;
    final TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
    if (subtitleText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.tv_title;
    final TextView titleText = ViewBindings.findChildViewById(rootView, id);
    if (titleText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // Reached only when all five lookups succeeded; the ConstraintLayout cast is the last thing
    // that can fail.
    return new BannerWithTitleBinding((ConstraintLayout) rootView, actionButtonCard, imageView, actionButtonText,
        subtitleText, titleText);
  }
}
