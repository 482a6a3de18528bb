/*
 * Shows a vertical feed of offer groups, where each group's viewStyle decides how its row looks
 * and its offers fill that row. replaceGroups swaps in a copy of the data and redraws everything.
 * getItemViewType turns each group's style into its order number, onCreateViewHolder maps that
 * number to a binding and holder, and onBindViewHolder fills the holder according to its class.
 * The slider and list rows bound here own a nested RecyclerView whose adapter is built on the
 * row's first bind and only refilled afterwards, so values handed over at that first bind stay
 * with the row. Groups with a missing or unmatched style get a blank row.
 */
package offers.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.binding.BannerInsideLabelBinding
import app.binding.BannerOutsideLabelBinding
import app.binding.BannerWithTitleBinding
import app.binding.EmptyViewHolderBinding
import app.binding.HorizontalCardBinding
import app.binding.HorizontalListBinding
import app.binding.ProgressBannerListBinding
import app.binding.ProgressCardBinding
import app.binding.SlimSliderBinding
import app.binding.TripleTextBinding
import app.binding.VerticalSliderBinding
import app.offers.BannerOfferAdapter
import app.offers.MultiHorizontalAxisAdapter
import app.offers.MultiOfferAdapter
import app.offers.SlimOfferAdapter
import app.offers.TwoHorizontalAxisAdapter
import gg.elvenix.data.model.response.GamesFragmentOfferType
import gg.elvenix.data.model.response.OfferGroup
import gg.elvenix.ui.fragments.games.GamesSliderViewHolder
import gg.elvenix.ui.fragments.games.HorizontalCardLayoutManager
import gg.elvenix.ui.fragments.games.ProgressCardLayoutManager
import gg.elvenix.ui.fragments.games.VerticalCardLayoutManager
import java.util.Timer

/**
 * context is the one handed to nested adapters and layout managers, while the row views themselves
 * are inflated from parent.context.
 */
class OfferGroupAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the adapter's own copy, so later changes to the caller's list are not seen here.
     * Positions passed to getItemViewType and onBindViewHolder index straight into it.
     */
    private var groups: ArrayList<OfferGroup> = arrayListOf()

    /**
     * Read at bind time. Card holders get the current value on every bind, but nested adapters
     * keep the value they had when their row was first bound, so a listener set before
     * replaceGroups reaches every row.
     */
    var listener: GamesActionListener? = null

    var refreshTimer: Timer? = null


    /**
     * Clearing first matters for null: groups then stays empty and the feed shows no rows. A
     * non-null list is copied into a fresh ArrayList, so three groups in give three rows out.
     * notifyDataSetChanged rebinds every row, which refills each nested list through
     * onBindViewHolder.
     */
    fun replaceGroups(list: ArrayList<OfferGroup>?) {
        groups.clear()
        if (list != null) {
            groups = ArrayList(list)
        }
        notifyDataSetChanged()
    }


    /**
     * viewType is the order number from getItemViewType. RecyclerView pools holders per view type,
     * so a holder built here is only rebound to groups of the same order. That keeps per-row
     * values that are fixed at first bind, such as isInsideProgress, matching the row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            //Slim Slider -------------------------------
            GamesFragmentOfferType.slim_slider.order -> {
                val itemBinding = SlimSliderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SlimSliderViewHolder(itemBinding)
            }

            //Inside label Banner -------------------------------
            GamesFragmentOfferType.banner_inside_label.order -> {
                val itemBinding = BannerInsideLabelBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PremiumCardViewHolder(itemBinding)
            }


            //Banner With Title -------------------------------
            GamesFragmentOfferType.banner_with_title.order -> {
                val itemBinding = BannerWithTitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                OfferCardViewHolder(itemBinding)
            }

            //Horizontal Slider Cards -------------------------------
            GamesFragmentOfferType.horizontal_view_slider.order -> {
                val itemBinding = HorizontalCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent
                )
                // Of all the holders created here, only this one is given the outer adapter
                // itself.
                GamesSliderViewHolder(this, itemBinding)
            }

            //Outside label Banner -------------------------------
            GamesFragmentOfferType.banner_outside_label.order -> {
                val itemBinding = BannerOutsideLabelBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PremiumOfferViewHolder(itemBinding)
            }

            //List Tile -------------------------------
            GamesFragmentOfferType.list_tile.order -> {
                val itemBinding = ProgressBannerListBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ListTileViewHolder(itemBinding)
            }

            //Slider with Inside Progress -------------------------------
            GamesFragmentOfferType.slider_with_inside_progress.order -> {
                // The inside and outside progress types share this binding and holder class, and
                // onBindViewHolder tells them apart by viewStyle.
                val itemBinding = ProgressCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent
                )
                ProgressSliderViewHolder(itemBinding)
            }

            //Slider with Outside Progress -------------------------------
            GamesFragmentOfferType.slider_with_outside_progress.order -> {
                    val itemBinding = ProgressCardBinding.inflate(
                        LayoutInflater.from(parent.context), parent
                    )
                ProgressSliderViewHolder(itemBinding)
            }

            //Slider Without Progress -------------------------------
            GamesFragmentOfferType.slider_without_progress.order -> {
                val itemBinding = HorizontalCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent
                )
                SliderWithoutProgressViewHolder(itemBinding)
            }

            //Vertical Slider -------------------------------
            GamesFragmentOfferType.vertical_view_slider.order -> {
                val itemBinding = VerticalSliderBinding.inflate(
                    LayoutInflater.from(parent.context), parent
                )
                VerticalSliderViewHolder(itemBinding)
            }

            //Two Column List -------------------------------
            GamesFragmentOfferType.two_column_list.order -> {
                // Same binding as the vertical slider; the two differ in holder class and, at
                // bind, in layout manager and adapter flags.
                val itemBinding = VerticalSliderBinding.inflate(
                    LayoutInflater.from(parent.context), parent
                )
                TwoColumnListViewHolder(itemBinding)
            }

            //Horizontal Two Column List -------------------------------
            GamesFragmentOfferType.horizontal_two_column_list.order -> {
                val itemBinding = HorizontalListBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HorizontalTwoColumnListViewHolder(itemBinding)
            }

            //Footer -------------------------------
            GamesFragmentOfferType.footer.order -> {
                val itemBinding = TripleTextBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                FooterViewHolder(itemBinding)
            }

            else -> {
                // Reached for -1, which comes from a group with no viewStyle, and for any order
                // not listed above. The row stays blank because onBindViewHolder does nothing for
                // this holder.
                val itemBinding = EmptyViewHolderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                EmptyViewHolder(itemBinding)
            }
        }
    }

    /**
     * Holders are recycled. A nested adapter found on the holder's list is refilled in place. Only
     * a holder seen for the first time gets a new adapter, layout manager and listener.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // position comes from the range getItemCount reports, so it indexes groups directly.
        val group = groups[position]

        when (holder) {
            is SlimSliderViewHolder -> {
                // On reuse only the offers are replaced. The listener, sourceId and sourceName
                // captured at creation stay with this adapter, so a new listener set later does
                // not reach rows that already exist.
                val rv = holder.binding.itemList

                (rv.adapter as? SlimOfferAdapter)?.let { adapter ->
                    adapter.offers.clear()
                    // If the group has no offers, the adapter keeps its cleared list, so the row
                    // shows nothing rather than the previous group's offers.
                    group.offers?.let {
                        adapter.offers = ArrayList(it)
                    }
                    adapter.notifyDataSetChanged()
                } ?: run {
                    val adapter = SlimOfferAdapter(context).apply {
                        this.offers.clear()
                        group.offers?.let {
                            this.offers = ArrayList(it)
                        }
                        this.notifyDataSetChanged()
                        this.clickListener = listener
                        this.sourceId = group.viewStyle?.name
                        this.sourceName = group.groupTitle
                    }
                    rv.adapter = adapter
                    rv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                }

                // With zero or one offer there is nothing to page through, so the indicator is
                // hidden. This is decided on every bind, so a recycled holder follows its new group.
                if (group.offers.isNullOrEmpty() || (group.offers?.size ?: 0) <= 1) {
                    // For example, one offer hides the indicator and three offers show it. The
                    // size check alone already covers both null and empty.
                    holder.binding.pagerIndicator.visibility = View.GONE
                } else {
                    holder.binding.pagerIndicator.visibility = View.VISIBLE
                    // The snap helper makes the horizontal list stop on one offer at a time, and
                    // the indicator follows the same list. A list keeps the snap helper it has.
                    if (rv.onFlingListener == null) {
                        // PagerSnapHelper.attachToRecyclerView throws IllegalStateException when
                        // the list already has a fling listener, so the onFlingListener check lets
                        // a recycled holder reach this branch again without failing.
                        val snapper = PagerSnapHelper()
                        snapper.attachToRecyclerView(rv)
                    }

                    // Attached on each bind that has more than one offer, once this group's
                    // adapter is already in place on the list.
                    holder.binding.pagerIndicator.attachToRecyclerView(rv)
                }
            }

            is OfferCardViewHolder -> {
                // These card holders receive the current listener on every bind, unlike the nested
                // adapters below, which keep the one from their row's first bind.
                holder.bindCard(group, context, listener)
            }

            is PremiumCardViewHolder -> {
                holder.bindPremiumCard(group, context, listener)
            }

            is GamesSliderViewHolder -> {
                holder.bind(group, context, listener)
            }

            is PremiumOfferViewHolder -> {
                holder.bindPremiumOfferCard(group, context, listener)
            }
            is ListTileViewHolder -> {
                try {
                    // titleView is nullable on this binding, so a layout without it skips the
                    // title without error.
                    holder.binding.titleView?.visibility =
                        if (group.showTitle == true) View.VISIBLE else View.GONE
                    holder.binding.titleView?.text = group.groupTitle

                    // A missing list throws here, and the catch below then leaves the list as it
                    // was, even though the title above is already updated.
                    val rv = holder.binding.recyclerView!!

                    (rv.adapter as? BannerOfferAdapter)?.let { adapter ->
                        adapter.offers.clear()
                        group.offers?.let {
                            adapter.offers = ArrayList(it)
                        }
                        adapter.notifyDataSetChanged()
                    } ?: run {
                        val adapter = BannerOfferAdapter(context).apply {
                            this.offers.clear()
                            group.offers?.let {
                                this.offers = ArrayList(it)
                            }
                            this.notifyDataSetChanged()
                            clickListener = listener
                        }
                        rv.adapter = adapter
                        rv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    }
                } catch (e: Exception) {
                    // A group that fails to bind is left as it is
                }
            }
            is ProgressSliderViewHolder -> {
                // Compared against the enum value. Only the creation branch reads it; a refilled
                // adapter keeps the flag from its first bind, and per-type pooling keeps that flag
                // in step with the row.
                val isInsideProgress = group.viewStyle == GamesFragmentOfferType.slider_with_inside_progress
                try {
                    holder.binding.titleText.visibility =
                        if (group.showTitle == true) View.VISIBLE else View.GONE
                    holder.binding.titleText.text = group.groupTitle

                    val rv = holder.binding.recyclerView

                    (rv.adapter as? MultiOfferAdapter)?.let { adapter ->
                        adapter.items.clear()
                        group.offers?.let {
                            adapter.items = ArrayList(it)
                        }
                        adapter.notifyDataSetChanged()
                    } ?: run {
                        // Style name and group title are passed only at creation. A refilled
                        // adapter is not given the new group's style name or title, so it keeps
                        // the first ones it received.
                        val adapter = MultiOfferAdapter(
                            context, isInsideProgress, group.viewStyle?.name, group.groupTitle
                        ).apply {
                            this.items.clear()
                            group.offers?.let {
                                this.items = ArrayList(it)
                            }
                            this.notifyDataSetChanged()
                            clickListener = listener
                        }
                        rv.adapter = adapter
                        rv.layoutManager = ProgressCardLayoutManager(context)
                    }
                } catch (e: Exception) {
                    // A group that fails to bind is left as it is
                }
            }
            is SliderWithoutProgressViewHolder -> {
                try {
                    holder.binding.titleText.visibility =
                        if (group.showTitle == true) View.VISIBLE else View.GONE
                    holder.binding.titleText.text = group.groupTitle

                    val rv = holder.binding.recyclerView

                    (rv.adapter as? MultiHorizontalAxisAdapter)?.let { adapter ->
                        adapter.updateItems(group.offers)
                    } ?: run {
                        // The two boolean flags are fixed per row type: true,false here,
                        // false,false for the vertical slider and false,true for the two-column
                        // list. Because they are set only at creation, a holder must stay with one
                        // row type, which per-type pooling ensures.
                        val adapter = MultiHorizontalAxisAdapter(context, true, false, group.viewStyle?.name, group.groupTitle).apply {
                            // updateItems receives group.offers as it is, null included. On reuse
                            // the refill goes through the same call.
                            this.updateItems(group.offers)
                        }
                        adapter.listener = listener
                        rv.adapter = adapter
                        rv.layoutManager = HorizontalCardLayoutManager(context)
                    }
                } catch (e: Exception) {
                    // A group that fails to bind is left as it is
                }

            }
            is VerticalSliderViewHolder -> {
                try {
                    holder.binding.titleView.visibility =
                        if (group.showTitle == true) View.VISIBLE else View.GONE
                    holder.binding.titleView.text = group.groupTitle

                    val rv = holder.binding.gamesList

                    (rv.adapter as? MultiHorizontalAxisAdapter)?.let { adapter ->
                        adapter.updateItems(group.offers)
                    } ?: run {
                        val adapter = MultiHorizontalAxisAdapter(context, false, false, group.viewStyle?.name, group.groupTitle).apply {
                            this.updateItems(group.offers)
                        }
                        adapter.listener = listener
                        rv.adapter = adapter
                        rv.layoutManager = VerticalCardLayoutManager(context)
                    }
                } catch (e: Exception) {
                    // A group that fails to bind is left as it is
                }
            }
            is TwoColumnListViewHolder -> {
                try {
                    holder.binding.titleView.visibility =
                        if (group.showTitle == true) View.VISIBLE else View.GONE
                    holder.binding.titleView.text = group.groupTitle

                    val rv = holder.binding.gamesList

                    (rv.adapter as? MultiHorizontalAxisAdapter)?.let { adapter ->
                        adapter.updateItems(group.offers)
                    } ?: run {
                        val adapter = MultiHorizontalAxisAdapter(context, false, true, group.viewStyle?.name, group.groupTitle).apply {
                            this.updateItems(group.offers)
                        }
                        adapter.listener = listener
                        rv.adapter = adapter
                        // Two columns, filled row by row with one cell per offer: for example,
                        // five offers give three rows with the last one half empty.
                        rv.layoutManager = GridLayoutManager(context, 2)
                    }
                } catch (e: Exception) {
                    // A group that fails to bind is left as it is
                }
            }

            is HorizontalTwoColumnListViewHolder -> {
                try {
                    // This row has no title view, so only the offers change on each bind.
                    val rv = holder.binding.recyclerView

                    (rv.adapter as? TwoHorizontalAxisAdapter)?.let { adapter ->
                        adapter.items.clear()
                        group.offers?.let {
                            adapter.items = ArrayList(it)
                        }
                        adapter.notifyDataSetChanged()
                    } ?: run {
                        val adapter = TwoHorizontalAxisAdapter(context, group.viewStyle?.name, group.groupTitle).apply {
                            this.items.clear()
                            group.offers?.let {
                                this.items = ArrayList(it)
                            }
                            this.notifyDataSetChanged()
                            // Inside apply, a bare listener would name TwoHorizontalAxisAdapter's
                            // own property and assign it to itself. The qualified this reaches the
                            // outer adapter's listener instead.
                            this.listener = this@OfferGroupAdapter.listener
                        }
                        rv.adapter = adapter
                        rv.layoutManager = GridLayoutManager(context, 2)
                    }
                } catch (e: Exception) {
                    // A group that fails to bind is left as it is
                }
            }
            is FooterViewHolder -> {
                // The footer is bound without the listener.
                holder.bindFooter(group, context)
            }
            is EmptyViewHolder -> {

            }
        }
    }

    /**
     * One row per group, including groups that end up as blank EmptyViewHolder rows.
     */
    override fun getItemCount(): Int = groups.size

    override fun getItemViewType(position: Int): Int {
        // The style's order doubles as the view type, so groups with the same style share one
        // holder pool. A null style gives -1.
        return groups[position].viewStyle?.order ?: -1
    }
}
