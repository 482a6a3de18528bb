package app.state;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

/**
 * Both fields start holding null, so an observer sees null until a value is set.
 */
public final class SharedStateViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(null);

    public final MutableLiveData<String> message = new MutableLiveData<>(null);
}
