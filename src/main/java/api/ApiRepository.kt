/*
 * Passes the app's data calls straight to ApiService. Each suspend function forwards its argument
 * unchanged and returns Retrofit's Response, so callers check the result.
 */
package api

import gg.elvenix.data.model.request.GuestLoginRequest
import gg.elvenix.data.model.request.PlayTimeEventsRequest

class ApiRepository constructor(
    val apiService: ApiService
) {
    
    suspend fun guestLogin(request: GuestLoginRequest) = apiService.guestLogin(request)
    /**
     * Sends the same request type, but to the refreshToken endpoint.
     */
    suspend fun guestLoginWithToken(request: GuestLoginRequest) = apiService.refreshToken(request)

    suspend fun getClaimsHistory(lastClaimDate: Long?) = apiService.getClaimsHistory(lastClaimDate)
    suspend fun getSystemTime() = apiService.getSystemTime()
    suspend fun setExtraUserId(userId: String) = apiService.updateExtUserId(userId)
    suspend fun sendPlayTimeEvents(request: PlayTimeEventsRequest) = apiService.sendPlaytimeEvents(request)
    
}
