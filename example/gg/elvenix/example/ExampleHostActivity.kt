/*
 * Sets up the SDK from the activity's onCreate. The options carry a user id, params, extensions
 * and a profile. The reward callback is registered before initialize is called. show is called
 * only from the success listener, so this activity opens the offerwall only after initialization
 * reports success.
 */
package gg.elvenix.example

import android.app.Activity
import android.os.Bundle
import gg.elvenix.ElveNix
import gg.elvenix.Options
import gg.elvenix.builder.ElveNixExtensions
import gg.elvenix.builder.ElveNixParams
import gg.elvenix.builder.ElveNixUserProfile
import gg.elvenix.data.model.response.Claim
import gg.elvenix.interfaces.ElveNixInitializationListener
import gg.elvenix.interfaces.ElveNixRewardCallback

/**
 * The host app's part: build the options, register for rewards, initialize the SDK and show the
 * offerwall once it is ready.
 */
class ExampleHostActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val options = Options()
            .setUserId("example-user-1")
            .setParams(ElveNixParams.Builder().setUaNetwork("example-network").setPlacement(PLACEMENT_ID).build())
            .setExtensions(ElveNixExtensions.Builder().setSubId1("example-sub-1").build())
            .setUserProfile(ElveNixUserProfile("FEMALE", "1990-01-01"))
        // Both reward callbacks only print. The interface delivers claims as a list and the amount
        // as a string.
        ElveNix.registerRewardCallback(object : ElveNixRewardCallback {
            override fun onRewardEarned(claims: ArrayList<Claim>) = println("Rewards earned: $claims")
            override fun onRewardEarnedAmount(rewardedAmount: String) = println("Reward amount: $rewardedAmount")
        })
        ElveNix.initialize(applicationContext, "example-api-key", PLACEMENT_ID, options,
            object : ElveNixInitializationListener {
                override fun initializationSuccess() {
                    println("Initialization: success")
                    // Plain this inside the object expression is the listener, so the activity has
                    // to be named explicitly.
                    ElveNix.show(this@ExampleHostActivity)
                }

                override fun initializationError(throwable: Throwable) = println("Initialization: failed, $throwable")
            })
    }

    companion object {
        /**
         * Passed both in the params' placement and as initialize's placement argument, so the two
         * values stay equal.
         */
        const val PLACEMENT_ID = "placement-1"
    }
}
