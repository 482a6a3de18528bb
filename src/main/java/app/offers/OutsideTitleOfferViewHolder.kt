/*
 * Binds one Offer to the outside-title card with its horizontal image, title and a styled action
 * button. It then applies the same coin gate as the inside card, the profile's earned coins
 * against the offer's unlock amount. The gate shows or hides the premium container, picks the lock
 * or unlock animation and blocks taps on premium offers the user cannot yet afford.
 */
package app.offers

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.OutsideOfferCardBinding
import app.util.ColorParser
import com.bumptech.glide.Glide
import gg.elvenix.R
import gg.elvenix.data.model.Profile
import gg.elvenix.data.model.response.Offer
import offers.ui.GamesActionListener

class OutsideTitleOfferViewHolder(
    private val adapter: MultiOfferAdapter,
    private val binding: OutsideOfferCardBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * An exception at any step skips the rest of binding, so later views keep what a previous bind
     * set.
     */
    fun bind(model: Offer, context: Context, listener: GamesActionListener?) {
        try {
            /* IMAGE */
            Glide.with(context)
                .load(model.horizontalCardImageUrl)
                .into(binding.backgroundImage)

            /* TITLE */
            binding.titleText.text = model.title
            // Hex colors from the offer lack '#', which is added before parsing.
            binding.titleText.setTextColor(
                ColorParser.parseColorSafe("#${model.titleTextColor}")
            )

            /* ACTION BUTTON */
            binding.actionButtonText.text = model.actionButtonTitle
            binding.actionButtonText.setTextColor(
                ColorParser.parseColorSafe("#${model.actionButtonTextColor}")
            )

            binding.actionButtonCard.setCardBackgroundColor(
                ColorParser.parseColorSafe("#${model.actionButtonBackgroundColor}")
            )

            /* PROGRESS */
            binding.progressBar.progress = model.getViewProgress()

            val userCoins = Profile.profileData?.totalEarnedCoins ?: 0L
            // A null unlock amount is treated as 0. Example: 1200 coins against an amount of 1000
            // gives true.
            val shouldUnlock = userCoins >= (model.premiumUnlockCoinAmount ?: 0L)
            // Premium means flagged premium and either explicitly not unlocked or not affordable.
            // A null isPremiumUnlocked with enough coins is not premium.
            val isPremium =
                model.isPremiumOffer==true  &&
                        (model.isPremiumUnlocked == false || !shouldUnlock)

            binding.premiumContainer.visibility =
                if (isPremium) View.VISIBLE else View.GONE


            /* PREMIUM OVERLAY */
            if (isPremium) {
                binding.contentBinding.lottieView.setAnimation(
                    if (shouldUnlock) R.raw.premium_offer_unlock_anim else R.raw.premium_offer_lock_anim
                )
                binding.contentBinding.lottieView.playAnimation()
            }
            // These views are set whether or not the offer is premium.
            binding.contentBinding.progressBar.progress = model.getPremiumCoinViewProgress()
            binding.contentBinding.coinAmountText.text = context.getString(
                R.string.premium_offer_unlock_text_horizontal,
                model.premiumUnlockCoinAmount.toString()
            )
            binding.contentBinding.lockLayout.visibility =
                if (!shouldUnlock) View.VISIBLE else View.GONE
            binding.contentBinding.unlockedLayout.visibility =
                if (!shouldUnlock) View.GONE else View.VISIBLE



            /* CLICK */
            binding.root.setOnClickListener {
                // This uses the shouldUnlock value from bind time, so taps on an unaffordable
                // premium offer do nothing.
                if (model.isPremiumOffer ==true&&!shouldUnlock)
                    return@setOnClickListener
                // The premium flag's string form is appended to the action, as in action plus
                // "/false".
                listener?.openOfferDetail(
                    normalUrl = model.action + "/${model.isPremiumOffer}",
                    clickUrl = model.clickUrl,
                    from = adapter.sourceId,
                    fromTitle = adapter.sourceName
                )
            }
        } catch (e: Exception) {
            return
        }
    }
}
