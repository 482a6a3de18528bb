/*
 * Receives an earned reward as an amount string or as Claim objects.
 */
package gg.elvenix.interfaces

import gg.elvenix.data.model.response.Claim

interface ElveNixRewardCallback {
    fun onRewardEarnedAmount(rewardedAmount: String)
    fun onRewardEarned(claims: ArrayList<Claim>)
}
