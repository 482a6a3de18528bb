/*
 * Shows a row of premium offer cards. Each card is bound by TwoHorizontalAxisViewHolder with this
 * adapter's listener, sourceId and sourceName.
 */
package app.offers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TwoHorizontalCardBinding
import gg.elvenix.data.model.response.Offer
import offers.ui.GamesActionListener

class TwoHorizontalAxisAdapter(
    private val context: Context,
    val sourceId: String?,
    val sourceName: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning or changing items does not notify the RecyclerView; the caller has to do that.
     */
    var items: ArrayList<Offer> = ArrayList()
    var listener: GamesActionListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TwoHorizontalCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TwoHorizontalAxisViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates TwoHorizontalAxisViewHolder.
        val model = items[position]
        (holder as TwoHorizontalAxisViewHolder).bindPremiumCard(model, context, listener)
    }

    override fun getItemCount(): Int = items.size
}
