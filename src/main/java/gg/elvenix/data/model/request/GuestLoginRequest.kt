/*
 * Request body for a guest login that carries only optional device info.
 */
package gg.elvenix.data.model.request

import com.google.gson.annotations.SerializedName
import gg.elvenix.data.model.DeviceInfo

data class GuestLoginRequest(
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo?
)
