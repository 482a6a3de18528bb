/*
 * Builds the device description that Gson serializes for the server. Most fields take default
 * values from Locale, Build and ColorParser when the object is constructed. create(context)
 * supplies the three values that have no defaults: the hardware ID, the phone or tablet type, and
 * the JVM "http.agent" user agent.
 */
package gg.elvenix.data.model

import android.content.Context
import android.os.Build
import app.util.ColorParser
import com.google.gson.annotations.SerializedName
import gg.elvenix.utils.isTablet
import java.util.Locale

data class DeviceInfo(
    @SerializedName("deviceHwId") val deviceHwId: String,
    @SerializedName("deviceType") val deviceType: String,
    @SerializedName("appVersion") val appVersion: String = "10000",
    @SerializedName("appBuildNumber") val appBuildNumber: String = "10001",
    @SerializedName("languageCode") val languageCode: String = Locale.getDefault().language,
    @SerializedName("countryCode") val countryCode: String = Locale.getDefault().country,
    @SerializedName("osType") val osType: String = "Android",
    @SerializedName("osVersion") val osVersion: String = Build.VERSION.SDK_INT.toString(),
    @SerializedName("manufacturer") val manufacturer: String = Build.MANUFACTURER,
    @SerializedName("brand") val brand: String = Build.BRAND,
    @SerializedName("model") val model: String = Build.MODEL,
    @SerializedName("userAgent") var userAgent: String?,
    @SerializedName("isPhysicalDevice") val isPhysicalDevice: Boolean = !ColorParser.isEmulator()
) {
    companion object {
        fun create(context: Context): DeviceInfo {
            val deviceHwId = ColorParser.getHardwareId(context)
            // The isTablet extension picks the type: true gives "Tablet", anything else gives
            // "Phone".
            val deviceType = if (context.isTablet()) "Tablet" else "Phone"
            // getProperty returns null when the property is unset, which is why userAgent is
            // nullable.
            val ua = System.getProperty("http.agent")
            return DeviceInfo(deviceHwId = deviceHwId, deviceType = deviceType, userAgent = ua)
        }
    }
}
