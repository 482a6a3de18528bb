/*
 * Feeds a list of offers into RecyclerView rows using one card layout for every row, chosen by the
 * insideTitle flag. It passes its click listener to each holder, and each holder reads the source
 * id and name when a row is tapped.
 */
package app.offers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.InsideOfferCardBinding
import app.binding.OutsideOfferCardBinding
import gg.elvenix.data.model.response.Offer
import offers.ui.GamesActionListener

class MultiOfferAdapter(
    private val context: Context,
    private val insideTitle: Boolean,
    val sourceId: String?,
    val sourceName: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read on every bind, so a listener set after rows are bound reaches only rows bound
     * afterwards.
     */
    var clickListener: GamesActionListener? = null
    /**
     * Edits here are not announced, so the caller must notify the adapter after changing the list.
     */
    var items: ArrayList<Offer> = arrayListOf()

    /**
     * viewType is not consulted, so every row gets the same holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (insideTitle) {
            val binding = InsideOfferCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            InsideTitleOfferViewHolder(this, binding)
        } else {
            val binding = OutsideOfferCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            OutsideTitleOfferViewHolder(this, binding)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        if (holder is InsideTitleOfferViewHolder) {
            holder.bind(item, context, clickListener)
        } else if (holder is OutsideTitleOfferViewHolder) {
            holder.bind(item, context, clickListener)
        }
    }
}
