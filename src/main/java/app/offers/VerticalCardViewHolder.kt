/*
 * Binds a vertical offer card for MultiHorizontalAxisAdapter: optional top and bottom padding, the
 * label row, the premium area, and a click listener gated by the coin check. It works like the
 * horizontal card but loads the vertical image and passes true as the second argument to
 * PremiumOfferBinder. All steps run inside one try, so an exception stops binding at the step that
 * threw.
 */
package app.offers

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.VerticalCardBinding
import app.util.ColorParser
import app.util.PremiumOfferBinder
import com.bumptech.glide.Glide
import gg.elvenix.data.model.Profile
import gg.elvenix.data.model.response.Offer
import gg.elvenix.utils.dpToPx
import offers.ui.GamesActionListener

class VerticalCardViewHolder(
    private val adapter: MultiHorizontalAxisAdapter,
    val binding: VerticalCardBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindCard(model: Offer, context: Context, padded: Boolean, listener: GamesActionListener?) {
        try {
            Glide.with(context).load(model.verticalCardImageUrl).into(binding.imageView)
            // The else branch sets zero padding explicitly rather than leaving whatever padding
            // the view already has.
            if (padded) {
                // Top and bottom get 4 passed through dpToPx; left and right stay 0.
                binding.root.setPadding(0, context.dpToPx(4), 0, context.dpToPx(4))
            } else {
                binding.root.setPadding(0, 0, 0, 0)
            }

            binding.cardView.visibility = if (model.cardLabel.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.titleText.text = model.cardLabel
            // Colors arrive without a hash, so one is prefixed; a string that fails to parse
            // gives transparent.
            binding.titleText.setTextColor(ColorParser.parseColorSafe("#" + model.cardLabelTextColor))
            binding.infoRow.setBackgroundColor(ColorParser.parseColorSafe("#" + model.cardLabelBackgroundColor))
            Glide.with(context).load(model.cardLabelIconUrl).into(binding.iconView)

            // Bind premium offer logic
            val premiumBinding = binding.contentBinding
            PremiumOfferBinder.bindPremiumOffer(
                context,
                true,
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
            // For example, 1200 earned coins against an unlock amount of 1000 gives true, so even
            // a premium offer opens. Equal amounts also pass because the check is >=.
            val canClick = currentCoins >= minCoins

            binding.root.setOnClickListener {
                // A non-premium offer opens regardless of the coin check.
                if (model.isPremiumOffer == true && !canClick) {
                    // Locked premium offer: the click does nothing
                } else {
                    // Nothing happens when no listener is set.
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
