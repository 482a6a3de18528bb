/*
 * Checks two failure paths of ElveNix.initialize. A stored token that the server refuses must
 * reach the listener as NotAuthorizedException and leave the SDK uninitialized. A null context
 * must throw at once.
 */
package gg.elvenix

import backend.BackendServer
import gg.elvenix.data.api.NotAuthorizedException
import gg.elvenix.interfaces.ElveNixInitializationListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.PrefManager

@RunWith(RobolectricTestRunner::class)
class ElveNixInitializeErrorTest {
    @Test
    fun aRefusedTokenLoginReachesTheListenerAndANullContextThrows() {
        val server = BackendServer.start()
        val app = RuntimeEnvironment.getApplication()
        // BASE_URL is written before initialize so that the SDK's requests go to the local
        // BackendServer.
        PrefManager(app).sharedPreferences.edit().putString("BASE_URL", server.baseUrl()).apply()
        PrefManager(app).setToken("unknown-token")
        var error: Throwable? = null
        ElveNix.initialize(app, "key", "placement-1", null, object : ElveNixInitializationListener {
            // A success callback here would mean the refused token was accepted, so it fails the
            // test.
            override fun initializationSuccess() = throw AssertionError("no success expected")
            override fun initializationError(throwable: Throwable) { error = throwable }
        })
        waitFor { error != null }
        assertTrue(error is NotAuthorizedException)
        assertFalse(ElveNix.isInitialized)

        // This time the listener is null, so the failure has to surface as a synchronous exception
        // rather than a callback.
        val thrown = assertThrows(IllegalStateException::class.java) {
            ElveNix.initialize(null, "key", "placement-1", null, null)
        }
        assertEquals("Please initialize context properly!", thrown.message)
        server.stop()
    }
}
