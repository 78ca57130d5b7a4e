package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Holds the address found for the point the map camera last stopped on: a LocationResult, or the
 * Throwable the lookup failed with.
 */
public final class AddressViewModel extends AndroidViewModel {
    public final MutableLiveData<Object> addressLiveData = new MutableLiveData<>();

    public AddressViewModel(Application application) {
        super(application);
    }
}
