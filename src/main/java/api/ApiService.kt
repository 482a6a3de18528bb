/*
 * Declares the backend endpoints as Retrofit suspend functions. Paths have no leading slash, so
 * Retrofit resolves them under the base URL's path. Each returns Response<T>, so a non-2xx status
 * comes back as a value rather than an exception; error codes inside the body are mapped by
 * ApiErrorInterceptor when it is on the client.
 */
package api

import gg.elvenix.data.model.BaseResponse
import gg.elvenix.data.model.request.GuestLoginRequest
import gg.elvenix.data.model.request.PlayTimeEventsRequest
import gg.elvenix.data.model.response.ClaimResponse
import gg.elvenix.data.model.response.GetClaimsResponse
import gg.elvenix.data.model.response.LoginResponse
import gg.elvenix.data.model.response.OfferDetailResponse
import gg.elvenix.data.model.response.PlacementResponse
import gg.elvenix.data.model.response.SystemTimeResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface ApiService {
    
    @POST("login/guest")
    suspend fun guestLogin(
        @retrofit2.http.Body loginRequest: GuestLoginRequest
    ): Response<LoginResponse>
    
    @POST("login/refreshToken")
    suspend fun refreshToken(
        @retrofit2.http.Body loginRequest: GuestLoginRequest
    ): Response<LoginResponse>
    
    /**
     * Retrofit leaves out a null query value, so a null date sends the request with no date
     * parameter.
     */
    @GET("offer/claims/history/byDate")
    suspend fun getClaimsHistory(
        @Query("date") lastClaimDate: Long?
    ): Response<GetClaimsResponse>
    
    @GET("dev/getSystemTime")
    suspend fun getSystemTime(): Response<SystemTimeResponse>
    
    /**
     * The user id travels as the extUserId query parameter of a PUT with no body.
     */
    @PUT("userInfo/updateExtUserId")
    suspend fun updateExtUserId(@Query("extUserId") userKeyId: String): Response<BaseResponse>
    
    /**
     * EncryptionInterceptor decides whether to encrypt this body by matching the URL text, so renaming
     * this path changes whether it is encrypted.
     */
    @POST("encPlaytimeEvents")
    suspend fun sendPlaytimeEvents(
        @retrofit2.http.Body payload: PlayTimeEventsRequest
    ): Response<ClaimResponse>
    
    @GET("offer/placementDetails/{placementId}")
    suspend fun getPlacementDetails(
        @retrofit2.http.Path("placementId") placementId: String
    ): Response<PlacementResponse>
    
    /**
     * Both values are required: offerKeyId is encoded into the path and offerGroupTitle goes in
     * the query string.
     */
    @GET("offer/details/{offerKeyId}")
    suspend fun getOfferDetails(
        @retrofit2.http.Path("offerKeyId") offerKeyId: String,
        @Query("offerGroupTitle") offerGroupTitle: String,
        ): Response<OfferDetailResponse>
}
