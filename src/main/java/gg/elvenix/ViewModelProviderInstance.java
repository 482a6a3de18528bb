package gg.elvenix;

import viewmodel.OfferwallViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ViewModelProviderInstance {

    public static final Lazy viewModelProviderInstance = LazyKt.lazy(ViewModelProvider$viewModelProviderInstance$2.instance);

    /**
     * Casts the lazy value to OfferwallViewModel; first call creates it, later calls return that
     * same object.
     */
    public static OfferwallViewModel getViewModelProvider() {
        return (OfferwallViewModel) viewModelProviderInstance.getValue();
    }
}
