/*
 * Binds a premium offer card. PremiumOfferBinder fills the content area, and a click listener
 * opens the offer detail unless the coin check locks the premium offer. The vertical card image is
 * loaded last. The adapter's sourceId and sourceName are read when the card is clicked.
 */
package app.offers

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.binding.TwoHorizontalCardBinding
import app.util.PremiumOfferBinder
import com.bumptech.glide.Glide
import gg.elvenix.data.model.Profile
import gg.elvenix.data.model.response.Offer
import offers.ui.GamesActionListener

class TwoHorizontalAxisViewHolder(
    private val adapter: TwoHorizontalAxisAdapter,
    val binding: TwoHorizontalCardBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindPremiumCard(model: Offer, context: Context, listener: GamesActionListener?) {
        try {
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
            // Computed at bind time from the shared profile total. With no profile data the total
            // is 0, so any premium offer with an unlock amount above 0 stays locked.
            val canClick = currentCoins >= minCoins

            binding.root.setOnClickListener {
                if (model.isPremiumOffer == true && !canClick) {
                    // Locked premium offer: the click does nothing
                } else {
                    listener?.let {
                        // The first argument joins action and the premium flag with a slash; for
                        // example, a true flag adds "/true" after the action.
                        it.openOfferDetail(
                            model.action + "/" + model.isPremiumOffer,
                            model.clickUrl,
                            adapter.sourceId,
                            adapter.sourceName
                        )
                    }
                }
            }
            // Because the image load comes after the listener, an exception in the steps above
            // also leaves this card's image unloaded.
            Glide.with(context).load(model.verticalCardImageUrl).into(binding.imageView)
        } catch (e: Exception) {
            // Binding failures are ignored
        }
    }
}
