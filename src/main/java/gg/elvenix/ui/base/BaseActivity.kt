/*
 * Base for activities that inflate a view binding, check the device on each resume and show
 * blocking dialogs. onCreate builds the binding and PrefManager before calling the subclass's
 * setupViews. onResume then asks isVpnActive on the main thread and runs a RootBeer check on an IO
 * coroutine. A rooted result switches back to Main to show a full-screen error and finish five
 * seconds later. The warning and VPN dialogs share one dialog field, so opening either dismisses
 * whichever is up, while the root dialog has its own field. A companion helper navigates an
 * OfferwallActivity's NavController.
 */
package gg.elvenix.ui.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.navOptions
import androidx.viewbinding.ViewBinding
import app.util.SecureViewHelper
import prefs.PrefManager
import com.scottyab.rootbeer.RootBeer
import gg.elvenix.R
import gg.elvenix.ui.activities.offerwallActivity.OfferwallActivity
import gg.elvenix.utils.isVpnActive
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var binding: VB
    lateinit var prefManager: PrefManager

    /**
     * Called once in onCreate with the activity's inflater and no parent view; the root of the
     * binding it returns becomes the content view.
     */
    abstract val bindingInflater: (LayoutInflater) -> VB
    abstract fun setupViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingInflater.invoke(layoutInflater)
        binding.root.setViewTreeLifecycleOwner(this)
        // Created before setupViews, so subclasses may use prefManager there; onResume also relies
        // on it, which holds because onCreate always precedes onResume.
        prefManager = PrefManager(applicationContext)
        setContentView(binding.root)
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every return to the foreground, so the VPN dialog appears again on each
        // resume while isVpnActive keeps returning true.
        if (isVpnActive(prefManager)) {
            showVpnDialog()
        }

        // Only the root check runs off the main thread; a positive result hops to Main, posts the
        // error dialog and schedules finish after 5000 ms whether or not the user presses the
        // button.
        CoroutineScope(Dispatchers.IO).launch {
            val rootBeer = RootBeer(this@BaseActivity)
            rootBeer.setLogging(false)

            if (rootBeer.isRooted) {
                CoroutineScope(Dispatchers.Main).launch {
                    showRootedDeviceError()
                    Handler(Looper.getMainLooper()).postDelayed({ finish() }, 5000)
                }
            }
        }
    }


    /**
     * Shared by showWarningDialog and buildVpnDetectDialog: whichever builds last dismisses and
     * replaces the other.
     */
    private var dialog: AlertDialog? = null
    private var rootedDialog: AlertDialog? = null

    /**
     * Posting lets callers on any thread use this; the finishing state is checked now and again
     * inside showWarningDialog before show.
     */
    fun showOffersUnavailable() {
        if (!isFinishing && !isDestroyed) {
            Handler(Looper.getMainLooper()).post {
                showWarningDialog("Ooops!","Offers not available for this user.", true)
            }
        }
    }


    /**
     * With isFinish true the button closes the activity, otherwise it only dismisses the dialog;
     * it is not cancelable, so back presses and outside taps leave it up, and a failing show is
     * logged rather than thrown.
     */
    private fun showWarningDialog(title: String, message: String, isFinish: Boolean) {
        dialog?.dismiss()
        dialog = null
        dialog = AlertDialog.Builder(this, R.style.AlertDialogTransparentBackground90Width).create()

        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_common_warning, null)

        val cvContainer = dialogView.findViewById<View>(R.id.cv_container)
        SecureViewHelper.applySecureFlag(cvContainer, this)

        dialog?.setView(dialogView)


        dialogView.findViewById<TextView>(R.id.tv_title).text = title
        dialogView.findViewById<TextView>(R.id.tv_message).text = message
        val btnAction = dialogView.findViewById<AppCompatButton>(R.id.btn_action)
        btnAction.setOnClickListener {
            if (isFinish) {
                finish()
            } else {
                try {
                    dialog?.dismiss()
                    dialog = null
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        dialog?.setCancelable(false)
        if (!isFinishing) {
            try {
                dialog?.show()
            } catch (exception: Exception) {
                Log.d(javaClass.name, exception.message.toString())
            }
        }
    }

    /**
     * Posts to the main looper, so it can be called from the IO coroutine; the dialog is full
     * screen and not cancelable, and its only button finishes the activity.
     */
    fun showRootedDeviceError() {
        Handler(Looper.getMainLooper()).post {
            // The activity may have gone while the check ran; its window takes no dialog then.
            if (isFinishing || isDestroyed) return@post
            rootedDialog?.dismiss()
            rootedDialog = null
            rootedDialog = AlertDialog.Builder(this, R.style.FullScreenAlertDialog).create()
            rootedDialog?.setCancelable(false)

            val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_rooted_device_error, null)

            val cvContainer = dialogView.findViewById<View>(R.id.cv_container)
            SecureViewHelper.applySecureFlag(cvContainer, this)

            val btnError = dialogView.findViewById<AppCompatButton>(R.id.btn_error)
            btnError.setOnClickListener {
                finish()
            }

            rootedDialog?.setView(dialogView)
            rootedDialog?.show()
        }
    }

    fun showVpnDialog() {
        if (!isFinishing && !isDestroyed) {
            Handler(Looper.getMainLooper()).post {
                buildVpnDetectDialog()
            }
        } else {
            dialog = null

        }
    }

    /**
     * Reached through showVpnDialog's post, so it runs on the main thread.
     */
    private fun buildVpnDetectDialog() {
        dialog?.dismiss()
        dialog = null
        dialog = AlertDialog.Builder(
            this,
            R.style.AlertDialogTransparentBackground90Width
        ).create()


        val dialogView = LayoutInflater.from(
            this
        ).inflate(R.layout.vpn_detect_layout, null)


        val cvContainer = dialogView.findViewById<View>(R.id.cv_container)
        SecureViewHelper.applySecureFlag(cvContainer, this)

        dialog?.setView(dialogView)

        // Retry button
        val retry = dialogView.findViewById<AppCompatButton>(R.id.btn_retry)
        // Retry checks isVpnActive again and closes the dialog only when it now returns false;
        // otherwise the non-cancelable dialog stays and the screen remains blocked.
        retry.setOnClickListener { v: View? ->
            try {
                if (!isVpnActive(prefManager)) {
                    dialog?.dismiss()
                    dialog = null
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        dialog?.setCancelable(false)
        dialog?.show()
    }

    companion object {
    /**
     * Puts EXTRA_REDIRECT into the caller's bundle, changing it in place, then navigates with
     * slide animations and launchSingleTop so that a destination already on top is not added
     * again. Nothing happens when the activity is finishing or navController is null, and any
     * navigation error is swallowed.
     */
    internal fun navigateToOfferwall(activity: OfferwallActivity, navController: NavController?, destinationId: Int, bundle: Bundle) {
        if (!activity.isFinishing) {
            bundle.putString("EXTRA_REDIRECT", "OfferwallActivity")
            try {
                val navOptions = navOptions {
                    anim {
                        enter = R.anim.fragment_in
                        exit = R.anim.fragment_out
                        popEnter = R.anim.fragment_pop_in
                        popExit = R.anim.fragment_pop_out
                    }
                    launchSingleTop = true
                }
                navController?.navigate(destinationId, bundle, navOptions)
            } catch (e: Throwable) {

            }
        }
    }
    }

}
