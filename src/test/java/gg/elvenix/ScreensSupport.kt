package gg.elvenix

import android.app.AppOpsManager
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.bumptech.glide.request.Request
import gg.elvenix.data.model.request.PlayTimeEventsRequest
import gg.elvenix.data.model.request.SendPlayTimeEventRequest
import gg.elvenix.ui.activities.offerwallActivity.OfferwallActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

private var stub: BackendServer? = null

/**
 * startSdk on one stand-in per test JVM: the SDK's singletons keep the first test's application,
 * and with it the first BASE_URL, for the tests after it.
 */
fun startStub(placementId: String = "placement-1"): BackendServer =
    startSdk(placementId = placementId, server = stub ?: BackendServer.start().also { stub = it })

/** Grants or takes back usage access, as the user does in the system settings. */
fun setUsageAccess(granted: Boolean = true) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName,
        if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_IGNORED
    )
}

/** Runs queued main-thread work and a few frames, so lists lay out. */
fun frames(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

internal fun openOfferwall(): ActivityController<OfferwallActivity> =
    Robolectric.buildActivity(OfferwallActivity::class.java).setup()

/** The fragment the nav graph shows now. */
internal fun OfferwallActivity.current(): Fragment? =
    (supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

internal inline fun <reified F : Fragment> OfferwallActivity.waitForScreen(): F {
    waitFor { current() is F && current()!!.view != null }
    frames(500)
    return current() as F
}

/** The first list under [view]: the offers of an offer-group row. */
fun nestedList(view: View): RecyclerView? =
    if (view is RecyclerView) view
    else (view as? ViewGroup)?.let { (0 until it.childCount).firstNotNullOfOrNull { i -> nestedList(it.getChildAt(i)) } }

/** Texts of the shown views under [view]. */
fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The URL Glide was asked to load into [view]. */
fun glideModel(view: ImageView): Any? {
    val request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as Request
    return request.javaClass.getDeclaredField("model").apply { isAccessible = true }.get(request)
}

/** Reports playtime for an app to the stand-in, as the SDK does, so the user earns its checkpoints. */
fun play(packageName: String, seconds: Long) = runBlocking {
    val repository = ViewModelProviderInstance.getViewModelProvider().gamesDetailViewModel.apiRepository
    val response = repository.sendPlayTimeEvents(
        PlayTimeEventsRequest(listOf(SendPlayTimeEventRequest(seconds, packageName, null)))
    )
    assertTrue(response.isSuccessful)
}
