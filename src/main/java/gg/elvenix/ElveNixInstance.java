package gg.elvenix;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds one lazily built shared instance; the factory runs on first getValue(), not at class load.
 */
public abstract class ElveNixInstance {

    public static final Lazy elveNixInstance = LazyKt.lazy(ElveNixOfferwallKt$elveNixInstance$2.instance);
}
