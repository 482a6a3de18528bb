/*
 * Gives typed access to a premium offer panel: a lock area, an unlocked area, an animation, a
 * progress bar and a coin amount text. bind is the only factory. It casts the root to
 * ConstraintLayout first, then looks up six children by ID in order and throws
 * NullPointerException naming the first absent one. A blurred background view must exist but no
 * reference to it is kept. The same root object is stored as both rootLayout and contentLayout, so
 * the two fields refer to one view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import gg.elvenix.R;

public final class PremiumBlurBinding implements ViewBinding {
    /**
     * When built by bind this is the very object stored in contentLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * bind passes the root here as well, so this is not a separate child view. Changes made
     * through this field show up on rootLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout lockLayout;

    @NonNull
    public final LinearLayout unlockedLayout;

    /**
     * Found under R.id.premium_offer_lottie_view. The view at that ID must be a
     * LottieAnimationView, or the assignment throws ClassCastException.
     */
    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView coinAmountText;

    /**
     * Constructor.
     *
     * @param rootLayout     The root ViewGroup.
     * @param contentLayout  Content ConstraintLayout.
     * @param lockLayout     Lock FrameLayout.
     * @param unlockedLayout Unlocked LinearLayout.
     * @param lottieView     Lottie animation view.
     * @param progressBar    Progress bar.
     * @param coinAmountText Text view for coin amount.
     */
    public PremiumBlurBinding(@NonNull final ConstraintLayout rootLayout,
                              @NonNull final ConstraintLayout contentLayout,
                              @NonNull final FrameLayout lockLayout,
                              @NonNull final LinearLayout unlockedLayout,
                              @NonNull final LottieAnimationView lottieView,
                              @NonNull final ProgressBar progressBar,
                              @NonNull final TextView coinAmountText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.lockLayout = lockLayout;
        this.unlockedLayout = unlockedLayout;
        this.lottieView = lottieView;
        this.progressBar = progressBar;
        this.coinAmountText = coinAmountText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PremiumBlurBinding bind(@NonNull final View rootView) {
        // Casting before any lookup means a root of the wrong type throws ClassCastException
        // before any child is checked.
        final ConstraintLayout rootLayout = (ConstraintLayout) rootView;

        int id = R.id.fl_premium_lock;
        final FrameLayout lockLayout = ViewBindings.findChildViewById(rootView, id);
        if (lockLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ll_premium_unlocked;
        final LinearLayout unlockedLayout = ViewBindings.findChildViewById(rootView, id);
        if (unlockedLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 仅校验存在，不保存引用
        id = R.id.premium_bg_blur_view;
        // The result is typed as plain View, so this check passes whatever kind of view holds the
        // ID.
        final View blurView = ViewBindings.findChildViewById(rootView, id);
        if (blurView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.premium_offer_lottie_view;
        final LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
        if (lottieView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.progressBar;
        final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_unlock_coin_amount;
        final TextView coinAmountText = ViewBindings.findChildViewById(rootView, id);
        if (coinAmountText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // rootLayout is passed twice, filling both the root slot and the content slot.
        return new PremiumBlurBinding(rootLayout, rootLayout, lockLayout, unlockedLayout, lottieView, progressBar, coinAmountText);
    }
}
