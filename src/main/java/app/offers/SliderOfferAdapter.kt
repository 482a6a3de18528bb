/*
 * Supplies offers to rows of a single card type, each bound by SliderOfferViewHolder, which reads
 * this adapter's source id and name when a row is tapped. setItemsRefresh replaces the list and
 * redraws every row.
 */
package app.offers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SliderOfferCardBinding
import gg.elvenix.data.model.response.Offer
import offers.ui.GamesActionListener

class SliderOfferAdapter(
    private val context: Context,
    val sourceId: String?,
    val sourceName: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var clickListener: GamesActionListener? = null

    var items: ArrayList<Offer> = arrayListOf()

    /**
     * Every row shares view type 0, so any holder can be reused at any position.
     */
    override fun getItemViewType(position: Int): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SliderOfferCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SliderOfferViewHolder(this, binding)
    }

    override fun getItemCount(): Int = items.size

    /**
     * A null list leaves the adapter empty; a non-null list is copied before every row is rebound.
     */
    fun setItemsRefresh(newItems: ArrayList<Offer>?) {
        // The old list object is emptied before it is replaced, so any outside reference to it
        // sees no items afterward.
        items.clear()
        newItems?.let { items = ArrayList(it) }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is SliderOfferViewHolder) {
            holder.bind(item, context, clickListener)
        }
    }
}
