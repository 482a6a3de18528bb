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
import prefs.PrefManager

@RunWith(RobolectricTestRunner::class)
class ElveNixInitializeTest {
    @Test
    fun initializeLogsInSendsTheUserIdLoadsThePlacementAndLogsInWithTheTokenNextTime() {
        val server = startSdk(Options().setUserId("user-7"))
        val app = RuntimeEnvironment.getApplication()
        assertTrue(ElveNix.isInitialized)
        val token = PrefManager(app).getToken()
        assertTrue(token.isNotEmpty())
        assertTrue((ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).observerCount > 0)
        waitFor { server.extUserIdOf(ColorParser.getHardwareId(app)) == "user-7" }

        var success = false
        ElveNix.initialize(app, "key", "placement-1", null, object : ElveNixInitializationListener {
            override fun initializationSuccess() { success = true }
            override fun initializationError(throwable: Throwable) = throw AssertionError(throwable)
        })
        waitFor { success }
        assertTrue(PrefManager(app).getToken() != token)
        server.stop()
    }
}
