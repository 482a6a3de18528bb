/*
 * Shows one offer list as either horizontal or vertical cards, chosen once by horizontalAxis for
 * every row. The adapter keeps the list and the listener, and its holders read its sourceId and
 * sourceName when a card is clicked.
 */
package app.offers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.HorizontalCardItemBinding
import app.binding.VerticalCardBinding
import gg.elvenix.data.model.response.Offer
import offers.ui.GamesActionListener

class MultiHorizontalAxisAdapter(
    private val context: Context,
    private val horizontalAxis: Boolean,
    private val padded: Boolean,
    val sourceId: String?,
    val sourceName: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: ArrayList<Offer> = ArrayList()
    var listener: GamesActionListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is not used, so all rows of one adapter get the same holder type.
        return if (horizontalAxis) {
            val binding = HorizontalCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HorizontalCardViewHolder(this, binding)
        } else {
            val binding = VerticalCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            VerticalCardViewHolder(this, binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]
        when (holder) {
            is HorizontalCardViewHolder -> holder.bindCard(model, context, listener)
            is VerticalCardViewHolder -> holder.bindCard(model, context, padded, listener)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * A null argument leaves the list empty. Otherwise the list is replaced by a copy, so later
     * changes to the caller's list are not seen until updateItems is called again. Either way
     * every row is rebound.
     */
    fun updateItems(newItems: ArrayList<Offer>?) {
        this.items.clear()
        newItems?.let { this.items = ArrayList(it) }
        notifyDataSetChanged()
    }
}
