/*
 * Holds a vertical slider binding for a row, with no bind logic of its own.
 */
package offers.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.VerticalSliderBinding

class VerticalSliderViewHolder(val binding: VerticalSliderBinding) :
    RecyclerView.ViewHolder(binding.root) {

}
