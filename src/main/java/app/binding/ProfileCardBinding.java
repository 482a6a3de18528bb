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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import gg.elvenix.R;

/**
 * 个人资料卡片组件视图绑定类
 * <p>
 * 负责绑定个人资料卡片布局中的各视图
 */
public final class ProfileCardBinding implements ViewBinding {
    /**
     * Like ProfileHeaderBinding, but with an extra icon and a stats LinearLayout; the two classes
     * are not interchangeable.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    // 根布局容器

    @NonNull
    public final ConstraintLayout contentLayout;


    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final AppCompatImageView badgeImage;

    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * statsLayout is a LinearLayout, unlike the ConstraintLayout containers.
     */
    @NonNull
    public final LinearLayout statsLayout;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final ProgressBar progressBar;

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
     * @param rootLayout    The root ViewGroup.
     * @param contentLayout Content layout.
     * @param headerLayout  Header layout.
     * @param avatarImage   Avatar image.
     * @param badgeImage    Badge image.
     * @param iconImage     Icon view.
     * @param statsLayout   Stats layout.
     * @param lottieView    Lottie animation view.
     * @param progressBar   Progress bar.
     * @param dividerView   Divider view.
     * @param nameText      Name text view.
     * @param levelText     Level text view.
     * @param pointsText    Points text view.
     * @param rankText      Rank text view.
     */
    public ProfileCardBinding(@NonNull final ConstraintLayout rootLayout, @NonNull final ConstraintLayout contentLayout,
                              @NonNull final ConstraintLayout headerLayout, @NonNull final AppCompatImageView avatarImage,
                              @NonNull final AppCompatImageView badgeImage, @NonNull final AppCompatImageView iconImage,
                              @NonNull final LinearLayout statsLayout, @NonNull final LottieAnimationView lottieView,
                              @NonNull final ProgressBar progressBar, @NonNull final View dividerView,
                              @NonNull final TextView nameText, @NonNull final TextView levelText,
                              @NonNull final TextView pointsText, @NonNull final TextView rankText) {
        // The fourteen references are stored as given, in parameter order.
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.iconImage = iconImage;
        this.statsLayout = statsLayout;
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
        // Same object as getRootLayout().
        return rootLayout;
    }

    /**
     * 获取根布局
     *
     * @return 根布局容器
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        // Typed root access.
        return rootLayout;
    }

    /**
     * Inflates R.layout.item_checkpoint_time_based without attaching, then adds the root to parent
     * only when attachToParent is true. A missing child throws NullPointerException naming its ID.
     */
    @NonNull
    public static ProfileCardBinding inflate(@NonNull final LayoutInflater inflater,
                                             @Nullable final ViewGroup parent,
                                             final boolean attachToParent) {
        final View rootView = inflater.inflate(R.layout.item_checkpoint_time_based, parent, false);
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
    public static ProfileCardBinding bind(@NonNull final View rootView) {
        int id = R.id.cl_main_container;
        final ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.cl_permission;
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

        id = R.id.iv_question;
        final AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ll_permission;
        final LinearLayout statsLayout = ViewBindings.findChildViewById(rootView, id);
        if (statsLayout == null) {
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

        return new ProfileCardBinding((ConstraintLayout) rootView, contentLayout, headerLayout,
                avatarImage, badgeImage, iconImage, statsLayout, lottieView, progressBar,
                dividerView, nameText, levelText, pointsText, rankText);
    }
}
