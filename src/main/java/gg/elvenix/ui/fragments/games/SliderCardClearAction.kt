/*
 * Callable cleanup that stops the group adapter's refresh timer and detaches the slider's click
 * listener.
 */
package gg.elvenix.ui.fragments.games

import androidx.recyclerview.widget.RecyclerView
import app.offers.SliderOfferAdapter
import offers.ui.OfferGroupAdapter

class SliderCardClearAction(private val adapter: OfferGroupAdapter, private val recyclerView: RecyclerView) : () -> Unit {
    override fun invoke() {
        adapter.refreshTimer?.cancel()
        // Clearing the field as well makes later code see that no timer is running.
        adapter.refreshTimer = null

        // The click listener is only cleared when this list holds a slider adapter.
        if (recyclerView.adapter is SliderOfferAdapter) {
            (recyclerView.adapter as SliderOfferAdapter).clickListener = null
        }
    }
}
