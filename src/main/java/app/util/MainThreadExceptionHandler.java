/*
 * Handles uncaught coroutine exceptions by handing them to ApiErrorHandler on the Android main
 * thread, together with a view model, a show-errors flag, a failure callback and a function named
 * execute.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import kotlin.Function;
import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.fragments.BaseViewModel;
import gg.elvenix.utils.ApiErrorHandler;

public final class MainThreadExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final BaseViewModel target;
    public final boolean showErrors;
    public final Function1<? super Throwable, Unit> onFailure;
    public final Function<Unit> execute;

    /**
     * The key passed to the superclass is the one the coroutine context uses to find this element
     * as its exception handler.
     */
    public MainThreadExceptionHandler(CoroutineExceptionHandler.Key key,
                                      BaseViewModel target,
                                      boolean showErrors,
                                      Function1<? super Throwable, Unit> onFailure,
                                      Function<Unit> execute) {
        super(key);
        this.target = target;
        this.showErrors = showErrors;
        this.onFailure = onFailure;
        this.execute = execute;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        // handleException can be called on a worker thread; posting to a Handler on the main
        // looper queues the work for the UI thread and returns at once.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new ApiErrorHandler(throwable, target, showErrors, onFailure, (Function1) execute));
    }
}
