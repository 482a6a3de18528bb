/*
 * Binds one offer group to a horizontal card: it shows or hides the title, fills the nested
 * RecyclerView through a SliderOfferAdapter, and runs an auto-slide Timer. The Timer is kept in
 * refreshTimer on the OfferGroupAdapter passed in, so every holder built with that controller uses
 * the same slot. bind checks whether the nested list is attached: if so, sliding starts at once,
 * otherwise an attach listener starts it later and stops it on detach. startSlide cancels the
 * stored Timer before storing a new one, so a rebind leaves no older one running.
 */
package gg.elvenix.ui.fragments.games

import android.content.Context
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.HorizontalCardBinding
import app.offers.SliderOfferAdapter
import app.util.AutoSliderTimerTask
import gg.elvenix.data.model.response.OfferGroup
import offers.ui.GamesActionListener
import offers.ui.OfferGroupAdapter
import offers.ui.TimerDetachListener
import java.util.Timer

class GamesSliderViewHolder(
    private val sliderController: OfferGroupAdapter,
    val binding: HorizontalCardBinding
) : RecyclerView.ViewHolder(binding.rootLayout) {

    // The attach listener added by the last bind, so a rebind replaces it instead of adding another.
    private var attachListener: View.OnAttachStateChangeListener? = null

    fun bind(model: OfferGroup, context: Context, listener: GamesActionListener?) {
        try {
            binding.titleText.visibility =
                if (model.showTitle == true) View.VISIBLE else View.GONE
            binding.titleText.text = model.groupTitle
            val recyclerView = binding.recyclerView
            val sliderCtrl: OfferGroupAdapter = sliderController
            val adapter = recyclerView.adapter
            recyclerView.apply {

                // Start the slide timer once the list is attached, and stop it when detached
                if (ViewCompat.isAttachedToWindow(this))
                    // The list is already attached, so no attach callback will come for this bind
                    // and the slide starts now.
                    startSlide(sliderCtrl, recyclerView)
                else {
                    // Removing the previous bind's listener keeps this holder at one attach
                    // listener on the list, however often it is rebound.
                    attachListener?.let { removeOnAttachStateChangeListener(it) }
                    addOnAttachStateChangeListener(object :
                        View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            startSlide(sliderCtrl, recyclerView)
                        }

                        override fun onViewDetachedFromWindow(v: View) {
                            sliderCtrl.refreshTimer?.cancel()
                            sliderCtrl.refreshTimer = null
                        }

                    }.also { attachListener = it })
                }

                // Stop the slide timer once the list is detached
                if (!ViewCompat.isAttachedToWindow(this)) {
                    // A detached list has nothing on screen to slide, so a Timer left by an
                    // earlier bind is cancelled and cleared.
                    sliderCtrl.refreshTimer?.cancel()
                    sliderCtrl.refreshTimer = null
                } else {
                    addOnAttachStateChangeListener(
                        TimerDetachListener(
                            recyclerView,
                            sliderCtrl
                        )
                    )
                }
            }

            // A list that already has a SliderOfferAdapter from an earlier bind only gets its
            // items replaced; otherwise the adapter, click listener and layout manager are set up
            // once.
            if (adapter is SliderOfferAdapter) {
                adapter.setItemsRefresh(model.offers)
            } else {
                setupSliderAdapter(recyclerView, context, model, listener)
            }

            SliderCardClearAction(
                adapter = sliderCtrl,
                recyclerView = recyclerView
            )

            sliderCtrl.refreshTimer
        } catch (e: Exception) {
            // Any exception is printed and the rest of bind is skipped, so the holder may stay
            // half bound.
            e.printStackTrace()
        }
    }

    private fun setupSliderAdapter(
        recyclerView: RecyclerView,
        context: Context,
        model: OfferGroup,
        listener: GamesActionListener?
    ) {
        recyclerView.apply {
            val sliderAdapter = SliderOfferAdapter(
                context,
                sourceId = model.viewStyle?.name,
                model.groupTitle
            )
            sliderAdapter.setItemsRefresh(model.offers)
            sliderAdapter.clickListener = listener
            adapter = sliderAdapter
            layoutManager = SliderCardLayoutManager(context)
        }
    }

    private fun startSlide(sliderCtrl: OfferGroupAdapter, recyclerView: RecyclerView) {
        // The earlier Timer is cancelled first, so only one runs.
        sliderCtrl.refreshTimer?.cancel()
        sliderCtrl.refreshTimer = Timer()
        // A delay of 0 runs the first AutoSliderTimerTask at once, then every 4000 ms, on the
        // Timer's own thread rather than the main thread.
        sliderCtrl.refreshTimer?.schedule(AutoSliderTimerTask(recyclerView), 0, 4000)
    }
}
