package api

class ApiRepository constructor(
    private val apiService: ApiService
) {
    
    /**
     * Passing null for lastClaimDate sends the request without any date parameter.
     */
    suspend fun getClaimsHistory(lastClaimDate: Long?) = apiService.getClaimsHistory(lastClaimDate)
    suspend fun getSystemTime() = apiService.getSystemTime()
    
}
