/*
 * Robolectric tests of the permit strip on a time-based checkpoint row when usage access is off.
 * tapPermitStrip opens offer-1's detail directly, waits until the first row is bound as a
 * TimeCheckPointViewHolder and taps its permission layout. The first test checks that the callback
 * registered with ElveNix runs once, that usage-access settings open, and that the offerwall comes
 * back once access is granted. The second checks that an unregistered callback is not run.
 */
package gg.elvenix.ui.fragments.gameDetail

import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import checkpoint.TimeCheckPointViewHolder
import gg.elvenix.ElveNix
import gg.elvenix.R
import gg.elvenix.startStub
import gg.elvenix.setUsageAccess
import gg.elvenix.ui.activities.offerwallActivity.OfferwallActivity
import gg.elvenix.ui.base.BaseActivity
import gg.elvenix.waitFor
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TimeCheckpointPermissionTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Counts callback runs; JUnit creates a new instance per test, so each test starts at zero.
     */
    private var asked = 0

    @Before
    fun setUp() {
        startStub()
        setUsageAccess(false)
    }

    /** Opens offer-1's detail screen and taps the "permit and earn" strip of its first, time-based row. */
    private fun tapPermitStrip(): OfferwallActivity {
        val activity = Robolectric.buildActivity(OfferwallActivity::class.java).setup().get()
        // Navigating straight to the detail skips the offerwall list.
        BaseActivity.navigateToOfferwall(activity, activity.navController, R.id.gameDetailFragment,
            Bundle().apply { putString("offerKeyId", "offer-1") })
        var row: TimeCheckPointViewHolder? = null
        waitFor {
            // The detail is found as the primary navigation fragment inside the main host
            // fragment.
            val detail = activity.supportFragmentManager.findFragmentById(R.id.mainHostFragment)
                ?.childFragmentManager?.primaryNavigationFragment as? GameDetailFragment
            // The wait continues until the first row is bound and is of the time-based type, so
            // the !! below cannot fail.
            row = detail?.binding?.recyclerView?.findViewHolderForAdapterPosition(0) as? TimeCheckPointViewHolder
            row != null
        }
        row!!.binding.permissionLayout.performClick()
        return activity
    }

    @Test
    fun permitStripAsksTheRegisteredCallbackAndTheOfferwallComesBackOnceGranted() {
        // Each run of the registered lambda increments asked.
        ElveNix.registerCheckpointTimeBasedPermissionCallBack { asked++ }
        val activity = tapPermitStrip()
        // One tap runs the callback exactly once.
        assertEquals(1, asked)

        // The callback runs in addition to, not in place of, opening usage-access settings.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        setUsageAccess(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Once access is granted, the poll relaunches the offerwall within 100 ms.
        assertEquals(OfferwallActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun unregisteredCallbackIsNotAsked() {
        ElveNix.registerCheckpointTimeBasedPermissionCallBack { asked++ }
        // Unregistering takes no argument and removes the callback registered above.
        ElveNix.unregisterCheckpointTimeBasedPermissionCallBack()
        tapPermitStrip()
        // The strip was tapped, yet the removed callback never ran.
        assertEquals(0, asked)
    }
}
