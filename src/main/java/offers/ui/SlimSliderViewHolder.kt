/*
 * Wraps a slim slider binding as a row holder without any bind logic.
 */
package offers.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.SlimSliderBinding

class SlimSliderViewHolder(val binding: SlimSliderBinding) :
    RecyclerView.ViewHolder(binding.root) {

}
