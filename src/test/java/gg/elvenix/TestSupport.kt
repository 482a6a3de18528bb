package gg.elvenix

import android.os.Looper
import backend.BackendServer
import gg.elvenix.interfaces.ElveNixInitializationListener
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PrefManager

/**
 * Runs the main looper until the condition holds: the SDK's calls go to the stand-in server on
 * Dispatchers.IO and come back on the main thread.
 */
fun waitFor(seconds: Int = 20, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!condition()) {
        assertTrue("timed out waiting", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/**
 * Android creates an app's declared content providers when its process starts; Robolectric
 * creates them on first use. The startup provider is what starts ProcessLifecycleOwner.
 */
fun startProviders() {
    RuntimeEnvironment.getApplication().contentResolver
        .acquireContentProviderClient("gg.elvenix.androidx-startup")?.close()
}

/**
 * Starts the stand-in server, points the SDK at it and initializes the SDK as a host app does;
 * returns once the placement is loaded. The caller stops the server.
 */
fun startSdk(
    options: Options? = Options().setUserId("user-7"),
    placementId: String = "placement-1",
    server: BackendServer = BackendServer.start(),
): BackendServer {
    val app = RuntimeEnvironment.getApplication()
    startProviders()
    PrefManager(app).sharedPreferences.edit().putString("BASE_URL", server.baseUrl()).apply()
    var done = false
    ElveNix.initialize(app, "key", placementId, options, object : ElveNixInitializationListener {
        override fun initializationSuccess() { done = true }
        override fun initializationError(throwable: Throwable) = throw AssertionError(throwable)
    })
    val games = ViewModelProviderInstance.getViewModelProvider().gamesViewModel
    games.placementLiveData.value = null
    waitFor { done && games.placementLiveData.value?.offerGroups != null }
    return server
}
