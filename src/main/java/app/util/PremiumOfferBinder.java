package app.util;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import gg.elvenix.R;
import gg.elvenix.data.model.Profile;
import gg.elvenix.data.model.response.Offer;
import gg.elvenix.data.model.response.ProfileData;

/**
 * Fills the premium overlay of an offer card: the lock is shown until the user's earned coins
 * reach the offer's unlock amount.
 */
public final class PremiumOfferBinder {

    public static void bindPremiumOffer(Context context,
                                        boolean isBlurEnabled,
                                        Offer model,
                                        View contentLayout,
                                        TextView coinAmountText,
                                        View lockLayout,
                                        View unlockedLayout,
                                        ProgressBar progressBar,
                                        LottieAnimationView lottieView) {
        // A missing profile or unlock amount counts as 0.
        ProfileData profileData = Profile.INSTANCE.getProfileData();
        long totalEarnedCoins = profileData != null && profileData.getTotalEarnedCoins() != null
                ? profileData.getTotalEarnedCoins() : 0L;
        long requiredCoins = model.getPremiumUnlockCoinAmount() != null ? model.getPremiumUnlockCoinAmount() : 0L;
        boolean isUnlocked = totalEarnedCoins >= requiredCoins;

        // The overlay is shown only for a premium offer the user has not unlocked or cannot unlock yet.
        boolean showPremium = Boolean.TRUE.equals(model.isPremiumOffer())
                && (Boolean.FALSE.equals(model.isPremiumUnlocked()) || !isUnlocked);
        contentLayout.setVisibility(showPremium ? View.VISIBLE : View.GONE);
        // While locked the overlay takes the taps, so the card under it cannot be opened.
        contentLayout.setClickable(showPremium && !isUnlocked);

        View blurView = contentLayout.findViewById(R.id.premium_bg_blur_view);
        if (blurView != null) {
            blurView.setVisibility(isBlurEnabled ? View.VISIBLE : View.GONE);
        }

        lockLayout.setVisibility(isUnlocked ? View.GONE : View.VISIBLE);
        unlockedLayout.setVisibility(isUnlocked ? View.VISIBLE : View.GONE);

        progressBar.setProgress(model.getPremiumCoinViewProgress());
        coinAmountText.setText(context.getString(R.string.premium_offer_unlock_text_horizontal,
                String.valueOf(model.getPremiumUnlockCoinAmount())));

        if (showPremium) {
            lottieView.setAnimation(isUnlocked ? R.raw.premium_offer_unlock_anim : R.raw.premium_offer_lock_anim);
            lottieView.playAnimation();
        }
    }
}
