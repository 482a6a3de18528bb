/*
 * Keeps a horizontal card binding for a slider row; it holds no bind logic itself.
 */
package offers.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.HorizontalCardBinding

class SliderWithoutProgressViewHolder(val binding: HorizontalCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

}
