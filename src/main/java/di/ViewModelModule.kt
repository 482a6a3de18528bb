/*
 * Wires eleven typed providers, each a ServiceProviderFactory bound to this module and one index
 * from 0 to 10. Together they cover the offerwall, games, checkpoint and see-all view models, the
 * API repository and service, PrefManager, and a network stack of Retrofit, OkHttpClient and
 * HttpLoggingInterceptor. The properties are built in declaration order when the module is
 * constructed. appModule, httpClientFactory and dataModule are kept as public properties beside
 * them.
 */
package di

import api.ApiRepository
import api.ApiService
import app.state.CheckPointsSeeAllViewModel
import checkpoint.CheckpointViewModel
import gg.elvenix.ElveNixViewModel
import gg.elvenix.ui.fragments.games.GamesViewModel
import javax.inject.Provider
import network.HttpClientFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import prefs.PrefManager
import retrofit2.Retrofit
import sdk.OfferwallViewModel
import sdk.ServiceProviderFactory

/**
 * Holds the providers that ServiceProviderFactory reads, each built by its factory index.
 */
@Suppress("UNCHECKED_CAST")
class ViewModelModule(
    val appModule: AppModule,
    val httpClientFactory: HttpClientFactory,
    val dataModule: DataModule,
) {
    /**
     * Each index appears once. Generics are erased, so these casts are unchecked: a factory index
     * that yields another type still compiles, and the mismatch shows up as a ClassCastException
     * only where the value is used.
     */
    val offerwallViewModelProvider = ServiceProviderFactory(this, 0) as Provider<OfferwallViewModel>
    val gamesViewModelProvider = ServiceProviderFactory(this, 1) as Provider<GamesViewModel>
    val apiRepositoryProvider = ServiceProviderFactory(this, 2) as Provider<ApiRepository>
    val apiServiceProvider = ServiceProviderFactory(this, 3) as Provider<ApiService>
    val retrofitProvider = ServiceProviderFactory(this, 4) as Provider<Retrofit>
    val okHttpClientProvider = ServiceProviderFactory(this, 5) as Provider<OkHttpClient>
    val loggingInterceptorProvider = ServiceProviderFactory(this, 6) as Provider<HttpLoggingInterceptor>
    val prefManagerProvider = ServiceProviderFactory(this, 7) as Provider<PrefManager>
    val elveNixViewModelProvider = ServiceProviderFactory(this, 8) as Provider<ElveNixViewModel>
    val gamesDetailViewModelProvider = ServiceProviderFactory(this, 9) as Provider<CheckpointViewModel>
    val checkPointsSeeAllViewModelProvider = ServiceProviderFactory(this, 10) as Provider<CheckPointsSeeAllViewModel>
}
