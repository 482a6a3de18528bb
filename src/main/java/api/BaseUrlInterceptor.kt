package api

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import prefs.PrefManager

/**
 * This is used by Retrofit to generate the http request, we are modifying the request instance and putting it on the
 * base URL stored in preferences, or on the default one
 */
class BaseUrlInterceptor constructor(private val prefManager: PrefManager) : Interceptor {
	
	override fun intercept(chain: Interceptor.Chain): Response {
		val request = chain.request()
		var url = request.url
		// A missing or empty BASE_URL preference falls back to the built-in URL.
		val baseUrl = if (prefManager.sharedPreferences.getString("BASE_URL", null).isNullOrEmpty()) {
			"https://api.service.example/v1/"
		} else prefManager.sharedPreferences.getString("BASE_URL", null)!!
		val newUrl = baseUrl.toHttpUrlOrNull()
		val builder = newUrl?.newBuilder()
		// encodedPath replaces the whole base path, so only the scheme, host and port change. If
		// the stored URL does not parse, the original URL is kept.
		builder?.encodedPath(url.encodedPath)
		// The query is copied as sent, so an escaped '&' or '=' inside a value stays escaped.
		builder?.encodedQuery(url.encodedQuery)
		builder?.build()?.let {
			url = it
		}
		val newRequest = request.newBuilder()
			.url(url)
			.headers(request.headers)
			.method(request.method, request.body)
			.build()
		return chain.proceed(newRequest)
	}
	
}
