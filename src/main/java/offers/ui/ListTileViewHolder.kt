/*
 * Wraps a progress banner list binding for a row, with no bind logic of its own.
 */
package offers.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.ProgressBannerListBinding

class ListTileViewHolder(val binding: ProgressBannerListBinding) :
    RecyclerView.ViewHolder(binding.root) {

}
