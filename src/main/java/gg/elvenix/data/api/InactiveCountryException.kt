/*
 * IOException for an inactive country that passes its message through unchanged, even when null.
 */
package gg.elvenix.data.api

import java.io.IOException

class InactiveCountryException(message: String?) : IOException(message)
