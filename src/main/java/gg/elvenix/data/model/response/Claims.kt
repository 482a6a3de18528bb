/*
 * Wrapper that maps the JSON array "claims" to a nullable ArrayList of Claim.
 */
package gg.elvenix.data.model.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Claims (
    @SerializedName("claims") val claims: ArrayList<Claim>?
)
