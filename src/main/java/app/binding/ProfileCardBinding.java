/*
 * Gives typed access to the fourteen views of a profile card that has a main content area, a
 * permission overlay, three icons, a lock animation, a progress bar, a divider and four text
 * views. inflate builds R.layout.item_checkpoint_time_based, adds it to a parent only on request,
 * and calls bind. bind looks up thirteen children by ID in a fixed order, throws
 * NullPointerException naming the first absent one, and casts the root to ConstraintLayout only at
 * the end. The constructor stores references without checks. getRoot and getRootLayout return the
 * same root object.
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
     * Like ProfileHeaderBinding, but with an extra icon and a permission LinearLayout; the two classes
     * are not interchangeable.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    // 根布局容器

    @NonNull
    public final ConstraintLayout contentLayout;


    /**
     * Found under R.id.cl_permission. It is a ConstraintLayout separate from contentLayout, which
     * comes from R.id.cl_main_container.
     */
    @NonNull
    public final ConstraintLayout permissionOverlay;

    /**
     * Found under R.id.iv_coin.
     */
    @NonNull
    public final AppCompatImageView coinImage;

    /**
     * Found under R.id.iv_icon. Other bindings use that ID too, but the lookup searches only below
     * this root.
     */
    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * Found under R.id.iv_question. ProfileHeaderBinding checks no such ID, so a header layout
     * passed here fails at this lookup, if not sooner.
     */
    @NonNull
    public final AppCompatImageView questionImage;

    /**
     * permissionLayout is a LinearLayout, unlike the ConstraintLayout containers.
     */
    @NonNull
    public final LinearLayout permissionLayout;

    /**
     * Found under R.id.lv_lock_animation, not the premium_offer_lottie_view ID the premium
     * bindings use.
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
     * Found under R.id.tv_coin_amount, not the tv_unlock_coin_amount ID the premium bindings use.
     */
    @NonNull
    public final TextView coinAmountText;

    /**
     * Found under R.id.tv_count.
     */
    @NonNull
    public final TextView countText;

    /**
     * Found under R.id.tv_subTitle with a capital T. The card bindings use tv_subtitle, which is a
     * different resource ID, so the two spellings cannot stand in for each other.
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
     * @param rootLayout    The root ViewGroup.
     * @param contentLayout Content layout.
     * @param permissionOverlay  Permission overlay.
     * @param coinImage   Coin image.
     * @param iconImage    Icon image.
     * @param questionImage     Question icon view.
     * @param permissionLayout   Permission layout.
     * @param lottieView    Lottie animation view.
     * @param progressBar   Progress bar.
     * @param dividerView   Divider view.
     * @param coinAmountText      Coin amount text view.
     * @param countText     Count text view.
     * @param subtitleText    Subtitle text view.
     * @param titleText      Title text view.
     */
    public ProfileCardBinding(@NonNull final ConstraintLayout rootLayout, @NonNull final ConstraintLayout contentLayout,
                              @NonNull final ConstraintLayout permissionOverlay, @NonNull final AppCompatImageView coinImage,
                              @NonNull final AppCompatImageView iconImage, @NonNull final AppCompatImageView questionImage,
                              @NonNull final LinearLayout permissionLayout, @NonNull final LottieAnimationView lottieView,
                              @NonNull final ProgressBar progressBar, @NonNull final View dividerView,
                              @NonNull final TextView coinAmountText, @NonNull final TextView countText,
                              @NonNull final TextView subtitleText, @NonNull final TextView titleText) {
        // Each field is assigned from its parameter by name with no null checks.
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.permissionOverlay = permissionOverlay;
        this.coinImage = coinImage;
        this.iconImage = iconImage;
        this.questionImage = questionImage;
        this.permissionLayout = permissionLayout;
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
     * Inflates R.layout.item_checkpoint_time_based without attaching, then adds the root to parent
     * only when attachToParent is true. A missing child throws NullPointerException naming its ID.
     */
    @NonNull
    public static ProfileCardBinding inflate(@NonNull final LayoutInflater inflater,
                                             @Nullable final ViewGroup parent,
                                             final boolean attachToParent) {
        // parent is passed with attach set to false so the inflater can build layout params of the
        // parent's type for the root without adding it.
        final View rootView = inflater.inflate(R.layout.item_checkpoint_time_based, parent, false);
        // When this is true, parent must be non-null; a null parent makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // bind throws if any child is absent. When attachToParent was true, the root has already
        // been added to parent by that point.
        return bind(rootView);
    }

    /**
     * The root must be a ConstraintLayout or the cast throws ClassCastException; each missing child
     * throws NullPointerException naming its ID.
     */
    @NonNull
    public static ProfileCardBinding bind(@NonNull final View rootView) {
        // Lookups run in this order, so the first absent ID in the sequence is the one named in
        // the exception.
        int id = R.id.cl_main_container;
        final ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.cl_permission;
        final ConstraintLayout permissionOverlay = ViewBindings.findChildViewById(rootView, id);
        if (permissionOverlay == null) {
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

        id = R.id.iv_question;
        final AppCompatImageView questionImage = ViewBindings.findChildViewById(rootView, id);
        if (questionImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The result is typed as LinearLayout, so the view at R.id.ll_permission must be a
        // LinearLayout, or the assignment throws ClassCastException.
        id = R.id.ll_permission;
        final LinearLayout permissionLayout = ViewBindings.findChildViewById(rootView, id);
        if (permissionLayout == null) {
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

        // Fourteen arguments in constructor order. Three ConstraintLayouts, three image views and
        // four TextViews share types, so a misordered call would compile and store views under the
        // wrong names.
        return new ProfileCardBinding((ConstraintLayout) rootView, contentLayout, permissionOverlay,
                coinImage, iconImage, questionImage, permissionLayout, lottieView, progressBar,
                dividerView, coinAmountText, countText, subtitleText, titleText);
    }
}
