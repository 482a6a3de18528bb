/*
 * IOException whose message falls back to "User not authorized" when given null.
 */
package gg.elvenix.data.api

import java.io.IOException

class NotAuthorizedException(message: String?) : IOException(
    message ?: "User not authorized"
)
