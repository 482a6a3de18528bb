/*
 * IOException that takes no arguments and always has the message "Vpn detected".
 */
package gg.elvenix.data.api

import java.io.IOException

class DetectVpnException : IOException("Vpn detected")
