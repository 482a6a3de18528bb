/*
 * Binds a banner with its label outside the image from the group's first offer, then adds the
 * premium state. One bind-time comparison of profile coins against the offer's unlock amount
 * decides several things: whether the lock or unlock layout shows, whether the premium container
 * and its Lottie animation appear, and whether a click reaches the listener.
 */
package offers.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.BannerOutsideLabelBinding
import app.util.ColorParser
import com.bumptech.glide.Glide
import gg.elvenix.R
import gg.elvenix.data.model.Profile
import gg.elvenix.data.model.response.OfferGroup
import gg.elvenix.utils.dpToPx
import gg.elvenix.utils.bottomMargin

class PremiumOfferViewHolder(
    val binding: BannerOutsideLabelBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bindPremiumOfferCard(model: OfferGroup, context: Context, listener: GamesActionListener?) {
        try {
            binding.titleText.visibility =
                if (model.showTitle == true) View.VISIBLE else View.GONE

            binding.titleText.text = model.groupTitle

            // A null offers list ends binding here, after the title. An empty list makes first()
            // throw into the catch.
            val offer = model.offers?.first() ?: return

            Glide.with(context)
                .load(offer.horizontalCardImageUrl)
                .into(binding.imageView)

            binding.cardView.visibility =
                if (offer.cardLabel.isNullOrEmpty()) View.GONE else View.VISIBLE

            binding.cardLabelText.text = offer.cardLabel

            binding.cardLabelText.setTextColor(
                ColorParser.parseColorSafe("#${offer.cardLabelTextColor}")
            )

            binding.infoRow.setBackgroundColor(
                ColorParser.parseColorSafe("#${offer.cardLabelBackgroundColor}")
            )

            Glide.with(context)
                .load(offer.cardLabelIconUrl)
                .into(binding.iconView)

            // ---------------- PREMIUM LOGIC ----------------

            val totalCoins =
                Profile.profileData?.totalEarnedCoins ?: 0L

            val requiredCoins =
                offer.premiumUnlockCoinAmount ?: 0L

            // With the zero defaults, no profile counts as 0 coins and no unlock amount as 0, so 0
            // earned against a null requirement counts as unlocked.
            val isPremiumUnlocked =
                totalCoins >= requiredCoins

            //  Show second card ONLY if premium offer AND
            // (user not unlocked OR user cannot unlock yet)
            binding.premiumContainer.visibility =
                if (offer.isPremiumOffer == true &&
                    (offer.isPremiumUnlocked == false || !isPremiumUnlocked)
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // ---------------- ANIMATION ----------------

            val content = binding.contentBinding

            // offer.isPremiumUnlocked is the offer's own field, separate from the local coin
            // comparison of the same name. The container and the animation use this same
            // condition; for example, a premium offer with the field true but only 100 of 150
            // coins shows both.
            if (
                offer.isPremiumOffer == true &&
                (offer.isPremiumUnlocked == false || !isPremiumUnlocked)
            ) {

                // Both branches set the margin, so a recycled holder doesn't keep the previous
                // offer's spacing.
                if (isPremiumUnlocked) {
                    content.lottieView.bottomMargin = context.dpToPx(40)
                } else {
                    content.lottieView.bottomMargin = 0
                }

                content.lottieView.setAnimation(
                    if (isPremiumUnlocked) R.raw.premium_offer_unlock_anim
                    else R.raw.premium_offer_lock_anim
                )

                content.lottieView.playAnimation()
            }

            // ---------------- COINS ----------------

            content.progressBar.setProgress(offer.getPremiumCoinViewProgress())

            // A null unlock amount is formatted as the text "null".
            content.coinAmountText.text = context.getString(
                R.string.premium_offer_unlock_text_horizontal,
                offer.premiumUnlockCoinAmount.toString()
            )

            // ---------------- UI VISIBILITY ----------------
            // LOCK UI → only when user CANNOT unlock yet
            // UNLOCK UI → when user CAN unlock

            content.lockLayout.visibility =
                if (!isPremiumUnlocked) View.VISIBLE else View.GONE

            // The lock and unlock layouts are mutually exclusive and depend only on the coin
            // comparison.
            content.unlockedLayout.visibility =
                if (isPremiumUnlocked) View.VISIBLE else View.GONE

            // ---------------- CLICK HANDLE ----------------

            binding.root.setOnClickListener {
                // Premium offers still locked by coins ignore clicks. Otherwise the action is sent
                // with "/" and the premium flag appended, such as "open/true".
                if (offer.isPremiumOffer != true || isPremiumUnlocked) {

                    listener?.let {
                        val actionUrl = offer.action + "/" + offer.isPremiumOffer
                        val clickUrl = offer.clickUrl
                        val style = model.viewStyle?.name
                        val title = model.groupTitle

                        it.openOfferDetail(actionUrl, clickUrl, style, title)
                    }
                }
            }

        } catch (e: Exception) {
            // intentionally ignored
        }
    }
}
