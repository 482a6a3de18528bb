/*
 * Fills a card row from the group's first offer: image, title, subtitle and the action button's
 * colours. A click passes the offer's action and click URLs, with the group's style name and
 * title, to the listener.
 */
package offers.ui

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.binding.BannerWithTitleBinding
import app.util.ColorParser
import com.bumptech.glide.Glide
import gg.elvenix.data.model.response.OfferGroup

class OfferCardViewHolder(val binding: BannerWithTitleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindCard(model: OfferGroup, context: Context, listener: GamesActionListener?) {
        try {
            // An empty offers list makes first() throw, which the catch absorbs, leaving every
            // later view unbound. A null list instead gives a null offer.
            val offer = model.offers?.first()
            Glide.with(context).load(offer?.horizontalCardImageUrl).into(binding.imageView)
            binding.titleText.text = offer?.title
            binding.subtitleText.text = offer?.subtitle

            // Colours are hex text with "#" put in front, so a null colour reaches parseColorSafe
            // as the string "#null".
            binding.actionButtonCard.setCardBackgroundColor(
                ColorParser.parseColorSafe("#${offer?.actionButtonBackgroundColor}")
            )

            binding.actionButtonText.text = offer?.actionButtonTitle
            binding.actionButtonText.setTextColor(
                ColorParser.parseColorSafe(
                    "#${
                        offer?.actionButtonTextColor
                    }"
                )
            )
            binding.root.setOnClickListener {
                // With no listener, a click does nothing.
                if (listener != null) {
                    val actionUrl = offer?.action
                    val clickUrl = offer?.clickUrl
                    val style = model.viewStyle?.name
                    val title = model.groupTitle
                    listener.openOfferDetail(actionUrl, clickUrl, style, title)
                }
            }
        } catch (e: java.lang.Exception) {

        }
    }
}
