/*
 * Builds one OfferwallViewModel lazily on first request, then hands every later caller that same
 * cached instance.
 */
package gg.elvenix;

import sdk.OfferwallViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ViewModelProviderInstance {

    public static final Lazy viewModelProviderInstance = LazyKt.lazy(ViewModelProviderInitializer.Companion.getInstance());

    public static OfferwallViewModel getViewModelProvider() {
        // The first call here runs the initializer; later calls reuse its result.
        return (OfferwallViewModel) viewModelProviderInstance.getValue();
    }
}
