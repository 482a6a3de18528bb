package gg.elvenix

import android.app.Application
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import backend.BackendServer
import gg.elvenix.interfaces.ElveNixInitializationListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.PrefManager

@RunWith(RobolectricTestRunner::class)
class ElveNixInitializeTest {
    private lateinit var server: BackendServer
    private lateinit var app: Application
    private var result: Any? = null

    private val listener = object : ElveNixInitializationListener {
        override fun initializationSuccess() { result = "success" }
        override fun initializationError(throwable: Throwable) { result = throwable }
    }

    @Before
    fun setUp() {
        server = BackendServer.start()
        app = RuntimeEnvironment.getApplication()
        PrefManager(app).sharedPreferences.edit().putString("BASE_URL", server.baseUrl()).apply()
    }

    @After
    fun tearDown() = server.stop()

    private fun initialize(placementId: String = "placement-1") {
        result = null
        ElveNix.initialize(app, "key", placementId, Options().setUserId("user-7"), listener)
        waitFor { result != null }
    }

    @Test
    fun initializeLogsInLoadsThePlacementAndLogsInWithTheTokenNextTime() {
        initialize()
        assertEquals("success", result)
        assertTrue(ElveNix.isInitialized)
        val token = PrefManager(app).getToken()
        assertTrue(token.isNotEmpty())
        assertTrue((ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).observerCount > 0)
        val games = ViewModelProviderInstance.getViewModelProvider().gamesViewModel
        waitFor { games.placementLiveData.value?.offerGroups?.isNotEmpty() == true }

        initialize()
        assertEquals("success", result)
        assertTrue(PrefManager(app).getToken() != token)
    }
}
