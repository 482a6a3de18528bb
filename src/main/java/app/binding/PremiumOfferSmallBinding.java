/*
 * Gives typed access to a smaller premium offer panel with a lock area, an unlocked area, an
 * animation, a progress bar and a coin amount text. bind is the only factory. It casts the root to
 * ConstraintLayout first, then checks the same six IDs as PremiumOfferBinding in the same order,
 * throwing NullPointerException naming the first absent one. The status LinearLayout must exist
 * but is not kept. The root is stored as both rootLayout and contentLayout, so the two fields
 * refer to the same view.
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

public final class PremiumOfferSmallBinding implements ViewBinding {
    /**
     * When built by bind this is the same object as contentLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * bind fills this slot with the root itself, so writes through either field reach the same
     * view.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout lockLayout;

    @NonNull
    public final LinearLayout unlockedLayout;

    /**
     * The view under R.id.premium_offer_lottie_view must be a LottieAnimationView, or bind throws
     * ClassCastException.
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
     * @param rootLayout         The root ViewGroup.
     * @param contentLayout      Content ConstraintLayout.
     * @param lockLayout         Lock FrameLayout.
     * @param unlockedLayout     Unlocked LinearLayout.
     * @param lottieView         Lottie animation view.
     * @param progressBar        Progress bar.
     * @param coinAmountText     Text view for coin amount.
     */
    public PremiumOfferSmallBinding(@NonNull final ConstraintLayout rootLayout,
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
    public static PremiumOfferSmallBinding bind(@NonNull final View rootView) {
        // The cast runs before any lookup, so a root of the wrong type fails before any child is
        // checked.
        final ConstraintLayout rootLayout = (ConstraintLayout) rootView;

        int id = R.id.fl_premium_lock;
        final FrameLayout lockLayout = ViewBindings.findChildViewById(rootView, id);
        if (lockLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 仅校验存在，不保存引用
        id = R.id.ll_premium_status;
        // The result is typed as LinearLayout, so the status view must be present and must be a
        // LinearLayout, even though no reference is kept.
        final LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
        if (statusLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ll_premium_unlocked;
        final LinearLayout unlockedLayout = ViewBindings.findChildViewById(rootView, id);
        if (unlockedLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.premium_offer_lottie_view;
        final LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
        if (lottieView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Found under the plain R.id.progressBar ID, the same ID the other premium and profile
        // bindings use.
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
        return new PremiumOfferSmallBinding(rootLayout, rootLayout, lockLayout, unlockedLayout, lottieView, progressBar, coinAmountText);
    }
}
