/*
 * Holds two observable LiveData values, a checkpoint list and a single current checkpoint, both
 * starting as null until something sets them.
 */
package app.state;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.fragments.BaseViewModel;
import gg.elvenix.data.model.response.CheckPoint;

public final class CheckPointsSeeAllViewModel extends BaseViewModel {
    public final MutableLiveData<ArrayList<CheckPoint>> checkPoints = new MutableLiveData<>(null);

    public final MutableLiveData<CheckPoint> currentCheckPoint = new MutableLiveData<>(null);
}
