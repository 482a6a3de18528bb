/*
 * Gives view models a weakly held target; getTargetRef returns null when none is set or the target
 * was collected.
 */
package app.fragments;

import androidx.lifecycle.ViewModel;

import java.lang.ref.WeakReference;

public abstract class BaseViewModel extends ViewModel {
    public WeakReference<?> targetRef;

    public final Object getTargetRef() {
        WeakReference<?> weakReference = this.targetRef;
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }
}
