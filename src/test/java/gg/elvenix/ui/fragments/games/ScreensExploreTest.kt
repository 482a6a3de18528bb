package gg.elvenix.ui.fragments.games

import android.app.AppOpsManager
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import gg.elvenix.R
import gg.elvenix.startSdk
import gg.elvenix.waitFor
import gg.elvenix.ui.activities.offerwallActivity.OfferwallActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ScreensExploreTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        ShadowLog.stream = System.out
        server = startSdk()
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
    }

    @After
    fun tearDown() = server.stop()

    private fun dump(v: View, ind: String = "") {
        val id = if (v.id != View.NO_ID) try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "?" } else ""
        val t = if (v is TextView) " '" + v.text + "'" else ""
        println("$ind${v.javaClass.simpleName} $id vis=${v.visibility} ${v.width}x${v.height}$t")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$ind  ")
    }

    @Test
    fun explore() {
        val activity = Robolectric.buildActivity(OfferwallActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(activity.binding.fragmentContainer.id) as NavHostFragment
        waitFor { host.childFragmentManager.primaryNavigationFragment is GamesFragment }
        val f = host.childFragmentManager.primaryNavigationFragment as GamesFragment
        waitFor { (f.binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        val rv = f.binding.recyclerView
        val n = rv.adapter!!.itemCount
        for (i in 0 until n) {
            rv.scrollToPosition(i)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            val h = rv.findViewHolderForAdapterPosition(i)
            println("=== row $i type=${rv.adapter!!.getItemViewType(i)} holder=${h?.javaClass?.simpleName}")
        }
        rv.scrollToPosition(0)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        val slim = rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rv_slider)
        slim.getChildAt(0).findViewById<View>(R.id.cv_container).let { println("container clickable " + it.isClickable) }
        slim.getChildAt(0).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000))
        println("CURRENT " + host.childFragmentManager.primaryNavigationFragment + " dest=" + activity.navController?.currentDestination)
        waitFor(5) { host.childFragmentManager.primaryNavigationFragment !is GamesFragment }
        val d = host.childFragmentManager.primaryNavigationFragment!!
        println("ARGS " + d.arguments)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(3000))
        Thread.sleep(1000)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(3000))
        println("=== DETAIL")
        dump(d.requireView())
        d.requireView().findViewById<View>(R.id.tv_seeAll).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2000))
        val s = host.childFragmentManager.primaryNavigationFragment!!
        println("=== SEEALL " + s + " " + s.arguments)
        dump(s.requireView())
    }
}
