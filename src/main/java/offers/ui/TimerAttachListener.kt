/*
 * Starts the adapter's auto-slide timer once the view attaches. The first attach removes this
 * listener, so it fires only once. It then stores a fresh Timer in the owner's refreshTimer, which
 * runs AutoSliderTimerTask on the recycler view at once and then every 4000 ms.
 * TimerDetachListener cancels and clears that same field.
 */
package offers.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.AutoSliderTimerTask
import java.util.Timer

class TimerAttachListener : View.OnAttachStateChangeListener {
    private val attachedView: View
    private val owner: OfferGroupAdapter
    private val recyclerView: RecyclerView

        constructor(attachedView: RecyclerView, owner: OfferGroupAdapter, recyclerView: RecyclerView) : super() {
            this.attachedView = attachedView
            this.owner = owner
            this.recyclerView = recyclerView


    }

    override fun onViewDetachedFromWindow(v: View) {
    }

    override fun onViewAttachedToWindow(v: View) {
        attachedView.removeOnAttachStateChangeListener(this)
        owner.refreshTimer = Timer()
        owner.refreshTimer?.schedule(
            AutoSliderTimerTask(recyclerView),
            0L,
            4000L
        )
    }
}
