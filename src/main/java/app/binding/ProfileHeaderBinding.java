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
     * Profile header with no factory; the caller must supply all twelve views.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    // 根布局容器

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * headerLayout is a separate ConstraintLayout from both rootLayout and contentLayout.
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final AppCompatImageView badgeImage;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * dividerView is typed as plain View, so no subclass API is available without a cast.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView pointsText;

    @NonNull
    public final TextView rankText;

    /**
     * Constructor.
     *
     * @param rootLayout        The root ViewGroup.
     * @param contentLayout     Content layout.
     * @param headerLayout      Header layout.
     * @param avatarImage       Avatar image.
     * @param badgeImage        Badge image.
     * @param lottieView        Lottie animation view.
     * @param progressBar       Progress bar.
     * @param dividerView       Divider view.
     * @param nameText          Name text view.
     * @param levelText         Level text view.
     * @param pointsText        Points text view.
     * @param rankText          Rank text view.
     */
    public ProfileHeaderBinding(@NonNull final ConstraintLayout rootLayout,
                                @NonNull final ConstraintLayout contentLayout,
                                @NonNull final ConstraintLayout headerLayout,
                                @NonNull final AppCompatImageView avatarImage,
                                @NonNull final AppCompatImageView badgeImage,
                                @NonNull final LottieAnimationView lottieView,
                                @NonNull final ProgressBar progressBar,
                                @NonNull final View dividerView,
                                @NonNull final TextView nameText,
                                @NonNull final TextView levelText,
                                @NonNull final TextView pointsText,
                                @NonNull final TextView rankText) {
        // The parameter order matches the field order; the four TextViews come last as name,
        // level, points, rank.
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.lottieView = lottieView;
        this.progressBar = progressBar;
        this.dividerView = dividerView;
        this.nameText = nameText;
        this.levelText = levelText;
        this.pointsText = pointsText;
        this.rankText = rankText;
    }

    /**
     * 获取根布局视图
     *
     * @return 根布局容器
     */
    @Override
    @NonNull
    public View getRoot() {
        // Same instance as getRootLayout().
        return rootLayout;
    }

    /**
     * 获取根布局
     *
     * @return 根布局容器
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        // Typed ConstraintLayout access to the root.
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
        final View rootView = inflater.inflate(R.layout.item_checkpoint, parent, false);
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
    public static ProfileHeaderBinding bind(@NonNull final View rootView) {
        int id = R.id.cl_main_container;
        final ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.cl_status;
        final ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
        if (headerLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.iv_coin;
        final AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
        if (avatarImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.iv_icon;
        final AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
        if (badgeImage == null) {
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

        id = R.id.separator;
        final View dividerView = ViewBindings.findChildViewById(rootView, id);
        if (dividerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_coin_amount;
        final TextView nameText = ViewBindings.findChildViewById(rootView, id);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_count;
        final TextView levelText = ViewBindings.findChildViewById(rootView, id);
        if (levelText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_subTitle;
        final TextView pointsText = ViewBindings.findChildViewById(rootView, id);
        if (pointsText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_title;
        final TextView rankText = ViewBindings.findChildViewById(rootView, id);
        if (rankText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        return new ProfileHeaderBinding((ConstraintLayout) rootView, contentLayout, headerLayout,
                avatarImage, badgeImage, lottieView, progressBar, dividerView, nameText, levelText,
                pointsText, rankText);
    }
}
