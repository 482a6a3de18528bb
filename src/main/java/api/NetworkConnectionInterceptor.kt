package api

import android.content.Context
import gg.elvenix.data.api.NoInternetConnectivityException
import gg.elvenix.utils.isNetworkAvailable
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * This interceptor will be called by retrofit whenever we use it to make an api call,
 * it will check if there is an internet connection available on the device before making any actual http request,
 * If no internet available: NetworkConnectionInterceptor will throw a [NoInternetConnectivityException]
 */
class NetworkConnectionInterceptor(private val context: Context) : Interceptor {
	
	@Throws(IOException::class)
	override fun intercept(chain: Interceptor.Chain): Response {
		// Throwing here stops the chain before chain.proceed, so no request is sent while the
		// device reports no network.
		if (!context.isNetworkAvailable()) {
			throw NoInternetConnectivityException()
		}
		val request = chain.request()
		return chain.proceed(request)
	}
	
}
