/*
 * Resolves the vertical card layout into fields. inflate creates the tree and calls bind, which
 * resolves six children in a fixed order, wraps layout_premium in a PremiumBlurBinding and casts
 * the root last; each field is then final and non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Same fields as HorizontalCardItemBinding, except contentBinding is a PremiumBlurBinding.
 */
public final class VerticalCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * Created by PremiumBlurBinding.bind from the layout_premium view.
   */
  @NonNull
  public final PremiumBlurBinding contentBinding;

  @NonNull
  public final LinearLayout infoRow;

  /**
   * Comes from tv_cardLabel; this layout's bind has no tv_title lookup.
   */
  @NonNull
  public final TextView titleText;

  public VerticalCardBinding(@NonNull ConstraintLayout rootLayout, @NonNull CardView cardView,
      @NonNull ImageView imageView, @NonNull AppCompatImageView iconView,
      @NonNull PremiumBlurBinding contentBinding, @NonNull LinearLayout infoRow,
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

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Inflates R.layout.item_sub_multi_horizontal_axis_vertical_card without attaching, then adds the
   * root to parent only when attachToParent is true. A missing child throws NullPointerException
   * naming its ID.
   */
  @NonNull
  public static VerticalCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Attach stays false so bind receives the card root rather than parent; parent only provides
    // layout params.
    final View rootView = inflater.inflate(R.layout.item_sub_multi_horizontal_axis_vertical_card, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * The root must be a ConstraintLayout or the cast throws ClassCastException; each missing child
   * throws NullPointerException naming its ID.
   */
  @NonNull
  public static VerticalCardBinding bind(@NonNull final View rootView) {
    // Lookup order decides the error text: with cv_cardLabel present but iv_background and
    // tv_cardLabel absent, bind throws on iv_background and never reaches tv_cardLabel.
    int id = R.id.cv_cardLabel;
    final CardView cardView = ViewBindings.findChildViewById(rootView, id);
    if (cardView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.iv_background;
    final ImageView imageView = ViewBindings.findChildViewById(rootView, id);
    if (imageView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.iv_card_label_icon;
    final AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
    if (iconView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.layout_premium;
    final View layoutPremium = ViewBindings.findChildViewById(rootView, id);
    if (layoutPremium == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // Runs after layout_premium is found and before ll_cardLabelContainer, so include errors are
    // reported ahead of later missing views.
    final PremiumBlurBinding contentBinding = PremiumBlurBinding.bind(layoutPremium);

    id = R.id.ll_cardLabelContainer;
    final LinearLayout infoRow = ViewBindings.findChildViewById(rootView, id);
    if (infoRow == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.tv_cardLabel;
    final TextView titleText = ViewBindings.findChildViewById(rootView, id);
    if (titleText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // Cast last, so a root that is not a ConstraintLayout fails only once every child was found.
    return new VerticalCardBinding((ConstraintLayout) rootView, cardView, imageView, iconView,
        contentBinding, infoRow, titleText);
  }
}
