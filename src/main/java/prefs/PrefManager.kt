package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The SDK's stored settings: the login token, the playtime and claim-history marks, the consent
 * flag and an optional BASE_URL that BaseUrlInterceptor sends requests to.
 */
class PrefManager(context: Context) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("ElveNixPreferences", Context.MODE_PRIVATE)

    fun getToken(): String = sharedPreferences.getString("TOKEN", null).orEmpty()

    fun getAuthToken(): String = getToken()

    fun setToken(token: String) = sharedPreferences.edit().putString("TOKEN", token).apply()

    fun setLastPlaytimeClaim(time: Long) = sharedPreferences.edit().putLong("LAST_PLAYTIME_CLAIM", time).apply()

    /**
     * The next playtime window starts where the last calculation left off.
     */
    fun setLastPlaytimeCalculation(time: Long) = setLastPlaytimeClaim(time)

    fun getLastClaimHistory(): Long = sharedPreferences.getLong("LAST_CLAIM_HISTORY", -1L)

    fun setLastClaimHistory(time: Long) = sharedPreferences.edit().putLong("LAST_CLAIM_HISTORY", time).apply()

    fun setConsentAccepted() = sharedPreferences.edit().putBoolean("CONSENT_AGREED", true).apply()
}
