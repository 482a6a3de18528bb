/*
 * Turns an error code carried in each response's JSON body into a typed exception. intercept
 * copies the body with peekBody, so Retrofit can still read the original stream. checkForApiError
 * parses the copy as BaseResponse and throws for any code other than 200; the response is then
 * closed and never returned.
 */
package api

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import gg.elvenix.data.api.CommonException
import gg.elvenix.data.api.InactiveCountryException
import gg.elvenix.data.api.NotAuthorizedException
import gg.elvenix.data.api.UserNotAuthorizedForIpqsScoreException
import gg.elvenix.data.model.BaseResponse
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class ApiErrorInterceptor constructor(context: Context): Interceptor {
	
	@Throws(IOException::class)
	override fun intercept(chain: Interceptor.Chain): Response {
		val request = chain.request()
		val response = chain.proceed(request)
		try {
			// With Long.MAX_VALUE there is no size cap, so the whole body is copied into memory.
			checkForApiError(response.peekBody(Long.MAX_VALUE).string())
		} catch (e: Throwable) {
			// The response is not handed on, so it is closed here.
			response.close()
			throw e
		}
		return response
	}
	
	companion object {
		// Maps the response code to an API error; unparsable bodies become a CommonException
		private fun checkForApiError(errorBody: String?) {
			var apiError: Throwable? = null
			try {
				val baseResponse = Gson().fromJson(errorBody, BaseResponse::class.java)
				// A body that parses to null or has no code returns early and raises nothing.
				// Example: {"code":481,"message":"m"} becomes InactiveCountryException("m"), while
				// 482 passes the whole body text instead of the message.
				apiError = when (baseResponse?.code?.toInt() ?: return) {
					200 -> null
					401, 403 -> NotAuthorizedException(baseResponse.message)
					481 -> InactiveCountryException(baseResponse.message)
					482 -> UserNotAuthorizedForIpqsScoreException(errorBody)
					else -> CommonException(baseResponse.message)
				}
			} catch (e: Throwable) {
				Log.d("ElveNix", "Failure : ${e.message}")
				apiError = CommonException(null)
			}
			if (apiError != null) {
				throw(apiError)
			}
		}
	}
	
}
