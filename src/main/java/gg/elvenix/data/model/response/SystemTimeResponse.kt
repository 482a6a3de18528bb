/*
 * Gson model whose optional "data" field carries the system time as a Long.
 */
package gg.elvenix.data.model.response

import com.google.gson.annotations.SerializedName
import gg.elvenix.data.model.BaseResponse

data class SystemTimeResponse(
    @SerializedName("data")
    val systemTime: Long?
) : BaseResponse()
