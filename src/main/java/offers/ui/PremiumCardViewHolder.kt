/*
 * Binds a premium banner card from the group's first offer: optional group title, image, a label
 * strip shown only when label text exists, and coin content handed to PremiumOfferBinder. A click
 * opens the offer only if it is not premium or the profile's earned coins reach its unlock amount.
 * That comparison is made once, at bind time.
 */
package offers.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.BannerInsideLabelBinding
import app.util.ColorParser
import app.util.PremiumOfferBinder
import com.bumptech.glide.Glide
import gg.elvenix.data.model.Profile
import gg.elvenix.data.model.response.OfferGroup

class PremiumCardViewHolder(val binding: BannerInsideLabelBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindPremiumCard(
        model: OfferGroup,
        context: Context,
        listener: GamesActionListener?
    ) {
        try {
            // The title shows only when showTitle is exactly true; null hides it.
            binding.titleText.visibility =
                if (model.showTitle == true) View.VISIBLE else View.GONE

            binding.titleText.text = model.groupTitle

            // A null offers list skips the rest of the binding. An empty one throws, and the
            // exception lands in the catch.
            model.offers?.first()?.let { offer ->
                Glide.with(context).load(offer.horizontalCardImageUrl).into(binding.imageView)

                binding.cardView.visibility =
                    if (offer.cardLabel.isNullOrEmpty()) View.GONE else View.VISIBLE

                binding.cardLabelText.text = offer.cardLabel

                binding.cardLabelText.setTextColor(
                    ColorParser.parseColorSafe("#${offer.cardLabelTextColor}")
                )

                binding.infoRow.setBackgroundColor(
                    ColorParser.parseColorSafe("#${offer.cardLabelBackgroundColor}")
                )

                Glide.with(context).load(offer.cardLabelIconUrl).into(binding.iconView)

                PremiumOfferBinder.bindPremiumOffer(
                    context,
                    false,
                    offer,
                    binding.contentBinding.contentLayout,
                    binding.contentBinding.coinAmountText,
                    binding.contentBinding.lockLayout,
                    binding.contentBinding.unlockedLayout,
                    binding.contentBinding.progressBar,
                    binding.contentBinding.lottieView,
                )

                // A missing profile counts as 0 coins and a missing unlock amount as 0, so an
                // offer without an amount is unlocked whenever earned coins are 0 or more. For
                // example, 120 earned against 150 required stays locked.
                val totalEarnedCoins =
                    Profile.profileData?.totalEarnedCoins ?: 0L
                val requiredCoins =
                    offer.premiumUnlockCoinAmount ?: 0L
                val isPremiumUnlocked = totalEarnedCoins >= requiredCoins

                binding.root.setOnClickListener {
                    if (offer.isPremiumOffer != true || isPremiumUnlocked) {
                        if (listener != null) {
                            // A slash and the premium flag are appended to the action: action
                            // "open" with flag true gives "open/true", and a null flag gives
                            // "open/null".
                            val actionUrl = offer.action + "/" + offer.isPremiumOffer
                            val clickUrl = offer.clickUrl
                            val style = model.viewStyle?.name
                            val title = model.groupTitle
                            listener.openOfferDetail(actionUrl, clickUrl, style, title)
                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
