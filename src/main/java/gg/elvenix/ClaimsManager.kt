/*
 * Fetches claims for the registered reward callback and totals their coin rewards; when no reward
 * callback is registered, fetchClaims sends no request at all.
 */
package gg.elvenix

import gg.elvenix.data.model.response.Claim
import prefs.PrefManager

class ClaimsManager(val prefManager : PrefManager) {

    companion object {
        /**
         * Fetches the claims and passes them to the registered reward callback, if there is one
         */
        fun fetchClaims(manager: ClaimsManager) {
            val viewModel = ViewModelProviderInstance.getViewModelProvider()
                .elveNixViewModel
            val callback = ElveNix.rewardCallBack
            callback?.let {
                val claimsRewardCallback = ClaimsRewardCallback(it, manager)
                viewModel.getClaims(
                    onSuccess = claimsRewardCallback,
                )
            }
        }
    }

    internal fun getRewardedAmountSum(rewards: ArrayList<Claim>): Long {
        var value: Long = 0
        rewards.forEach {
            // Claims with a null coinRewardAmount are skipped, so amounts 5, null and 10 sum to
            // 15; an empty list gives 0.
            if (it.coinRewardAmount != null) {
                value += it.coinRewardAmount
            }
        }
        return value
    }
}
