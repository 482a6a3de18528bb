/*
 * Gives typed access to the twelve views of a profile header: a main content area, a status area,
 * two icons, a lock animation, a progress bar, a divider and four text views. inflate builds
 * R.layout.item_checkpoint, adds it to a parent only on request, and calls bind. bind looks up
 * eleven children by ID in a fixed order, throws NullPointerException naming the first absent one,
 * and casts the root to ConstraintLayout last. The constructor stores references without checks,
 * and both root getters return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import gg.elvenix.R;

/**
 * 个人资料头部组件视图绑定类
 * 负责绑定个人资料头部布局中的各视图
 */
public final class ProfileHeaderBinding implements ViewBinding {
    /**
     * Root of the tree; the other eleven fields are its descendants, and both getters return this
     * object.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    // 根布局容器

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * statusLayout is a separate ConstraintLayout from both rootLayout and contentLayout.
     */
    @NonNull
    public final ConstraintLayout statusLayout;

    /**
     * Found under R.id.iv_coin.
     */
    @NonNull
    public final AppCompatImageView coinImage;

    /**
     * Found under R.id.iv_icon. The lookup searches only below this root, so other bindings using
     * the same ID do not clash.
     */
    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * Found under R.id.lv_lock_animation, the same ID ProfileCardBinding uses.
     */
    @NonNull
    public final LottieAnimationView lottieView;

    /**
     * Found under the shared R.id.progressBar ID.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Found under R.id.separator and typed as plain View, so any kind of view at that ID is
     * accepted.
     */
    @NonNull
    public final View dividerView;

    /**
     * Found under R.id.tv_coin_amount.
     */
    @NonNull
    public final TextView coinAmountText;

    /**
     * Found under R.id.tv_count.
     */
    @NonNull
    public final TextView countText;

    /**
     * Found under R.id.tv_subTitle with a capital T, which is a different resource ID from
     * tv_subtitle.
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * Found under R.id.tv_title.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Constructor.
     *
     * @param rootLayout        The root ViewGroup.
     * @param contentLayout     Content layout.
     * @param statusLayout      Status layout.
     * @param coinImage       Coin image.
     * @param iconImage        Icon image.
     * @param lottieView        Lottie animation view.
     * @param progressBar       Progress bar.
     * @param dividerView       Divider view.
     * @param coinAmountText          Coin amount text view.
     * @param countText         Count text view.
     * @param subtitleText        Subtitle text view.
     * @param titleText          Title text view.
     */
    public ProfileHeaderBinding(@NonNull final ConstraintLayout rootLayout,
                                @NonNull final ConstraintLayout contentLayout,
                                @NonNull final ConstraintLayout statusLayout,
                                @NonNull final AppCompatImageView coinImage,
                                @NonNull final AppCompatImageView iconImage,
                                @NonNull final LottieAnimationView lottieView,
                                @NonNull final ProgressBar progressBar,
                                @NonNull final View dividerView,
                                @NonNull final TextView coinAmountText,
                                @NonNull final TextView countText,
                                @NonNull final TextView subtitleText,
                                @NonNull final TextView titleText) {
        // The parameter order matches the field order; the four TextViews come last as coin amount,
        // count, subtitle, title.
        this.rootLayout = rootLayout;
        // Plain assignments with no null checks. A null passed in is stored and fails only when
        // the field is used.
        this.contentLayout = contentLayout;
        this.statusLayout = statusLayout;
        this.coinImage = coinImage;
        this.iconImage = iconImage;
        this.lottieView = lottieView;
        this.progressBar = progressBar;
        this.dividerView = dividerView;
        this.coinAmountText = coinAmountText;
        this.countText = countText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * 获取根布局视图
     *
     * @return 根布局容器
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * 获取根布局
     *
     * @return 根布局容器
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        // Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
        return rootLayout;
    }

    /**
     * Inflates R.layout.item_checkpoint without attaching, then adds the root to parent only when
     * attachToParent is true. A missing child throws NullPointerException naming its ID.
     */
    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull final LayoutInflater inflater,
                                               @Nullable final ViewGroup parent,
                                               final boolean attachToParent) {
        // parent is passed with attach set to false so the inflater can give the root layout
        // params of the parent's type without adding it.
        final View rootView = inflater.inflate(R.layout.item_checkpoint, parent, false);
        // When this is true, parent must be non-null; a null parent makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // When attachToParent was true, the root is already in parent before bind runs, so a
        // failure in bind leaves it there.
        return bind(rootView);
    }

    /**
     * The root must be a ConstraintLayout or the cast throws ClassCastException; each missing child
     * throws NullPointerException naming its ID.
     */
    @NonNull
    public static ProfileHeaderBinding bind(@NonNull final View rootView) {
        // Lookups run in this order: cl_main_container, cl_status, then icons, animation, progress
        // bar, separator and texts. The exception names the first absent ID in that sequence.
        int id = R.id.cl_main_container;
        final ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Found under R.id.cl_status, which ProfileCardBinding does not check; that binding looks
        // up cl_permission instead.
        id = R.id.cl_status;
        final ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
        if (statusLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.iv_coin;
        final AppCompatImageView coinImage = ViewBindings.findChildViewById(rootView, id);
        if (coinImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.iv_icon;
        final AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.lv_lock_animation;
        final LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
        if (lottieView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.progressBar;
        final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Only presence matters for the divider, because any View subtype satisfies the declared
        // type.
        id = R.id.separator;
        final View dividerView = ViewBindings.findChildViewById(rootView, id);
        if (dividerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_coin_amount;
        final TextView coinAmountText = ViewBindings.findChildViewById(rootView, id);
        if (coinAmountText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_count;
        final TextView countText = ViewBindings.findChildViewById(rootView, id);
        if (countText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Note the capital T in tv_subTitle, which matches this layout's ID.
        id = R.id.tv_subTitle;
        final TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_title;
        final TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Twelve arguments in constructor order. Three ConstraintLayouts and four TextViews share
        // types, so a misordered call would compile and store views under the wrong names.
        return new ProfileHeaderBinding((ConstraintLayout) rootView, contentLayout, statusLayout,
                coinImage, iconImage, lottieView, progressBar, dividerView, coinAmountText, countText,
                subtitleText, titleText);
    }
}
