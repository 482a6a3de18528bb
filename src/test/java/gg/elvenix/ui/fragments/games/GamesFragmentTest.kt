/*
 * Robolectric tests of the offerwall's games list. games() starts the stub for a placement, grants
 * usage access, opens the offerwall, records its controller in opened and waits for the games
 * screen; @After destroys each recorded controller. The tests cover every row style in placement
 * order with its texts and offer counts, tablets dropping permission offers, the empty-placement
 * warning, the footer links, the premium lock, and how slim slider and slider rows behave when
 * their holders are rebound. Tests that open more than one offerwall, or must close one before
 * asserting, call closeOfferwalls and clear opened themselves so nothing is destroyed twice.
 */
package gg.elvenix.ui.fragments.games

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import gg.elvenix.R
import gg.elvenix.ViewModelProviderInstance
import gg.elvenix.current
import gg.elvenix.data.model.response.GamesFragmentOfferType.*
import gg.elvenix.data.model.response.OfferGroup
import gg.elvenix.frames
import gg.elvenix.glideModel
import gg.elvenix.setUsageAccess
import gg.elvenix.nestedList
import gg.elvenix.openOfferwall
import gg.elvenix.play
import gg.elvenix.startStub
import gg.elvenix.texts
import gg.elvenix.ui.activities.offerwallActivity.OfferwallActivity
import gg.elvenix.ui.fragments.gameDetail.GameDetailFragment
import gg.elvenix.waitForScreen
import offers.ui.OfferGroupAdapter
import offers.ui.SlimSliderViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import kotlin.concurrent.timerTask

@RunWith(RobolectricTestRunner::class)
class GamesFragmentTest {

    /**
     * Holds every offerwall a test opened, so all of them are torn down after the test.
     */
    private val opened = mutableListOf<ActivityController<OfferwallActivity>>()

    private fun games(placementId: String = "placement-1"): Pair<OfferwallActivity, GamesFragment> {
        startStub(placementId)
        setUsageAccess()
        val activity = openOfferwall().also { opened += it }.get()
        return activity to activity.waitForScreen<GamesFragment>()
    }

    // The view models outlive the activities, as in an app: an offerwall left open keeps observing.
    @After
    fun closeOfferwalls() = opened.forEach { it.pause().stop().destroy() }

    /**
     * Scrolls first and runs frames so the row is bound; the !! fails if it still is not laid out.
     */
    private fun GamesFragment.row(position: Int): RecyclerView.ViewHolder {
        binding.recyclerView.scrollToPosition(position)
        frames()
        return binding.recyclerView.findViewHolderForAdapterPosition(position)!!
    }

    @Test
    fun offerwallShowsTheHeaderAndEachActiveGroupInItsRowWithItsOffers() {
        val (_, games) = games()
        assertEquals("http://images.example.com/placement-1/header.png", glideModel(games.binding.imageView))
        // viewStyle, texts the row shows, offers in it; inactive and empty groups are left out.
        val rows = listOf(
            Triple(slim_slider, listOf("Sky Miners", "Dig, build, earn", "Play"), 2),
            Triple(banner_with_title, listOf("Sky Miners", "Play"), 1),
            Triple(banner_inside_label, listOf("New"), 1),
            Triple(horizontal_view_slider, listOf("Popular", "Hot"), 2),
            Triple(banner_outside_label, listOf("Premium pick", "Premium"), 1),
            Triple(slider_with_inside_progress, listOf("Keep playing", "Dig, build, earn"), 2),
            Triple(slider_with_outside_progress, listOf("Almost there", "Puzzle Harbor", "Play"), 2),
            Triple(list_with_progress, emptyList(), 0),
            Triple(vertical_view_slider, listOf("Top rated", "Hot"), 3),
            Triple(slider_without_progress, listOf("Try these", "New"), 2),
            Triple(two_column_list, listOf("Casual", "Hot"), 2),
            Triple(horizontal_two_column_list, emptyList(), 3),
            Triple(list_tile, listOf("All games", "Star Racer", "Premium racing", "Premium"), 2),
            Triple(storyly, emptyList(), 0),
            Triple(list_tile, listOf("Bonus", "Allow usage access", "Earn for your playtime", "Bonus"), 2),
            Triple(footer, listOf("Terms and Conditions", "Privacy Policy", "support@example.com"), 0),
        )
        val adapter = games.binding.recyclerView.adapter as OfferGroupAdapter
        // A row's view type equals its style's order, so this checks both the number of rows and
        // their sequence.
        assertEquals(rows.map { it.first.order }, (0 until adapter.itemCount).map { adapter.getItemViewType(it) })
        rows.forEachIndexed { position, (style, shown, offers) ->
            val row = games.row(position).itemView
            // Only the expected texts are kept and compared as sets, so extra texts and repeats do
            // not matter; the style name identifies a failing row.
            assertEquals(style.name, shown.toSet(), texts(row).filter { it in shown }.toSet())
            val list = nestedList(row)
            // Rows without a nested list count as one offer when the row itself is clickable, else
            // none, so footer expects 0 and banner_with_title expects 1.
            assertEquals(style.name, offers, list?.adapter?.itemCount ?: (if (row.hasOnClickListeners()) 1 else 0))
            // Each offer card's click handler is the last thing its bind sets.
            val card = list?.getChildAt(0) ?: row
            // Each offer card is checked for a click listener only when the row has offers.
            if (offers > 0) assertTrue(style.name, card.hasOnClickListeners())
        }
    }

    /**
     * The xlarge qualifier makes the device a tablet.
     */
    @Test
    @Config(qualifiers = "xlarge")
    fun tabletsDropOffersThatAskToGrantAPermission() {
        val (_, games) = games()
        val adapter = games.binding.recyclerView.adapter as OfferGroupAdapter
        // itemCount - 2 is the "Bonus" list_tile row, just above the footer.
        val bonus = games.row(adapter.itemCount - 2).itemView
        val shown = texts(bonus)
        // Puzzle Harbor stays while the usage-access offer is dropped, leaving one offer where a
        // phone shows two.
        assertTrue(shown.toString(), "Puzzle Harbor" in shown && "Allow usage access" !in shown)
        assertEquals(1, nestedList(bonus)!!.adapter!!.itemCount)
    }

    @Test
    fun anEmptyPlacementShowsTheWarningWhoseButtonsCloseTheOfferwall() {
        // Each click finishes the offerwall, so a fresh one is opened for each button.
        for (button in listOf(R.id.iv_close, R.id.btn_action)) {
            val (activity, games) = games("placement-empty")
            assertEquals(View.VISIBLE, games.binding.warningDialog.root.visibility)
            assertEquals(View.GONE, games.binding.refreshLayout.visibility)
            games.binding.warningDialog.root.findViewById<View>(button).performClick()
            assertTrue(activity.isFinishing)
            // Closing and clearing here keeps @After from destroying these offerwalls a second
            // time.
            closeOfferwalls()
            opened.clear()
        }
    }

    @Test
    fun theFooterLinksOpenTheTermsThePolicyAndTheSupportMail() {
        val (activity, games) = games()
        val footer = games.row(games.binding.recyclerView.adapter!!.itemCount - 1).itemView
        // Clicked in the order terms, privacy, mail, so they come back in reverse below.
        footer.findViewById<View>(R.id.tv_terms_and_conditions).performClick()
        footer.findViewById<View>(R.id.tv_privacy_policy).performClick()
        footer.findViewById<View>(R.id.tv_support_mail).performClick()
        val started = shadowOf(activity) // latest first
        // The mail intent is wrapped in a chooser, which carries the send intent in EXTRA_INTENT.
        val mail = started.nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals(listOf("support@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals("https://example.com/privacy", started.nextStartedActivity.dataString)
        assertEquals("https://example.com/terms", started.nextStartedActivity.dataString)
    }

    @Test
    fun aPremiumOfferStaysLockedUntilTheEarnedCoinsReachItsUnlockAmount() {
        val (activity, games) = games()
        // Row 4 is the banner_outside_label row holding the premium offer.
        val premium = games.row(4).itemView
        assertEquals(View.VISIBLE, premium.findViewById<View>(R.id.fl_premium_lock).visibility)
        // Tapping while locked navigates nowhere, so the games screen is still current.
        premium.performClick()
        frames(500)
        assertTrue(activity.current() is GamesFragment)

        play("com.example.game2", 300) // the 5-minute checkpoint gives the 100 coins it needs
        startStub() // the next start of the SDK brings the user's new total
        frames(500)
        val card = games.row(4).itemView
        // After the new total arrives, the row is rebound without the lock.
        assertFalse(card.findViewById<View>(R.id.fl_premium_lock).isShown)
        card.performClick()
        // The unlocked card now opens offer-3's detail.
        assertEquals("offer-3", activity.waitForScreen<GameDetailFragment>().requireArguments().getString("offerKeyId"))
    }

    @Test
    fun aSlimSliderRowFirstShownWithOneOfferPagesWhenReusedForSeveral() {
        val (activity, _) = games()
        // The groups come from the shared view model, which the open offerwall has already filled.
        val groups = ViewModelProviderInstance.getViewModelProvider().gamesViewModel.placementLiveData.value!!.offerGroups!!
        val featured = groups.first { it.viewStyle == slim_slider }
        val one = OfferGroup(slim_slider, "One", arrayListOf(featured.offers!![0]), true, true)
        // A separate adapter not attached to any list, so binding is driven by hand.
        val adapter = OfferGroupAdapter(activity).apply { replaceGroups(arrayListOf(one, featured)) }
        // The same holder is bound first to the one-offer group, then to the featured group with
        // two offers.
        val row = adapter.onCreateViewHolder(FrameLayout(activity), slim_slider.order) as SlimSliderViewHolder
        adapter.onBindViewHolder(row, 0)
        adapter.onBindViewHolder(row, 1)
        assertEquals(View.VISIBLE, row.binding.pagerIndicator.visibility)
        // The holder reused for several offers gains both the page indicator and a snap helper,
        // which installs itself as the list's fling listener.
        assertTrue(row.binding.itemList.onFlingListener is PagerSnapHelper)
    }

    @Test
    fun aSliderRowRunsOneTimerKeepsOneAttachListenerAndStopsTheTimerOnClose() {
        val (activity, games) = games()
        val adapter = games.binding.recyclerView.adapter as OfferGroupAdapter
        // The row is on screen, so the adapter has started a refresh timer.
        val row = games.row(3) // horizontal_view_slider, shown
        val first = adapter.refreshTimer!!
        // Rebinding the row cancels the earlier timer, which the schedule call below proves by
        // throwing.
        adapter.onBindViewHolder(row, 3)
        // A cancelled Timer takes no more tasks.
        assertThrows(IllegalStateException::class.java) { first.schedule(timerTask { }, 0) }

        val unattached = adapter.onCreateViewHolder(FrameLayout(activity), horizontal_view_slider.order) as GamesSliderViewHolder
        repeat(2) { adapter.onBindViewHolder(unattached, 3) }
        // View keeps its attach-state listeners in a private field of mListenerInfo, so reflection
        // is needed to count them.
        val info = ReflectionHelpers.getField<Any>(unattached.binding.recyclerView, "mListenerInfo")
        // Two binds leave exactly one attach listener, so rebinding does not stack them.
        assertEquals(1, ReflectionHelpers.getField<List<*>>(info, "mOnAttachStateChangeListeners").size)

        // Scrolling to the footer and back makes row 3 detach and reattach.
        games.row(adapter.itemCount - 1)
        games.row(3) // scrolled away and back
        // The timer running after the row came back, which closing the offerwall must cancel.
        val running = adapter.refreshTimer!!
        closeOfferwalls()
        opened.clear()
        assertThrows(IllegalStateException::class.java) { running.schedule(timerTask { }, 0) }
    }
}
