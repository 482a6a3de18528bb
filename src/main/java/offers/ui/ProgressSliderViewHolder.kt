/*
 * Wraps a progress card binding for a row, with no bind logic of its own.
 */
package offers.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.ProgressCardBinding

class ProgressSliderViewHolder(val binding: ProgressCardBinding) : RecyclerView.ViewHolder(binding.root) {}
