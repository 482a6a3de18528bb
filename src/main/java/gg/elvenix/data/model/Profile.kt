package gg.elvenix.data.model

import gg.elvenix.data.model.response.ProfileData

/**
 * Process-wide singleton holding the current profile in memory.
 */
object Profile {
    /**
     * true = logged in, false = logged out
     */
    val isLogin: Boolean
        get() = profileData != null

    /**
     * Null means no profile is loaded.
     */
    var profileData: ProfileData? = null

    fun clearProfile() {
        profileData = null
    }

    /**
     * Check if current profile is a guest profile
     * @return true if user is using guest mode
     */
    val isGuest: Boolean
        get() = profileData?.isGuest == true
}
