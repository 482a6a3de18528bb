/*
 * Fills a horizontal offer card from an Offer. Glide loads the images, and the label row is shown
 * or hidden and colored. PremiumOfferBinder fills the premium area. A click listener then forwards
 * the offer to GamesActionListener with the owning adapter's sourceId and sourceName. The adapter
 * creates this holder and calls bindCard on each bind.
 */
package app.offers

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.HorizontalCardItemBinding
import app.util.ColorParser
import app.util.PremiumOfferBinder
import com.bumptech.glide.Glide
import gg.elvenix.data.model.Profile
import gg.elvenix.data.model.response.Offer
import offers.ui.GamesActionListener

/**
 * Holds the adapter so a click can pass the adapter's source id and name along with the offer.
 */
class HorizontalCardViewHolder(
    private val adapter: MultiHorizontalAxisAdapter,
    val binding: HorizontalCardItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The listener is passed in on every bind, so a listener set on the adapter after this call
     * only reaches items bound later.
     */
    fun bindCard(model: Offer, context: Context, listener: GamesActionListener?) {
        try {
            Glide.with(context).load(model.horizontalCardImageUrl).into(binding.imageView)

            // The label card is hidden when cardLabel is null or empty, and shown otherwise, so
            // the visibility is set on every bind.
            binding.cardView.visibility = if (model.cardLabel.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.titleText.text = model.cardLabel
            binding.titleText.setTextColor(ColorParser.parseColorSafe("#" + model.cardLabelTextColor))
            binding.infoRow.setBackgroundColor(ColorParser.parseColorSafe("#" + model.cardLabelBackgroundColor))
            Glide.with(context).load(model.cardLabelIconUrl).into(binding.iconView)

            // Bind premium offer logic
            val premiumBinding = binding.contentBinding
            PremiumOfferBinder.bindPremiumOffer(
                context,
                false,
                model,
                premiumBinding.contentLayout,
                premiumBinding.coinAmountText,
                premiumBinding.lockLayout,
                premiumBinding.unlockedLayout,
                premiumBinding.progressBar,
                premiumBinding.lottieView
            )

            // Check if user meets coin requirement
            val currentCoins = Profile.profileData?.totalEarnedCoins ?: 0L
            val minCoins = model.premiumUnlockCoinAmount ?: 0L
            // The coin check runs once per bind, and the click closure below captures its result.
            // For example, 500 earned coins against an unlock amount of 800 gives false, and it
            // stays false until the item is bound again. A missing unlock amount counts as 0.
            val canClick = currentCoins >= minCoins

            binding.root.setOnClickListener {
                // Only an offer whose premium flag is exactly true can be blocked; a null flag
                // counts as not premium.
                if (model.isPremiumOffer == true && !canClick) {
                    // Locked premium offer: the click does nothing
                } else {
                    listener?.let {
                        it.openOfferDetail(
                            model.action + "/" + model.isPremiumOffer,
                            model.clickUrl,
                            adapter.sourceId,
                            adapter.sourceName
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Binding failures are ignored
        }
    }
}
