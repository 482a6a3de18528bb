/*
 * Open Gson-mapped base class with optional "message" and "code" fields, both null when not set.
 */
package gg.elvenix.data.model

import com.google.gson.annotations.SerializedName

open class BaseResponse(
    @SerializedName("message") val message: String? = null,
    @SerializedName("code") val code: Int? = null
)
