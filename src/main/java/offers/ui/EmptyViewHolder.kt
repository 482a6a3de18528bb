/*
 * Holds an empty-state row whose layout needs no data binding.
 */
package offers.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.EmptyViewHolderBinding

class EmptyViewHolder(binding: EmptyViewHolderBinding) : RecyclerView.ViewHolder(binding.root) {}
