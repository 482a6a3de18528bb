/*
 * A separate IOException type with the same null fallback to "User not authorized" as
 * NotAuthorizedException.
 */
package gg.elvenix.data.api

import java.io.IOException

class UserNotAuthorizedForIpqsScoreException(message: String?) : IOException(
    message ?: "User not authorized"
)
