package interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The last interceptor of the SDK's client: hands the finished request on to the server.
 */
class PassThroughInterceptor : Interceptor {
	override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
