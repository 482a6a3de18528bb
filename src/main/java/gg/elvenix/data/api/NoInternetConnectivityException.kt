/*
 * IOException that takes no arguments and always has the message "No internet connection".
 */
package gg.elvenix.data.api

import java.io.IOException

class NoInternetConnectivityException : IOException("No internet connection")
