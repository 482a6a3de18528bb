/*
 * Builds objects on demand by index. Index 0 gives a ClaimsManager built on the container's
 * PrefManager provider, and index 1 gives a new PrefManager on ElveNix.context; any other index
 * throws AssertionError.
 */
package sdk

import di.AppContainer
import gg.elvenix.ClaimsManager
import gg.elvenix.ElveNix
import prefs.PrefManager
import javax.inject.Provider

class ElveNixProviderFactory(val component: AppContainer, val providerIndex: Int): Provider<Any> {
	
	override fun get(): Any {
		return when (providerIndex) {
			0 ->ClaimsManager(component.prefManagerProvider.get())
			1 ->PrefManager(ElveNix.context)
			else -> throw AssertionError(providerIndex)
		}
	}
	
}
