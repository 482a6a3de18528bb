/*
 * Binds one Offer to a slider card. Label text, image, icon and label background come straight
 * from the offer, and the premium overlay views are handed to PremiumOfferBinder. A tap goes to
 * the listener with the adapter's source id and name, and taps on premium offers are dropped while
 * earned coins are below the unlock amount.
 */
package app.offers

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.binding.SliderOfferCardBinding
import app.util.ColorParser
import app.util.PremiumOfferBinder
import com.bumptech.glide.Glide
import gg.elvenix.data.model.Profile
import gg.elvenix.data.model.response.Offer
import offers.ui.GamesActionListener
import android.view.View

class SliderOfferViewHolder(
    private val adapter: SliderOfferAdapter,
    private val binding: SliderOfferCardBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Any exception ends binding at that point without being reported.
     */
    fun bind(offer: Offer, context: Context, listener: GamesActionListener?) {
        try {


            /* CARD LABEL */
            binding.titleText.text = offer.cardLabel

            /* BACKGROUND IMAGE */
            Glide.with(context)
                .load(offer.horizontalCardImageUrl)
                .into(binding.imageView)

            /* CARD LABEL VISIBILITY */
            binding.cardView.visibility =
                if (offer.cardLabel.isNullOrEmpty()) View.GONE else View.VISIBLE

            /* LABEL COLORS */
            binding.infoRow.setBackgroundColor(
                ColorParser.parseColorSafe("#${offer.cardLabelBackgroundColor}")
            )

            /* LABEL ICON */
            Glide.with(context)
                .load(offer.cardLabelIconUrl)
                .into(binding.iconView)

            // Overlay display is left to PremiumOfferBinder, and this holder computes the gate
            // again only for tap handling below.
            PremiumOfferBinder.bindPremiumOffer(
                context,
                false,
                offer,
                binding.contentBinding.contentLayout,
                binding.contentBinding.coinAmountText,
                binding.contentBinding.lockLayout,
                binding.contentBinding.unlockedLayout,
                binding.contentBinding.progressBar,
                binding.contentBinding.lottieView
            )
            val userCoins = Profile.profileData?.totalEarnedCoins ?: 0L
            // As on the other cards, a null unlock amount counts as 0, and the result is fixed for
            // this bind.
            val shouldUnlock = userCoins >= (offer.premiumUnlockCoinAmount ?: 0L)

            /* CLICK */
            binding.root.setOnClickListener {
                // Unlike the other cards, isPremiumUnlocked plays no part here, and only the
                // premium flag and coin count decide.
                if (offer.isPremiumOffer==true&&!shouldUnlock)
                    return@setOnClickListener
                listener?.openOfferDetail(
                    normalUrl = offer.action + "/${offer.isPremiumOffer}",
                    clickUrl = offer.clickUrl,
                    from = adapter.sourceId,
                    fromTitle = adapter.sourceName
                )
            }



        } catch (e: Exception) {
            return
        }
    }
}
