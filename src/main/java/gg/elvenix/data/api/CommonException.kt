/*
 * IOException whose message falls back to a generic retry notice when null.
 */
package gg.elvenix.data.api

import java.io.IOException

class CommonException(message: String?) : IOException(
    message ?: "An error occurred while fetching your data, please try again later."
)
