package offers.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.HorizontalListBinding

/**
 * This holder only exposes its binding, and callers fill the views directly.
 */
class HorizontalTwoColumnListViewHolder(val binding: HorizontalListBinding) :
    RecyclerView.ViewHolder(binding.root) {

}
