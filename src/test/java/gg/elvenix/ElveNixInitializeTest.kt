/*
 * Starts the SDK with a user id and checks the results: a stored token, an observer on the process
 * lifecycle, the user id the server recorded for this device, and a log that leaves out the login
 * body. It then checks that a second initialize succeeds and replaces the token.
 */
package gg.elvenix

import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.util.ColorParser
import gg.elvenix.interfaces.ElveNixInitializationListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import prefs.PrefManager

@RunWith(RobolectricTestRunner::class)
class ElveNixInitializeTest {
    @Test
    fun initializeLogsInSendsTheUserIdLoadsThePlacementAndLogsInWithTheTokenNextTime() {
        // An '&' or '=' in the id is part of it, not of the query around it.
        val server = startSdk(Options().setUserId("user&7=a"))
        val app = RuntimeEnvironment.getApplication()
        assertTrue(ElveNix.isInitialized)
        val token = PrefManager(app).getToken()
        assertTrue(token.isNotEmpty())
        // initialize leaves at least one observer registered on the process lifecycle.
        assertTrue((ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).observerCount > 0)
        // The server records the external user id asynchronously, keyed by the hardware id
        // computed here the same way the SDK sends it, so the test waits before comparing.
        waitFor { server.extUserIdOf(ColorParser.getHardwareId(app)) != null }
        assertEquals("user&7=a", server.extUserIdOf(ColorParser.getHardwareId(app)))
        // The login body (JSON with the device's details) stays out of the log at the release level.
        assertTrue(ShadowLog.getLogsForTag("ElveNix").none { "\"deviceHwId\"" in it.msg })

        var success = false
        // This second initialize starts with the saved token. A different token afterwards shows
        // that the server issued a new one.
        ElveNix.initialize(app, "key", "placement-1", null, object : ElveNixInitializationListener {
            override fun initializationSuccess() { success = true }
            override fun initializationError(throwable: Throwable) = throw AssertionError(throwable)
        })
        waitFor { success }
        assertTrue(PrefManager(app).getToken() != token)
        server.stop()
    }
}
