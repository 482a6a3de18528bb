/*
 * On the first detach, removes itself from the view, cancels the owner's refreshTimer and nulls
 * it, so a later attach can start a new timer. If no timer is set, the safe call skips the cancel.
 */
package offers.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TimerDetachListener : View.OnAttachStateChangeListener {
    private val attachedView: View
    private val owner: OfferGroupAdapter

        constructor(attachedView: RecyclerView, owner: OfferGroupAdapter) : super() {
            this.attachedView = attachedView
            this.owner = owner
    }

    override fun onViewDetachedFromWindow(v: View) {
        attachedView.removeOnAttachStateChangeListener(this)
        owner.refreshTimer?.cancel()
        owner.refreshTimer = null
    }

    override fun onViewAttachedToWindow(v: View) {
    }
}
