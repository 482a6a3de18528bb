package gg.elvenix

/**
 * Ignores its result and starts a claims fetch through ClaimsManager.fetchClaims.
 */
internal class OnResumeClaimCallback(private val manager: ClaimsManager) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        ClaimsManager.fetchClaims(manager)
    }
}
