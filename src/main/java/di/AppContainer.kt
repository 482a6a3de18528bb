package di

import gg.elvenix.ClaimsManager
import javax.inject.Provider
import prefs.PrefManager
import sdk.ElveNixProviderFactory

/**
 * Holds the providers that ElveNixProviderFactory reads, each built by its factory index.
 */
@Suppress("UNCHECKED_CAST")
class AppContainer(val appModule: AppModule) {
    val claimsManagerProvider = ElveNixProviderFactory(this, 0) as Provider<ClaimsManager>
    val prefManagerProvider = ElveNixProviderFactory(this, 1) as Provider<PrefManager>
}
