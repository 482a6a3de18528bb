/*
 * Builds the networking and view-model objects on demand, chosen by providerIndex. Each call
 * creates a new object and pulls its dependencies through the ViewModelModule providers. The chain
 * runs from a view model to ApiRepository (2), then ApiService (3), then Retrofit (4), then the
 * OkHttp client (5).
 */
package sdk

import api.ApiRepository
import api.ApiService
import app.state.CheckPointsSeeAllViewModel
import checkpoint.CheckpointViewModel
import di.ViewModelModule
import gg.elvenix.ElveNix
import gg.elvenix.ElveNixViewModel
import gg.elvenix.ui.fragments.games.GamesViewModel
import okhttp3.logging.HttpLoggingInterceptor
import prefs.PrefManager
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Provider

class ServiceProviderFactory(val component: ViewModelModule, val providerIndex: Int): Provider<Any> {
	
	override fun get(): Any {
		return when (providerIndex) {
			// Index 0 resolves the four view-model providers in turn, so each one builds its own
			// dependencies.
			0 ->OfferwallViewModel(component.gamesViewModelProvider.get(),component.elveNixViewModelProvider.get(),component.gamesDetailViewModelProvider.get(),component.checkPointsSeeAllViewModelProvider.get())
			1 ->GamesViewModel(component.apiRepositoryProvider.get())
			2 ->ApiRepository(component.apiServiceProvider.get())
			3 ->component.retrofitProvider.get().create(ApiService::class.java)
			// The base URL is fixed here, and ApiService paths resolve under it.
			4 ->Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("https://api.service.example/v1/")
                .client(component.okHttpClientProvider.get()
        ).build()
        // The client factory receives the logging interceptor, a PrefManager and the application
        // context.
        5 ->component.httpClientFactory.createClient(component.loggingInterceptorProvider.get(), component.prefManagerProvider.get(),ElveNix.context)
        6 ->HttpLoggingInterceptor().apply {
            // NONE turns off all HTTP log output.
            level = HttpLoggingInterceptor.Level.NONE
        }
        // Each call creates a new PrefManager, separate from the one built by
        // ElveNixProviderFactory.
        7 ->PrefManager(ElveNix.context)
        8 ->ElveNixViewModel(component.apiRepositoryProvider.get(),component.prefManagerProvider.get())
        9 ->CheckpointViewModel(component.apiRepositoryProvider.get())
        10 ->CheckPointsSeeAllViewModel()
			else -> throw AssertionError(providerIndex)
		}
	}
	
}
