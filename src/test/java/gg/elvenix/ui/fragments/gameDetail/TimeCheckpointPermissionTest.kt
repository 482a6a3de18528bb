package gg.elvenix.ui.fragments.gameDetail

import android.app.AppOpsManager
import android.os.Bundle
import android.os.Looper
import android.os.Process
import android.provider.Settings
import backend.BackendServer
import checkpoint.TimeCheckPointViewHolder
import gg.elvenix.ElveNix
import gg.elvenix.R
import gg.elvenix.startSdk
import gg.elvenix.ui.activities.offerwallActivity.OfferwallActivity
import gg.elvenix.ui.base.BaseActivity
import gg.elvenix.waitFor
import java.time.Duration
import org.junit.AfterClass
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
    private var asked = 0

    companion object {
        // The SDK's singletons outlive a test, so one stand-in serves the whole class.
        private var server: BackendServer? = null

        @AfterClass @JvmStatic
        fun stopServer() { server?.stop() }
    }

    @Before
    fun setUp() {
        if (server == null) server = startSdk()
        setUsageAccess(false)
    }

    private fun setUsageAccess(granted: Boolean) =
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName,
            if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_IGNORED
        )

    /** Opens offer-1's detail screen and taps the "permit and earn" strip of its first, time-based row. */
    private fun tapPermitStrip(): OfferwallActivity {
        val activity = Robolectric.buildActivity(OfferwallActivity::class.java).setup().get()
        BaseActivity.navigateToOfferwall(activity, activity.navController, R.id.gameDetailFragment,
            Bundle().apply { putString("offerKeyId", "offer-1") })
        var row: TimeCheckPointViewHolder? = null
        waitFor {
            val detail = activity.supportFragmentManager.findFragmentById(R.id.mainHostFragment)
                ?.childFragmentManager?.primaryNavigationFragment as? GameDetailFragment
            row = detail?.binding?.recyclerView?.findViewHolderForAdapterPosition(0) as? TimeCheckPointViewHolder
            row != null
        }
        row!!.binding.statsLayout.performClick()
        return activity
    }

    @Test
    fun permitStripAsksTheRegisteredCallbackAndTheOfferwallComesBackOnceGranted() {
        ElveNix.registerCheckpointTimeBasedPermissionCallBack { asked++ }
        val activity = tapPermitStrip()
        assertEquals(1, asked)

        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        setUsageAccess(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(OfferwallActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun unregisteredCallbackIsNotAsked() {
        ElveNix.registerCheckpointTimeBasedPermissionCallBack { asked++ }
        ElveNix.unregisterCheckpointTimeBasedPermissionCallBack()
        tapPermitStrip()
        assertEquals(0, asked)
    }
}
