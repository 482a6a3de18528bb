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
            val offera = model.offers
            // On an empty list first() throws, and the catch ends the bind with only some views
            // set.
            val offerb = offera?.first()
            Glide.with(context).load(offerb?.horizontalCardImageUrl).into(binding.imageView)
            binding.titleText.text = offerb?.title
            binding.subtitleText.text = offerb?.subtitle

            // The '#' is added here, so the field holds bare hex digits. A null field becomes
            // "#null", which is passed to parseColorSafe.
            binding.actionButtonCard.setCardBackgroundColor(
                ColorParser.parseColorSafe("#${offerb?.actionButtonBackgroundColor}")
            )

            binding.actionButtonText.text = offerb?.actionButtonTitle
            binding.actionButtonText.setTextColor(
                ColorParser.parseColorSafe(
                    "#${
                        offerb?.actionButtonTextColor
                    }"
                )
            )
            binding.root.setOnClickListener {
                // With no listener the card still takes clicks but does nothing.
                if (listener != null) {
                    val actionUrl = offerb?.action
                    val clickUrl = offerb?.clickUrl
                    val style = model.viewStyle?.name
                    val title = model.groupTitle
                    listener.openOfferDetail(actionUrl, clickUrl, style, title)
                }
            }
        } catch (e: java.lang.Exception) {

        }
    }
}
