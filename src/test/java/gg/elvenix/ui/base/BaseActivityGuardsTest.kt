/*
 * Robolectric tests of the guard dialogs the offerwall's base activity shows: a VPN dialog whose
 * retry closes it once no VPN is active, a rooted-device dialog that finishes the screen after
 * five seconds, and an offers-unavailable dialog whose button finishes the screen. setVpn fakes
 * the capabilities of the active network, and shownDialogWith polls until the latest showing
 * dialog holds a given view, since the dialogs can appear after the activity is set up.
 */
package gg.elvenix.ui.base

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import gg.elvenix.R
import gg.elvenix.startStub
import gg.elvenix.ui.activities.offerwallActivity.OfferwallActivity
import gg.elvenix.waitFor
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class BaseActivityGuardsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        startStub()
    }

    /**
     * Capabilities always carry cellular and add VPN only when active, so setVpn(false) leaves a
     * working connection rather than none.
     */
    private fun setVpn(active: Boolean) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        if (active) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun openOfferwall() = Robolectric.buildActivity(OfferwallActivity::class.java).setup().get()

    /**
     * The captured view is reassigned on each poll; the wait ends only when the latest dialog is
     * showing and contains the view, and the !! then cannot fail.
     */
    private fun shownDialogWith(id: Int): View {
        var view: View? = null
        waitFor {
            view = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(id)
            view != null
        }
        return view!!
    }

    @Test
    fun activeVpnShowsTheVpnDialogUntilRetryFindsItGone() {
        setVpn(true)
        openOfferwall()
        val retry = shownDialogWith(R.id.btn_retry)
        retry.performClick()
        // Retrying while the VPN is still active keeps the dialog up.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        setVpn(false)
        retry.performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun rootedDeviceShowsTheRootedDialogAndFinishesAfterFiveSeconds() {
        // Build tags set to "test-keys" are what make the device count as rooted in this test.
        ShadowBuild.setTags("test-keys")
        val activity = openOfferwall()
        shownDialogWith(R.id.btn_error)
        // 4900 ms and then 100 ms pin the finish to exactly 5000 ms: finishing earlier fails the
        // first check, later the second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900))
        assertFalse(activity.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun ipqsRefusalShowsOffersUnavailableWhoseButtonFinishesTheScreen() {
        val activity = openOfferwall()
        // Opening the detail of the offer keyed "offer-ipqs" is what brings the refusal dialog
        // here.
        BaseActivity.navigateToOfferwall(activity, activity.navController, R.id.gameDetailFragment,
            Bundle().apply { putString("offerKeyId", "offer-ipqs") })
        val button = shownDialogWith(R.id.btn_action)
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_message)
        assertEquals("Offers not available for this user.", message.text.toString())
        // Showing the dialog alone does not finish the screen; only its button does.
        assertFalse(activity.isFinishing)
        button.performClick()
        assertTrue(activity.isFinishing)
    }
}
