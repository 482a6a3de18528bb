/*
 * Supplies slim offer cards to a RecyclerView with a single view type. Each holder wraps an
 * inflated card header layout, and binding hands the offer at the position, the adapter's context
 * and its listener to SlimOfferViewHolder.
 */
package app.offers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardsHeaderBinding
import gg.elvenix.data.model.response.Offer
import offers.ui.GamesActionListener

/**
 * Adapter for slim offer cards; sourceId and sourceName are read by its view holders when a card is
 * clicked.
 */
class SlimOfferAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val ITEM_VIEW_TYPE = 0
    var offers: ArrayList<Offer> = ArrayList();
    var clickListener: GamesActionListener? = null
    var sourceId: String? = null
    var sourceName: String? = null

    /**
     * Every position returns 0, so any recycled SlimOfferViewHolder can show any offer.
     */
    override fun getItemViewType(position: Int): Int {
        return ITEM_VIEW_TYPE
    }

    override fun getItemCount(): Int {
        return offers.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = CardsHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SlimOfferViewHolder(this, binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // get throws if position is outside offers. It stays in range only while the list matches
        // the count last reported to RecyclerView.
        val model: Offer = offers.get(position)
        if (holder is SlimOfferViewHolder) {
            holder.bind(model, context, clickListener);
        }
    }


}
