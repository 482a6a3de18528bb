/*
 * Robolectric tests of the game detail screen reached from the offerwall list: its header and
 * checkpoint rows, the locked-checkpoint dialog, the see-all screen, the offline retry dialog, and
 * the play button switching from the store page to launching the game. detailFromRow starts the
 * stub with usage access granted, opens the offerwall, taps the first offer card of a row and
 * waits until the detail title is filled. It also sets the lateinit wall that the @After method
 * tears down, so every test must go through it before ending.
 */
package gg.elvenix.ui.fragments.gameDetail

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.net.ConnectivityManager
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import checkpoint.CheckpointAdapter
import gg.elvenix.R
import gg.elvenix.data.model.response.CheckPoint
import gg.elvenix.frames
import gg.elvenix.glideModel
import gg.elvenix.setUsageAccess
import gg.elvenix.nestedList
import gg.elvenix.openOfferwall
import gg.elvenix.play
import gg.elvenix.startStub
import gg.elvenix.texts
import gg.elvenix.ui.activities.offerwallActivity.OfferwallActivity
import gg.elvenix.ui.fragments.gameDetail.checkPointsSeeAll.CheckPointsSeeAllFragment
import gg.elvenix.ui.fragments.games.GamesFragment
import gg.elvenix.waitFor
import gg.elvenix.waitForScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The h2000dp qualifier gives a very tall screen, so the lists lay out all their rows at once and
 * rows() sees every checkpoint.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class GameDetailFragmentTest {
    private lateinit var wall: ActivityController<OfferwallActivity>
    /**
     * Read through wall each time, so it always refers to the offerwall opened by the current
     * test.
     */
    private val activity get() = wall.get()

    @After
    fun closeOfferwall() = wall.pause().stop().destroy().let {}

    /** Opens the offerwall and taps the first offer card of the row at [position]. */
    private fun detailFromRow(position: Int): GameDetailFragment {
        startStub()
        setUsageAccess()
        wall = openOfferwall()
        val list = activity.waitForScreen<GamesFragment>().binding.recyclerView
        // Scrolling and then running frames gets the row bound; otherwise
        // findViewHolderForAdapterPosition returns null and the !! throws.
        list.scrollToPosition(position)
        frames()
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (nestedList(row)?.getChildAt(0) ?: row).performClick()
        val detail = activity.waitForScreen<GameDetailFragment>()
        // A non-empty title shows the detail data has arrived and been bound; the extra frames let
        // the checkpoint rows lay out.
        waitFor { detail.binding.titleText.text.isNotEmpty() }
        frames(500)
        return detail
    }

    /**
     * Only the children currently attached, in layout order, unlike titles which reads the
     * adapter.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * Reads the adapter's items, so it includes rows not on screen; the cast fails if an item is
     * not a CheckPoint.
     */
    private fun titles(list: RecyclerView) = (list.adapter as CheckpointAdapter).items.map { (it as CheckPoint).title }

    private fun seeAll(detail: GameDetailFragment): CheckPointsSeeAllFragment {
        detail.binding.seeAllText.performClick()
        return activity.waitForScreen<CheckPointsSeeAllFragment>()
    }

    @Test
    fun aTappedOfferShowsItsDetailWithTheOpenCheckpointsAndSeeAllShowsThemAll() {
        play("com.example.game1", 120) // completes "Play for 2 minutes"
        val detail = detailFromRow(0)
        // The first card of row 0 opens offer-1.
        assertEquals("offer-1", detail.requireArguments().getString("offerKeyId"))
        with(detail.binding) {
            assertEquals("Sky Miners", titleText.text.toString())
            assertEquals("Play now", shineButton.text.toString())
            assertEquals("http://images.example.com/offer-1/icon.png", glideModel(iconImage))
            assertEquals("http://images.example.com/offer-1/preview.webp", glideModel(mediaImage))
            assertEquals(ImageView.ScaleType.FIT_CENTER, mediaImage.scaleType)
            // The 2-minute checkpoint completed by play() is left out here but listed by see-all
            // below, so the detail shows only open checkpoints.
            assertEquals(listOf("Play for 10 minutes", "Reach level 5"), titles(recyclerView))
            // Destructuring needs at least two attached rows, which the tall screen provides.
            val (time, level) = rows(recyclerView)
            assertTrue(texts(time).containsAll(listOf("Play for 10 minutes", "Keep the streak going", "150")))
            assertTrue(texts(level).containsAll(listOf("Reach level 5", "Up to 200 coins", "0 / 5")))
            // The divider is the last view each row's bind sets: only the last row has none.
            assertTrue(time.findViewById<View>(R.id.separator).isShown)
            // The last row's separator is hidden.
            assertFalse(level.findViewById<View>(R.id.separator).isShown)
            // Usage access is granted, so the time-based row asks for no permission.
            assertFalse(time.findViewById<View>(R.id.cl_permission).isShown)

            // The question icon opens a popup window, which Robolectric records as the latest
            // popup.
            time.findViewById<View>(R.id.iv_question).performClick()
            frames()
            val tooltip = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            assertTrue(tooltip.isShowing)
            assertEquals(listOf("Play the game to reach the required playtime."), texts(tooltip.contentView))
        }

        val all = seeAll(detail)
        with(all.binding) {
            // The current-checkpoint card shows the first open checkpoint, and the list below
            // includes the completed one.
            assertEquals(View.VISIBLE, contentLayout.visibility)
            assertEquals("Play for 10 minutes", titleText.text.toString())
            assertEquals(listOf("Play for 2 minutes", "Play for 10 minutes", "Reach level 5"), titles(recyclerView))
        }
    }

    @Test
    fun lockedCheckpointsTellWhyHiddenOnesAreLeftOutAndCountsShowTheirTarget() {
        val detail = detailFromRow(2) // "New": Puzzle Harbor
        val list = detail.binding.recyclerView
        // Exactly three titles, so any other checkpoint of Puzzle Harbor is hidden from the list.
        assertEquals(listOf("Play for 5 minutes", "Finish 20 puzzles", "Daily puzzles"), titles(list))
        // The first row, the 5-minute checkpoint, is skipped; the next two are the locked and the
        // endless rows.
        val (_, locked, endless) = rows(list)
        assertTrue(texts(locked).contains("0 / 20"))
        // The endless row's target is shown as ∞.
        assertTrue(texts(endless).contains("0 / ∞"))
        assertTrue(locked.findViewById<View>(R.id.lv_lock_animation).isShown)

        // Tapping a locked row opens a dialog that explains what it is waiting for.
        locked.findViewById<View>(R.id.cl_main_container).performClick()
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        assertTrue(dialog.isShowing)
        assertTrue(texts(dialog.window!!.decorView).containsAll(listOf(
            "Finish 20 puzzles", "Any difficulty counts", "Unlocks after the 5 minute checkpoint."
        )))
        dialog.findViewById<View>(R.id.btn_close).performClick()
        assertFalse(dialog.isShowing)

        val all = seeAll(detail)
        // With no checkpoint done yet, see-all's current card is the first one, "Play for 5
        // minutes".
        assertEquals("Play for 5 minutes", all.binding.titleText.text.toString())
        assertEquals(listOf("Play for 5 minutes", "Finish 20 puzzles", "Daily puzzles"), titles(all.binding.recyclerView))
    }

    @Test
    fun offlineTheDetailOffersToTryAgainAndTheRetryLoadsItOnceOnline() {
        val detail = detailFromRow(0)
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val (connectivity, network) = shadowOf(manager) to manager.activeNetwork
        // The online capabilities are kept so they can be restored before the retry.
        val online = manager.getNetworkCapabilities(network)
        // Empty capabilities on the same network leave it without transports, so the app sees no
        // connection.
        connectivity.setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance())
        // Clearing the detail lets the waitFor at the end pass only on a fresh load.
        detail.viewModel.gameDetail.value = null
        wall.pause().resume() // back on the screen, the detail reloads
        // The safe cast waits for an AlertDialog in particular, not for any other dialog that may
        // be latest.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val tryAgain = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals("Try again", tryAgain.text.toString())
        // Connectivity is restored before the tap, so the retry's load succeeds.
        connectivity.setNetworkCapabilities(network, online)
        tryAgain.performClick()
        waitFor { detail.viewModel.gameDetail.value != null }
    }

    @Test
    fun seeAllHidesTheCurrentCheckpointCardWhenNoneIsOpen() {
        val all = seeAll(detailFromRow(14)) // "Bonus": an offer without checkpoints
        // No open checkpoint leaves the current-checkpoint card gone and the list empty.
        assertEquals(View.GONE, all.binding.contentLayout.visibility)
        assertEquals(0, all.binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun playOpensTheStorePageUntilTheGameIsInstalledThenLaunchesIt() {
        val detail = detailFromRow(0)
        // The tappable button sits inside the shine button's layout.
        detail.binding.shineButton.findViewById<View>(R.id.btn_action).performClick()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The game is not installed yet, so the tap opens its store page.
        assertEquals("http://store.example.com/apps/com.example.game1", store.dataString)

        val game = "com.example.game1"
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // Both the installed package and a resolvable launcher activity are set up, so the game
        // can be launched.
        packages.installPackage(PackageInfo().apply { packageName = game })
        packages.addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(game),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = game; name = "$game.Main" } }
        )
        wall.pause().resume() // back from the store page
        detail.binding.shineButton.findViewById<View>(R.id.btn_action).performClick()
        // With the game installed, the same tap starts the game's own activity instead of the
        // store.
        assertEquals(game, shadowOf(activity).nextStartedActivity.component?.packageName)
    }
}
