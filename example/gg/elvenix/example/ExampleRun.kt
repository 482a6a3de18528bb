/*
 * Drives the example host activity end to end in a Robolectric test. It starts the local backend,
 * stores that backend's URL as the base URL preference and grants usage access. It then follows
 * each activity the SDK launches through openNext. openNext waits for the next started intent,
 * builds that activity and lets the main looper run. It then prints the visible text through show
 * and saves a picture through draw. The consent screen's agree button is clicked between the two
 * screens, and the backend is stopped at the end.
 */
package gg.elvenix.example

import android.app.AppOpsManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import gg.elvenix.ElveNix
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import prefs.PrefManager
import java.io.File
import java.time.Duration

/**
 * Runs the example host app under Robolectric against the stand-in backend and prints what the
 * SDK shows; a PNG of each screen goes to sdk/target/example/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExampleRun {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun run() {
        val server = BackendServer.start()
        println("Stand-in backend at ${server.baseUrl()}")
        // As Android does when the app's process starts, and as the user does in settings.
        app.contentResolver.acquireContentProviderClient("gg.elvenix.androidx-startup")?.close()
        shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // BaseUrlInterceptor reads BASE_URL on every request, so the SDK's calls go to the local
        // server instead of the built-in URL. It is written before the host activity is built, so
        // the first call already uses it.
        PrefManager(app).sharedPreferences.edit().putString("BASE_URL", server.baseUrl()).apply()

        val host = Robolectric.buildActivity(ExampleHostActivity::class.java).setup().get()
        val consent = openNext(host, 20)
        (consent.findViewById<View>(gg.elvenix.R.id.btn_agree) ?: return).performClick()
        println("The user agrees")
        openNext(consent, 20)
        println("Initialized: ${ElveNix.isInitialized}")
        server.stop()
    }

    /** Starts the activity the SDK asked for, as Android would, and shows what it displays. */
    private fun openNext(from: android.app.Activity, seconds: Long): android.app.Activity {
        var intent = shadowOf(from).nextStartedActivity
        val end = System.currentTimeMillis() + seconds * 1000
        // Polls in 50 ms steps until an intent appears or the deadline passes; with seconds = 20
        // that is at most about 400 polls. After idling, the application's started activities are
        // checked as well, because a start may go through the application context rather than the
        // activity.
        while (intent == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            intent = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        }
        // If nothing was started in time, intent is still null and the !! throws, which fails the
        // test.
        val cls = Class.forName(intent!!.component!!.className).asSubclass(android.app.Activity::class.java)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        // Gives about two seconds of wall time with looper idling (40 × 50 ms), so background work
        // can post its results before the screen is read.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }
        val name = cls.simpleName
        println("Screen opened: $name")
        show(activity.window.decorView, "  ")
        draw(activity.window.decorView, name)
        return activity
    }

    private fun show(view: View, indent: String) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("$indent${view.text}")
        if (view is RecyclerView) println("${indent}[list of ${view.adapter?.itemCount ?: 0} rows]")
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i), "$indent ")
    }

    private fun draw(view: View, name: String) {
        try {
            // coerceAtLeast(1) stops createBitmap from throwing when a view has zero width or
            // height.
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File("target/example/$name.png").absoluteFile.also { it.parentFile.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  Picture: $file")
        } catch (e: Throwable) {
            println("  This machine's Robolectric cannot draw the screen ($e); going on")
        }
    }
}
