package network

import android.content.Context
import android.util.Log
import api.EncryptionInterceptor
import api.ApiErrorInterceptor
import api.BaseUrlInterceptor
import api.NetworkConnectionInterceptor
import interceptor.PassThroughInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer
import prefs.PrefManager
import java.io.IOException
import java.util.Locale

class HttpClientFactory {
    fun createClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        prefManager: PrefManager,
        context : Context
    ): OkHttpClient {
        // Interceptors run in the order added, so the headers set here and the base URL set by
        // BaseUrlInterceptor come before the logging interceptor and are visible to it.
        return OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .addInterceptor(interceptRequest(prefManager, context, httpLoggingInterceptor))
            .addInterceptor(NetworkConnectionInterceptor(context))
            .addInterceptor(ApiErrorInterceptor(context))
            .addInterceptor(BaseUrlInterceptor(prefManager))
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(EncryptionInterceptor())
            .addInterceptor(PassThroughInterceptor())
            .build()
    }


    private fun interceptRequest(
        prefManager: PrefManager,
        context: Context,
        httpLoggingInterceptor: HttpLoggingInterceptor
    ) =
        Interceptor { chain: Interceptor.Chain ->
            val requestBuilder =
                chain.request().newBuilder()
            // addHeader appends rather than replaces, so if a later interceptor also sets
            // Authorization the request carries two values.
            requestBuilder.addHeader(
                "Authorization",
                "Bearer ${prefManager.getAuthToken()}"
            )
            requestBuilder.addHeader(
                "X-Firebase-AppCheck",
                "test"
            )
            requestBuilder.addHeader("App-Name", context.packageName)
            requestBuilder.addHeader("Language", Locale.getDefault().language)
            requestBuilder.addHeader("Os-Type" ,"Android")
            val request = requestBuilder.build()
            // The body may be null, for example on GET requests; then nothing is written and the
            // logged text is empty.
            val requestBody = request.body
            // Reads the request body so that it can be logged
            val requestBodyText = try{
                val buffer = Buffer()
                // Writing the body into a separate buffer leaves the request itself intact, so it
                // is still sent in full by proceed.
                requestBody?.writeTo(buffer)
                buffer.readUtf8()
            } catch (e: IOException){
                "did not work"
            }

            // Bodies may hold credentials or personal data, so they are logged only where the
            // logging interceptor is set to log bodies too.
            if (httpLoggingInterceptor.level == HttpLoggingInterceptor.Level.BODY) Log.d("ElveNix", requestBodyText)
            return@Interceptor chain.proceed(request)
        }

}
