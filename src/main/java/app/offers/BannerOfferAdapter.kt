/*
 * Supplies banner offer cards to a RecyclerView: onCreateViewHolder inflates a card layout and
 * wraps it in a BannerOfferViewHolder, and onBindViewHolder gives that holder the offer at its
 * position, the adapter's context and the current clickListener.
 */
package app.offers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardListItemBinding
import gg.elvenix.data.model.response.Offer
import offers.ui.GamesActionListener

class BannerOfferAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var offers = ArrayList<Offer>()
    /**
     * Read on each bind, so a listener set after some cards are bound only reaches cards bound
     * later.
     */
    var clickListener: GamesActionListener? = null

    override fun getItemCount(): Int {
        return offers.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = CardListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BannerOfferViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model: Offer = offers.get(position)
        if (holder is BannerOfferViewHolder) {
            holder.bind(model, context, clickListener);
        }
    }


}
