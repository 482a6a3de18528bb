/*
 * Replaces the JSON body of playtime and event requests with a text/plain body encrypted by
 * AesEncryptor. The URL is matched as text, and all other requests pass through unchanged.
 */
package api

import app.util.AesEncryptor
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

internal class EncryptionInterceptor : Interceptor {
	override fun intercept(chain: Interceptor.Chain): Response {
		val request: Request = chain.request()
		val body = request.body
		// Playtime and event payloads are sent encrypted as plain text
		return if (request.url.toString().contains("encPlaytimeEvent") || request.url.toString()
				.contains("encPlaytimeEvents") || request.url.toString().endsWith("v1/encEvent")
		) {
			// The whole original body is written into memory and read back as UTF-8 text before it
			// is encrypted.
			val buffer = Buffer()
			if (body != null) {
				body.writeTo(buffer)
			}
			val payload = buffer.readUtf8()
			val contentType = "text/plain; charset=utf-8".toMediaTypeOrNull()
			// The flag is true for any URL that contains encPlaytimeEvent, which includes
			// encPlaytimeEvents, or that ends with v1/encEvent.
			val encryptedBody = AesEncryptor.encrypt(
				payload,
				request.url.toString().contains("encPlaytimeEvent") || request.url
					.toString().endsWith("v1/encEvent")
			)
			val requestBody: RequestBody = RequestBody.create(
				contentType,
				encryptedBody
			)
			// Content-Type and Content-Length are reset so they describe the encrypted text, not
			// the original JSON.
			val encryptedRequest: Request = request.newBuilder()
				.header("Content-Type", requestBody.contentType().toString())
				.header("Content-Length", requestBody.contentLength().toString())
				.method(request.method, requestBody)
				.build()
			chain.proceed(encryptedRequest)
		} else chain.proceed(request)
	}
	
}
