/*
 * Covers the consent gate in front of the offerwall. ElveNix.show starts ConsentActivity in a new
 * task until agreeing stores CONSENT_AGREED and opens the offerwall, and from then on show starts
 * OfferwallActivity directly. Disagreeing instead shows a note naming the app twice, which closes
 * without finishing the activity or storing consent.
 */
package gg.elvenix.ui.activities.consent

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import gg.elvenix.ElveNix
import gg.elvenix.R
import gg.elvenix.startStub
import gg.elvenix.ui.activities.offerwallActivity.OfferwallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prefs.PrefManager

@RunWith(RobolectricTestRunner::class)
class ConsentActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun shown(): Intent {
        ElveNix.show(app)
        // Robolectric records started intents instead of launching them, and nextStartedActivity
        // takes the next one off that queue.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun showOpensConsentUntilTheUserAgreesThenTheOfferwall() {
        // The only test here that starts the SDK, whose singletons keep the first application.
        startStub()
        val first = shown()
        assertEquals(ConsentActivity::class.java.name, first.component?.className)
        // NEW_TASK is required because show is given the application, not an activity, as its
        // context.
        assertTrue(first.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // The recorded intent is used to build the real activity so that its buttons can be
        // clicked.
        val consent = Robolectric.buildActivity(ConsentActivity::class.java, first).setup().get()
        consent.findViewById<View>(R.id.btn_agree).performClick()
        assertTrue(PrefManager(app).sharedPreferences.getBoolean("CONSENT_AGREED", false))
        assertEquals(OfferwallActivity::class.java.name, shadowOf(consent).nextStartedActivity.component?.className)
        assertTrue(consent.isFinishing)

        assertEquals(OfferwallActivity::class.java.name, shown().component?.className)
    }

    @Test
    fun disagreeShowsThePleaseNoteWithTheAppNameTwiceAndItsButtonClosesIt() {
        val consent = Robolectric.buildActivity(ConsentActivity::class.java).setup().get()
        consent.findViewById<View>(R.id.btn_disagree).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        val text = dialog.findViewById<TextView>(R.id.tv_desc).text.toString()
        // Two occurrences of the name split the text into three parts; for example "a ElveNix b
        // ElveNix c" gives "a ", " b " and " c".
        assertEquals(3, text.split("ElveNix").size)

        dialog.findViewById<View>(R.id.btn_i_understand).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(consent.isFinishing)
        // This relies on the preferences starting without consent, since each Robolectric test
        // gets a fresh application.
        assertFalse(PrefManager(app).sharedPreferences.getBoolean("CONSENT_AGREED", false))
    }
}
