/*
 * Handles the list returned by getClaims: a non-empty list goes to the reward callback first, then
 * its coin total as a string; an empty list triggers neither call.
 */
package gg.elvenix

import gg.elvenix.data.model.response.Claim
import gg.elvenix.interfaces.ElveNixRewardCallback

internal class ClaimsRewardCallback(private val callback : ElveNixRewardCallback,
                                    private val manager: ClaimsManager
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        val claims = result as ArrayList<Claim>
        if (claims.isNotEmpty()) {
            callback.onRewardEarned(claims)
            callback.onRewardEarnedAmount(manager.getRewardedAmountSum(claims).toString())
        }
    }

}
