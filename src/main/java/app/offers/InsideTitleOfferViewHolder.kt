/*
 * Binds one Offer to the inside-title card. Image, subtitle and colors come straight from the
 * offer, while a coin gate compares the signed-in profile's earned coins with the offer's unlock
 * amount. That gate decides whether the info row or the premium overlay shows, which animation
 * plays, and whether a tap reaches the listener.
 */
package app.offers

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.InsideOfferCardBinding
import app.util.ColorParser
import com.bumptech.glide.Glide
import gg.elvenix.R
import gg.elvenix.data.model.Profile
import gg.elvenix.data.model.response.Offer
import offers.ui.GamesActionListener

class InsideTitleOfferViewHolder(
    private val adapter: MultiOfferAdapter,
    private val binding: InsideOfferCardBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Any exception below ends binding at that step, and views not yet set keep what an earlier
     * bind left on this recycled holder.
     */
    fun bind(model: Offer, context: Context, listener: GamesActionListener?) {
        try {
            /* BACKGROUND IMAGE */
            Glide.with(context)
                .load(model.verticalCardImageUrl)
                .into(binding.backgroundImage)

            /* TITLE */
            binding.titleText.text = model.subtitle
            // Colors arrive without a leading '#', so one is added before parsing.
            binding.titleText.setTextColor(
                ColorParser.parseColorSafe("#${model.titleTextColor}")
            )

            /* COIN AMOUNT */
            binding.coinAmountText.text =
                model.cardLabel?.let { "+${it.replace("+", "")}" }

            /* ACTION BUTTON COLOR */
            binding.actionButtonCard.setCardBackgroundColor(
                ColorParser.parseColorSafe("#${model.actionButtonBackgroundColor}")
            )

            /* PROGRESS */
            binding.progressBar.progress = model.getViewProgress()


            val userCoins = Profile.profileData?.totalEarnedCoins ?: 0L
            // A missing unlock amount counts as 0, so any non-negative coin count passes. Example:
            // with an amount of 500, 300 coins gives false and 600 gives true.
            val shouldUnlock = userCoins >= (model.premiumUnlockCoinAmount ?: 0L)
            // Only an exact false in isPremiumUnlocked forces the overlay when coins suffice, and
            // null behaves like true. Example: a premium offer with 600 of 500 coins and the flag
            // false stays premium and plays the unlock animation.
            val isPremium =
                model.isPremiumOffer == true &&
                        (model.isPremiumUnlocked == false || !shouldUnlock)

            binding.infoRow.visibility =
                if (isPremium) View.GONE else View.VISIBLE

            /* PREMIUM OVERLAY */
            binding.contentBinding.progressBar.progress = model.getPremiumCoinViewProgress()
            binding.contentBinding.coinAmountText.text = context.getString(
                R.string.premium_offer_unlock_text_horizontal,
                model.premiumUnlockCoinAmount.toString()
            )
            binding.contentBinding.contentLayout.visibility =
                if (isPremium) View.VISIBLE else View.GONE
            if (isPremium) {
                binding.contentBinding.lottieView.setAnimation(
                    if (shouldUnlock) R.raw.premium_offer_unlock_anim else R.raw.premium_offer_lock_anim
                )
                binding.contentBinding.lottieView.playAnimation()
            }
            // These two layouts follow shouldUnlock alone, whether or not the overlay is shown.
            binding.contentBinding.lockLayout.visibility =
                if (!shouldUnlock) View.VISIBLE else View.GONE
            binding.contentBinding.unlockedLayout.visibility =
                if (!shouldUnlock) View.GONE else View.VISIBLE



            /* CLICK */
            binding.root.setOnClickListener {
                // shouldUnlock is captured at bind time, so coins earned later count only after a
                // rebind. Taps on an unaffordable premium offer are dropped.
                if (model.isPremiumOffer==true&&!shouldUnlock)
                    return@setOnClickListener
                // The premium flag's string form is appended to the action, as in action plus
                // "/true".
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
