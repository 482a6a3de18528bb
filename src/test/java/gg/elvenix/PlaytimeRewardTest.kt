/*
 * Tests the playtime reward flow. Usage events are placed in the shadow UsageStatsManager. Each
 * foreground start of a plain activity lets the SDK send playtime since the last claim. A
 * registered callback collects the claims and the amount string, and the test checks that one
 * reward arrives, with no duplicate on the next start.
 */
package gg.elvenix

import android.app.Activity
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Looper
import gg.elvenix.data.model.response.Claim
import gg.elvenix.interfaces.ElveNixRewardCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PrefManager
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlaytimeRewardTest {
    private val rewards = mutableListOf<Pair<List<Claim>, String>>()

    /** The host app comes to the foreground and goes back after the SDK has done its work. */
    private fun foregroundStart(expectedRewards: Int) {
        // setup runs the activity through create, start and resume, which moves the process
        // lifecycle to ON_START.
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        waitFor { rewards.size == expectedRewards }
        // ProcessLifecycleOwner delays its stop event after the last activity stops. Idling two
        // seconds lets that event fire, so the next setup counts as a new foreground start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun playtimeSinceTheLastClaimIsSentOnceAndItsClaimsReachTheRewardCallback() {
        val server = startSdk()
        val app = RuntimeEnvironment.getApplication()
        ElveNix.registerRewardCallback(object : ElveNixRewardCallback {
            override fun onRewardEarnedAmount(rewardedAmount: String) {}
            override fun onRewardEarned(claims: ArrayList<Claim>) {}
        })
        // This second callback is the one the assertions read. onRewardEarned must arrive before
        // onRewardEarnedAmount, because the amount handler dereferences claims with the not-null
        // operator.
        ElveNix.registerRewardCallback(object : ElveNixRewardCallback {
            private var claims: List<Claim>? = null
            override fun onRewardEarned(claims: ArrayList<Claim>) { this.claims = claims }
            override fun onRewardEarnedAmount(rewardedAmount: String) { rewards += claims!! to rewardedAmount }
        })
        // The first start marks where the claim history begins.
        foregroundStart(0)

        // Six minutes of com.example.game1 since the last claim: its 2-minute checkpoint pays 50.
        val now = System.currentTimeMillis()
        // The window opens 600 000 ms ago. game1 runs from 500 000 to 140 000 ms ago, which is 360
        // 000 ms, or six minutes. The other package runs 300 000 ms but is expected to add no
        // claim.
        PrefManager(app).setLastPlaytimeClaim(now - 600_000)
        val usage = shadowOf(app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
        usage.addEvent("com.example.game1", now - 500_000, UsageEvents.Event.ACTIVITY_RESUMED)
        usage.addEvent("com.example.game1", now - 140_000, UsageEvents.Event.ACTIVITY_PAUSED)
        usage.addEvent("com.example.other", now - 400_000, UsageEvents.Event.ACTIVITY_RESUMED)
        usage.addEvent("com.example.other", now - 100_000, UsageEvents.Event.ACTIVITY_PAUSED)
        foregroundStart(1)
        // Exactly one claim of 50 coins, and the amount string reads the same.
        assertEquals(listOf(50L), rewards[0].first.map { it.coinRewardAmount?.toLong() })
        assertEquals("50", rewards[0].second)

        // Sent again, the same six minutes would reach the 10-minute checkpoint.
        foregroundStart(1)
        // An extra five seconds give a late second reward time to arrive. The count staying at 1
        // shows the same playtime was not paid twice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(1, rewards.size)

        // Unregisters so that this test's list stops receiving rewards.
        ElveNix.unregisterRewardCallback()
        server.stop()
    }
}
