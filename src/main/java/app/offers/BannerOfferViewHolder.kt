/*
 * Fills one banner card from an Offer. Glide loads the icon, two colours are parsed from hex
 * strings with "#" put in front, the text fields are copied, and a click on the card asks the
 * listener to open the offer's detail. Any exception while binding is swallowed, so a card can be
 * left partly filled.
 */
package app.offers

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardListItemBinding
import app.util.ColorParser
import com.bumptech.glide.Glide
import gg.elvenix.data.model.response.Offer
import offers.ui.GamesActionListener

class BannerOfferViewHolder(val adapter: BannerOfferAdapter, val binding: CardListItemBinding) : RecyclerView.ViewHolder(binding.rootLayout) {

    fun bind(model: Offer, context: Context, listener: GamesActionListener?) {
        // Steps run in order, so one that throws stops the rest. For example, if setting the title
        // throws, the subtitle, label and click handler keep the values from the view's previous
        // bind.
        try {
            Glide.with(context)
                .load(model.cardIconImageUrl)
                .into(binding.iconImage)
            // A null or malformed colour gives transparent, so binding goes on.
            binding.cardView.setCardBackgroundColor(ColorParser.parseColorSafe("#" + model.cardBackgroundColor))
            binding.titleText.text = model.title
            binding.subtitleText.text = model.subtitle
            binding.cardLabelText.text = model.cardLabel
            binding.cardLabelContainer.setBackgroundColor(
                ColorParser.parseColorSafe(
                    "#" + model.cardLabelBackgroundColor
                )
            )

            // Set on every bind, so a recycled view opens the offer it now shows.
            binding.rootLayout.setOnClickListener { view: View? ->
                openOfferClick(
                    listener,
                    model,
                    adapter,
                    view
                )
            }
        } catch (ex: Exception) {
            // Errors while binding the card are ignored
        }
    }

    companion object {
        private fun openOfferClick(
            listener: GamesActionListener?,
            offer: Offer,
            adapter: BannerOfferAdapter,
            view: View?
        ) {
            // No source is passed here, because from and fromTitle are null. A null listener makes
            // the click do nothing.
            listener?.openOfferDetail(
                normalUrl = offer.action,
                clickUrl = offer.clickUrl,
                from = null,
                fromTitle = null
            )
        }
    }

}
