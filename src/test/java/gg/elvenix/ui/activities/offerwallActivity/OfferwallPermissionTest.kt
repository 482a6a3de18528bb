/*
 * Robolectric tests of the usage-access dialog that the offerwall shows when it opens without
 * usage access. Each test starts the stub with access off, so openOfferwall can build the activity
 * and expect a PermissionsDialog to be the latest dialog. The first test follows Permit into the
 * package-scoped settings screen, then the poll that relaunches the offerwall once access is
 * granted, then the reload and dismissal when settings returns. The second test makes settings
 * intents fail to resolve, so the generic usage-access screen and then the security settings are
 * used in turn.
 */
package gg.elvenix.ui.activities.offerwallActivity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import gg.elvenix.R
import gg.elvenix.ViewModelProviderInstance
import gg.elvenix.startStub
import gg.elvenix.setUsageAccess
import gg.elvenix.ui.customView.PermissionsDialog
import gg.elvenix.waitFor
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OfferwallPermissionTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        startStub()
        setUsageAccess(false)
    }

    /**
     * Walks the view tree depth first and collects the text of every TextView, buttons included,
     * in child order; other views add nothing. A group holding a title TextView and a "Permit"
     * button gives ["<title>", "Permit"].
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * setup() takes the activity through create, start and resume; the cast fails the test if no
     * dialog, or a dialog of another type, was shown last.
     */
    private fun openOfferwall(): Pair<OfferwallActivity, PermissionsDialog> {
        val activity = Robolectric.buildActivity(OfferwallActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as PermissionsDialog
        assertTrue(dialog.isShowing)
        return activity to dialog
    }

    @Test
    fun permitOpensUsageAccessAndTheOfferwallComesBackOnceGranted() {
        val (activity, dialog) = openOfferwall()
        // containsAll ignores order and extra texts, so only the presence of these four strings is
        // checked.
        assertTrue(texts(dialog.window!!.decorView).containsAll(listOf(
            "Permission required", "Usage access",
            "Allow usage access so we can count your playtime and give you rewards.", "Permit"
        )))

        dialog.findViewById<View>(R.id.btn_permit_usage_stats).performClick()
        // nextStartedActivity removes the intent it returns, so later checks only see activities
        // started after this point.
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.action)
        // The package URI opens the usage-access screen for this app rather than the generic list.
        assertEquals("package:${app.packageName}", settings.dataString)

        // The poll keeps waiting while access is missing and relaunches the offerwall once granted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // After a full second without access nothing new has been started, and an empty queue
        // gives null.
        assertNull(shadowOf(activity).nextStartedActivity)
        setUsageAccess(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val relaunch = shadowOf(activity).nextStartedActivity
        assertEquals(OfferwallActivity::class.java.name, relaunch.component?.className)
        // Exact equality means the relaunch carries these two flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, relaunch.flags)

        // Coming back from settings reloads the offer walls and closes the dialog.
        val games = ViewModelProviderInstance.getViewModelProvider().gamesViewModel
        // Clearing the placement first means the waitFor below can only pass on a fresh load, not
        // on the data loaded at open.
        games.placementLiveData.value = null
        // The settings intent is handed back as the request; a cancelled result is enough for the
        // dialog to close.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null)
        assertFalse(dialog.isShowing)
        waitFor { games.placementLiveData.value?.offerGroups?.isNotEmpty() == true }
    }

    @Test
    fun closeDismissesAndPermitFallsBackWhenSettingsCannotOpen() {
        val (activity, dialog) = openOfferwall()
        // With checkActivities on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, so the package-scoped intent fails here.
        shadowOf(app).checkActivities(true)
        // Only the generic usage-access screen resolves: the package-scoped intent fails first.
        val generic = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
        // Registered without data, so only the generic intent resolves and the package URI one
        // still fails.
        shadowOf(app.packageManager).addResolveInfoForIntent(generic, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "Usage" }
        })
        dialog.findViewById<View>(R.id.btn_permit_usage_stats).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, opened.action)
        // No data shows the fallback dropped the package URI.
        assertNull(opened.data)

        // Nothing resolves usage access: the security settings open in a new task.
        shadowOf(app.packageManager).removeResolveInfosForIntent(generic, "com.android.settings")
        // After the generic screen stops resolving, only the security settings are left for Permit
        // to open.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Settings.ACTION_SECURITY_SETTINGS),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "s"; name = "Security" } })
        dialog.findViewById<View>(R.id.btn_permit_usage_stats).performClick()
        val security = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, security.action)
        // Checked with a bitwise test because other flags may be set alongside NEW_TASK.
        assertTrue(security.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // The same dialog is still showing after both Permit taps, since neither fallback closed
        // it.
        dialog.findViewById<View>(R.id.iv_close).performClick()
        assertFalse(dialog.isShowing)
    }
}
