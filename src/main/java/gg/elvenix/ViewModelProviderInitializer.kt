package gg.elvenix

import di.AppModule
import di.DataModule
import di.ViewModelModule
import network.HttpClientFactory

/**
 * Builds a new ViewModelModule from fresh modules on each call and returns what
 * offerwallViewModelProvider gives, typed as Any?; instance is one shared initializer.
 */
internal class ViewModelProviderInitializer : () -> Any? {

    companion object {
        val instance = ViewModelProviderInitializer()
    }

    override fun invoke(): Any? {
        return ViewModelModule(
            AppModule(),
            HttpClientFactory(),
            DataModule(),
        ).offerwallViewModelProvider.get()
    }

}
