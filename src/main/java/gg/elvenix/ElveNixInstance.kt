package gg.elvenix

import di.AppContainer
import di.AppModule

/**
 * This singleton class creates ElveNixInstance only once.
 *
 */
class ElveNixInstance private constructor() {
    /**
     * Created once per process when lazyHolder is first read, so all callers share this
     * ClaimsManager.
     */
    private val claimsManager = AppContainer(AppModule()).claimsManagerProvider.get()

    /**
     * Companion object is used to make the [ElveNixInstance] class singleton and lazy initialized
     *
     */
    companion object {
        // lazy is synchronized by default, so concurrent first calls still build one instance.
        private val lazyHolder by lazy { ElveNixInstance() }

        /**
         * Get singleton instance
         *
         */
        fun getInstance() = lazyHolder.claimsManager

    }


}
