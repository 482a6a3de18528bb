package app.offers

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardsHeaderBinding
import app.util.ColorParser
import com.bumptech.glide.Glide
import gg.elvenix.R
import gg.elvenix.data.model.response.Offer
import offers.ui.GamesActionListener

/**
 * Binds one offer to a slim card; the click handler reads sourceId and sourceName from the adapter at
 * click time, so values set after binding are still passed.
 */
class SlimOfferViewHolder(val adapter: SlimOfferAdapter, val binding: CardsHeaderBinding) : RecyclerView.ViewHolder(binding.rootLayout) {

    fun bind(model: Offer, context: Context, listener: GamesActionListener?) {
        try {
            binding.containerCard.setCardBackgroundColor(
                if (model.cardBackgroundColor.isNullOrEmpty().not()) {
                    // The colour arrives without a leading hash, so one is prepended, e.g.
                    // "FF0000" becomes "#FF0000".
                    ColorParser.parseColorSafe("#" + model.cardBackgroundColor)
                } else {
                    ContextCompat.getColor(context, R.color.transparent)
                }
            )
            binding.titleText.text = model.title
            binding.subtitleText.text = model.subtitle
            // Unlike the card background, this colour has no fallback of its own; a null value
            // becomes "#null", which parseColorSafe turns into transparent.
            binding.actionButtonCard.setCardBackgroundColor(ColorParser.parseColorSafe("#" + model.actionButtonBackgroundColor))
            binding.actionButtonText.text = model.actionButtonTitle
            binding.actionButtonText.setTextColor(ColorParser.parseColorSafe("#" + model.actionButtonTextColor))
            Glide.with(context)
                .load(model.cardIconImageUrl)
                .into(binding.iconImage)
            Glide.with(context)
                .load(model.cardLabelIconUrl)
                .into(binding.cardLabelIcon)
            // If any earlier step throws, this listener is never set, so a recycled view keeps the
            // previous offer's click handler.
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
        /**
         * The view argument is not used; only the offer and the adapter's game fields reach the
         * listener, and nothing happens when the listener is null.
         */
        private fun openOfferClick(listener: GamesActionListener?, offer: Offer, adapter: SlimOfferAdapter, view: View?) {
        listener?.openOfferDetail(
            normalUrl = offer.action,
            clickUrl = offer.clickUrl,
            from = adapter.sourceId,
            fromTitle = adapter.sourceName
        )
    }
    }


}
