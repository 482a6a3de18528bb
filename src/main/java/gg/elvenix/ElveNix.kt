package gg.elvenix

import android.content.Context
import android.content.Intent
import android.util.Log
import gg.elvenix.data.model.DeviceInfo
import gg.elvenix.interfaces.ElveNixInitializationListener
import gg.elvenix.interfaces.ElveNixPermissionRequestCallback
import gg.elvenix.interfaces.ElveNixRewardCallback
import gg.elvenix.ui.activities.consent.ConsentActivity
import gg.elvenix.ui.activities.offerwallActivity.OfferwallActivity

/**
 * The main class which is used to initialize or show offerwall
 *
 */
@Suppress("CyclomaticComplexMethod")
object ElveNix {
    /**
     * Throws until initialize has stored a non-null context, so nothing may read it before that
     * call.
     */
    internal val context: Context
        get() = applicationContext
            ?: throw IllegalStateException("ElveNix has not been initialized!")
    var isInitialized: Boolean = false
    internal var options: Options? = null
    internal var placementId:String = ""
    private var applicationContext:Context? = null
    internal var rewardCallBack: ElveNixRewardCallback? = null
    internal var elveNixPermissionRequestCallback:ElveNixPermissionRequestCallback? = null


    /**
     * Used to initialize the SDK with parameters
     *
     * @param context The application context
     * @param apiKey the API key for using this SDK
     * @param initializationListener an optional listener callback which can be used to receive SDK initialization-callbacks. Pass null when no callback is needed.
     */
    fun initialize(
        context: Context?,
        apiKey: String,
        placementId: String,
        options: Options?,
        initializationListener: ElveNixInitializationListener?
    ) {
        // Stored before the null check, so a null context also clears any context from an earlier
        // call.
        applicationContext = context
        // Logs every option, including the user id, at debug level.
        Log.d("ElveNix", options.toString())
        this.options = options
        this.placementId = placementId

        ElveNixInstance.getInstance().run {
            applicationContext?.let { applicationContext ->
                if (prefManager.sharedPreferences.getLong("LAST_PLAYTIME_CLAIM", -1) == -1L){
                    prefManager.setLastPlaytimeClaim(System.currentTimeMillis())
                }
                // Success or failure only arrives through this callback after getPartnerInfo
                // completes; isInitialized is not set here.
                val initializeResultCallback = InitializeResultCallback(this,
                    initializationListener, applicationContext, placementId)
                val elveNixViewModel = ViewModelProviderInstance.getViewModelProvider().elveNixViewModel
                Log.d("ElveNix", DeviceInfo.create(applicationContext).toString())
                elveNixViewModel.getPartnerInfo(
                    prefManager = prefManager,
                    deviceInfo = DeviceInfo.create(applicationContext),
                    onComplete = PartnerInfoErrorCallback(initializeResultCallback)
                )
            } ?: run {
                // A null context fails synchronously and the listener is never called.
                isInitialized = false
                throw IllegalStateException("Please initialize context properly!")
            }
        }
    }


    /**
     * Use this method to launch the OfferwallActivity, or the ConsentActivity when the consent has not been given yet.
     *
     * @param context the context from which the activity is launched
     */
    fun show(context: Context) {
        val activityClass =
            if (ElveNixInstance.getInstance().prefManager.sharedPreferences.getBoolean("CONSENT_AGREED", false))
                OfferwallActivity::class.java
            else
                ConsentActivity::class.java
        val elveNixActivityIntent = Intent(context, activityClass)
        // NEW_TASK lets show be called with a non-activity context; CLEAR_TOP and SINGLE_TOP reuse
        // an existing instance instead of stacking a new one.
        elveNixActivityIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP      or
                Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(elveNixActivityIntent)
    }

    /**
     * Registers the callback which is asked for permission on time based checkpoints
     *
     * @param elveNixPermissionRequestCallback the callback to register
     */
    fun registerCheckpointTimeBasedPermissionCallBack(elveNixPermissionRequestCallback: ElveNixPermissionRequestCallback) {
        // Only one callback is kept; registering again replaces the previous one.
        this.elveNixPermissionRequestCallback = elveNixPermissionRequestCallback
    }

    /**
     * Registers the callback which receives the earned rewards
     *
     * @param rewardCallback the callback to register
     */
    fun registerRewardCallback(rewardCallback: ElveNixRewardCallback) {
        // Only one callback is kept; registering again replaces the previous one.
        rewardCallBack = rewardCallback
    }

    /**
     * Removes the registered permission request callback
     */
    fun unregisterCheckpointTimeBasedPermissionCallBack() {
        elveNixPermissionRequestCallback = null
    }

    /**
     * Removes the registered reward callback
     */
    fun unregisterRewardCallback() {
        rewardCallBack = null
    }
}
