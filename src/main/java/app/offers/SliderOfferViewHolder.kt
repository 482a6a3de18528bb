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

/**
 * Slider card; premium overlay views are set through PremiumOfferBinder, while taps are gated here
 * with the same coin rule.
 */
class SliderOfferViewHolder(
    private val adapter: SliderOfferAdapter,
    private val binding: SliderOfferCardBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(offer: Offer, context: Context, listener: GamesActionListener?) {
        try {


            /* CARD LABEL */
            binding.tvCardLabel.text = offer.cardLabel

            /* BACKGROUND IMAGE */
            Glide.with(context)
                .load(offer.horizontalCardImageUrl)
                .into(binding.ivBackground)

            /* CARD LABEL VISIBILITY */
            binding.cvCardLabel.visibility =
                if (offer.cardLabel.isNullOrEmpty()) View.GONE else View.VISIBLE

            /* LABEL COLORS */
            binding.llCardLabelContainer.setBackgroundColor(
                ColorParser.parseColor("#${offer.cardLabelBackgroundColor}")
            )

            /* LABEL ICON */
            Glide.with(context)
                .load(offer.cardLabelIconUrl)
                .into(binding.ivCardLabelIcon)

            // The false flag is passed along to PremiumOfferBinder unchanged.
            PremiumOfferBinder.bind(
                context,
                false,
                offer,
                binding.layoutPremium.clPremiumContainer,
                binding.layoutPremium.tvUnlockCoinAmount,
                binding.layoutPremium.flPremiumLock,
                binding.layoutPremium.llPremiumUnlocked,
                binding.layoutPremium.progressBar,
                binding.layoutPremium.premiumOfferLottieView
            )
            // Recomputed here for the tap gate: a missing profile is zero coins, a missing unlock
            // amount is zero.
            val userCoins = Profile.profileData?.totalEarnedCoins ?: 0L
            val shouldUnlock = userCoins >= (offer.premiumUnlockCoinAmount ?: 0L)

            /* CLICK */
            binding.root.setOnClickListener {
                // Taps on a locked premium offer are ignored, using the coin count at bind time.
                if (offer.isPremiumOffer==true&&!shouldUnlock)
                    return@setOnClickListener
                // Type joins the action and the premium flag with a slash, so a null flag gives
                // "/null".
                listener?.openOfferDetail(
                    type = offer.action + "/${offer.isPremiumOffer}",
                    url = offer.clickUrl,
                    sourceId = adapter.sourceId,
                    sourceName = adapter.sourceName
                )
            }



        } catch (e: Exception) {
            // A failure stops binding silently, so later label and click views may keep values
            // from a reused holder.
            return
        }
    }
}
